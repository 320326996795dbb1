/*
 * Stand-in for the unserved AndroidPicker library: the date picker dialog.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends PickerDialog<DateWheelLayout> {
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        super(activity, new DateWheelLayout(activity));
    }

    /** Sets the listener that gets the date picked on confirm. */
    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onDatePicked(getWheelLayout().getYear(), getWheelLayout().getMonth(), getWheelLayout().getDay());
        }
    }
}
