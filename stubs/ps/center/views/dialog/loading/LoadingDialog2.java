// Stand-in for the maker's base library ps.center (not the real library): loading dialog.
package ps.center.views.dialog.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog2 extends Dialog {
    public LoadingDialog2(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
