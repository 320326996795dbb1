/*
 * Stand-in for the unserved AndroidPicker library: the time picker dialog.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.c.k;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public class b extends PickerDialog<TimeWheelLayout> {
    private k listener;

    public b(Activity activity) {
        super(activity, new TimeWheelLayout(activity));
    }

    /** Sets the listener that gets the time picked on confirm. */
    public void B(k listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.a(A().getHour(), A().getMinute(), A().getSecond());
        }
    }
}
