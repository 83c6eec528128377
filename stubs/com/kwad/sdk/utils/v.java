// Stand-in for the kwad ad SDK (not the real SDK): JSON helpers.
package com.kwad.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class v {
    public static void putValue(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
