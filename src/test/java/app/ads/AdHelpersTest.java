/*
 * Checks two ad helpers alone: the forwarder must pass all five ad callbacks to its wrapped
 * listener in call order, keeping the failure code, and the interstitial helper's check must throw
 * IllegalStateException naming the action while its request is unset, even with a unit id.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdHelpersTest {

    @Test
    public void callbackForwarderHandsEachCallbackToItsListener() {
        List<String> heard = new ArrayList<String>();
        CallbackForwarder forwarder = new CallbackForwarder(new AdEventListener() {
            public void onAdLoaded() { heard.add("loaded"); }
            public void onAdFailed(int code) { heard.add("failed " + code); }
            public void onAdOpened() { heard.add("opened"); }
            public void onAdClosed() { heard.add("closed"); }
            public void onAdClicked() { heard.add("clicked"); }
        });
        forwarder.onAdLoaded();
        forwarder.onAdFailed(3);
        forwarder.onAdOpened();
        forwarder.onAdClosed();
        forwarder.onAdClicked();
        // The list records both the order of the calls and the code 3 passed to onAdFailed.
        assertEquals(List.of("loaded", "failed 3", "opened", "closed", "clicked"), heard);
    }

    @Test
    public void interstitialHelperRefusesWhileItsRequestIsUnset() {
        InterstitialAdHelper helper = new InterstitialAdHelper(null);
        helper.adUnitId = "unit";
        try {
            helper.checkAdUnitIdSet("show");
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("show"));
        }
        // Setting only the request makes the same check pass.
        helper.adRequest = new AdRequestHandler();
        helper.checkAdUnitIdSet("show");
    }
}
