/*
 * Stand-in for the unserved AndroidPicker library: listener of the date picker.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
