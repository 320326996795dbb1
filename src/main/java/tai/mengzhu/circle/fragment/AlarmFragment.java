/*
 * Shows the rows of the SQLite table "clocks" in Items.db as a list of alarms. After a change it
 * reloads the list and restarts ClockService. initView opens the database, loads the rows, seeds
 * two default alarms when the table is empty, then refreshes. A confirmed long-press delete and an
 * AddclockEvent both refill clockList in place, notify the adapter, then stop and start
 * ClockService with a "flag" extra naming the caller. The database is opened in initView and its
 * helper is closed in onDestroyView, so loads need initView to have run first.
 */
package tai.mengzhu.circle.fragment;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.gnoiyq.ninisz.ghgh.R;
import com.kqjl.attendance.hseven.suspension.SuspendwindowService;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tai.mengzhu.circle.util.ClockDatabaseHelper;
import tai.mengzhu.circle.util.ServiceUtils;
import tai.mengzhu.circle.activty.AddclockActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.ClockAdapter;
import tai.mengzhu.circle.entity.AddclockEvent;
import tai.mengzhu.circle.entity.ClockBean;
import tai.mengzhu.circle.service.ClockService;
import tai.mengzhu.circle.view.ConfirmDialog;
import com.kqjl.attendance.hseven.suspension.util.FloatWindowHelper;
import kotlin.jvm.functions.Function0;

public class AlarmFragment extends AdFragment {
    /**
     * The adapter holds this same list instance, so it is refilled in place and never replaced.
     */
    private List<ClockBean> clockList = new ArrayList<>();
    @BindView(R.id.clockItmesList)
    ListView clockItmesList;
    @BindView(R.id.set_alarm)
    QMUIAlphaImageButton set_alarm;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    private ClockDatabaseHelper dbHelper;
    private SQLiteDatabase database;
    private ClockAdapter adapter;

    /**
     * Clears first so that repeated calls do not pile up duplicate rows. It then reads every row
     * and column with no ordering clause.
     */
    private void loadClocks() {
        clockList.clear();
        Cursor cursor = database.query("clocks", null, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            ClockBean clockItem = new ClockBean(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("time")),
                    cursor.getString(cursor.getColumnIndex("repeat")),
                    cursor.getInt(cursor.getColumnIndex("isSwitchOn")),
                    cursor.getString(cursor.getColumnIndex("ifVibrate")),
                    cursor.getString(cursor.getColumnIndex("create_time"))
            );
            clockList.add(clockItem);
            // Logs the whole list after each added row.
            Log.i("ClockActivity", clockList.toString());
        }
        cursor.close();
    }

    private void initListView() {
        adapter = new ClockAdapter(context, clockList);
        clockItmesList.setAdapter(adapter);
        clockItmesList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The check goes by list position, not by id: the first two rows shown cannot be
                // deleted, and returning false leaves the long press unconsumed.
                if (position == 0 || position == 1) {
                    Toast.makeText(activity, "默认闹钟不能删除", Toast.LENGTH_SHORT).show();
                    return false;
                }
                ConfirmDialog dialog = new ConfirmDialog(context, R.style.dialog, "您确定删除吗",
                        new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // position was captured when the dialog opened and is looked up again
                            // in clockList at confirm time.
                            int i = deleteClock(clockList.get(position));
                            // deleteClock returns 1 in every case, so the success toast follows
                            // each confirmed delete.
                            if (i == 1)
                                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                });
                dialog.setTitle("提示");
                dialog.show();
                return true;
            }
        });
    }


    /**
     * Stops ClockService before starting it, so a running instance gets a fresh start carrying
     * flag "AlarmClockFrament".
     */
    private void refreshAlarms() {
        loadClocks();
        adapter.notifyDataSetChanged();
        activity.stopService(new Intent(context, ClockService.class));
        Intent intent = new Intent(context, ClockService.class);
        activity.startService(intent.putExtra("flag", "AlarmClockFrament"));
    }

    private void openAddClock() {
        // FloatWindowHelper.checkOverlay decides when the callback runs. The callback opens
        // AddclockActivity and returns null as its Unit result.
        FloatWindowHelper.checkOverlay(requireActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(context, AddclockActivity.class);
                startActivity(intent);
                return null;
            }
        });
    }

    private int deleteClock(ClockBean clockBean) {
        // Deletes by the row id passed as text. The result of the delete call is not checked.
        database.delete("clocks", "id=?", new String[]{clockBean.getId() + ""});
        refreshAlarms();
        return 1;
    }

    /**
     * Both rows leave out id, so the table supplies it. create_time is the current epoch time in
     * milliseconds, stored as text.
     */
    private void insertDefaultClocks() {
        // 插入默认的两个闹钟
        ContentValues values1 = new ContentValues();
        values1.put("time", "7:30");
        values1.put("create_time", System.currentTimeMillis() + "");
        values1.put("repeat", "每天");
        values1.put("isSwitchOn", 1);  // 开关默认开启
        values1.put("ifVibrate", "是");   // 默认开启震动
        database.insert("clocks", null, values1);

        ContentValues values2 = new ContentValues();
        values2.put("time", "8:30");
        values2.put("create_time", System.currentTimeMillis() + "");
        values2.put("repeat", "仅一次");
        values2.put("isSwitchOn", 1);  // 开关默认开启
        values2.put("ifVibrate", "否");   // 默认不开启震动
        database.insert("clocks", null, values2);
    }

    /**
     * EventBus delivers this on the main thread, which the adapter update needs. It restarts the
     * service with flag "ClockActivity" instead of the refreshAlarms flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addclock(AddclockEvent event) {
        loadClocks();
        adapter.notifyDataSetChanged();
        activity.stopService(new Intent(activity, ClockService.class));
        Intent intent = new Intent(activity, ClockService.class);
        activity.startService(intent.putExtra("flag", "ClockActivity"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alorm;
    }

    @Override
    protected void initView() {
        showFeedAd(fl_feed);
        // The service is found by its fully qualified class name as a string. The start below
        // happens only when no instance is running.
        boolean serviceRunning = ServiceUtils.isServiceRunning(context, "tai.mengzhu.circle.service.ClockService");
        if (!serviceRunning) {
            Intent intent = new Intent(context, ClockService.class);
            activity.startService(intent.putExtra("flag", "AlarmClockFrament"));
        }

        // Opens Items.db at schema version 1. The writable handle stays open for every later
        // query, insert and delete.
        dbHelper = new ClockDatabaseHelper(context, "Items.db", null, 1);
        database = dbHelper.getWritableDatabase();
        loadClocks();
        initListView();
        activity.startService(new Intent(activity, SuspendwindowService.class));
        // Seeding happens only when no rows were loaded, for example on first launch. The refresh
        // after it then reloads, so the defaults appear in the list.
        if(clockList.isEmpty())
            insertDefaultClocks();
        // refreshAlarms runs after the default insert, so on first launch the list and the
        // service start with the defaults.
        refreshAlarms();
        // The add button only calls showAd. openAddClock is reached through onLazyLoad.
        set_alarm.setOnClickListener(v->showAd());
    }

    @Override
    protected void onLazyLoad() {
        // Posting to fl_feed runs openAddClock after the current message, once the view is
        // attached.
        fl_feed.post(() -> openAddClock());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so rows added or changed while away show up without an event.
        loadClocks();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the helper ends use of the database handle opened in initView.
        dbHelper.close();
    }
}
