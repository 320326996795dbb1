/*
 * On save it reads the TimePicker and both radio groups into ContentValues and inserts them into
 * the clocks table of Items.db. It then posts AddclockEvent so subscribers reload, and finishes.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import butterknife.BindView;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.AddclockEvent;
import tai.mengzhu.circle.util.ClockDatabaseHelper;

/**
 * Adds an alarm: time, repeat (每天 / 仅一次) and vibrate (是 / 否), saved switched on.
 */
public class AddclockActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addclock;
    }

    @Override
    protected void initViews() {
        showBannerAd(bannerView);
        topbar.setTitle("添加闹钟");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TimePicker timePicker = findViewById(R.id.time_picker);
        timePicker.setIs24HourView(true);
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            ContentValues values = new ContentValues();
            // Minutes are padded but hours are not, so 7:05 is stored as "7:05" and 17:30 as
            // "17:30"; ClockService splits this text on ":".
            values.put("time", timePicker.getHour() + ":" + String.format(Locale.CHINA, "%02d", timePicker.getMinute()));
            // The checked button's label is stored as is; ClockService compares repeat with 仅一次
            // and ifVibrate with 是, so the button texts must match those words.
            values.put("repeat", checkedText(R.id.rg_repeat));
            values.put("isSwitchOn", 1);
            values.put("ifVibrate", checkedText(R.id.rg_vibrate));
            values.put("create_time", System.currentTimeMillis() + "");
            // The helper creates the clocks table on first open and is closed right after the
            // insert.
            ClockDatabaseHelper helper = new ClockDatabaseHelper(context, "Items.db", null, 1);
            helper.getWritableDatabase().insert("clocks", null, values);
            helper.close();
            // Posted after the insert so subscribers read the new row.
            EventBus.getDefault().post(new AddclockEvent());
            finish();
        });
    }

    private String checkedText(int groupId) {
        RadioGroup group = findViewById(groupId);
        // Returns the label of the group's checked button, so each group needs a checked button
        // when save is pressed.
        return ((RadioButton) findViewById(group.getCheckedRadioButtonId())).getText().toString();
    }
}
