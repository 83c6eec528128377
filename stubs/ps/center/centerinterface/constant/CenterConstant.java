// Stand-in for the maker's base library ps.center (not the real library): the user last fetched.
package ps.center.centerinterface.constant;

import ps.center.centerinterface.bean.User;

public class CenterConstant {
    private static User user;

    public static User getUser() {
        return user;
    }

    public static void setUser(User u) {
        user = u;
    }
}
