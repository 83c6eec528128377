// Stand-in for the kwad ad SDK (not the real SDK): JSON parser for one data class.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 {
    // Reads json into data
    void a(b_2 data, JSONObject json);

    // Writes data into json and returns it
    JSONObject b(b_2 data, JSONObject json);
}
