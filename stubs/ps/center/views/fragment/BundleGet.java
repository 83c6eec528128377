// Stand-in for the maker's base library ps.center (not the real library): typed fragment arguments.
package ps.center.views.fragment;

import android.os.Bundle;

public class BundleGet {
    private final Bundle arguments;

    public BundleGet(Bundle arguments) {
        this.arguments = arguments;
    }

    /** The argument under key, or def when it is missing. */
    @SuppressWarnings("unchecked")
    public <T> T getIntentValue(String key, T def) {
        Object value = arguments == null ? null : arguments.get(key);
        return value == null ? def : (T) value;
    }
}
