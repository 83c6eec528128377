// Stand-in for the maker's base library ps.center (not the real library): a street data bean.
package ps.center.business.bean.street;

public class HomeStreet {
    public String id;
    public String name;
    public String url;
    public String image;
    public String lat;
    public String lng;
}
