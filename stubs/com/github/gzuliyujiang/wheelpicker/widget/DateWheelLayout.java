/*
 * Stand-in for the unserved AndroidPicker library: year, month and day wheels kept inside a range.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.time.YearMonth;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private DateEntity start;
    private DateEntity end;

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
    public void setRange(DateEntity start, DateEntity end) {
        setRange(start, end, DateEntity.today());
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        this.start = start;
        this.end = end;
        year.setMinValue(start.getYear());
        year.setMaxValue(end.getYear());
        year.setValue(selected.getYear());
        month.setValue(selected.getMonth());
        day.setValue(selected.getDay());
    }

    /** Keeps month and day inside the range and the month's length. */
    private void limit() {
        if (start == null) {
            return;
        }
        int y = year.getValue();
        month.setMinValue(y == start.getYear() ? start.getMonth() : 1);
        month.setMaxValue(y == end.getYear() ? end.getMonth() : 12);
        int m = month.getValue();
        day.setMinValue(y == start.getYear() && m == start.getMonth() ? start.getDay() : 1);
        day.setMaxValue(y == end.getYear() && m == end.getMonth() ? end.getDay() : YearMonth.of(y, m).lengthOfMonth());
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
