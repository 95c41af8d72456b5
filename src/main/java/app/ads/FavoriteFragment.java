/*
 * Shows a list of saved entries, lets the user filter it by title prefix from a search action, and
 * opens VideoPlayActivity for a tapped entry. onCreateView builds a helper cast to
 * SQLiteOpenHelper, an enum constant used as a manager and a list adapter, all through reflection,
 * and then binds the first entry list. onResume reloads the list, rebuilds the adapter and copies
 * ten string fields of each entry into parallel arrays. The search listener rebuilds entries from
 * those arrays, and the click listener reads the shared entries list by position and sends every
 * array as an intent extra. onPause and onDestroyView call a boolean method on the manager and,
 * when it returns false, a second method. Log tags and event names are decoded at run time from
 * byte tables.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.flurry.android.FlurryAgent;
import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Raw List and ArrayList uses and casts of reflective results are unchecked, hence the
 * suppression.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FavoriteFragment extends SherlockFragment {
    // Byte table read by the static decodeString. Each string derives every character after the
    // first from the previous one and the next byte. Entries are also indexed directly to supply
    // numeric arguments to decodeString calls.
    private static final byte[] ENCODED_STRINGS = {
            67,-117,-7,66,6,5,6,4,4,4,12,4,5,9,6,1,5,2,7,0,
            9,0,10,2,9,6,10,5,11,-3,11,-4,1,18,1,9,-3,9,-17,
            11,1,13,-7,19,10,-19,17,9,3,-6,0,8,4,11,-1
    };
    // Static and not final. Offsets for decodeString are derived from it, for example 43 + 5 = 48,
    // 43 + 3 = 46 and 43 >>> 1 = 21.
    private static int logKeyBase = 43;
    // Parallel arrays rebuilt in onResume, where index i of each array holds one field of
    // entries.get(i) at that time. The search listener reads them to rebuild entries, and the
    // click listener sends all of them whole.
    String[] titles, descriptions, dates, categories, links, keys, thumbnails, imageUrls, subtitles, durations;
    ListView favoriteList;
    BaseAdapter listAdapter;
    // Set on each click to the tapped entry. It is overwritten on the next click and never
    // cleared.
    Object selectedItem;
    // Shared by adapter construction, the click listener, which indexes it by position, and the
    // search listener, which clears and refills it.
    List<Object> entries;
    // Length of the latest search text. It is compared with each title's length before a prefix is
    // taken.
    int queryLength = 0;
    // Built in onCreateView from the Activity through reflection.
    private Object contextHelper;
    // Created reflectively and cast to SQLiteOpenHelper. Its no-argument method returns the entry
    // list in both onCreateView and onResume.
    private SQLiteOpenHelper dbHelper;
    // Buffers behind the parallel arrays. Each onResume replaces them with fresh empty lists, so
    // the arrays hold only the current entries.
    private ArrayList<String> titlesList, descriptionsList, datesList, linksList, categoriesList, keysList, thumbnailsList,
            imageUrlsList, subtitlesList, durationsList;
    // Enum constant read from a static field. It is prepared with the Activity in onCreateView and
    // queried in onPause and onDestroyView.
    private Enum dbManager;

    // Its visibility is set from entries.size() in onCreateView and onResume.
    private TextView emptyView;

    // Fragments need a public no-argument constructor so the framework can re-create them.
    public FavoriteFragment() {
    }

    // Builds the helpers in order. The helper instance comes first because the entry query runs on
    // it, and the manager is set here so onPause can query it. Any failure, including a checked
    // exception, leaves through sneakyThrow.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Math.random() * 10.0 cast to int gives 0 to 9. With depth 5, next is 4 and
            // traceForward(3) starts the logging chain, then the two Log.e calls print 4 and 5.
            int depth = (int) (Math.random() * 10.0);
            if (depth > 0) {
                int next = depth - 1;
                if (next > 0) {
                    traceForward(next - 1);
                }
                Log.e(decodeString(15, ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(next));
            }
            Log.e(decodeString(ENCODED_STRINGS[46], ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(depth));
            // attachToRoot is false because the framework adds the returned view to the container
            // itself.
            View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
            // Needed for onCreateOptionsMenu to be called, and that method installs the search
            // listeners.
            setHasOptionsMenu(true);
            favoriteList = (ListView) rootView.findViewById(R.id.lsv_favorite);
            emptyView = (TextView) rootView.findViewById(R.id.textView1);

            SQLiteOpenHelper tmpDbHelper;
            try {
                // Reflection wraps an error thrown inside the constructor in
                // InvocationTargetException, and getCause rethrows the error that was originally
                // raised. Every reflective block below uses the same pattern.
                Class<?> clazz = Class.forName("o.\u1429");
                Constructor<?> con = clazz.getDeclaredConstructor(Context.class);
                Object obj = con.newInstance(getActivity());
                tmpDbHelper = (SQLiteOpenHelper) obj;
            } catch (Throwable throwable) {
                throw throwable.getCause();
            }
            this.dbHelper = tmpDbHelper;
            // Null is passed as the receiver because the field is static.
            this.dbManager = (Enum) Class.forName("o.\u1429$if").getField("\u02ca").get(null);
            try {
                final Enum enu = dbManager;
                final Method mth = Class.forName("o.\u1429$if").getMethod("\u02ca", (Class<?>[]) new Class<?>[]{Context.class});
                // The Activity is passed as the single Context argument. onPause later calls the
                // no-argument overload of the same name.
                mth.invoke(enu, getActivity());
            } catch (Throwable throwable1) {
                throw throwable1.getCause();
            }
            try {
                // The new object is kept in contextHelper.
                Class<?> clazz = Class.forName("o.\u1d38");
                Constructor<?> con = clazz.getDeclaredConstructor(Context.class);
                Object obj = con.newInstance(this.getActivity());
                this.contextHelper = obj;
            } catch (Throwable throwable) {
                throw throwable.getCause();
            }
            try {
                final SQLiteOpenHelper sql = this.dbHelper;
                // Passing null parameter types selects the no-argument method, and its result is
                // taken as the raw entry list.
                final Method method = Class.forName("o.\u1429").getMethod("\u02ca"/*getEntries*/, (Class<?>[]) null);
                final List entries = (List) method.invoke(sql, (Object[]) null);
                this.entries = entries;

            } catch (Throwable throwable) {
                throw throwable.getCause();
            }
            final List<Object> entries = this.entries;

            try {
                // The adapter constructor takes the list, the Activity and an int, here 0. The
                // search listener later clears and refills the list held in the entries field.
                Class<?> clazz = Class.forName("o.\u1420");
                Constructor<?> con = clazz.getDeclaredConstructor(List.class, Activity.class, Integer.TYPE);
                Object obj = con.newInstance(entries, getActivity(), 0);
                this.listAdapter = (BaseAdapter) obj;
            } catch (Throwable throwable) {
                throw throwable.getCause();
            }


            this.favoriteList.setAdapter(this.listAdapter);
            // INVISIBLE hides the text but keeps its layout space.
            if (this.entries.size() != 0) {
                emptyView.setVisibility(View.INVISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            // Captured so the anonymous listener can reach the fragment's fields directly.
            final FavoriteFragment favoriteFragment = this;
            this.favoriteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Byte table for this listener's own decodeString, which reads it with a different
                // formula from the outer decoder.
                private final byte[] encodedKeys = {
                        32, -48, -66, -39, 12, 4, -2, -11, -17, 16, 12, -13, 7, 12, 4, -2, -11, -17, 26, 2, -20, 14, 12,
                        4, -2, -11, -17, 21, 4, 12, 4, -2, -11, -17, 26, -18, 2, 16, -20, 10, -7, 0, 12, 4, -2, -11, -17,
                        27, 1, -20, 5, 12, -13, 7, 12, 4, -2, -11, -17, 21, -5, 11, -7, 1, -27, 9, 2, 5, 12, 4, -2, -11, -17, 27,
                        -7, 4, 12, 4, -2, -11, -17, 26, -2, -15, 15, -16, 8, -8, -5, 10, -7, 0, 12, 4, -2, -11, -17, 9, 2, 5, 12, 4,
                        -2, -11, -17, 27, 1, -20, 10, 4, 0, -5, 9, -12, 10, -7, 0
                };

                @Override
                public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // The position is looked up in the entries field, so after a search it
                        // refers to the filtered list.
                        favoriteFragment.selectedItem = favoriteFragment.entries.get(position);
                        final Object selectedItem = favoriteFragment.selectedItem;
                        Intent intent;
                        String key;
                        try {
                            // This is the same no-argument getter whose value onResume stores in
                            // keys.
                            key = (String) Class.forName("o.\u144a").getMethod("\u02ca").invoke(selectedItem);
                        } catch (Throwable throwable1) {
                            throw throwable1.getCause();
                        }
                        // Integer.parseInt throws NumberFormatException for a key that is not a
                        // decimal integer, and that exception leaves through sneakyThrow.
                        int rank = Integer.parseInt(key);
                        // Passes the parsed key plus all ten parallel arrays as extras, with each
                        // extra name decoded from encodedKeys. The arrays come from the latest
                        // onResume, which the fragment lifecycle runs before any click.
                        intent = new Intent(favoriteFragment.getActivity(), VideoPlayActivity.class).putExtra(decodeString(encodedKeys[48], encodedKeys[41], encodedKeys[41]), rank).putExtra(decodeString(encodedKeys[41], encodedKeys[41], encodedKeys[41] | 0x58), FavoriteFragment.this.imageUrls).putExtra(decodeString(encodedKeys[41], encodedKeys[50], 68), subtitles).putExtra(decodeString(encodedKeys[41], encodedKeys[41] + 3, encodedKeys[39]), FavoriteFragment.this.categories).putExtra(decodeString(encodedKeys[41], encodedKeys[48], -encodedKeys[35]), links).putExtra(decodeString(encodedKeys[41], encodedKeys[19], encodedKeys[19] | 0x68), FavoriteFragment.this.titles).putExtra(decodeString(encodedKeys[41], encodedKeys[48], 42), FavoriteFragment.this.keys).putExtra(decodeString(encodedKeys[41], encodedKeys[19], 97), dates).putExtra(decodeString(encodedKeys[41], encodedKeys[41] | 6, 81), durations).putExtra(decodeString(encodedKeys[41], encodedKeys[65], 34), descriptions).putExtra(decodeString(encodedKeys[41], encodedKeys[12], 56), FavoriteFragment.this.thumbnails);
                        startActivity(intent);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                // Builds a string of extraLength + 8 bytes. The first byte is 86 - start * 6, and
                // each later byte is the previous one minus encodedKeys[position] minus 1, with
                // the first read at index 110 - offset. A string of n bytes reads n - 1 table
                // bytes.
                private String decodeString(int start, int extraLength, int offset) {
                    int index = 0;
                    int position = 109 - offset;
                    int value = 86 - start * 6;
                    byte[] data = encodedKeys;
                    int length = extraLength + 8;
                    byte[] out = new byte[length];
                    while (true) {
                        out[index++] = (byte) value;
                        position++;
                        if (index == length) {
                            // new String(bytes, 0) sets each char's high byte to 0, so each byte
                            // becomes one char. intern returns the shared instance for equal text.
                            return new String(out, 0).intern();
                        }
                        value = value - data[position] - 1;
                    }
                }
            });

            // Reports an event to Flurry under a name decoded from ENCODED_STRINGS.
            FlurryAgent.logEvent(decodeString(27, 53, ENCODED_STRINGS[15]));

            return rootView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // super.onPause runs first. If the manager's no-argument Boolean method returns false, its
    // other no-argument method is invoked. A null result would throw NullPointerException when
    // unboxed.
    @Override
    public final void onPause() {
        try {
            super.onPause();
            // A random depth from 0 to 9 starts the traceEntry logging chain.
            traceEntry((int) (Math.random() * 10.0));

            boolean booleanValue;
            try {
                // Same name as the method called with a Context in onCreateView, but this is the
                // no-argument overload.
                booleanValue = (Boolean) Class.forName("o.\u1429$if").getMethod("\u02ca", (Class<?>[]) null)
                        .invoke(this.dbManager, (Object[]) null);
            } catch (Throwable throwable) {
                throw throwable.getCause();
            }
            if (!booleanValue) {
                try {
                    final Class<?> clazz = Class.forName("o.\u1429$if");
                    final Method mid = clazz.getMethod("\u02cb", new Class[0]);
                    mid.invoke(dbManager, new Object[0]);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Same manager check as onPause, except that super.onDestroyView runs last, after the manager
    // call.
    @Override
    public final void onDestroyView() {
        try {
            traceBack((int) (Math.random() * 10.0));

            boolean booleanValue;
            try {
                booleanValue = (Boolean) Class.forName("o.\u1429$if").getMethod("\u02ca", (Class<?>[]) null)
                        .invoke(dbManager, (Object[]) null);
            } catch (Throwable throwable) {
                throw throwable.getCause();
            }
            if (!booleanValue) {
                try {
                    final Class<?> clazz = Class.forName("o.\u1429$if");
                    final Method mid =  clazz.getMethod("\u02cb", new Class[0]);
                    mid.invoke(dbManager, new Object[0]);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
            }
            super.onDestroyView();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onResume() {
        try {
            // Four nested levels. With depth 6, second is 5, third is 4 and fourth is 3, so
            // tracePair(2) runs and Log.e then prints 3, 4, 5 and 6 in that order.
            int depth = (int) (Math.random() * 10.0);
            if (depth > 0) {
                int second = depth - 1;
                if (second > 0) {
                    int third = second - 1;
                    if (third > 0) {
                        int fourth = third - 1;
                        if (fourth > 0) {
                            tracePair(fourth - 1);
                        }
                        Log.e(decodeString(ENCODED_STRINGS[15], ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(fourth));
                    }
                    Log.e(decodeString(ENCODED_STRINGS[54], ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(third));
                }
                Log.e(decodeString(logKeyBase + 5, ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(second));
            }
            Log.e(decodeString(ENCODED_STRINGS[18], ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(depth));
            super.onResume();

            try {
                // Same reflective query as in onCreateView, and the returned list replaces the
                // entries field.
                final SQLiteOpenHelper sql = this.dbHelper;
                final Method method = Class.forName("o.\u1429").getMethod("\u02ca"/*getEntries*/, (Class<?>[]) null);
                final List entries = (List) method.invoke(sql, (Object[]) null);
                this.entries = entries;

            } catch (Throwable throwable) {
                throw throwable.getCause();
            }
            final List<Object> entries = this.entries;

            try {
                Class<?> clazz = Class.forName("o.\u1420");
                Constructor<?> con = clazz.getDeclaredConstructor(List.class, Activity.class, Integer.TYPE);
                Object obj = con.newInstance(entries, getActivity(), 0);
                this.listAdapter = (BaseAdapter) obj;
            } catch (Throwable throwable) {
                throw throwable.getCause();
            }

            // A new adapter is set so the list shows the reloaded entries.
            favoriteList.setAdapter(listAdapter);
            if (this.entries.size() != 0) {
                emptyView.setVisibility(View.INVISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }

            // Fresh lists each time, so values from an earlier resume are not carried over.
            imageUrlsList = new ArrayList();
            subtitlesList = new ArrayList();
            categoriesList = new ArrayList();
            keysList = new ArrayList();
            titlesList = new ArrayList();
            linksList = new ArrayList();
            durationsList = new ArrayList();
            datesList = new ArrayList();
            descriptionsList = new ArrayList();
            thumbnailsList = new ArrayList();

            // All sizes are 0 here. toArray allocates a new, correctly sized array whenever the
            // one passed in is too small.
            imageUrls = new String[imageUrlsList.size()];
            subtitles = new String[subtitlesList.size()];
            keys = new String[keysList.size()];
            categories = new String[categoriesList.size()];
            links = new String[linksList.size()];
            titles = new String[titlesList.size()];
            durations = new String[durationsList.size()];
            dates = new String[datesList.size()];
            descriptions = new String[descriptionsList.size()];
            thumbnails = new String[thumbnailsList.size()];
            // Each pass appends one field to each list and copies the list into its array. After 3
            // entries every array has length 3, and index i matches entries.get(i).
            for (int i = 0; i < this.entries.size(); i++) {
                final Object entry = this.entries.get(i);
                final Object imageUrl;
                try {
                    // Each getter is looked up by name on every pass. These names match the
                    // String-argument methods the search listener calls to rebuild entries.
                    imageUrl = Class.forName("o.\u144a").getMethod("\u02cb").invoke(entry);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
                imageUrlsList.add((String) imageUrl);
                imageUrls = imageUrlsList.toArray(imageUrls);
                final Object subtitle;
                try {
                    subtitle = Class.forName("o.\u144a").getMethod("\u02bc").invoke(entry);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
                subtitlesList.add((String) subtitle);
                subtitles = subtitlesList.toArray(subtitles);
                // String.valueOf turns a null result into the text "null". Image URLs, subtitles,
                // descriptions and thumbnails are added without conversion and can stay null.
                final Object key;
                try {
                    key = Class.forName("o.\u144a").getMethod("\u02ca").invoke(entry);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
                keysList.add(String.valueOf(key));
                keys = keysList.toArray(keys);
                final Object category;
                try {
                    category = Class.forName("o.\u144a").getMethod("\u02bb").invoke(entry);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
                categoriesList.add(String.valueOf(category));
                categories = categoriesList.toArray(categories);
                final Object link;
                try {
                    link = Class.forName("o.\u144a").getMethod("\u02cf").invoke(entry);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
                linksList.add(String.valueOf(link));
                links = linksList.toArray(links);
                final Object title;
                try {
                    title = Class.forName("o.\u144a").getMethod("\u02ce").invoke(entry);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
                titlesList.add(String.valueOf(title));
                titles = titlesList.toArray(titles);
                final Object duration;
                try {
                    duration = Class.forName("o.\u144a").getMethod("\u141d").invoke(entry);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
                durationsList.add(String.valueOf(duration));
                durations = durationsList.toArray(durations);
                final Object date;
                try {
                    date = Class.forName("o.\u144a").getMethod("\u02bd").invoke(entry);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
                datesList.add(String.valueOf(date));
                dates = datesList.toArray(dates);
                final Object description;
                try {
                    description = Class.forName("o.\u144a").getMethod("\u037a").invoke(entry);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
                descriptionsList.add((String) description);
                descriptions = descriptionsList.toArray(descriptions);
                final Object thumbnail;
                try {
                    thumbnail = Class.forName("o.\u144a").getMethod("\u1fbe").invoke(entry);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
                thumbnailsList.add((String) thumbnail);
                thumbnails = thumbnailsList.toArray(thumbnails);
            }
            // Same event as in onCreateView, so it is logged again on each resume.
            FlurryAgent.logEvent(decodeString(27, 53, ENCODED_STRINGS[15]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    // Inflates the search menu and wires the SearchView. Losing focus collapses and clears the
    // view, and each text change filters the list.
    @Override
    public final void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        traceEntry((int) (Math.random() * 10.0));
        // Inflate the menu to use in the action bar
        inflater.inflate(R.menu.menu_search, menu);

        // Get the SearchView and its menu item
        final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // Looked up again as a MenuItem so the focus listener can collapse it.
        final MenuItem searchItem = menu.findItem(R.id.search);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // setQuery with submit set to false clears the text without calling
                    // onQueryTextSubmit.
                    searchItem.collapseActionView();
                    searchView.setQuery("", false);
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so the SearchView's default action
                // does not run. Filtering happens in onQueryTextChange instead.
                return true;
            }

            @Override
            public final boolean onQueryTextChange(String query) {
                try {
                    queryLength = query.length();

                    // Clears the shared list in place. The parallel arrays still hold every entry
                    // from the last onResume, so filtering always starts from that full set.
                    entries.clear();
                    // Keep only the entries whose title starts with the query, ignoring case
                    for (int i = 0; i < titles.length; ++i) {
                        // The length check keeps subSequence within bounds. For example, query
                        // "ab" matches "Abc" but skips "a". An empty query matches every title,
                        // which restores the full list.
                        if (queryLength <= titles[i].length()) {
                            final CharSequence subSequence = titles[i].subSequence(0, queryLength);
                            if (query.toString().equalsIgnoreCase((String) subSequence)) {
                                Object selectedItem;
                                try {
                                    // A fresh object is made with the no-argument constructor and
                                    // filled from index i of each array. The String-argument
                                    // methods used here mirror the getters read in onResume.
                                    Constructor<?> con = Class.forName("o.\u144a").getDeclaredConstructor(new Class<?>[0]);
                                    selectedItem = con.newInstance(new Object[0]);
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                String value = keys[i];
                                try {
                                    Method mth = Class.forName("o.\u144a").getMethod("\u02ca", new Class<?>[]{String.class});
                                    // new String[]{value} is taken as the varargs array of invoke,
                                    // so value becomes the single argument.
                                    mth.invoke(selectedItem, new String[]{value});
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                value = categories[i];
                                try {
                                    Method mth = Class.forName("o.\u144a").getMethod("\u02bb", new Class<?>[]{String.class});
                                    mth.invoke(selectedItem, new String[]{value});
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                value = subtitles[i];
                                try {
                                    Method mth = Class.forName("o.\u144a").getMethod("\u02bc", new Class<?>[]{String.class});
                                    mth.invoke(selectedItem, new String[]{value});
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                value = descriptions[i];
                                try {
                                    Method mth = Class.forName("o.\u144a").getMethod("\u037a", new Class<?>[]{String.class});
                                    mth.invoke(selectedItem, new String[]{value});
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                value = durations[i];
                                try {
                                    Method mth = Class.forName("o.\u144a").getMethod("\u141d", new Class<?>[]{String.class});
                                    mth.invoke(selectedItem, new String[]{value});
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                value = dates[i];
                                try {
                                    Method mth = Class.forName("o.\u144a").getMethod("\u02bd", new Class<?>[]{String.class});
                                    mth.invoke(selectedItem, new String[]{value});
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                value = imageUrls[i];
                                try {
                                    Method mth = Class.forName("o.\u144a").getMethod("\u02cb", new Class<?>[]{String.class});
                                    mth.invoke(selectedItem, new String[]{value});
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                value = titles[i];
                                try {
                                    Method mth = Class.forName("o.\u144a").getMethod("\u02ce", new Class<?>[]{String.class});
                                    mth.invoke(selectedItem, new String[]{value});
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                value = links[i];
                                try {
                                    Method mth = Class.forName("o.\u144a").getMethod("\u02cf", new Class<?>[]{String.class});
                                    mth.invoke(selectedItem, new String[]{value});
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                value = thumbnails[i];
                                try {
                                    Method mth = Class.forName("o.\u144a").getMethod("\u1fbe", new Class<?>[]{String.class});
                                    mth.invoke(selectedItem, new String[]{value});
                                } catch (Throwable throwable) {
                                    throw throwable.getCause();
                                }
                                // Matches are added in array order, which is the order onResume
                                // read the entries in.
                                entries.add(selectedItem);
                            }
                        }
                    }
                    try {
                        final Constructor<?> con = Class.forName("o.\u1420").getDeclaredConstructor(List.class, Activity.class, Integer.TYPE);
                        // A new adapter wraps the refilled list.
                        listAdapter = (BaseAdapter) con.newInstance(entries, getActivity(), 0);
                    } catch (Throwable throwable) {
                        throw throwable.getCause();
                    }

                    favoriteList.setAdapter(listAdapter);
                    // Returning false lets the SearchView perform its default action, such as
                    // showing suggestions.
                    return false;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });
    }

    // Builds a string of lengthFactor * 17 + 3 bytes. The first byte is base + 55, and each later
    // byte is the previous one minus ENCODED_STRINGS[position] plus 4, with the first read at
    // index offset + 5. A lengthFactor of 1 gives 20 bytes and reads 19 table bytes.
    private static String decodeString(int offset, int base, int lengthFactor) {
        int position = offset + 4;
        int index = 0;
        int length = lengthFactor * 17 + 3;
        int value = base + 55;
        byte[] data = ENCODED_STRINGS;
        byte[] out = new byte[length];
        while (true) {
            int current = index;
            index++;
            // The (byte) cast keeps the low 8 bits, so values outside -128 to 127 wrap around.
            out[current] = (byte) value;
            if (index == length) {
                // Same conversion as the listener's decoder: each byte becomes one char with high
                // byte 0, and the result is interned.
                return new String(out, 0).intern();
            }
            position++;
            value = value - data[position] + 4;
        }
    }

    // Logs down to three levels and passes the rest to traceBack. With i = 4, i1 is 3 and i2 is 2,
    // so traceBack(1) runs and 2, 3 and 4 are then logged.
    private void traceNested(int i) {
        if (i > 0) {
            int i1 = i - 1;
            if (i1 > 0) {
                int i2 = i1 - 1;
                if (i2 > 0) {
                    traceBack(i2 - 1);
                }
                Log.e(decodeString(ENCODED_STRINGS[48], ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(i2));
            }
            Log.e(decodeString(ENCODED_STRINGS[5], ENCODED_STRINGS[15], ENCODED_STRINGS[19]), String.valueOf(i1));
        }
        Log.e(decodeString(logKeyBase >>> 1, ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(i));
    }

    // Calls itself with i - 2, so the counter falls by two per level. With i = 5 it logs 0 through
    // 5, deepest first, and an input of 0 or less only logs i.
    private void traceRecursive(int i) {
        if (i > 0) {
            int i1 = i - 1;
            if (i1 > 0) {
                traceRecursive(i1 - 1);
            }
            Log.e(decodeString(23, ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(i1));
        }
        Log.e(decodeString(ENCODED_STRINGS[43], ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(i));
    }

    // Passes i - 1 to tracePair and then logs i. An input of 0 or less only logs.
    private void traceForward(int i) {
        if (i > 0) {
            tracePair(i - 1);
        }
        Log.e(decodeString(logKeyBase + 3, ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(i));
    }

    // Calls traceForward, which makes traceEntry, traceNested, traceBack, traceForward, tracePair
    // and traceRecursive one chain. The counter shrinks on every call, so the chain ends.
    private void traceBack(int i) {
        if (i > 0) {
            traceForward(i - 1);
        }
        Log.e(decodeString(ENCODED_STRINGS[41], ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(i));
    }

    // Passes i - 1 to traceNested, then logs i.
    private void traceEntry(int i) {
        if (i > 0) {
            traceNested(i - 1);
        }
        Log.e(decodeString(ENCODED_STRINGS[13], ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(i));
    }

    // With i = 3, i1 is 2, so traceRecursive(1) runs and 2 and 3 are then logged.
    private void tracePair(int i) {
        if (i > 0) {
            int i1 = i - 1;
            if (i1 > 0) {
                traceRecursive(i1 - 1);
            }
            Log.e(decodeString(25, ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(i1));
        }
        Log.e(decodeString(ENCODED_STRINGS[28], ENCODED_STRINGS[19], ENCODED_STRINGS[19]), String.valueOf(i));
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
