/*
 * Opens a private SharedPreferences file once in the constructor and reuses it. Getters return the
 * given default when a key is absent. Putters use apply(), so the new value can be read at once
 * while the disk write happens later.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named SharedPreferences file.
 */
public class PreferenceHelper {
    private final SharedPreferences prefs;

    public PreferenceHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
