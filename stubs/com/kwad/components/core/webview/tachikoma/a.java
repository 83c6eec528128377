// Stand-in for the kwad ad SDK (not the real SDK): holder of empty data classes.
package com.kwad.components.core.webview.tachikoma;

public class a {
    public static class h {
        public static class b {}
    }

    public static class u {
        public static class b {}
    }

    public static class x {
        public static class a_2 {}
    }
}
