// Stand-in for the ad SDK's listener of ad events.
package app.ads;

public interface AdEventListener {

    void onAdLoaded();

    void onAdFailed(int code);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();
}
