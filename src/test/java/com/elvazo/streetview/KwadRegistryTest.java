/*
 * Checks one entry of a JSON parser registry. After ct.EW(), fy.EX() returns an fi_2 for l.a_2,
 * which reads apkUrl into Yr and writes it back out.
 */
package com.elvazo.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kwad.components.core.webview.jshandler.l;
import com.kwad.sdk.core.b.a.ct;
import com.kwad.sdk.core.b.a.fi_2;
import com.kwad.sdk.core.b.a.fy;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad SDK's JSON parser registry: ct registers fi_2 for the apk info class. */
@RunWith(RobolectricTestRunner.class)
public class KwadRegistryTest {

    @Test
    public void apkInfoParserReadsAndWritesJson() throws Exception {
        // ct.EW() must run before the lookup, or the registry has no entry for l.a_2 to return.
        ct.EW();
        d_2 parser = fy.EX().get(l.a_2.class);
        assertEquals(fi_2.class, parser.getClass());

        l.a_2 info = new l.a_2();
        // A JSON null packageName is read in as an empty string. When writing, an empty
        // packageName is left out of the output, as the last assertion shows.
        parser.a(info, new JSONObject("{\"apkUrl\":\"https://apk.example/a.apk\",\"packageName\":null}"));
        assertEquals("https://apk.example/a.apk", info.Yr);
        assertEquals("", info.packageName);

        JSONObject out = parser.b(info, null);
        assertEquals("https://apk.example/a.apk", out.getString("apkUrl"));
        assertFalse(out.has("packageName"));
    }
}
