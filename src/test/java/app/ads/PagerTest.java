/*
 * Drives the detail pager opened from the main list and checks its page texts, picture loading,
 * back and next menu moves, the favourite icon, sharing, the picture tap with its choice of ad,
 * and the sticky ad with the ad controller's lifecycle. Most tests enter through openPager, which
 * fills the latest list with three items and taps one row. Shared state lives in the base class
 * fields answer and requests and in the static fields of the ad and analytics stubs.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;
import com.ironsource.mobilcore.MobileCore;
import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class PagerTest extends AppTestBase {

    /**
     * Encodes a blank 4×4 RGB image as PNG, so the bytes decode into a real bitmap and the page's
     * picture ends up as a BitmapDrawable.
     */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * The answer is set before startApp so it is in place when the pages load: URIs containing
     * "pic" get the PNG and any other URI gets null. row picks Zero, One or Two.
     */
    private ActivityController<VideoPlayActivity> openPager(int row) throws Throwable {
        byte[] picture = png();
        answer = uri -> uri.contains("pic") ? picture : null;
        MainActivity activity = startApp();
        showItems(activity, "Zero", "One", "Two");
        return tap(list(activity, R.id.lsv_latest), row, VideoPlayActivity.class);
    }

    /** The page view of the pager's current item. */
    private static View page(VideoPlayActivity pager) {
        // The pager can hold more than one page as children, so the current page is the child
        // whose texts include the current item's title; null if no child matches.
        for (int i = 0; i < pager.pager.getChildCount(); i++) {
            View page = pager.pager.getChildAt(i);
            if (texts(page).contains(pager.titles[pager.pager.getCurrentItem()])) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void thePagerOpensOnTheTappedItemWithItsPictureAndTexts() throws Throwable {
        VideoPlayActivity pager = openPager(1).get();
        assertEquals(1, pager.pager.getCurrentItem());
        View page = page(pager);
        // The third text is empty: one of the page's text views shows nothing for item 1.
        assertEquals(Arrays.asList("One", "date1", "", "about1"), texts(page));
        assertTrue(((ImageView) page.findViewById(R.id.picture)).getDrawable() instanceof BitmapDrawable);
        assertTrue(requests.toString(), requests.stream().anyMatch(uri -> uri.contains("pic1")));
    }

    @Test
    public void aFailedPictureDownloadLeavesTheViewAsItWas() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Builds the image loader by class name with the application context, then calls its
        // String and ImageView method with a URL under the reserved .invalid domain.
        Object loader = Class.forName("o.\u1d55").getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication());
        loader.getClass().getMethod("\u02ca", String.class, ImageView.class).invoke(loader, "http://example.invalid/missing.png", view);
        idle();
        assertNull(view.getDrawable());
        // A single recorded request means the failed download is not tried again.
        assertEquals(1, requests.size());
    }

    @Test
    public void backAndNextMoveOnePageAndSwipingSetsTheFavouriteIcon() throws Throwable {
        VideoPlayActivity pager = openPager(0).get();
        // On the first page, back leaves the index at 0, so it does not wrap round to the last
        // item.
        shadowOf(pager).clickMenuItem(R.id.menu_back);
        assertEquals(0, pager.pager.getCurrentItem());
        shadowOf(pager).clickMenuItem(R.id.menu_next);
        assertEquals(1, pager.pager.getCurrentItem());
        // Marking item 1 as a favourite must change the value favouriteIcon returns, and moving
        // away must bring the old value back.
        int notStored = favouriteIcon(pager);
        shadowOf(pager).clickMenuItem(R.id.menu_fav);
        int stored = favouriteIcon(pager);
        shadowOf(pager).clickMenuItem(R.id.menu_back);
        assertEquals(0, pager.pager.getCurrentItem());
        assertEquals(notStored, favouriteIcon(pager));

        // Swiping is imitated by setting the current item directly; idle lets the page-change
        // handling run before the icon is read again.
        pager.pager.setCurrentItem(1);
        idle();
        assertEquals(stored, favouriteIcon(pager));
        assertNotEquals(stored, notStored);
    }

    @Test
    public void shareSendsTheTitleAndTheLink() throws Throwable {
        VideoPlayActivity pager = openPager(2).get();
        shadowOf(pager).clickMenuItem(R.id.menu_share);
        Bundle extras = shadowOf(pager).getNextStartedActivity().getExtras();
        // The extras are searched by value rather than by key, so one extra only has to contain
        // both the title "Two" and "link2".
        assertTrue(extras.keySet().stream().map(extras::get).anyMatch(
                value -> String.valueOf(value).contains("Two") && String.valueOf(value).contains("link2")));
    }

    @Test
    public void tappingThePictureOpensItAndShowsALoadedInterstitial() throws Throwable {
        VideoPlayActivity pager = openPager(1).get();
        // Reads the AdState field of MainActivity.instance.adController by name through
        // reflection; its counter shows which ad source a picture tap uses.
        AdState helperAd = (AdState) Class.forName("o.\u1e59").getField("\u02cf").get(MainActivity.instance.adController);
        page(pager).findViewById(R.id.picture).performClick();
        Intent picture = shadowOf(pager).getNextStartedActivity();
        assertEquals(PictureViewActivity.class.getName(), picture.getComponent().getClassName());
        assertTrue(picture.getDataString().contains("pic1"));
        assertEquals(0, helperAd.shown);
        assertEquals(0, AdController.getInstance().interstitialsShown);

        PictureViewActivity view = Robolectric.buildActivity(PictureViewActivity.class, picture).setup().get();
        idle();
        assertTrue(((ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);

        // With only the controller's interstitial ready, that one is shown. Once the AdState is
        // also loaded, it is shown instead and the controller's count stays at 1.
        AdController.getInstance().interstitialReady = true;
        page(pager).findViewById(R.id.picture).performClick();
        assertEquals(0, helperAd.shown);
        assertEquals(1, AdController.getInstance().interstitialsShown);
        helperAd.loaded = true;
        page(pager).findViewById(R.id.picture).performClick();
        assertEquals(1, helperAd.shown);
        assertEquals(1, AdController.getInstance().interstitialsShown);
    }

    @Test
    public void aReadyStickyAdIsShownAndLoggedAndTheControllerFollowsTheLifecycle() throws Throwable {
        ActivityController<VideoPlayActivity> pager = openPager(0);
        assertTrue(AdController.getInstance().resumed);
        assertNull(MobileCore.stickeeShownOn);
        int events = FlurryAgent.events.size();
        // The stub never reports readiness by itself, so the test fires the kept listener. The
        // sticky ad must then show on the pager activity, and exactly one analytics event must be
        // logged.
        MobileCore.readyListener.onReady(MobileCore.AD_UNITS.STICKEEZ);
        assertSame(pager.get(), MobileCore.stickeeShownOn);
        assertEquals(events + 1, FlurryAgent.events.size());
        pager.pause();
        assertFalse(AdController.getInstance().resumed);
    }
}
