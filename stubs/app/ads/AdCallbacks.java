// Stand-in for the ad SDK's callback types.
package app.ads;

public final class AdCallbacks {

    public abstract static class Base {

        public abstract void onAdLoaded();

        public abstract void onAdFailed(int code);

        public abstract void onAdOpened();

        public abstract void onAdClosed();

        public abstract void onAdClicked();
    }
}
