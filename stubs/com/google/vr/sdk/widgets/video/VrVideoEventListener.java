// Stand-in for the VR video widget (not the real SDK): callbacks from VrVideoView.
package com.google.vr.sdk.widgets.video;

public abstract class VrVideoEventListener {
    public void onLoadSuccess() {
    }
}
