/*
 * Wraps a Calendar as a picker entry whose display text is the month, day and weekday, rebuilt
 * from the stored Calendar each time getPickerViewText is called.
 */
package com.qualevia.teacher.models;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Calendar;

public class PickerModel implements IPickerViewData {

    private Calendar calendar;

    /**
     * Keeps the caller's Calendar itself, so changing that Calendar afterwards changes the text; a
     * null calendar makes getPickerViewText throw NullPointerException.
     */
    public PickerModel(Calendar calendar){
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    @Override
    public String getPickerViewText() {
        // Calendar.MONTH is zero-based, hence the + 1: MONTH 0 becomes 1 and MONTH 11 becomes 12
        // in the text.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        return month + "月" + day + "日" + " " + getWeekDay(week);
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value, from SUNDAY as 1 to SATURDAY as 7, to its name; any value
     * outside that range matches no case and returns the empty string.
     */
    public String getWeekDay(int dayOfWeek){
        String weekStr = "";

        switch(dayOfWeek){
            case Calendar.SUNDAY:
                weekStr = "星期日";
                break;
            case Calendar.MONDAY:
                weekStr = "星期一";
                break;
            case Calendar.TUESDAY:
                weekStr = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekStr = "星期三";
                break;
            case Calendar.THURSDAY:
                weekStr = "星期四";
                break;
            case Calendar.FRIDAY:
                weekStr = "星期五";
                break;
            case Calendar.SATURDAY:
                weekStr = "星期六";
                break;
        }

        return weekStr;
    }
}
