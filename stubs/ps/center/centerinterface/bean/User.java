// Stand-in for the maker's base library ps.center (not the real library): the device's user.
package ps.center.centerinterface.bean;

import ps.center.utils.Save;

public class User {
    public long uid;
    public String username;
    public String avatar;
    public boolean isVip;
    public boolean isSign;
    /** VIP end in seconds since the epoch; 4092595200 means for life. */
    public long vip_time;

    /** Free uses left from the claimed trial, kept on the device under "freeNum". */
    public int getFreeNum() {
        return Save.instance.getInt("freeNum", 0);
    }

    public void decrementFreeNum() {
        Save.instance.put("freeNum", Math.max(0, getFreeNum() - 1));
    }
}
