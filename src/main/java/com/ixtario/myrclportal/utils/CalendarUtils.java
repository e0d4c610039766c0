/*
 * Converts between date strings and Calendar values with SimpleDateFormat in the default locale
 * and time zone. Parse failures are swallowed: the string converters return null, while the
 * Calendar converters return the current time.
 */
package com.ixtario.myrclportal.utils;

import android.support.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

    public static String toFullDateFormat(@NonNull Calendar calendar) {
        // Prints the full month name and a zero-padded day, so day 5 of March prints as "March 05"
        // followed by the year.
        DateFormat df = new SimpleDateFormat("MMMM dd yyyy");
        return df.format(calendar.getTime());
    }

    public static String toFullDateFormat(String dateTime) {
        String format = null;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // parse reads from the start of the string and ignores any trailing text, so a value
            // with a time after the date still parses.
            java.util.Date date = sf.parse(dateTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            format = toFullDateFormat(cal);
        } catch (Exception ignored) {
        }
        return format;
    }

    public static String toAppointmentDate(String dateTime) {
        String date = null;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date mDate = sf.parse(dateTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(mDate);
            date = toFullDateFormat(cal);
        } catch (Exception ignored) {
        }
        return date;
    }

    public static Calendar toCalendar(String date) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            java.util.Date mDate = sf.parse(date);
            // On failure, including a null input, cal keeps the current date and time, so callers
            // cannot tell a bad string from now.
            cal.setTime(mDate);
        } catch (Exception ignored) {
        }
        return cal;
    }

    public static Calendar toResignationCalendar(String date) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date mDate = sf.parse(date);
            cal.setTime(mDate);
        } catch (Exception ignored) {
        }
        return cal;
    }

    public static String toSimpleDateFormat(@NonNull Calendar calendar) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(calendar.getTime());
    }

}
