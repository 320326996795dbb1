/*
 * Adapts the given ClockBean list to item_clock rows for a list view. Each row's switch writes
 * isSwitchOn for that alarm's id into the clocks table and then posts AddclockEvent so subscribers
 * reload. The list is kept as passed in, not copied.
 */
package tai.mengzhu.circle.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Switch;
import android.widget.TextView;

import com.gnoiyq.ninisz.ghgh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.entity.AddclockEvent;
import tai.mengzhu.circle.entity.ClockBean;
import tai.mengzhu.circle.util.ClockDatabaseHelper;

/**
 * Alarm rows; the switch turns the alarm on or off in the clocks table.
 */
public class ClockAdapter extends BaseAdapter {
    private final Context context;
    private final List<ClockBean> clocks;

    public ClockAdapter(Context context, List<ClockBean> clocks) {
        this.context = context;
        this.clocks = clocks;
    }

    @Override
    public int getCount() {
        return clocks.size();
    }

    @Override
    public Object getItem(int position) {
        return clocks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's id in the clocks table serves as the item id.
        return clocks.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old content, so every field and the switch listener are reset
        // below for the current position.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_clock, parent, false);
        ClockBean clock = clocks.get(position);
        ((TextView) view.findViewById(R.id.tv_time)).setText(clock.getTime());
        ((TextView) view.findViewById(R.id.tv_repeat)).setText(clock.getRepeat());
        ((TextView) view.findViewById(R.id.tv_vibrate)).setText("振动：" + clock.getIfVibrate());
        Switch switchOn = view.findViewById(R.id.switch_on);
        // Cleared before setChecked; otherwise setting a recycled row's state would fire the
        // previous row's listener and write that value to another alarm's row.
        switchOn.setOnCheckedChangeListener(null);
        switchOn.setChecked(clock.getIsSwitchOn() == 1);
        // The lambda captures this position's clock, so the update targets its id; switching off
        // stores 0, on stores 1.
        switchOn.setOnCheckedChangeListener((button, isChecked) -> {
            ContentValues values = new ContentValues();
            values.put("isSwitchOn", isChecked ? 1 : 0);
            ClockDatabaseHelper helper = new ClockDatabaseHelper(context, "Items.db", null, 1);
            helper.getWritableDatabase().update("clocks", values, "id=?", new String[]{String.valueOf(clock.getId())});
            helper.close();
            // Posted after the update so subscribers reload with the new state.
            EventBus.getDefault().post(new AddclockEvent());
        });
        return view;
    }
}
