/*
 * Stand-in for the unserved AndroidPicker library: hour, minute and second wheels (24 hours).
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;

    public TimeWheelLayout(Context context) {
        super(context);
        hour = addWheel(23);
        minute = addWheel(59);
        second = addWheel(59);
    }

    private NumberPicker addWheel(int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMaxValue(max);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Mode 1 shows the seconds wheel; the other modes leave it out. */
    public void setTimeMode(int mode) {
        second.setVisibility(mode == 1 ? VISIBLE : GONE);
    }

    public int getHour() {
        return hour.getValue();
    }

    public int getMinute() {
        return minute.getValue();
    }

    public int getSecond() {
        return second.getVisibility() == VISIBLE ? second.getValue() : 0;
    }
}
