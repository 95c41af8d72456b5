// Stand-in for the ad network's interstitial: shows nothing. It is not loaded unless a test's own
// call sets loaded.
package app.ads;

public final class AdState {

    public boolean loaded;
    public int shown;

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown++;
    }
}
