/*
 * Creates and queries one SQLite table of favourites: ten TEXT columns plus an autoincrement _id,
 * with item_key used to find and delete entries. Inserts write each ᑊ's texts onto COLUMNS by
 * position, and reads rebuild ᑊ objects column by column in _id order. The order of COLUMNS, of
 * texts() and of the ᑊ constructor must therefore stay the same.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The favourites database: one row a favourite, holding its ten texts. */
public class ᐩ extends SQLiteOpenHelper {

    private static final String TABLE = "favorites";
    private static final String KEY = "item_key";
    /**
     * Index 0 must be the key column, since query passes texts[0] to the constructor as the key.
     */
    private static final String[] COLUMNS = {KEY, "picture", "title", "link", "date", "duration", "category", "subtitle", "description", "thumbnail"};

    public ᐩ(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // For example, the finished statement starts CREATE TABLE favorites (_id INTEGER PRIMARY
        // KEY AUTOINCREMENT, item_key TEXT, picture TEXT and ends with thumbnail TEXT).
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : COLUMNS) {
            sql.append(", ").append(column).append(" TEXT");
        }
        db.execSQL(sql.append(')').toString());
    }

    /**
     * With the schema version at 1 nothing migrates; raising it would leave the existing table as
     * it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every favourite, oldest first. */
    public List ˊ() {
        return query(null, null);
    }

    /** The favourites stored under that key. */
    public List ˊ(String key) {
        return query(KEY + " = ?", new String[]{key});
    }

    /**
     * Nothing stops duplicates: inserting the same key twice adds a second row, and both come back
     * from ˊ(String) and are deleted together by ˋ.
     */
    public void ˊ(ᑊ favorite) {
        String[] texts = favorite.texts();
        ContentValues values = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            values.put(COLUMNS[i], texts[i]);
        }
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Removes the favourites stored under the key of the one given. */
    public void ˋ(ᑊ favorite) {
        getWritableDatabase().delete(TABLE, KEY + " = ?", new String[]{favorite.ˊ()});
    }

    private List<ᑊ> query(String selection, String[] args) {
        List<ᑊ> favorites = new ArrayList<ᑊ>();
        // A null selection returns every row, and ordering by _id gives insertion order.
        Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                // Cursor column i matches COLUMNS[i], because COLUMNS is also the projection.
                String[] texts = new String[COLUMNS.length];
                for (int i = 0; i < texts.length; i++) {
                    texts[i] = cursor.getString(i);
                }
                favorites.add(new ᑊ(texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7], texts[8], texts[9]));
            }
        } finally {
            // Closed in finally, so a failed read still releases the cursor.
            cursor.close();
        }
        return favorites;
    }
}
