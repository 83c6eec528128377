// Stand-in for the kwad ad SDK (not the real SDK): marker for data classes that parsers read and write.
package com.kwad.sdk.core;

public interface b_2 {
}
