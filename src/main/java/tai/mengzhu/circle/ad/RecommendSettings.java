/*
 * Stores one boolean under "enabled" in the private "recommend" preferences, reached through the
 * App context.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.content.SharedPreferences;

import tai.mengzhu.circle.App;

/**
 * The user's choice of personalised recommendation, on unless turned off.
 */
public class RecommendSettings {

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("recommend", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return prefs().getBoolean("enabled", true);
    }

    public static void setEnabled(boolean enabled) {
        // apply writes to disk in the background, while later reads in this process already see
        // the new value.
        prefs().edit().putBoolean("enabled", enabled).apply();
    }
}
