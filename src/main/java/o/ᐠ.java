/*
 * Adapts a list of ᑊ objects to a list view, using each position as its item id and showing the
 * title from ˎ() in a TextView row.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import java.util.List;

/** The Favourites list's rows: each shows the text that the search matches. */
public class ᐠ extends BaseAdapter {

    private final List entries;
    private final Activity activity;

    /**
     * The third argument is ignored.
     */
    public ᐠ(List entries, Activity activity, int unused) {
        this.entries = entries;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; new rows are inflated from the latest-list item
        // layout, whose root must be a TextView for the cast to hold.
        TextView row = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.latest_lsv_item, parent, false));
        row.setText(((ᑊ) entries.get(position)).ˎ());
        return row;
    }
}
