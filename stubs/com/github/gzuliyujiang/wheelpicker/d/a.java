/*
 * Stand-in for the unserved AndroidPicker library: a calendar date (month counted from 1).
 */
package com.github.gzuliyujiang.wheelpicker.d;

import java.time.LocalDate;

public class a {
    private int year;
    private final int month;
    private final int day;

    private a(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Today. */
    public static a i() {
        LocalDate today = LocalDate.now();
        return new a(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
    }

    public int c() {
        return year;
    }

    public int b() {
        return month;
    }

    public int a() {
        return day;
    }

    public void f(int year) {
        this.year = year;
    }
}
