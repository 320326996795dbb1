package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * Keeps the application context for the classes that are called without one.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything can read it; before this line getContext returns null.
        instance = this;
        LitePal.initialize(this);
    }

    public static Context getContext() {
        return instance;
    }
}
