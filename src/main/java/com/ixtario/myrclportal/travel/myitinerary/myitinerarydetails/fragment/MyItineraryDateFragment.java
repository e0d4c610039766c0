/*
 * Shows one itinerary date in a TextView, turning a "yyyy-MM-dd" string into a long form with
 * weekday name, day number and month name. create keeps the string in a field and under the "date"
 * argument, and onViewCreated falls back to the argument when the field is null.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyItineraryDateFragment extends Fragment {
    /**
     * Static, so shared by every instance and every caller of getFullDate; made with the default
     * locale, so weekday and month names follow the device language.
     */
    public static SimpleDateFormat time = new SimpleDateFormat("hh:mm a");
    public static SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat fullDateFormat = new SimpleDateFormat("EEEE, d MMMM");

    private TextView mTextViewDate;
    private String date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_itinerary_date_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mTextViewDate = (TextView) view.findViewById(R.id.my_itinerary_date_textview);
        if (date == null && getArguments() != null) {
            date = getArguments().getString("date");
        }
        mTextViewDate.setText(getFullDate(date));
    }

    public static Fragment create(String date) {
        MyItineraryDateFragment fragment = new MyItineraryDateFragment();
        fragment.date = date;
        Bundle args = new Bundle();
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any exception while parsing or formatting is logged and leaves the empty string, so a
     * malformed date shows blank text instead of crashing the view.
     */
    public static String getFullDate(String dateString) {
        String retValue = "";
        try {
            Date date = yearMonthDayFormat.parse(dateString);
            retValue = fullDateFormat.format(date);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage() == null ? "Date parse error" : e.getMessage());
        }
        return retValue;
    }
}
