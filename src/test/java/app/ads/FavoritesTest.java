/*
 * Tests the Favourites tab, index 1, and the favourites database: stored titles or an empty-state
 * text, and prefix search that ignores case. Also covered: a tap that opens the pager on the
 * chosen favourite, the pager's favourite item adding and removing, and finding and removing by
 * exact key. Favourites are built and stored by reflection before or after the activity starts.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoritesTest extends AppTestBase {

    private ListView openFavourites() {
        MainActivity activity = startApp();
        selectTab(activity, 1);
        return list(activity, R.id.lsv_favorite);
    }

    @Test
    public void listShowsStoredFavouritesOrTheEmptyText() throws Exception {
        ListView list = openFavourites();
        assertEquals(Collections.emptyList(), rows(list));
        // textView1 is visible while the list is empty and invisible once rows exist.
        assertEquals(View.VISIBLE, app.get().findViewById(R.id.textView1).getVisibility());

        store(favourite("3", "p3", "First", "l3", "d3", "t3", "x3"));
        store(favourite("5", "p5", "Second", "l5", "d5", "t5", "x5"));
        // Rows stored after the start show only once the activity resumes again.
        app.pause().resume();
        idle();
        assertEquals(Arrays.asList("First", "Second"), rows(list));
        assertEquals(View.INVISIBLE, app.get().findViewById(R.id.textView1).getVisibility());
    }

    @Test
    public void searchKeepsTitlesStartingWithTheQueryIgnoringCase() throws Exception {
        store(favourite("1", "p", "Apple pie", "l", "d", "t", "x"));
        store(favourite("2", "p", "apricot", "l", "d", "t", "x"));
        store(favourite("3", "p", "Banana", "l", "d", "t", "x"));
        ListView list = openFavourites();

        search(app.get(), "AP");
        // AP keeps both titles starting with ap in any case. bananas is longer than Banana, so
        // nothing matches. An empty query brings back all three in stored order.
        assertEquals(Arrays.asList("Apple pie", "apricot"), rows(list));
        search(app.get(), "apr");
        assertEquals(Collections.singletonList("apricot"), rows(list));
        search(app.get(), "bananas");
        assertEquals(Collections.emptyList(), rows(list));
        search(app.get(), "");
        assertEquals(Arrays.asList("Apple pie", "apricot", "Banana"), rows(list));
    }

    @Test
    public void tapOpensThePagerOnThatFavouriteAndSavesItAgainAsItWas() throws Exception {
        store(favourite("4", "pic4", "Four", "link4", "date4", "time4", "about four"));
        store(favourite("9", "pic9", "Nine", "link9", "date9", "time9", "about nine"));
        ListView list = openFavourites();
        // n leaves only Nine, so filtered row 0 is Nine, which is index 1 of the stored order; the
        // pager must open at 1.
        search(app.get(), "n");

        ActivityController<VideoPlayActivity> pager = tap(list, 0, VideoPlayActivity.class);
        assertEquals(1, pager.get().pager.getCurrentItem());
        List<String> shown = texts(pager.get().pager.getChildAt(0));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Nine", "date9", "time9", "about nine")));
        // The picture is fetched through the local server, so some recorded address holds pic9.
        assertTrue(requests.toString(), requests.stream().anyMatch(uri -> uri.contains("pic9")));

        shadowOf(pager.get()).clickMenuItem(R.id.menu_fav);
        // Two clicks on the item of a stored favourite remove it and then add it again. One row
        // with key 9 must remain, with every getter matching a freshly built copy.
        shadowOf(pager.get()).clickMenuItem(R.id.menu_fav);
        Object db = favourites();
        List<?> saved = (List<?>) db.getClass().getMethod("\u02ca", String.class).invoke(db, "9");
        assertEquals(1, saved.size());
        for (String getter : new String[]{"\u02ca", "\u02cb", "\u02ce", "\u02cf", "\u02bd", "\u141d", "\u037a"}) {
            assertEquals(get(favourite("9", "pic9", "Nine", "link9", "date9", "time9", "about nine"), getter),
                    get(saved.get(0), getter));
        }
    }

    @Test
    public void tapOpensTheFavouriteWhoseKeyEqualsItsOwnNotOneHoldingIt() throws Exception {
        // Key 12 contains 2 but must not match: row 1 is Two, so the pager opens at index 1, not
        // at Twelve's index 0.
        store(favourite("12", "pic12", "Twelve", "link12", "date12", "time12", "about twelve"));
        store(favourite("2", "pic2", "Two", "link2", "date2", "time2", "about two"));
        ActivityController<VideoPlayActivity> pager = tap(openFavourites(), 1, VideoPlayActivity.class);
        assertEquals(1, pager.get().pager.getCurrentItem());
    }

    @Test
    public void favouriteItemTogglesTheStoredStateAndTheListFollows() throws Throwable {
        MainActivity activity = startApp();
        showItems(activity, "Zero", "One");
        ActivityController<VideoPlayActivity> pager = tap(list(activity, R.id.lsv_latest), 1, VideoPlayActivity.class);
        // The colour before any click is the off state, for an item not yet stored.
        int off = favouriteIcon(pager.get());

        shadowOf(pager.get()).clickMenuItem(R.id.menu_fav);
        assertEquals(pager.get().getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast());
        int on = favouriteIcon(pager.get());
        assertNotEquals(off, on);
        back(pager);
        // After back, the Favourites tab lists the added item One.
        selectTab(activity, 1);
        ListView list = list(activity, R.id.lsv_favorite);
        assertEquals(Collections.singletonList("One"), rows(list));

        pager = tap(list, 0, VideoPlayActivity.class);
        assertEquals(on, favouriteIcon(pager.get()));
        shadowOf(pager.get()).clickMenuItem(R.id.menu_fav);
        assertEquals(pager.get().getString(R.string.removed_from_favorites), ShadowToast.getTextOfLatestToast());
        // Removing shows the removed toast and restores the off colour.
        assertEquals(off, favouriteIcon(pager.get()));
        back(pager);
        // The same list object empties after back, and the empty text shows again.
        assertEquals(Collections.emptyList(), rows(list));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView1).getVisibility());
    }

    @Test
    public void databaseFindsByKeyAndRemovesEveryFavouriteWithThatKey() throws Exception {
        // Keys 1, 12, 1: all three list in insertion order. Key 1 finds both exact matches but not
        // 12, and key 2 finds none.
        store(favourite("1", "a", "A", "", "", "", ""));
        store(favourite("12", "b", "B", "", "", "", ""));
        store(favourite("1", "c", "C", "", "", "", ""));
        Object db = favourites();
        List<?> all = (List<?>) db.getClass().getMethod("\u02ca").invoke(db);
        assertEquals(3, all.size());
        assertEquals("a", get(all.get(0), "\u02cb"));
        assertEquals("c", get(all.get(2), "\u02cb"));
        assertEquals(2, ((List<?>) db.getClass().getMethod("\u02ca", String.class).invoke(db, "1")).size());
        assertEquals(0, ((List<?>) db.getClass().getMethod("\u02ca", String.class).invoke(db, "2")).size());

        // A favourite built from its key alone is enough to remove every row with that key,
        // leaving only 12.
        Object keyOnly = Class.forName(FAVOURITE).getConstructor(String.class).newInstance("1");
        db.getClass().getMethod("\u02cb", Class.forName(FAVOURITE)).invoke(db, keyOnly);
        all = (List<?>) db.getClass().getMethod("\u02ca").invoke(db);
        assertEquals(1, all.size());
        assertEquals("12", get(all.get(0), "\u02ca"));
    }
}
