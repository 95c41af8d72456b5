// Stand-in for the ad network's shared controller: shows nothing. No interstitial is ready unless
// a test's own call sets interstitialReady.
package app.ads;

public final class AdController {

    private static final AdController INSTANCE = new AdController();

    public boolean interstitialReady;
    public boolean resumed;
    public int interstitialsShown;

    public static AdController getInstance() {
        return INSTANCE;
    }

    public void onPause() {
        resumed = false;
    }

    public void onResume() {
        resumed = true;
    }

    public boolean isInterstitialReady() {
        return interstitialReady;
    }

    public void showInterstitial() {
        interstitialsShown++;
    }
}
