/*
 * Stand-in for the unserved AndroidPicker library: listener of the date picker.
 */
package com.github.gzuliyujiang.wheelpicker.c;

public interface c {
    void a(int year, int month, int day);
}
