// Stand-in for the kwad ad SDK (not the real SDK): empty data class.
package com.kwad.components.core.webview.tachikoma.b;

public class a_2 {}
