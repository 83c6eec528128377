// Stand-in for the maker's base library ps.center (not the real library): a street data bean.
package ps.center.business.bean.street;

public class Country {
    public String id;
    public String title;
}
