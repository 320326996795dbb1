/*
 * Schedules the switched-on alarms in memory. Each start clears the Handler queue, reads rows with
 * isSwitchOn 1 from Items.db, and posts a ring at each alarm's next occurrence. ring plays the
 * alarm tone, vibrates if asked and posts a notification. It then switches a one-time alarm off in
 * the table, or posts itself again a day later. The schedule lives only in the Handler;
 * START_STICKY asks the system to restart the service, and that start reloads the table.
 */
package tai.mengzhu.circle.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.gnoiyq.ninisz.ghgh.R;

import java.util.Calendar;

import tai.mengzhu.circle.entity.ClockBean;
import tai.mengzhu.circle.util.ClockDatabaseHelper;

/**
 * Rings the switched-on alarms of the clocks table at their time; each start reloads them. The
 * "flag" extra only names the caller.
 */
public class ClockService extends Service {
    /**
     * 24 × 60 × 60 × 1000 = 86 400 000 ms, one day.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ClockDatabaseHelper dbHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = new ClockDatabaseHelper(this, "Items.db", null, 1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clearing pending rings first keeps a second start from scheduling each alarm twice.
        handler.removeCallbacksAndMessages(null);
        // try-with-resources closes the cursor when the loop ends or throws.
        try (Cursor cursor = dbHelper.getReadableDatabase().query("clocks", null, "isSwitchOn=?",
                new String[]{"1"}, null, null, null)) {
            while (cursor.moveToNext()) {
                // isSwitchOn is passed as 1 because the query selected only such rows.
                ClockBean clock = new ClockBean(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("time")),
                        cursor.getString(cursor.getColumnIndexOrThrow("repeat")), 1,
                        cursor.getString(cursor.getColumnIndexOrThrow("ifVibrate")),
                        cursor.getString(cursor.getColumnIndexOrThrow("create_time")));
                // Expects "H:mm"; "7:05" gives hour 7 and minute 5.
                String[] time = clock.getTime().split(":");
                Calendar now = Calendar.getInstance();
                Calendar at = (Calendar) now.clone();
                at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
                at.set(Calendar.MINUTE, Integer.parseInt(time[1]));
                at.set(Calendar.SECOND, 0);
                at.set(Calendar.MILLISECOND, 0);
                // A time at or before now moves to tomorrow: at 22:15, 7:05 has passed, so the
                // ring comes at 7:05 the next day; exactly 7:05:00.000 also moves, so the delay is
                // never zero.
                if (!at.after(now)) {
                    at.add(Calendar.DAY_OF_MONTH, 1);
                }
                // The delay is the millisecond gap, 31 800 000 for the 22:15 to 7:05 example (8 h
                // 50 min).
                handler.postDelayed(() -> ring(clock), at.getTimeInMillis() - now.getTimeInMillis());
            }
        }
        return START_STICKY;
    }

    private void ring(ClockBean clock) {
        // getRingtone can return null, so playing is guarded.
        Ringtone ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) {
            ringtone.play();
        }
        // Matches the radio label 是 stored by AddclockActivity; any other value skips vibrating.
        if ("是".equals(clock.getIfVibrate())) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(3000);
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists only updates it, so doing this on each ring has
        // no other effect.
        manager.createNotificationChannel(new NotificationChannel("clock", "闹钟", NotificationManager.IMPORTANCE_HIGH));
        // The alarm id serves as notification id, so a new ring replaces that alarm's earlier
        // notification.
        manager.notify(clock.getId(), new NotificationCompat.Builder(this, "clock")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("闹钟")
                .setContentText(clock.getTime())
                .setAutoCancel(true)
                .build());
        // One-time alarms are switched off in the table and not posted again; others ring again
        // DAY after this ring.
        if ("仅一次".equals(clock.getRepeat())) {
            ContentValues values = new ContentValues();
            values.put("isSwitchOn", 0);
            dbHelper.getWritableDatabase().update("clocks", values, "id=?", new String[]{String.valueOf(clock.getId())});
        } else {
            handler.postDelayed(() -> ring(clock), DAY);
        }
    }

    @Override
    public void onDestroy() {
        // Without this, pending rings would run after the database helper is closed.
        handler.removeCallbacksAndMessages(null);
        dbHelper.close();
        super.onDestroy();
    }
}
