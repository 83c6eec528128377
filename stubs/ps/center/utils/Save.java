// Stand-in for the maker's base library ps.center (not the real library): persistent key-value store.
package ps.center.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Every value is kept as text in the app's SharedPreferences, so a number saved as long can be read
 * back as int; beans are kept as JSON.
 */
public class Save {
    public static final Save instance = new Save();

    private SharedPreferences prefs() {
        return Super.getContext().getSharedPreferences("save", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        String text = value == null || value instanceof String || value instanceof Boolean || value instanceof Number
                ? (value == null ? null : value.toString()) : new Gson().toJson(value);
        prefs().edit().putString(key, text).apply();
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        String v = getString(key, null);
        return v == null ? def : Boolean.parseBoolean(v);
    }

    public long getLong(String key, long def) {
        String v = getString(key, null);
        try {
            return v == null ? def : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int getInt(String key, int def) {
        return (int) getLong(key, def);
    }

    public <T> T getParcelable(String key, Class<T> cls) {
        String v = getString(key, null);
        return v == null ? null : new Gson().fromJson(v, cls);
    }
}
