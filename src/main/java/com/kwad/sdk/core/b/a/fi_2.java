/*
 * Reads and writes the apkUrl and packageName fields of jshandler.l.a_2 as JSON. The public d_2
 * methods only cast the context and hand it to the private static versions.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

/**
 * apk信息的 JSON 读写
 */
public final class fi_2 implements d_2 {

    @Override
    public final void a(b_2 context, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.jshandler.l.a_2) context, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 context, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.jshandler.l.a_2) context, jsonObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.l.a_2 apkInfo, JSONObject jsonObject) {
        // A null source leaves the fields unchanged.
        if (jsonObject == null) {
            return;
        }
        apkInfo.Yr = jsonObject.optString("apkUrl");
        // For a JSON null, optString yields "null", which is turned into an empty string here; so
        // is a literal "null" value.
        if (JSONObject.NULL.toString().equals(apkInfo.Yr)) {
            apkInfo.Yr = "";
        }
        apkInfo.packageName = jsonObject.optString("packageName");
        if (JSONObject.NULL.toString().equals(apkInfo.packageName)) {
            apkInfo.packageName = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.l.a_2 apkInfo, JSONObject jsonObject) {
        // A passed-in object gets the keys added and is returned itself; otherwise a new one is
        // created.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Empty or null fields write no key, so an apkUrl of "" reads back as the empty string
        // optString gives for a missing key.
        if (apkInfo.Yr != null && !apkInfo.Yr.equals("")) {
            com.kwad.sdk.utils.v.putValue(jsonObject, "apkUrl", apkInfo.Yr);
        }
        if (apkInfo.packageName != null && !apkInfo.packageName.equals("")) {
            com.kwad.sdk.utils.v.putValue(jsonObject, "packageName", apkInfo.packageName);
        }
        return jsonObject;
    }
}
