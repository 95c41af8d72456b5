/*
 * Holds the activity, ad unit ID, loader, listener and request handler for an interstitial ad in
 * public fields; the Activity constructor also creates a fresh InterstitialLoader.
 */
package app.ads;

import android.app.Activity;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class InterstitialAdHelper {

    public Activity activity;
    public String adUnitId;
    public InterstitialLoader loader;
    public AdMobAdapter.u2ca listener;
    public AdRequestHandler adRequest;

    InterstitialAdHelper() {
    }

    public InterstitialAdHelper(Activity activity) {

        this.loader = new InterstitialLoader();
        this.activity = activity;
    }

    /**
     * The check is on adRequest, not on adUnitId; a null adRequest throws IllegalStateException
     * naming the calling method.
     */
    public final void checkAdUnitIdSet(String method) {
        if (this.adRequest == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before " + method + " is called.");
        }
    }

}
