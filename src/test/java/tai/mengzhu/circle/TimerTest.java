/*
 * Covers the stopwatch, countdown and pomodoro pages of ClockActivity. The tests tap their
 * buttons, advance the main looper's clock with Ui.idleFor, then read the displayed text.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.Ui.click;
import static tai.mengzhu.circle.Ui.idleFor;

import android.view.View;
import android.widget.TextView;

import com.gnoiyq.ninisz.ghgh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.ClockActivity;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    private static String text(ClockActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stopwatchStartsAndPauses() {
        ClockActivity tools = Ui.tools(1);
        // Robolectric's window never reports itself visible, which a Chronometer waits for.
        tools.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        click(tools.findViewById(R.id.tv_zjs));
        assertEquals("暂停计时", text(tools, R.id.tv_zjs));
        // 5.5 seconds leaves a margin past the fifth tick, so the display reads 00:05.
        idleFor(5_500);
        assertEquals("00:05", text(tools, R.id.chronometer_zjs));
        click(tools.findViewById(R.id.tv_zjs));
        assertEquals("开始计时", text(tools, R.id.tv_zjs));
        // While paused, five more seconds change nothing.
        idleFor(5_000);
        assertEquals("00:05", text(tools, R.id.chronometer_zjs));
    }

    @Test
    public void pickedCountdownRunsToItsEnd() {
        ClockActivity tools = Ui.tools(1);
        // The countdown button swaps panel cons1 for cons2, which starts at ten minutes.
        click(tools.findViewById(R.id.djs_btn));
        assertEquals(View.VISIBLE, tools.findViewById(R.id.cons2).getVisibility());
        assertEquals(View.GONE, tools.findViewById(R.id.cons1).getVisibility());
        assertEquals("00:10:00", text(tools, R.id.tv_djs_time));
        click(tools.findViewById(R.id.tv_djs_time));
        // The picker's wheels are hours, minutes and seconds, so this sets three seconds.
        Ui.pick(0, 0, 3);
        assertEquals("00:00:03", text(tools, R.id.tv_djs_time));

        click(tools.findViewById(R.id.tv_djs));
        assertEquals("暂停计时", text(tools, R.id.tv_djs));
        // Cleared so the null check below only sees a dialog opened by the next tap.
        ShadowDialog.reset();
        click(tools.findViewById(R.id.tv_djs_time));
        assertEquals("正在倒计时", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Each second of looper time takes one second off the display.
        idleFor(1_000);
        assertEquals("00:00:02", text(tools, R.id.tv_djs_time));
        // Two more seconds reach zero, which shows a toast and resets the button label.
        idleFor(2_000);
        assertEquals("倒计时完成", ShadowToast.getTextOfLatestToast());
        assertEquals("开始计时", text(tools, R.id.tv_djs));
    }

    @Test
    public void pomodoroCountsDownFromThirtyMinutesAndStops() {
        ClockActivity tools = Ui.tools(2);
        click(tools.findViewById(R.id.start_tomato));
        idleFor(3_000);
        // Only the prefix is checked, because the exact second after three seconds of a
        // thirty-minute countdown depends on tick timing.
        assertTrue(text(tools, R.id.tomatoView).startsWith("29:5"));
        // A second tap stops the timer and resets it to 30:00, where it stays.
        click(tools.findViewById(R.id.start_tomato));
        assertEquals("30:00", text(tools, R.id.tomatoView));
        idleFor(3_000);
        assertEquals("30:00", text(tools, R.id.tomatoView));
    }
}
