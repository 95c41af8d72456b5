// Stand-in for the MobileCore ad SDK's ready callback.
package com.ironsource.mobilcore;

public interface OnReadyListener {

    void onReady(MobileCore.AD_UNITS adUnit);
}
