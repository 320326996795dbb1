/*
 * Stand-in for the unserved AndroidPicker library: a calendar date (month counted from 1).
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.time.LocalDate;

public class DateEntity {
    private int year;
    /**
     * Month and day cannot be changed here; the library's entity has setters for them.
     */
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity today() {
        LocalDate today = LocalDate.now();
        return new DateEntity(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
