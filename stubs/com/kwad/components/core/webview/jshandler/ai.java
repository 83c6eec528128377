// Stand-in for the kwad ad SDK (not the real SDK): holder of empty data classes.
package com.kwad.components.core.webview.jshandler;

public class ai {
    public static class a_2 {}
}
