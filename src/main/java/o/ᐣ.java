/*
 * Array adapter whose rows are TextViews, each showing the text that ˏ() returns for its item.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** The Latest list's rows: each shows the text that the search matches. */
public class ᐣ extends ArrayAdapter {

    private final Activity activity;
    private final int rowLayout;

    /**
     * The last argument is ignored; the row layout is kept so getView can inflate it itself.
     */
    public ᐣ(Activity activity, int rowLayout, List items, int unused) {
        super(activity, rowLayout, items);
        this.activity = activity;
        this.rowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout's root must be a TextView, or this cast fails.
        TextView row = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(rowLayout, parent, false));
        row.setText(((\ufb39) getItem(position)).ˏ());
        return row;
    }
}
