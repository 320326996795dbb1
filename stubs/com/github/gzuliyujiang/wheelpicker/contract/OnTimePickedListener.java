/*
 * Stand-in for the unserved AndroidPicker library: listener of the time picker.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
