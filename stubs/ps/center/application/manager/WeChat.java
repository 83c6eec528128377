// Stand-in for the maker's sign-in and share service (not rebuilt): a share goes to Android's share sheet.
package ps.center.application.manager;

import android.content.Intent;

import ps.center.business.bean.share.ShareBean;
import ps.center.utils.Super;

public class WeChat {
    private static final WeChat INSTANCE = new WeChat();

    public static WeChat getInstance() {
        return INSTANCE;
    }

    public void shareToChat(ShareBean share) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, share.title);
        send.putExtra(Intent.EXTRA_TEXT, share.title + "\n" + share.content + "\n" + share.url);
        Intent chooser = Intent.createChooser(send, share.title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Super.getContext().startActivity(chooser);
    }
}
