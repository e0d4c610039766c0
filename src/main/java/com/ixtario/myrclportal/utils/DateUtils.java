/*
 * Formats and parses dates for display with fixed patterns in the default locale and time zone.
 * Some patterns are shared static SimpleDateFormat instances reused by every call, and others are
 * built per call. On a failed parse or format, a method returns the current date, null or an empty
 * string, depending on the method.
 */
package com.ixtario.myrclportal.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd hh:mm:ss";
    public static final String DATE_TIME_FORMAT_TZ = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String STANDARD_DATETIME_FORMAT = "yyyy-MM-dd HH:mm a";
    public static final String STANDARD_DATE_FORMAT = "yyyy-MM-dd";
    public static final String STANDARD_TIME_FORMAT = "HH:mm:ss";
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd");
    public static final SimpleDateFormat ASSIGNMENT_DATE_FORMAT = new SimpleDateFormat(
            "dd MMM yyyy");
    public static final SimpleDateFormat DAY_OF_WEEK_FORMAT = new SimpleDateFormat(
            "E");
    public static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat(
            "MMMM");
    public static final SimpleDateFormat FULL_WITH_TZ = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ");

    /**
     * Set once when the class is initialised and never advanced afterwards.
     */
    public static final Calendar TODAY = new GregorianCalendar();

    /**
     * Returns a string format of the time, depending if it's today or a
     * different day.
     */
    public static String getDateFormat(Calendar calendar) {
        SimpleDateFormat format;
        // Year, month and day are compared with the current date. A match prints the time, and
        // anything else prints "MMM dd".
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == calendar
                .get(Calendar.DAY_OF_MONTH)) {
            // Uses 12-hour time with a marker, so 14:05 prints as "02:05 PM" in an English locale.
            format = new SimpleDateFormat("hh:mm a");
        } else {
            // Any other day, including the same day in another year, prints the month abbreviation
            // and a padded day with no year.
            format = new SimpleDateFormat("MMM dd");
        }
        return format.format(calendar.getTime());
    }

    public static Date getDate(String date) {
        Date dateResult;
        try {
            // A ParseException yields the current date and time. A null string throws
            // NullPointerException, which is not caught.
            dateResult = DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            dateResult = new Date();
        }
        return dateResult;
    }

    public static String getAssignmentDate(Date date) {

        String dayOfTheWeek = DAY_OF_WEEK_FORMAT.format(date).toUpperCase();
        // Both parts are upper-cased, giving weekday, a comma, padded day, short month and year,
        // such as "MON, 05 MAR" plus the year in an English locale.
        String datetime = ASSIGNMENT_DATE_FORMAT.format(date).toUpperCase();


        return (dayOfTheWeek + ", " + datetime);
    }

    public static String getDeclinedAssignmentDate(Date date) {
        Calendar now = Calendar.getInstance();

        now.setTime(date);
        int year = now.get(Calendar.YEAR);
        // The day is not padded, so day 5 prints as "March 5, " followed by the year.
        int day = now.get(Calendar.DAY_OF_MONTH);

        String month = MONTH_FORMAT.format(date);
        return (month + " " + day + ", " + year);
    }

    /**
     * Returns the number of whole days between the 2 provided dates
     */
    public static long getDayDiff(Date mostRecent, Date oldest) {
        long diff = oldest.getTime() - mostRecent.getTime();
        // 24*60*60*1000 is 86,400,000 ms, which fits in an int. The result is positive when oldest
        // is the later date, and division truncates toward zero: 36 hours gives 1, minus 36 hours
        // gives -1, and a 23-hour span across a daylight-saving change gives 0.
        long dayDiff = diff / (24 * 60 * 60 * 1000);

        return dayDiff;
    }

    /**
     * Returns a date string based on the unix time (in seconds) provided
     */
    public static String getDate(long time) {
        Date date = new Date(time * 1000);

        SimpleDateFormat formatter = new SimpleDateFormat(
                "E ,dd MMM yyyy HH:mm:ss z");

        return formatter.format(date);
    }

    /**
     * Returns a date string in the format of <Month abbv> <dd>, <yyyy>
     */
    public static String getShortDate(long time) {
        Date date = new Date(time * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
        return formatter.format(date);
    }

    public static String convertDateFormat(String date, String oldFormat, String newFormat){
        String dateString = null;

        // A pattern the constructor rejects throws IllegalArgumentException, which is not caught.
        // A string that does not parse returns null.
        DateFormat sdf = new SimpleDateFormat(oldFormat);
        DateFormat sdf1 = new SimpleDateFormat(newFormat);

        try {
            Date reservationDate = sdf.parse(date);
            dateString = sdf1.format(reservationDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateString;
    }

    public static String getDate(Date date) {
        String dateResult = "";
        try {
            // Any failure, such as a null date, returns the empty string. "Z" prints the zone
            // offset in a form such as +0800.
            dateResult = FULL_WITH_TZ.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateResult;
    }

    public static String formatDate(String inputDateAndTime, String inputFormat, String outputFormat){
        String formattedDate = "";
        try {
            // Unlike convertDateFormat, a failed parse returns the empty string rather than null.
            SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat);
            Date date = inputFormatter.parse(inputDateAndTime);
            SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat);
            formattedDate = outputFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

}
