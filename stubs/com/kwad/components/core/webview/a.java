// Stand-in for the kwad ad SDK (not the real SDK): holder of empty data classes.
package com.kwad.components.core.webview;

public class a {
    public static class a_2 {
        public static class a_3 {}
        public static class b {}
    }

    public static class b {}

    public static class c {}
}
