// Stand-in for the maker's base library ps.center (not the real library): the pay page's price options.
package ps.center.centerinterface.bean;

public class PayPage {
    public static class GroupsBean {
        public static class PriceInfoBean {
            public String type_name;
            public String price;
            public String renew_price;
            public String renew_type;
            public String is_top;
            public String top_label;
            public String bottom_label;
            public String spare_label;
        }
    }
}
