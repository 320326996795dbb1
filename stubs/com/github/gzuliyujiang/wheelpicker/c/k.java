/*
 * Stand-in for the unserved AndroidPicker library: listener of the time picker.
 */
package com.github.gzuliyujiang.wheelpicker.c;

public interface k {
    void a(int hour, int minute, int second);
}
