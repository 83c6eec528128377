// Stand-in for the kwad ad SDK (not the real SDK): holder of an empty data class.
package com.kwad.components.core.page;

public class b {
    public static class a_2 {}
}
