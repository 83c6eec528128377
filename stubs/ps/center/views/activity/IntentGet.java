// Stand-in for the maker's base library ps.center (not the real library): typed intent extras.
package ps.center.views.activity;

import android.content.Intent;
import android.os.Bundle;

public class IntentGet {
    private final Bundle extras;

    public IntentGet(Intent intent) {
        this.extras = intent == null ? null : intent.getExtras();
    }

    /** The extra under key, or def when it is missing. */
    @SuppressWarnings("unchecked")
    public <T> T getIntentValue(String key, T def) {
        Object value = extras == null ? null : extras.get(key);
        return value == null ? def : (T) value;
    }
}
