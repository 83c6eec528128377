// Stand-in for the maker's base library ps.center (not the real library): debounced click listener.
package ps.center.utils.ui;

import android.os.SystemClock;
import android.view.View;

public abstract class OnClickListener implements View.OnClickListener {
    private final long ms;
    private long last;

    public OnClickListener() {
        this(500);
    }

    /** Clicks within ms of the last handled one are dropped. */
    public OnClickListener(long ms) {
        this.ms = ms;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (last != 0 && now - last < ms) return;
        last = now;
        click(v);
    }

    public abstract void click(View v);
}
