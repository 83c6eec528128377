// Stand-in for the maker's base library ps.center (not the real library): a street data bean.
package ps.center.business.bean.street;

import java.util.List;

public class HomeStreetScape {
    public String id;
    public String url;
    public String address;
    public String nickname;
    public String headerimg;
    public String people;
    public List<String> pic_thumb_arr;
}
