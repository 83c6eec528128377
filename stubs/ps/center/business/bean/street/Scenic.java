// Stand-in for the maker's base library ps.center (not the real library): a street data bean.
package ps.center.business.bean.street;

public class Scenic {
    public String id;
    public String title;
    public String url;
    public String thumbnail;
    public String view_people;
    public String is_hot;
}
