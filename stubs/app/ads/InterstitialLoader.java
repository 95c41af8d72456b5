// Stand-in for the ad SDK's interstitial loader.
package app.ads;

public final class InterstitialLoader {
}
