/*
 * Adapts AdCallbacks.Base to an AdEventListener by passing each of the five overridden ad
 * lifecycle callbacks, including the failure code, straight to the delegate given at construction.
 */
package app.ads;

public final class CallbackForwarder extends AdCallbacks.Base {

    private final AdEventListener delegate;

    public CallbackForwarder(AdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
    }

    @Override
    public final void onAdFailed(int code) {
        this.delegate.onAdFailed(code);
    }

    @Override
    public final void onAdOpened() {
        this.delegate.onAdOpened();
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }

    @Override
    public final void onAdClicked() {
        this.delegate.onAdClicked();
    }
}
