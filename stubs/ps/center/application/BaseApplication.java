// Stand-in for the maker's base library ps.center (not the real library): the base Application.
package ps.center.application;

import android.app.Application;

public class BaseApplication extends Application {
}
