/*
 * Callers in this code open "Items.db" at version 1. onCreate builds the clocks table on the first
 * open, and onUpgrade leaves an existing table unchanged.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the alarm database with its table clocks.
 */
public class ClockDatabaseHelper extends SQLiteOpenHelper {

    public ClockDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes; isSwitchOn holds 1 or 0, the
        // other columns are text.
        db.execSQL("CREATE TABLE clocks (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, repeat TEXT,"
                + " isSwitchOn INTEGER, ifVibrate TEXT, create_time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
