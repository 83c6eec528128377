// Stand-in for the maker's base library ps.center (not the real library): the server's answer to
// creating (or resetting) the device's user.
package ps.center.centerinterface.bean;

public class CreateApp {
    public long uid;
}
