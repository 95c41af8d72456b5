/*
 * Shows a list of items loaded as JSON from a URL, lets the user filter it by name and opens a
 * chosen item in VideoPlayActivity. onCreateView resets the shared lists and asks a static method
 * of a class looked up by name for a boolean. When it is true, it starts LoadTask: onPreExecute
 * shows a dialog, doInBackground passes the URL to another static method, and onPostExecute turns
 * the returned String into item objects and copies their fields into parallel lists and arrays
 * before setupAdapter binds the items. Search rebuilds the items from those arrays, and strings
 * are built at run time by decodeString from byte tables.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.flurry.android.FlurryAgent;
import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list state lives in fields shared by the view code, the search and click listeners and
 * LoadTask. All of these touch it on the main thread, because LoadTask changes it only in
 * onPostExecute.
 */
public final class LatestFragment extends SherlockFragment {

    /**
     * Creates the notifier instance from a class looked up by name. A failure is unwrapped with
     * getCause and rethrown, which is why the constructor declares Throwable.
     */
    public LatestFragment() throws Throwable {
        try {
            notifier = Class.forName("o.\u1d36").getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            throw e.getCause();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        try {
            // Math.random() is in [0,1), so the truncated count is 0 to 9. A positive count starts
            // a chain of logging helpers at count - 1.
            int count = (int) (Math.random() * 10.0);
            if (count > 0) {
                logCountdownBy1(count - 1);
            }
            // Logs count at error level under a tag decoded from the static table; the value
            // affects only the log.
            Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x3e, encodedTable[11]), String.valueOf(count));
            // 把布局文件扩张为视图
            View root = inflater.inflate(R.layout.fragment_latest, group, false);

            // Without this call the fragment's onCreateOptionsMenu, which installs the search
            // listeners, is not invoked.
            setHasOptionsMenu(true);

            // 通过 findViewById()返回 ListView
            listView = (ListView) root.findViewById(R.id.lsv_latest);

            // 准备数据
            items = new ArrayList<Object>();
            // The lists are recreated on every view creation, so a new view starts empty and
            // LoadTask fills the new lists.
            ids = new ArrayList<String>();
            keys = new ArrayList<String>();
            ranks = new ArrayList<String>();
            names = new ArrayList<String>();
            urls = new ArrayList<String>();
            dates = new ArrayList<String>();
            durations = new ArrayList<String>();
            extras = new ArrayList<String>();

            // Sizing from the empty lists gives zero-length arrays. List.toArray returns a new
            // array of the list's size whenever the given one is too small, so after the third
            // append a length-2 array is replaced by a length-3 one.
            idArray = new String[ids.size()];
            keyArray = new String[keys.size()];
            rankArray = new String[ranks.size()];
            urlArray = new String[urls.size()];
            nameArray = new String[names.size()];
            dateArray = new String[dates.size()];
            durationArray = new String[durations.size()];
            extraArray = new String[extras.size()];

            try {
                // Builds an object from a class looked up by name, with the Activity as its
                // Context, and keeps it in fetcher.
                fetcher = Class.forName("o.\u1d38").getDeclaredConstructor(Context.class).newInstance(getActivity());
            } catch (Throwable e) {
                throw e.getCause();
            }
            boolean online;
            try {
                // Invokes a static method of that class with the Activity. Its Boolean result
                // decides between starting the load and showing a message.
                online = (Boolean) Class.forName("o.\u1d38").getMethod("\u02ca", Activity.class).invoke(null, getActivity());
            } catch (Throwable e) {
                throw e.getCause();
            }
            if (online) {
                String urlStart = "";
                if (decodeString(encodedTable[289], encodedTable[23] + 1, encodedTable[174]).equals(decodeString(encodedTable[289], encodedTable[23] + 1, encodedTable[174]))) {
                    urlStart = decodeString(encodedTable[226], encodedTable[7], encodedTable[138]);
                } else {
                    urlStart = decodeString(encodedTable[289], encodedTable[23] + 1, encodedTable[174]);
                }
                String urlMiddle = "";
                if (decodeString(29, 95, encodedTable[22]).equals(decodeString(encodedTable[226] - 1, encodedTable[226] - 1 + 2, encodedTable[174]))) {
                    urlMiddle = decodeString(29, 126, 54);
                } else {
                    urlMiddle = decodeString(29, 95, encodedTable[22]);
                }
                // The request URL is joined from four decoded pieces and logged before the task
                // starts.
                String url = urlStart + decodeString(-encodedTable[269], 258, 61) + urlMiddle + decodeString(encodedTable[34], 268, encodedTable[38]);
                Log.e(decodeString(encodedTable[60], encodedTable[273], -encodedTable[43]), url);
                // The URL goes in a String[] so that this array becomes the whole varargs array,
                // which doInBackground casts back to String[]. Passing the bare String would
                // create an Object[] and make that cast fail.
                new LoadTask().execute(new String[]{url});
            } else {
                String message = decodeString(decodeKey >>> 2, 231, 30);
                logCountdown((int) (Math.random() * 10.0));
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                try {
                    // Passes the Activity, two decoded strings and false to a method of notifier
                    // found by name. An exception thrown inside it is unwrapped and rethrown.
                    Class.forName("o.\u1d36").getMethod("\u02ca", Context.class, String.class, String.class, Boolean.class).invoke(notifier, getActivity(), decodeString(encodedTable[31], 162, -encodedTable[43]), decodeString(-encodedTable[159], 206, 28), false);
                } catch (Throwable e) {
                    throw e.getCause();
                }
            }

            // Clicks read from items, which search replaces. So position counts rows of the
            // current, possibly filtered list, while the extras always carry the complete arrays.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                // Inside this listener encodedTable, decodeKey and decodeString shadow the
                // fragment's static ones, so the decode calls below read this table.
                private byte[] encodedTable = {119, -124, -11, 80, -9, -1, 5, 14, 20, -13, -9, 16, -4, -9, -1, 5, 14,
                        20, -23, 1, 23, -11, -9, -1, 5, 14, 20, -18, -1, 3, 8, -6, 15, -7, 10, 3, -9, -1, 5, 14, 20,
                        -23, 21, 1, -13, 23, -7, 10, 3, -9, -1, 5, 14, 20, -24, 2, 23, -2, -9, 16, -4, -9, -1, 5, 14,
                        20, -24, 10, -1, -9, -1, 5, 14, 20, -23, 5, 18, -12, 19, -5, 11, 8, -7, 10, 3, -9, -1, 5, 14,
                        20, -6, 1, -2};
                private int decodeKey = 163;

                @Override
                public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                    try {
                        // The rank read from the item is sent rather than position, because after
                        // filtering position counts only the matching rows.
                        currentItem = items.get(position);
                        int rank;
                        try {
                            rank = (Integer) Class.forName("o.\ufb39").getMethod("\u02ca").invoke(currentItem);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }

                        // Each extra key is decoded from the listener's table; the arrays sent are
                        // the fragment's current snapshots.
                        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                        intent.putExtra(decodeString(56, encodedTable[19] - 1, encodedTable[19] - 1), rank);
                        intent.putExtra(decodeString(63, encodedTable[19] - 1, encodedTable[19]), idArray);
                        intent.putExtra(decodeString(36, encodedTable[6], encodedTable[19]), keyArray);
                        intent.putExtra(decodeString(encodedTable[19] - 1, encodedTable[19], encodedTable[19]), urlArray);
                        intent.putExtra(decodeString(decodeKey >>> 1, encodedTable[55], encodedTable[19]), nameArray);
                        intent.putExtra(decodeString(-encodedTable[54], encodedTable[19], encodedTable[19]), rankArray);
                        intent.putExtra(decodeString(72, encodedTable[55], encodedTable[19]), dateArray);
                        intent.putExtra(decodeString(49, -encodedTable[31], encodedTable[19]), durationArray);
                        intent.putExtra(decodeString(encodedTable[11], -encodedTable[4], encodedTable[19]), extraArray);
                        startActivity(intent);

                    } catch (Throwable e) {
                        // rethrow lets checked exceptions from the reflective calls escape an
                        // override that cannot declare them.
                        throw rethrow(e);
                    }
                }

