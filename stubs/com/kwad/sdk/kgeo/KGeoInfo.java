// Stand-in for the kwad ad SDK (not the real SDK): empty geo info data class.
package com.kwad.sdk.kgeo;

public class KGeoInfo {}
