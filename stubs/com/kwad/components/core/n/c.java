// Stand-in for the kwad ad SDK (not the real SDK): holder of empty data classes.
package com.kwad.components.core.n;

public class c {
    public static class b {}
    public static class d {}
}
