/*
 * Stand-in for the unserved AndroidPicker library: the time picker dialog.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public class TimePicker extends PickerDialog<TimeWheelLayout> {
    private OnTimePickedListener listener;

    public TimePicker(Activity activity) {
        super(activity, new TimeWheelLayout(activity));
    }

    /** Sets the listener that gets the time picked on confirm. */
    public void setOnTimePickedListener(OnTimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onTimePicked(getWheelLayout().getHour(), getWheelLayout().getMinute(), getWheelLayout().getSecond());
        }
    }
}
