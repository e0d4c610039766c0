/*
 * Serializable record of one itinerary day: a date kept as yyyy-MM-dd text plus its flight,
 * transport and hotel lists, each starting empty. Both date getters reparse that text into a Date
 * and reformat it, as short or long weekday, day and month text. If parsing fails they log the
 * error and return an empty string. isExpired compares the same parsed day with today at day
 * granularity.
 */
package com.ixtario.myrclportal.travel.myitinerary.model;

import android.util.Log;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Travel implements Serializable {

    public static SimpleDateFormat time = new SimpleDateFormat("hh:mm a");
    /**
     * Pattern the stored date text must follow for every getter to parse it.
     */
    public static SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM");
    public static SimpleDateFormat fullDateFormat = new SimpleDateFormat("EEEE, d MMMM");

    public String date;

    public List<Flight> flight = new ArrayList<>();

    public List<Transpo> transpo = new ArrayList<>();

    public List<Hotel> hotel = new ArrayList<>();

    public String getDate() {

        String str = "";
        try {
            Date d = yearMonthDayFormat.parse(date);

            str = dateFormat.format(d);
        } catch (ParseException e) {
            Log.e("Exception", e.getMessage());
        }

        return str;
    }

    public String getFullDate() {

        String str = "";
        try {
            Date d = yearMonthDayFormat.parse(date);
            str = fullDateFormat.format(d);
        } catch (ParseException e) {
            Log.e("Exception", e.getMessage());
        }

        return str;
    }

    /**
     * A travel counts as expired once its day is over, so one dated today is not. An unparsable
     * date counts as not expired.
     */
    public boolean isExpired() {
        boolean isExpired = false;
        try {
            Date date = yearMonthDayFormat.parse(this.date);
            // Formatting and then reparsing now drops the time of day, so both sides fall at
            // midnight and a date equal to today is not before it.
            Date today = yearMonthDayFormat.parse(yearMonthDayFormat.format(new Date()));

            if (date.before(today)) {
                isExpired = true;
            }
        } catch (ParseException e) {
            Log.e("Exception", e.getMessage());
        }
        return isExpired;
    }


}
