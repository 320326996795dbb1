/*
 * Stand-in for the unserved AndroidPicker library: the date picker dialog.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class a extends PickerDialog<DateWheelLayout> {
    private com.github.gzuliyujiang.wheelpicker.c.c listener;

    public a(Activity activity) {
        super(activity, new DateWheelLayout(activity));
    }

    /** Sets the listener that gets the date picked on confirm. */
    public void B(com.github.gzuliyujiang.wheelpicker.c.c listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.a(A().getYear(), A().getMonth(), A().getDay());
        }
    }
}
