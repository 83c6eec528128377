// Stand-in for the maker's base library ps.center (not the real library): a street data bean; it
// travels in an Intent.
package ps.center.business.bean.street;

import java.io.Serializable;

public class GlobalLiveVideo implements Serializable {
    public String id;
    public String title;
    public String video_url;
}
