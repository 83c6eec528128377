// Stand-in for the kwad ad SDK (not the real SDK): empty data class.
package com.kwad.sdk.a.a.a;

public class a_2 {}
