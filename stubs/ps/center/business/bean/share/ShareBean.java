// Stand-in for the maker's base library ps.center (not the real library): what a share sends.
package ps.center.business.bean.share;

public class ShareBean {
    public String title;
    public String content;
    public String url;
}
