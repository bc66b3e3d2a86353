/*
 * Pairs a Calendar date with a count; the Calendar reference is stored as given.
 */
package com.qualevia.teacher.events;

import java.util.Calendar;

public class DateCount {
    public Calendar date;
    public int count;

    public DateCount(Calendar date, int count) {
        this.date = date;
        this.count = count;
    }
}
