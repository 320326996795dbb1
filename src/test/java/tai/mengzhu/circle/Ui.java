/*
 * Static helpers shared by the Robolectric tests. They tap a view and drain the paused main
 * looper, open activities from recorded intents, find views by text and set picker dialogs.
 * Nothing runs on the main thread until idle or idleFor is called, so each helper that triggers
 * work idles afterwards.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.ClockActivity;

/** Steps a user takes in the tests. */
final class Ui {

    static void idle() {
        // Runs tasks already due without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the looper's clock forward, running each delayed task as its time comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps and lets the main thread run what the tap posted. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Opens the tools screen on the given page. */
    static ClockActivity tools(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockActivity.class).putExtra("type", type);
        // setup() takes the activity through create, start and resume before it is returned.
        ClockActivity activity = Robolectric.buildActivity(ClockActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Asserts that the activity opened the given screen, and opens it. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so successive calls see successive starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Pre-order walk: a parent comes before its children, which keeps the order stable for pick.
     */
    static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    static View withText(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        // Returns null when nothing matches; callers that chain isShown() then fail with a
        // NullPointerException.
        return null;
    }

    static Dialog dialog() {
        // Returns the most recently shown dialog, which may already be dismissed.
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the wheels of the open picker to the values, in order, and confirms. */
    static void pick(int... values) {
        View root = dialog().getWindow().getDecorView();
        // Values map to pickers in tree order; more pickers than values throws
        // ArrayIndexOutOfBoundsException.
        int i = 0;
        for (View view : views(root)) {
            if (view instanceof NumberPicker) {
                ((NumberPicker) view).setValue(values[i++]);
            }
        }
        click(withText(root, "确定"));
    }
}
