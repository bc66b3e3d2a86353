/*
 * Formats, parses and compares date-time strings, mostly in the "yyyy-MM-dd HH:mm" pattern, and
 * turns millisecond spans into Chinese relative or elapsed-time text. Each parsing method builds
 * its own SimpleDateFormat. On a ParseException it prints the stack trace and returns its starting
 * value (false, 0 or an empty string) instead of throwing. getCurrentTime supplies the
 * minute-precision "now" that isNotInFuture parses back, and hoursBetween yields decimal-hour
 * strings of the kind formatHoursMinutes splits. All methods are instance methods, so callers need
 * a DateUtils object; the formatter field is written only by formatMillis.
 */
package com.qualevia.teacher.util;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Replaced by a new formatter on every formatMillis call, so no state carries over between
     * calls.
     */
    private SimpleDateFormat formatter = null;

    /**
     * 将0.5 转换为0小时30分
     */
    private String formatHoursMinutes(String hoursDiffer) {
        String result;

        // Expects text with a dot, such as "3.5"; the part before the last dot is kept as the hour
        // count, and text without a dot makes substring get -1 and throw
        // StringIndexOutOfBoundsException.
        String hourstring = hoursDiffer.substring(0, hoursDiffer.lastIndexOf("."));
        String minusString = hoursDiffer.substring(hoursDiffer.lastIndexOf(".") + 1, hoursDiffer.length());
        // The digits after the dot are read back as a fraction of an hour: "3.5" gives 0.5 * 60 =
        // 30.0, and cutting "30.0" at its dot leaves "30", so the result is "3小时30分".
        float minusFloat = Float.parseFloat("0." + minusString) * 60;

        String str = Float.toString(minusFloat);

        String minus = str.substring(0, str.lastIndexOf("."));
        result = hourstring + "小时" + minus + "分";
        return result;

    }

    /**
     * 获得当前日期和时间的字符串，格式：yyyy-MM-dd HH:mm
     */
    public String getCurrentTime() {
        StringBuilder date = new StringBuilder();
        Time tmp = new Time();
        tmp.setToNow();
        // Time.month counts from zero, hence the +1 on the month; every field goes through
        // twoDigits, so single-digit months, days, hours and minutes get a leading zero.
        date.append(twoDigits(tmp.year));
        date.append("-");
        date.append(twoDigits((tmp.month + 1)));
        date.append("-");
        date.append(twoDigits(tmp.monthDay));
        date.append(" ");
        date.append(twoDigits(tmp.hour));
        date.append(":");
        date.append(twoDigits(tmp.minute));
        tmp = null;
        return date.toString();
    }

    /**
     * 将一位数添加'0'变成两位数
     */
    public String twoDigits(int oneDigitNumber) {
        String twoDigitNumber;
        // Only values below 10 get a prefix: 7 gives "07", 12 stays "12", and a four-digit year
        // passes unchanged.
        if (oneDigitNumber < 10) {
            twoDigitNumber = "0" + oneDigitNumber;
        } else {
            twoDigitNumber = oneDigitNumber + "";
        }
        return twoDigitNumber;
    }

    /**
     * 计算时间差
     *
     * @param startTime 起始时间
     * @param endTime   结束时间
     */
    public String getTimeAgo(Date startTime, Date endTime) {
        String timeAgo = null;
        // Returns null when either date is null. The thresholds rise from one minute to four
        // weeks, and each branch truncates by integer division: 90,000 ms is below one hour and
        // gives 90000 / 1000 / 60 = 1, "1分钟前". A negative span, where end precedes start, lands in
        // the seconds branch.
        if (startTime != null && endTime != null) {
            long timespan = Long.valueOf(endTime.getTime() - startTime.getTime());
            if (timespan < 60 * 1000) {
                timeAgo = timespan / 1000 + "秒前";
            } else if (timespan < 60 * 60 * 1000) {
                timeAgo = timespan / 1000 / 60 + "分钟前";
            } else if (timespan < 1 * 24 * 60 * 60 * 1000) {
                timeAgo = timespan / 60 / 60 / 1000 + "小时前";
            } else if (timespan < 7 * 24 * 60 * 60 * 1000) {
                timeAgo = timespan / 1000 / 60 / 60 / 24 + "天前";
            } else if (timespan < 4L * 7 * 24 * 60 * 60 * 1000) {
                timeAgo = timespan / 1000 / 60 / 60 / 24 / 7 + "周前";
            } else {
                // 转换为标准时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // From four weeks on, the absolute start time is shown instead, with seconds and
                // fixed at UTC+8 whatever the device zone.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
                timeAgo = sdf.format(startTime);
            }
        }

        return timeAgo;
    }

    /**
     * String代转int
     */

    public int toInt(String s) {
        // Throws NumberFormatException for null or non-numeric text such as "12a".
        return Integer.parseInt(s);
    }


    /**
     * 计算时间差
     *
     * @param startTime 起始时间
     * @param endTime   结束时间
     */
    public String formatElapsed(Date startTime, Date endTime) {
        String resultStr = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 获得两个时间的毫秒时间差异
        long diff = endTime.getTime() - startTime.getTime();
        // Each unit is the whole span truncated, not a remainder; remainders come from subtracting
        // the larger unit. So 26 h 5 min gives day 1, hour 26, hourThis 26 - 24 = 2, minThis 1565
        // - 26 * 60 = 5, and "1天2小时5分". Both dates must be non-null.
        long day = diff / (1000 * 60 * 60 * 24);// 天
        long hour = diff / (1000 * 60 * 60);// 小时
        long min = diff / (1000 * 60);// 分钟
        long second = diff / (1000);// 秒
        long hourThis = hour - day * 24;// 剩下的小时
        String hourStr = "";
        hourStr += hour;
        long minThis = min - hour * 60;// 剩下的分钟
        // Under one day the day part is dropped and total hours are shown, e.g. "3小时5分".
        if (day > 0) {
            resultStr = day + "天" + hourThis + "小时" + minThis + "分";
        } else
            resultStr = hour + "小时" + minThis + "分";

        return resultStr;
    }

    /**
     * 获取某年某月天数
     */
    public int getDaysInMonth(int year, int month) {
        // month is 1-based, with 2 as February; any other value not 4, 6, 9 or 11, including
        // out-of-range ones, yields 31.
        boolean runNian = isLeapYear(year);
        int days;
        if (runNian && month == 2) {
            days = 29;
        } else if (!runNian && month == 2) {
            days = 28;
        } else if (month == 4
                || month == 6
                || month == 9
                || month == 11) {
            days = 30;
        } else {
            days = 31;
        }

        return days;
    }

    /**
     * 判断是否是闰年
     */
    public boolean isLeapYear(int year) {
        // Gregorian rule: 2000 and 1996 are leap years, 1900 is not.
        return (year % 400 == 0) || (year % 4 == 0 && year % 100 != 0);
    }


    /**
     * 计算时间差
     *
     * @param startTime 起始时间
     * @param endTime   结束时间
     */
    public String formatTimeDifference(Date startTime, Date endTime) {
        String resultStr = null;
        // 获得两个时间的毫秒时间差异
        long diff = endTime.getTime() - startTime.getTime();
        // Unlike formatElapsed, hours, minutes and seconds here are remainders within the larger
        // unit, so 26 h 5 min gives 1, 2, 5; the seconds only reach the console line.
        long day = diff / (1000 * 60 * 60 * 24);
        long hour = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
        long min = (((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60));
        long second = ((((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

        System.out.println("时间相差：" + day + "天" + hour + "小时" + min + "分钟" + second + "秒。");
        // The day count is always included, so a span under a day reads like "0天3小时5分".
        if (day > 0) {
            resultStr = day + "天" + hour + "小时" + min + "分";
        } else
            resultStr = day + "天" + hour + "小时" + min + "分";

        return resultStr;
    }


    public long parseTimeMillis(String timeString) {
        // Returns 0 when the text does not match "yyyy-MM-dd HH:mm"; the parse uses the device's
        // default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        long timeMillis = 0;
        try {
            Date date = format.parse(timeString);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * 计算两个时间相差的小时 （例如距离3.5小时 3小时30分）
     */
    public String hoursBetween(String start_time, String end_time) {
        // Returns "" if either string fails to parse. The millisecond difference becomes a float
        // hour count: 12,600,000 ms gives 3.5 and "3.5", while a whole number of hours still
        // prints as "3.0".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String hoursDiffer = "";
        long diff;
        try {
            Date start = format.parse(start_time);
            Date end = format.parse(end_time);
            diff = end.getTime() - start.getTime();
            String numString = Long.toString(diff);
            float minues = Float.parseFloat(numString);
            float diffefloat = (minues / (1000 * 60 * 60));
            hoursDiffer = Float.toString(diffefloat);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hoursDiffer;
    }


    /**
     * 判断第二个时间是否不早于第一个时间   参数格式：yyyy-MM-dd HH:mm
     */
    public boolean isNotEarlierThan(String timeEarlier, String timeLater) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Equal times give true; unparseable input gives false.
        boolean result = false;
        long diff = 0;
        try {
            Date earlier = format.parse(timeEarlier);
            Date later = format.parse(timeLater);
            diff = later.getTime() - earlier.getTime();
            result = diff >= 0 ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取字符串类型时间的不同部分的值， 可以获取年，月，日，时，分
     *
     * @param timeString 字符串类型时间
     * @param part       要获取的部分：1 年，2 月，3 日，4 时，5 分
     * @return 年:2010, 月:01, 日:02, 时:12, 分:23
     */
    public String getDatePart(String timeString, int part) {
        String result = null;

        // Expects "yyyy-MM-dd HH:mm": parts are cut between the first and last '-', the space and
        // the last ':', and leading zeros such as in "01" are kept.
        String year = timeString.substring(0, timeString.indexOf("-"));
        String month = timeString.substring(timeString.indexOf("-") + 1,
                timeString.lastIndexOf("-"));
        String day = timeString.substring(timeString.lastIndexOf("-") + 1,
                timeString.indexOf(" "));
        String hour = timeString.substring(timeString.indexOf(" ") + 1,
                timeString.lastIndexOf(":"));
        String minute = timeString.substring(timeString.lastIndexOf(":") + 1,
                timeString.length());

        // Any part outside 1 to 5 returns null.
        switch (part) {
            case 1:
                result = year;
                break;
            case 2:
                result = month;
                break;
            case 3:
                result = day;
                break;
            case 4:
                result = hour;
                break;
            case 5:
                result = minute;
                break;
            default:
                result = null;
                break;
        }

        return result;
    }

    /**
     * 将时间中的 时、分、秒 去掉
     *
     * @param timeString  yyyy-MM-dd HH:mm:ss
     * @return yyyy-MM-dd
     */
    public String removeSeconds(String timeString) {
        String result = "";
        // Keeps everything before the last space, dropping the whole time portion; text with no
        // space throws StringIndexOutOfBoundsException.
        int index = timeString.lastIndexOf(" ");
        result = timeString.substring(0, index);

        return result;
    }

    /**
     * 日期时间字符串是否在当前时间之后
     *
     * @param timeString 字符串，格式：yyyy-MM-dd HH:mm
     */
    public boolean isNotInFuture(String timeString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        boolean result = false;
        long diff = 0;
        Date time, currentTime = null;
        try {
            time = format.parse(timeString);
            // Now is cut down to the minute by getCurrentTime, so the result is true when
            // timeString is the current minute or later, and false on a parse failure.
            currentTime = format.parse(getCurrentTime());
            diff = currentTime.getTime() - time.getTime();
            result = diff <= 0 ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * 毫秒转时间 yyyy-MM-dd HH:mm
     *
     * @param milliSecond 毫秒
     */
    public String formatMillis(long milliSecond) {
        String str = "";
        Date date = new Date(milliSecond);
        // Uses the device's default time zone, unlike the fixed UTC+8 in getTimeAgo.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        str = formatter.format(date);

        return str;
    }

    /**
     * 判断第二个时间是否不早于第一个时间 参数格式：yyyy-MM-dd
     */
    public boolean isNotEarlierDate(String timeEarlier, String timeLater) {
        // Compares whole days only; equal dates give true and unparseable input gives false.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        boolean result = false;
        long diff = 0;
        try {
            Date earlier = format.parse(timeEarlier);
            Date later = format.parse(timeLater);
            diff = later.getTime() - earlier.getTime();
            result = diff >= 0 ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }


}
