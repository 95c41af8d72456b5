/*
 * Before each test, starts an HTTP server on a free loopback port and sets http.proxyPort to that
 * port. The server records every address asked of it and answers with the answer function; after
 * the test the property is restored and the server stopped. Setup also runs AsyncTask work on the
 * starting thread and resets static flags, counters and events. startApp keeps the controller that
 * tap and back need, so it must come first. The other helpers switch tabs, search, and read back
 * rows, texts, dialogs and the favourite icon, reaching the app's classes in package o by
 * reflection.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;
import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;
import com.flurry.android.FlurryAgent;
import com.ironsource.mobilcore.MobileCore;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Starts the app as a user does, with its web requests sent to a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Class names in package o, loaded with Class.forName when needed.
     */
    static final String FAVOURITE = "o.\u144a";
    static final String FAVOURITES_DB = "o.\u1429";
    static final String ITEM = "o.\ufb39";

    /** The addresses the server was asked for. */
    final List<String> requests = new ArrayList<String>();
    /** The server's answer to an address: a body, or null for a failure status. */
    Function<String, byte[]> answer = uri -> null;
    /**
     * Controller of the MainActivity from the latest startApp.
     */
    ActivityController<MainActivity> app;
    private HttpServer server;
    private String proxyPort;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 takes its default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            // Handler threads add to the list, so each add takes its lock.
            synchronized (requests) {
                requests.add(uri);
            }
            byte[] body = answer.apply(uri);
            // A null answer gives 500. An empty body gives 200 with length -1, which means no
            // body. Otherwise the status is 200 with the exact length, so "[]" sends length 2.
            exchange.sendResponseHeaders(body == null ? 500 : 200, body == null || body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        // The old value is kept for stopServer to put back.
        proxyPort = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // Background work runs where it is started, its results on the next idle of the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These statics outlive a test. Each test starts with no events, no failing registration,
        // no stickee shown, and no interstitial ready or shown.
        FlurryAgent.events.clear();
        ValueProvider.failing = false;
        MobileCore.stickeeShownOn = null;
        AdController.getInstance().interstitialReady = false;
        AdController.getInstance().interstitialsShown = 0;
    }

    @After
    public void stopServer() {
        System.setProperty("http.proxyPort", proxyPort);
        server.stop(0);
    }

    static void idle() {
        // Runs all tasks queued on the main looper, where AsyncTask results arrive under the
        // executor set in startServer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    MainActivity startApp() {
        // setup takes the activity through create, start, resume and visible; idle then delivers
        // what the start-up tasks posted.
        app = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return app.get();
    }

    static void selectTab(MainActivity activity, int tab) {
        activity.getSupportActionBar().setSelectedNavigationItem(tab);
        idle();
    }

    static ListView list(MainActivity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        // Each row is built fresh with no view to reuse, and must itself be a TextView or the cast
        // throws.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    /** Taps the search item of the action bar and types the query. */
    static void search(MainActivity activity, String query) {
        View bar = activity.getWindow().getDecorView();
        SearchView searchView = find(bar, SearchView.class);
        // While the search is still collapsed, the first view whose text is the search string is
        // clicked to expand it, and then the window is searched again.
        if (searchView == null) {
            ArrayList<View> items = new ArrayList<View>();
            bar.findViewsWithText(items, activity.getString(R.string.search),
                    View.FIND_VIEWS_WITH_TEXT);
            items.get(0).performClick();
            idle();
            searchView = find(bar, SearchView.class);
        }
        // Submit is false, so only the query-text change is delivered, not a submit.
        searchView.setQuery(query, false);
        idle();
    }

    /** Taps a row and starts the activity that the tap asks for, as the system does. */
    <T extends android.app.Activity> ActivityController<T> tap(ListView list, int row, Class<T> type) {
        // Robolectric records a started activity instead of running it. The intent is therefore
        // taken from the main activity's queue and built here, after pausing the main one as a
        // real switch would.
        shadowOf(list).performItemClick(row);
        Intent intent = shadowOf(app.get()).getNextStartedActivity();
        app.pause();
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        idle();
        return started;
    }

    /** Leaves a started activity and comes back to the app's tabs. */
    void back(ActivityController<?> started) {
        // The main activity then resumes, so its onResume runs again before idle.
        started.pause().stop().destroy();
        app.resume();
        idle();
    }

    @SuppressWarnings("unchecked")
    static <V> V find(View view, Class<V> type) {
        // Searches depth first, root included; the first match in child order wins, and null comes
        // back if there is none.
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        // Unlike AppStart's print, empty texts count here; hidden views do not.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static List<Dialog> showingDialogs() {
        List<Dialog> showing = new ArrayList<Dialog>();
        // The shadow lists every dialog shown since the last reset, dismissed ones too, so only
        // those still showing are kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /**
     * Hands the Latest tab items the way its download task does after parsing a listing: item i has
     * rank i, the given title, link "link" + i, picture "pic" + i, date "date" + i, an empty
     * duration and description "about" + i.
     */
    static LatestFragment showItems(MainActivity activity, String... titles) throws Throwable {
        // The Latest fragment is the fragment placed in the content view.
        LatestFragment latest = (LatestFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        Class<?> type = Class.forName(ITEM);
        for (int i = 0; i < titles.length; i++) {
            Object item = type.getConstructor().newInstance();
            // The setters by item class: ˊ(int) sets rank, ˊ(String) link, ˋ picture, ˎ title, ˏ
            // date, ʻ description and ᐝ duration.
            type.getMethod("\u02ca", int.class).invoke(item, i);
            type.getMethod("\u02ca", String.class).invoke(item, "link" + i);
            type.getMethod("\u02cb", String.class).invoke(item, "pic" + i);
            type.getMethod("\u02ce", String.class).invoke(item, titles[i]);
            type.getMethod("\u02cf", String.class).invoke(item, "date" + i);
            type.getMethod("\u02bb", String.class).invoke(item, "about" + i);
            type.getMethod("\u141d", String.class).invoke(item, "");
            latest.items.add(item);
            // Each parallel list takes one getter: ids the picture, ranks the rank as text, urls
            // the link, names the title, dates the date, durations the empty duration and extras
            // the description. Every array is refreshed after each add so that it matches its
            // list.
            latest.ids.add((String) type.getMethod("\u02ce").invoke(item));
            latest.idArray = latest.ids.toArray(latest.idArray);
            latest.ranks.add(String.valueOf(type.getMethod("\u02ca").invoke(item)));
            latest.rankArray = latest.ranks.toArray(latest.rankArray);
            latest.urls.add((String) type.getMethod("\u02cb").invoke(item));
            latest.urlArray = latest.urls.toArray(latest.urlArray);
            latest.names.add((String) type.getMethod("\u02cf").invoke(item));
            latest.nameArray = latest.names.toArray(latest.nameArray);
            latest.dates.add((String) type.getMethod("\u141d").invoke(item));
            latest.dateArray = latest.dates.toArray(latest.dateArray);
            latest.durations.add((String) type.getMethod("\u02bb").invoke(item));
            latest.durationArray = latest.durations.toArray(latest.durationArray);
            latest.extras.add((String) type.getMethod("\u02bc").invoke(item));
            latest.extraArray = latest.extras.toArray(latest.extraArray);
        }
        // The adapter is set up once, after every item is in the lists.
        latest.setupAdapter();
        idle();
        return latest;
    }

    /** A favourite made through the app's own class, with its texts in the constructor's order. */
    static Object favourite(String key, String picture, String title, String link, String date, String duration,
                            String description) throws Exception {
        // Ten string arguments: the seven texts in order, with the description ninth and null
        // seventh, eighth and tenth.
        return Class.forName(FAVOURITE).getConstructor(String.class, String.class, String.class, String.class, String.class,
                String.class, String.class, String.class, String.class, String.class)
                .newInstance(key, picture, title, link, date, duration, null, null, description, null);
    }

    static Object favourites() throws Exception {
        return Class.forName(FAVOURITES_DB).getConstructor(android.content.Context.class)
                .newInstance(RuntimeEnvironment.getApplication());
    }

    static void store(Object favourite) throws Exception {
        Object db = favourites();
        // Stores through the database's ˊ method that takes one favourite.
        db.getClass().getMethod("\u02ca", Class.forName(FAVOURITE)).invoke(db, favourite);
    }

    /** The colour of the pager's favourite item. */
    static int favouriteIcon(VideoPlayActivity pager) throws Exception {
        // optionsMenu is private, so access to it is forced.
        java.lang.reflect.Field menu = VideoPlayActivity.class.getDeclaredField("optionsMenu");
        menu.setAccessible(true);
        android.graphics.drawable.GradientDrawable icon = (android.graphics.drawable.GradientDrawable)
                ((com.actionbarsherlock.view.Menu) menu.get(pager)).findItem(R.id.menu_fav).getIcon();
        // The solid colour set on the GradientDrawable icon; tests compare it to tell the on and
        // off states apart.
        return icon.getColor().getDefaultColor();
    }

    static String get(Object target, String getter) throws Exception {
        // Calls a no-argument getter by name and casts its result to String.
        return (String) target.getClass().getMethod(getter).invoke(target);
    }
}
