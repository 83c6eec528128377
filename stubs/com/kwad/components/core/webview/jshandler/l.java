// Stand-in for the kwad ad SDK (not the real SDK): apk info data classes.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.b_2;

public class l {
    // Apk info read and written by the fi_2 parser
    public static class a_2 implements b_2 {
        public String Yr;
        public String packageName;
    }

    public static class b {}
}
