/*
 * Tests the Latest tab's download of its listing from the local server. It checks the notices when
 * offline, on a failed or empty answer and on an answer that is no listing, and a load that ends
 * after the screen is recreated. Prefix search and tapping into the pager after a search are
 * covered too. The last test calls a static method of an app class directly.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LatestTest extends AppTestBase {

    /** The alert of the Latest tab: a showing dialog that is not the rate dialog. */
    private AlertDialog notice(MainActivity activity) {
        for (Dialog dialog : showingDialogs()) {
            // The rate dialog is skipped because it can show on any start.
            if (dialog instanceof AlertDialog && !texts(dialog.getWindow().getDecorView())
                    .contains(activity.getString(R.string.rate_title))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void withoutNetworkTheOfflineToastAndAlertShow() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a toast and the alert show and no request is sent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = startApp();

        assertNotNull(ShadowToast.getLatestToast());
        assertNotNull(notice(activity));
        assertEquals(Collections.emptyList(), requests);
    }

    @Test
    public void failedOrEmptyAnswersGiveTheFailureNotice() {
        // null makes the server answer 500, and the empty array gives 200 with no body. Each round
        // starts the app once, so there are two requests in all.
        for (byte[] body : Arrays.asList(null, new byte[0])) {
            answer = uri -> body;
            ShadowToast.reset();
            ShadowDialog.reset();
            MainActivity activity = startApp();

            // The progress dialog was shown for the load and must be dismissed after the failure.
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                    .filter(dialog -> dialog instanceof ProgressDialog).findFirst().get();
            assertFalse(progress.isShowing());
            assertNotNull(ShadowToast.getLatestToast());
            assertNotNull(notice(activity));
        }
        assertEquals(2, requests.size());
    }

    @Test
    public void anAnswerThatIsNoListingLeavesTheListEmptyWithTheFailureToast() {
        // An empty array and plain text both arrive as 200 with a body. Each gives a toast but no
        // alert, an absent or empty adapter, and a running activity.
        for (String body : Arrays.asList("[]", "not a listing")) {
            answer = uri -> body.getBytes();
            ShadowToast.reset();
            MainActivity activity = startApp();

            assertNotNull(ShadowToast.getLatestToast());
            assertNull(notice(activity));
            ListView list = list(activity, R.id.lsv_latest);
            assertTrue(list.getAdapter() == null || list.getAdapter().getCount() == 0);
            assertFalse(activity.isFinishing());
        }
        assertEquals(2, requests.size());
    }

    @Test
    public void aLoadThatEndsAfterTheScreenIsRecreatedGivesItsNoticeOnTheNewScreenOnly() {
        List<Runnable> held = new ArrayList<Runnable>();
        // Held tasks keep the first activity's load pending until after recreate.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        startApp();
        app.recreate();
        ShadowToast.reset();
        // Each held task runs followed by an idle, so both activities' loads finish; only one
        // toast and the notice on the new screen may result.
        while (!held.isEmpty()) {
            held.remove(0).run();
            idle();
        }
        assertEquals(1, ShadowToast.shownToastCount());
        assertNotNull(notice(app.get()));
        // One request comes from each activity instance.
        assertEquals(2, requests.size());
    }

    @Test
    public void searchKeepsTitlesStartingWithTheQueryIgnoringCase() throws Throwable {
        MainActivity activity = startApp();
        showItems(activity, "News of today", "new moon", "Old news");
        ListView list = list(activity, R.id.lsv_latest);
        assertEquals(Arrays.asList("News of today", "new moon", "Old news"), rows(list));

        search(activity, "NEW");
        // NEW matches both titles starting with new in any case; Old news holds new, but not at
        // the start.
        assertEquals(Arrays.asList("News of today", "new moon"), rows(list));
        search(activity, "new m");
        assertEquals(Collections.singletonList("new moon"), rows(list));
        search(activity, "");
        assertEquals(Arrays.asList("News of today", "new moon", "Old news"), rows(list));
    }

    @Test
    public void tapAfterASearchOpensThePagerOnThatItem() throws Throwable {
        MainActivity activity = startApp();
        showItems(activity, "Alpha", "Beta", "Gamma");
        // g keeps only Gamma, which is row 0 of the filtered list and index 2 of the full one.
        search(activity, "g");

        ActivityController<VideoPlayActivity> pager = tap(list(activity, R.id.lsv_latest), 0, VideoPlayActivity.class);
        assertEquals(2, pager.get().pager.getCurrentItem());
        assertTrue(texts(pager.get().pager).contains("Gamma"));
    }

    @Test
    public void aFailingRequestGivesNull() throws Exception {
        java.lang.reflect.Method get = Class.forName("o.\u1d38").getMethod("\u02ca", String.class);
        // The request reaches the local server under its full address, and the default null answer
        // gives 500, so the method returns null.
        assertNull(get.invoke(null, "http://example.invalid/listing"));
        assertEquals(Collections.singletonList("http://example.invalid/listing"), requests);
    }
}
