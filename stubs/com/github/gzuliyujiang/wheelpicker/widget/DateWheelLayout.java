/*
 * Stand-in for the unserved AndroidPicker library: year, month and day wheels kept inside a range.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.d.a;

import java.time.YearMonth;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private a start;
    private a end;

    public DateWheelLayout(Context context) {
        super(context);
        year = addWheel();
        month = addWheel();
        day = addWheel();
    }

    private NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext()) {
            @Override
            public void setValue(int value) {
                super.setValue(value);
                limit();
            }
        };
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> limit());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Range from start to end, today selected. */
    public void u(a start, a end) {
        v(start, end, a.i());
    }

    public void v(a start, a end, a selected) {
        this.start = start;
        this.end = end;
        year.setMinValue(start.c());
        year.setMaxValue(end.c());
        year.setValue(selected.c());
        month.setValue(selected.b());
        day.setValue(selected.a());
    }

    /** Keeps month and day inside the range and the month's length. */
    private void limit() {
        if (start == null) {
            return;
        }
        int y = year.getValue();
        month.setMinValue(y == start.c() ? start.b() : 1);
        month.setMaxValue(y == end.c() ? end.b() : 12);
        int m = month.getValue();
        day.setMinValue(y == start.c() && m == start.b() ? start.a() : 1);
        day.setMaxValue(y == end.c() && m == end.b() ? end.a() : YearMonth.of(y, m).lengthOfMonth());
    }

    public int getYear() {
        return year.getValue();
    }

    public int getMonth() {
        return month.getValue();
    }

    public int getDay() {
        return day.getValue();
    }
}
