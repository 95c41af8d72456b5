package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** Holds the favourites database open while the Favourites list is shown. */
public enum ᐩ$if {
    ˊ;

    private SQLiteDatabase database;

    public void ˊ(Context context) {
        database = new ᐩ(context).getWritableDatabase();
    }

    /** Whether the database is closed. */
    public boolean ˊ() {
        return database == null || !database.isOpen();
    }

    public void ˋ() {
        database.close();
    }
}