                // 从本监听器的编码表解码字符串
                private String decodeString(int key, int len, int pos) {
                    // Builds len + 8 bytes. The first byte is pos * 6 + 80, and each next one is
                    // the previous plus encodedTable[i] minus 4, with i starting at 85 - key and
                    // advancing once per byte. For example, len 0 gives 8 bytes and reads entries
                    // 85 - key through 91 - key.
                    int i = 85 - key;
                    int j = pos * 6 + 80;
                    int k = 0;
                    int length = len + 8;
                    byte result[] = new byte[length];
                    while (true) {
                        result[k++] = (byte) j;
                        if (k == length) {
                            // new String(bytes, 0) maps each byte to a char with high byte 0, so
                            // negative bytes become chars 128 to 255. intern returns the shared
                            // instance for equal text.
                            return (new String(result, 0)).intern();
                        }
                        int next = encodedTable[i] + j;
                        i++;
                        j = next - 4;
                    }
                }

            });


            // Logs an analytics event through FlurryAgent, with a decoded name, each time the view
            // is created.
            FlurryAgent.logEvent(decodeString(encodedTable[76], encodedTable[204], encodedTable[7]));
            return root;
        } catch (Throwable e) {
            // Any failure here, including the unwrapped reflection errors, propagates unchecked to
            // the caller.
            throw rethrow(e);
        }
    }

    /**
     * Builds a fresh adapter over the shared items list on every call, so both the first load and
     * each search change show the list's current contents.
     */
    public final void setupAdapter() throws Throwable {
        int count = (int) (Math.random() * 10.0);
        if (count > 0) {
            logCountdownBy1(count - 1);
        }
        Log.e(decodeString(encodedTable[7], encodedTable[7] | 0xd0, encodedTable[11]), String.valueOf(count));
        // 配置 ArrayAdapter
        try {
            // The adapter is created reflectively with the Activity, the row layout, the items
            // list itself and 0.
            adapter = (ArrayAdapter) Class.forName("o.\u1423").getDeclaredConstructor(Activity.class, int.class, List.class, int.class).newInstance(getActivity(), R.layout.latest_lsv_item, items, 0);
        } catch (Throwable e) {
            throw e.getCause();
        }

        // 将 ArrayAdapter 绑定到 ListView
        listView.setAdapter(adapter);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search,menu);
        logCountdownBy1((int) (Math.random() * 10.0));

        // The action view and the menu item are both looked up by R.id.search; the listeners below
        // close over them.
        final SearchView searchView = (SearchView)menu.findItem(R.id.search).getActionView();
        final MenuItem menuItem = menu.findItem(R.id.search);

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v,boolean hasFocus) {
                // Losing focus collapses the search field and clears its text without submitting
                // it.
                if (!hasFocus) {
                    menuItem.collapseActionView();
                    searchView.setQuery("", false);
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String query) {
                try {
                    queryLength = query.length();

                    // items is cleared and refilled from the parallel arrays, so the adapter's
                    // list now holds new objects built from array data, not the ones LoadTask
                    // created.
                    items.clear();
                    for (int n = 0; n < nameArray.length; n++) {
                        // Matches names that start with the query, ignoring case. Query "ab"
                        // matches "Abc", whose first two chars "Ab" are equal to it ignoring case,
                        // and skips "A" as too short. An empty query matches every name and
                        // restores the full list. String.subSequence returns a String, so the cast
                        // holds.
                        if (queryLength <= nameArray[n].length() && query.equalsIgnoreCase(

                            (String) nameArray[n].subSequence(0, queryLength) ))
                        {
                            Object data;
                            try {
                                data = Class.forName("o.\ufb39").getDeclaredConstructor().newInstance();
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            // rankArray holds String.valueOf of ints, so parseInt gets those
                            // numbers back.
                            int rank = Integer.parseInt(rankArray[n]);
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02ca", int.class).invoke(data, rank);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                // Each field of the new item is set from the same index n of its
                                // array, which relies on the arrays staying aligned.
                                Class.forName("o.\ufb39").getMethod("\u02bb", String.class).invoke(data, extraArray[n]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02cf", String.class).invoke(data, dateArray[n]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\ufb39").getMethod("\u141d", String.class).invoke(data, durationArray[n]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02cb", String.class).invoke(data, idArray[n]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02ce", String.class).invoke(data, nameArray[n]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02ca", String.class).invoke(data, urlArray[n]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            items.add(data);
                        }
                    }
                    // The adapter is rebuilt after every text change so the ListView shows the
                    // refilled items.
                    setupAdapter();

                } catch (Throwable e) {
                    throw rethrow(e);
                }
                // Returning false leaves the SearchView's own handling of text changes in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning true marks submit as handled, so the SearchView skips its default
                // submit action; filtering has already run as the text changed.
                return true;
            }
        });
    }

    // 定义任务，让其在后台运行
    final class LoadTask extends AsyncTask {

        /**
         * This table and decodeKey shadow the fragment's static ones, so decodeString calls inside
         * the task read these bytes.
         */
        private byte[] encodedTable = {15, -34, 73, -78, 0, 22, -12, -8, 14, -5, -4, 15, 3, -1, -51, -8, 3, 75, 3, 3,
                -70, 78, -7, 9, 2, 4, -16, 6, -52, 56, 15, 1, -59, 75, -19, 22, -14, 8, -38, 58, -54, 4, 17, -13, 18,
                -6, 10, 7, -8, 9, 2, 36, -76, 49, 26, 18, 6, -5, 6, -4, -72, 38, 47, 2, 3, -6, 1, 20, -8, 9, 2, 15, 2,
                9, -12, 12, 9, 2, 3, 3, 21, 16, 7, -14, 16, -79, 38, 47, 2, 3, -6, 1, 20, -8, 9, 2, -75, 40, 48, 3, 0,
                6, -2, -18, 13, -2};
        private int decodeKey = 42;

        /**
         * Created in onPreExecute and dismissed in onPostExecute, both of which run on the main
         * thread.
         */
        private ProgressDialog progressDialog;
        private LatestFragment fragment;

        private LoadTask() {
            // The fragment is captured when the task is created. Later calls use its Activity,
            // which is null once the fragment has been detached; onPostExecute then drops the result.
            fragment = LatestFragment.this;
        }

        @Override
        protected final Object doInBackground(Object[] args) {

            try {
                // execute received a String[] as its whole varargs array, so the cast succeeds;
                // index 0 is the URL.
                String url = ((String[]) args)[0];
                try {
                    // Runs on a worker thread. Whatever the static method returns becomes
                    // onPostExecute's result, which is then treated as a String or null.
                    return Class.forName("o.\u1d38").getMethod("\u02ca", String.class).invoke(null, url);
                } catch (Throwable e) {
                    throw e.getCause();
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }


        }
        @Override
        protected final void onPostExecute(Object result) {
            try {

                // The result is cast to String here, so a non-String return from doInBackground
                // fails at this point.
                super.onPostExecute((String)result);

                // 关闭上一对话框
                if (progressDialog != null && progressDialog.isShowing()){
                    // The dialog is dismissed before the Activity check, so a detached fragment
                    // does not leave the non-cancelable dialog showing.
                    progressDialog.dismiss();
                }
                // A detached fragment, as after a rotation, has no Activity to show the result in.
                if (fragment.getActivity() == null) {
                    return;
                }

                String requestString = (String)result;
                // A null or empty response shows a decoded message as a toast, passes the same
                // text to notifier and skips parsing, so no items are added.
                if (requestString == null || requestString.length() == 0) {

                    String message = decodeString(encodedTable[17], encodedTable[17] >>> 1, encodedTable[67]);
                    fragment.logCountdown((int) (Math.random() * 10.0));
                    Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
                    try {
                        Class.forName("o.\u1d36").getMethod("\u02ca", Context.class, String.class, String.class, Boolean.class).invoke(fragment.notifier, fragment.getActivity(), decodeString(encodedTable[17], encodedTable[17] >>> 1, encodedTable[67]), decodeString(decodeKey + 4, (decodeKey + 4) & 0xf0, encodedTable[44]), false);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }

                } else {
                    try {
                        JSONObject jsondata = new JSONObject(requestString);
                        // The response must be a JSON object holding an array under a decoded key;
                        // getJSONArray throws JSONException if that key is missing or is not an
                        // array.
                        JSONArray job = jsondata.getJSONArray(decodeString(66, 53, -encodedTable[9]));
                        for (int i = 0; i < job.length(); i++) {
                            JSONObject obj = job.getJSONObject(i);
                            Object item;
                            try {
                                item = Class.forName("o.\ufb39").getDeclaredConstructor().newInstance();
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                // Each item receives its position i in the JSON array through the
                                // int setter.
                                Class.forName("o.\ufb39").getMethod("\u02ca", int.class).invoke(item, i);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }

                            // The link is a decoded prefix followed by the same JSON field that is
                            // read again below for name, since both calls decode with identical
                            // arguments.
                            String link = decodeString(encodedTable[27], encodedTable[39], 28) + obj.getString(decodeString(97, encodedTable[17], encodedTable[24]));
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02ca", String.class).invoke(item, link);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }

                            String name = obj.getString(decodeString(97, encodedTable[17], encodedTable[24]));
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02cb", String.class).invoke(item, name);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }

                            // getString throws JSONException when a key is absent. Items added
                            // before that point stay in the list.
                            String title = obj.getString(decodeString(encodedTable[24], -encodedTable[20], encodedTable[24]));
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02ce", String.class).invoke(item, title);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }

                            String date = obj.getString(decodeString(encodedTable[13], -encodedTable[40], encodedTable[31]));
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02cf", String.class).invoke(item, date);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }

                            String description = obj.getString(decodeString(encodedTable[51], -encodedTable[40], encodedTable[37]));
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02bb", String.class).invoke(item, description);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                // This field is always an empty string for loaded items. Search
                                // copies it from durationArray instead.
                                Class.forName("o.\ufb39").getMethod("\u141d", String.class).invoke(item, "");
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            fragment.items.add(item);
                        }
                    } catch (JSONException e) {
                        // After a parse failure, the items already built are kept, and the loop
                        // below still copies them into the arrays and shows them.
                        e.printStackTrace();
                        Toast.makeText(fragment.getActivity(), decodeString(encodedTable[17], encodedTable[17] >>> 1, encodedTable[67]), Toast.LENGTH_LONG).show();
                    }
                    // This builds the parallel lists in item order, so index n in idArray,
                    // rankArray, urlArray, nameArray, dateArray, durationArray and extraArray always
                    // refers to the same item. Search and the click handler both depend on that
                    // alignment.
                    for (int i = 0; i < fragment.items.size(); i++)
                    {
                        // currentItem serves as this loop's cursor; the click handler later
                        // overwrites it.
                        fragment.currentItem = fragment.items.get(i);

                        Object id;
                        try {
                            id = Class.forName("o.\ufb39").getMethod("\u02ce").invoke(fragment.currentItem);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        // ids is used through a raw reference, so the getter's result is added as
                        // it is. The other lists store String.valueOf of each result, which turns
                        // a null into "null".
                        ArrayList idList = fragment.ids;
                        idList.add(id);
                        // Each toArray call gets the previous snapshot, which is one element
                        // short, so a new array sized to the list is returned and replaces the
                        // field.
                        fragment.idArray = fragment.ids.toArray(fragment.idArray);

                        int rank;
                        try {
                            rank = (Integer) Class.forName("o.\ufb39").getMethod("\u02ca").invoke(fragment.currentItem);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        fragment.ranks.add(String.valueOf(rank));
                        fragment.rankArray = fragment.ranks.toArray(fragment.rankArray);

                        Object itemUrl;
                        try {
                            itemUrl = Class.forName("o.\ufb39").getMethod("\u02cb").invoke(fragment.currentItem);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        fragment.urls.add(String.valueOf(itemUrl));
                        fragment.urlArray = fragment.urls.toArray(fragment.urlArray);

                        Object name;
                        try {
                            name = Class.forName("o.\ufb39").getMethod("\u02cf").invoke(fragment.currentItem);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        fragment.names.add(String.valueOf(name));
                        fragment.nameArray = fragment.names.toArray(fragment.nameArray);

                        Object itemDate;
                        try {
                            itemDate = Class.forName("o.\ufb39").getMethod("\u141d").invoke(fragment.currentItem);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        fragment.dates.add(String.valueOf(itemDate));
                        fragment.dateArray = fragment.dates.toArray(fragment.dateArray);

                        Object itemDuration;
                        try {
                            itemDuration = Class.forName("o.\ufb39").getMethod("\u02bb").invoke(fragment.currentItem);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        fragment.durations.add(String.valueOf(itemDuration));
                        fragment.durationArray = fragment.durations.toArray(fragment.durationArray);

                        Object extra;
                        try {
                            extra = Class.forName("o.\ufb39").getMethod("\u02bc").invoke(fragment.currentItem);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        ArrayList extraList = fragment.extras;
                        extraList.add(extra);
                        fragment.extraArray = fragment.extras.toArray(fragment.extraArray);

                    }
                    // The adapter is bound once, after all arrays are filled, so the list and
                    // later searches see the same data.
                    fragment.setupAdapter();
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }

        }


        @Override
        protected final void onPreExecute() {

            super.onPreExecute();
            // Runs on the main thread before doInBackground. The dialog uses the fragment's
            // Activity, and the user cannot dismiss it.
            progressDialog = new ProgressDialog(fragment.getActivity());
            // The message is the loading string resource followed by a decoded suffix.
            progressDialog.setMessage(fragment.getString(R.string.loading)+ decodeString(encodedTable[2], encodedTable[4], encodedTable[4]));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // 从任务的编码表解码字符串
        private String decodeString(int key, int len, int pos) {
            // Builds pos + 3 bytes. The first byte is len + 46, and each next one is the previous
            // plus encodedTable[i] minus 3. i starts at key + 4 and advances before each read, so
            // the first entry read is key + 5. With pos 0 the result has 3 bytes and reads entries
            // key + 5 and key + 6.
            int length = pos + 3;
            int k = 0;
            int j = len + 46;
            int i = key + 4;
            byte result[] = new byte[length];
            while (true) {
                i++;
                result[k++] = (byte) j;
                if (k == length)
                    return (new String(result, 0)).intern();
                j = encodedTable[i] + j - 3;
            }
        }

    }

    /**
     * Read by the static decodeString, and its entries are also passed directly as arguments to
     * it.
     */
    private static final byte[] encodedTable = {66, 64, 66, -24, 7, -1, 7, 0, 7, -4, -73, 52, 14, 11, -71, 50, 12, 3, 7, 2, -49,
            -14, 8, 59, -51, -11, 2, -5, 16, -8, -5, 22, -22, 14, 6, 0, -9, -3, 70, -65, 9, -7, 50, -35, -5, 6, 40, -32,
            80, -45, -22, -14, -2, 9, -2, 8, 76, -34, -43, 2, 1, 10, 3, -16, 12, -5, 2, 78, 1, 1, 5, 1, -27, 8, 5, -17,
            15, 70, -66, -11, 2, 1, 10, 3, -16, 85, -83, 6, 80, -86, 9, -2, 8, 3, -4, 8, 72, -40, -36, -5, 16, -12, 5,
            10, -14, 85, -66, -11, 2, 1, 10, 3, -16, 12, -5, 2, -36, -5, 16, -12, 5, 10, -14, 85, -34, -43, 2, 1, 10, 3,
            -16, 12, -5, 2, 79, -36, -44, 1, 4, -2, 8, -7, 6, 2, 4, 6, 8, -4, 4, 3, 6, -3, 5, -1, -4, 6, -2, 2, 1, -42,
            -2, 53, -53, 50, -2, 9, -49, 47, 1, -2, 7, -49, 46, -45, 44, 5, -1, 7, 2, -6, -43, 48, 2, 46, 8, -4, -48,
            53, -47, 45, 4, -2, -1, 7, -2, 1, -44, 44, -42, 43, 5, 3, -1, -44, 41, -41, -2, 48, -1, 7, -1, -48, 50, -43,
            8, 2, 6, -1, -6, 7, -18, 16, -17, 23, -23, -5, 20, -2, 13, -7, 7, 2, -26, 11, 4, 7, 13, -2, 15, -2, 6, -12,
            12, -18, 16, -13, 0, 22, -22, 14, 6, 0, -9, -3, -4, 6, -10, -2, -11, 2, -5, 16, -8, -5, -10, 12, -4, 10, 12,
            -25, 23, 6, -26, 24, 8, -17, 12, 9, -11, 1, 5, 55, 12, 1, -58, 10, -12, 10, -13, 17, -11, 1, 5, 3, -4, 8,
            58, -64, -2, 12};
    private static int decodeKey = 85;


    // 从编码表解码字符串
    private static String decodeString(int key, int len, int pos) {
        // Builds key + 3 bytes. The first byte is 108 - pos, and each next one is the previous
        // minus encodedTable[i] plus 1, with i starting at 277 - len and advancing before each
        // read. So key 0 gives 3 bytes from entries 278 - len and 279 - len. A len that moves i
        // outside the table throws ArrayIndexOutOfBoundsException.
        int i = 277 - len;
        int k = 0;
        int length = key + 3;
        int j = 108 - pos;
        byte result[] = new byte[length];
        while (true) {
            result[k] = (byte) j;
            if (++k == length)
                return (new String(result, 0)).intern();
            i++;
            j = j - encodedTable[i] + 1;
        }
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked, and the original throwable, checked or
        // not, is thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(e); the method never returns.
        throw (T) thrown;
    }


    private ListView listView;
    /**
     * Created in the constructor and passed to the reflective calls made when there is nothing to
     * show.
     */
    Object notifier;
    private Object fetcher;
    private Object currentItem;
    int queryLength;

    /**
     * Raw list of item objects shared with the adapter; LoadTask appends to it, and search clears
     * and refills it.
     */
    ArrayList items;
    private ArrayAdapter adapter;

    /**
     * Each list grows by one entry per loaded item, and index n in every list describes the same
     * item. The arrays below are snapshots of these lists, replaced after every append.
     */
    ArrayList<String> ids;
    private ArrayList<String> keys;
    ArrayList<String> ranks;
    ArrayList<String> names;
    ArrayList<String> urls;
    ArrayList<String> dates;
    ArrayList<String> durations;
    ArrayList<String> extras;
    String[] idArray;
    String[] keyArray;
    String[] rankArray;
    String[] urlArray;
    String[] nameArray;
    String[] dateArray;
    String[] durationArray;
    String[] extraArray;

    /**
     * One of a chain of logging helpers. Each logs its argument after any deeper call, so values
     * print from smallest to largest; this one hands countdown - 1 to logCountdownBy2.
     */
    private void logCountdownBy1(int countdown) {
        if (countdown > 0) {
            logCountdownBy2(countdown - 1);
        }
        Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x104, encodedTable[11]), String.valueOf(countdown));
    }

    /**
     * Lowers the value three times before calling logCountdownBy3 and logs each value on the way
     * back. For 5 it calls logCountdownBy3(2) and then logs 3, 4 and 5.
     */
    private void logCountdownBy2(int countdown) {
        if (countdown > 0) {
            int next = countdown - 1;
            if (next > 0) {
                int afterNext = next - 1;
                if (afterNext > 0) {
                    logCountdownBy3(afterNext - 1);
                }
                Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x84, encodedTable[11]), String.valueOf(afterNext));
            }
            Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x80, encodedTable[11]), String.valueOf(next));
        }
        Log.e(decodeString(encodedTable[7], encodedTable[1], encodedTable[11]), String.valueOf(countdown));
    }

    /**
     * Passes countdown - 1 on to the next helper when it is positive, then logs its own value.
     */
    private void logCountdownBy3(int countdown) {
        if (countdown > 0) {
            logCountdownBy4(countdown - 1);
        }
        Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x112, encodedTable[11]), String.valueOf(countdown));
    }

    private void logCountdownBy4(int countdown) {
        if (countdown > 0) {
            logCountdownBy5(countdown - 1);
        }
        Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x88, encodedTable[11]), String.valueOf(countdown));
    }

    private void logCountdownBy5(int countdown) {
        if (countdown > 0) {
            logCountdownBy6(countdown - 1);
        }
        Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x86, encodedTable[11]), String.valueOf(countdown));
    }

    private void logCountdownBy6(int countdown) {
        if (countdown > 0) {
            logCountdownBy7(countdown - 1);
        }
        Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x82, encodedTable[11]), String.valueOf(countdown));
    }

    /**
     * Passes countdown - 2 back to logCountdownBy3, closing a cycle. The chain still ends, since
     * every step lowers the value and recursion stops at 0 or below; for 1 it logs 0 and then 1.
     */
    private void logCountdownBy7(int countdown) {
        if (countdown > 0) {
            int next = countdown - 1;
            if (next > 0) {
                logCountdownBy3(next - 1);
            }
            Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x110, encodedTable[11]), String.valueOf(next));
        }
        Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x8a, encodedTable[11]), String.valueOf(countdown));
    }

    /**
     * Recurses down to 0 and then logs upward, so 3 logs 0, 1, 2 and 3. A negative argument logs
     * just once.
     */
    public final void logCountdown(int countdown) {
        if (countdown > 0) {
            logCountdown(countdown - 1);
        }
        Log.e(decodeString(encodedTable[7], encodedTable[7] | 0x10e, encodedTable[11]), String.valueOf(countdown));
    }

}
