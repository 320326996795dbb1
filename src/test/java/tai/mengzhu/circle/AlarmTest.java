/*
 * Drives the alarm page of ClockActivity under Robolectric the way a user would: tapping the add
 * button, filling AddclockActivity, long-pressing rows and flipping switches. The list is then
 * read back through fresh adapter rows. Each test reopens page 0 in @Before, so the list starts
 * from the stored alarms, which in fresh storage are the two defaults. The last test also runs
 * ClockService by hand and advances the main looper's clock to see alarms ring as notifications.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Ui.click;
import static tai.mengzhu.circle.Ui.idle;
import static tai.mengzhu.circle.Ui.idleFor;
import static tai.mengzhu.circle.Ui.opened;
import static tai.mengzhu.circle.Ui.withText;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.gnoiyq.ninisz.ghgh.R;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddclockActivity;
import tai.mengzhu.circle.activty.ClockActivity;
import tai.mengzhu.circle.service.ClockService;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private ClockActivity tools;
    private ListView list;

    @Before
    public void openAlarms() {
        tools = Ui.tools(0);
        list = tools.findViewById(R.id.clockItmesList);
    }

    /**
     * Inflates a new row with no recycled view each time, so the text reflects the adapter's
     * current data rather than an earlier row.
     */
    private String text(int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private boolean switchedOn(int position) {
        return ((Switch) list.getAdapter().getView(position, null, list).findViewById(R.id.switch_on)).isChecked();
    }

    /**
     * Calls the long-click listener directly with a null view and id 0, so this works only while
     * the listener relies on the position alone.
     */
    private void longPress(int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
        idle();
    }

    /** Adds an alarm the way a user does, through the add button and AddclockActivity. */
    private void addAlarm(int hour, int minute, int repeat, int vibrate) {
        // Without overlay permission the add button opens the overlay setting instead, as the next
        // test checks, so the permission is granted first.
        ShadowSettings.setCanDrawOverlays(true);
        click(tools.findViewById(R.id.set_alarm));
        AddclockActivity add = opened(tools, AddclockActivity.class);
        TimePicker picker = add.findViewById(R.id.time_picker);
        picker.setHour(hour);
        picker.setMinute(minute);
        click(add.findViewById(repeat));
        click(add.findViewById(vibrate));
        click(add.findViewById(R.id.btn_save));
        assertTrue(add.isFinishing());
    }

    @Test
    public void defaultAlarmsAreShownAndCannotBeDeleted() {
        assertEquals(2, list.getCount());
        assertEquals("7:30", text(0, R.id.tv_time));
        assertEquals("每天", text(0, R.id.tv_repeat));
        assertEquals("振动：是", text(0, R.id.tv_vibrate));
        assertEquals("8:30", text(1, R.id.tv_time));
        assertEquals("仅一次", text(1, R.id.tv_repeat));
        longPress(1);
        assertEquals("默认闹钟不能删除", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getCount());
    }

    @Test
    public void addButtonWithoutOverlayPermissionOpensTheSetting() {
        ShadowSettings.setCanDrawOverlays(false);
        click(tools.findViewById(R.id.set_alarm));
        // The tap's intent is only recorded by Robolectric, so the setting screen's action is read
        // back from the shadow.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(tools).getNextStartedActivity().getAction());
    }

    @Test
    public void addedAlarmIsListedAndTheServiceRestarted() {
        addAlarm(9, 5, R.id.rb_once, R.id.rb_no_vibrate);
        assertEquals(3, list.getCount());
        assertEquals("9:05", text(2, R.id.tv_time));
        assertEquals("仅一次", text(2, R.id.tv_repeat));
        assertEquals("振动：否", text(2, R.id.tv_vibrate));
        assertTrue(switchedOn(2));
        // Saving an alarm starts ClockService again so it loads the new one; the shadow only
        // records that start.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        assertEquals(ClockService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void longPressDeletesOnlyOnConfirm() {
        addAlarm(9, 5, R.id.rb_every_day, R.id.rb_vibrate);
        longPress(2);
        Dialog dialog = Ui.dialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(withText(root, "提示").isShown());
        assertTrue(withText(root, "您确定删除吗").isShown());
        click(withText(root, "取消"));
        assertFalse(dialog.isShowing());
        assertEquals(3, list.getCount());

        // Cleared so the peek below sees the start caused by the deletion, not the one left by
        // addAlarm.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        longPress(2);
        click(withText(Ui.dialog().getWindow().getDecorView(), "确定"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getCount());
        // The service reloads, so the deleted alarm no longer rings.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        assertEquals(ClockService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void switchTurnsAnAlarmOffAndOn() {
        // The clicked row is a fresh unattached view and switchedOn inflates another, so the
        // assert sees the state the click stored, not just the toggled widget.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.switch_on));
        assertFalse(switchedOn(0));
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.switch_on));
        assertTrue(switchedOn(0));
    }

    @Test
    public void serviceRingsEachAlarmAtItsTime() {
        // Both defaults are switched off first so that only the two added alarms can ring.
        for (int position = 0; position < 2; position++) {
            click(list.getAdapter().getView(position, null, list).findViewById(R.id.switch_on));
        }
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 3);
        // Matches the list's format of an unpadded hour and a two-digit minute, for example 9:05.
        String time = at.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", at.get(Calendar.MINUTE));
        addAlarm(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), R.id.rb_once, R.id.rb_vibrate);
        addAlarm(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), R.id.rb_every_day, R.id.rb_no_vibrate);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        // The recorded start intent is replayed into a service built here, because Robolectric
        // does not run started services itself; 0 is the flags and 1 the start id.
        Robolectric.buildService(ClockService.class, start).create().startCommand(0, 1);
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        // One minute of looper time falls short of alarms set three minutes ahead, so nothing has
        // rung yet; the next three minutes, four in total, pass them.
        idleFor(60_000);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        idleFor(3 * 60_000);
        List<Notification> rung = shadowOf(notifications).getAllNotifications();
        // Both added alarms ring at the same minute, one notification each.
        assertEquals(2, rung.size());
        assertEquals(time, rung.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Only the 仅一次 alarm was set to vibrate, and its vibration is recorded as 3000 ms.
        assertEquals(3000, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        // 仅一次 is now off, 每天 stays on and rings again the next day.
        list = Ui.tools(0).findViewById(R.id.clockItmesList);
        assertFalse(switchedOn(2));
        assertTrue(switchedOn(3));
        notifications.cancelAll();
        // Advancing a whole day reaches the same minute again, when only the daily alarm is still
        // on.
        idleFor(24 * 60 * 60_000);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }
}
