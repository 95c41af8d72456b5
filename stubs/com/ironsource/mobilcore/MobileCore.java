// Stand-in for the MobileCore ad SDK: keeps what it is handed and shows nothing. It never reports
// an ad ready by itself; only a test's own call to the kept listener does.
package com.ironsource.mobilcore;

import android.app.Activity;

public final class MobileCore {

    public enum LOG_TYPE { PRODUCTION }

    public enum AD_UNITS { STICKEEZ }

    public static String appId;
    public static OnReadyListener readyListener;
    public static Activity stickeeShownOn;

    private MobileCore() {
    }

    public static void init(Activity activity, String id, LOG_TYPE logType, AD_UNITS... units) {
        appId = id;
    }

    public static void setStickeezReadyListener(OnReadyListener listener) {
        readyListener = listener;
    }

    public static void showStickee(Activity activity) {
        stickeeShownOn = activity;
    }
}
