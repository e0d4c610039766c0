/*
 * Shows a list of flights as a stack of inflated rows, with a separator line between rows. The
 * flights are held in an internal list that add, addAll and clear change. Those calls do not touch
 * the screen. The caller must then call notifyDataSetChanged, which drops every child and builds
 * the rows again from the list. Each row fills its text fields from one Flight. It loads the
 * airline logo through Glide when a logo URL is present, and shows the airline name text only when
 * it is not.
 */
package com.ixtario.myrclportal.travel.myitinerary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.myitinerary.model.Flight;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FlightListView extends LinearLayout {

    /**
     * Shared by every instance and formats in the default locale, so a date comes out like "Mon, 3
     * Jun".
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM");
    private List<Flight> mFlightList;

    public FlightListView(Context context) {
        super(context);
        init();
    }

    public FlightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the list exists before add or addAll. Calling it again
     * drops the queued flights but leaves the current children on screen.
     */
    public void init() {
        mFlightList = new ArrayList<>();
    }

    public void add(Flight flight) {
        mFlightList.add(flight);
    }

    /**
     * Clears the children first, so repeated calls never stack duplicate rows. With an empty list
     * the layout ends up with no children.
     */
    public void notifyDataSetChanged() {
        removeAllViews();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mFlightList.size(); i++) {
            Flight flight = mFlightList.get(i);

            // Inflating with a null parent returns the row unattached, so addView can append it
            // with default LinearLayout params.
            View view = layoutInflater.inflate(R.layout.my_itinerary_flight_adapter, null);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.mTextViewDate.setText(dateFormat.format(flight.date));
            viewHolder.mTextViewDeparturePlace.setText(flight.departurePlace);
            viewHolder.mTextViewArrivalPlace.setText(flight.arrivalPlace);
            viewHolder.mTextViewDepartureTime.setText(flight.getDerpartureTime());
            viewHolder.mTextViewArrivalTime.setText(flight.getArrivalTime());
            viewHolder.mTextViewTripHour.setText(flight.elapsedTime);
            viewHolder.mTextViewAirportName.setText(flight.code);
            viewHolder.mTextViewAirlineName.setText(flight.airlineName);

            String airlineLogo = flight.airlineLogo;
            // A row is freshly inflated on every rebuild, so setting the visibility in both
            // branches fixes the name's state for this flight alone. INVISIBLE still keeps the
            // name's space in the row.
            if (airlineLogo != null && !airlineLogo.isEmpty()) {
                viewHolder.mTextViewAirlineName.setVisibility(View.INVISIBLE);
                Glide.with(getContext()).load(airlineLogo).placeholder(R.drawable.img_placeholder).into(viewHolder.mImageViewAirlineLogo);
            } else {
                viewHolder.mTextViewAirlineName.setVisibility(View.VISIBLE);
            }

            addView(view);

            // Draw the line.
            if (i < mFlightList.size() - 1) {
                // Passing this as the root attaches the separator directly. With three flights the
                // children are row, line, row, line, row, five in all, and no line follows the
                // last row.
                layoutInflater.inflate(R.layout.horizontal_line, this);
            }
        }
    }

    public void clear() {
        mFlightList.clear();
    }

    public boolean isEmpty() {
        return mFlightList.isEmpty();
    }

    public void addAll(List<Flight> flightList) {
        mFlightList.addAll(flightList);
    }

    /**
     * Holds the lookups into a single inflated row. Its own findViewById hides the outer layout's
     * method, so the constructor searches the row and not this layout, which the row has not been
     * added to yet.
     */
    public class ViewHolder {

        public View mView;
        private TextView mTextViewDate;
        private TextView mTextViewAirportName;
        private TextView mTextViewDeparturePlace;
        private TextView mTextViewArrivalPlace;
        private TextView mTextViewDepartureTime;
        private TextView mTextViewArrivalTime;
        private TextView mTextViewTripHour;
        private TextView mTextViewAirlineName;
        private ImageView mImageViewAirlineLogo;

        public ViewHolder(View view) {
            mView = view;
            mTextViewDate = (TextView) findViewById(R.id.my_itinerary_flight_adapter_textview_date);
            mTextViewAirportName = (TextView) findViewById(R.id.my_itinerary_flight_adapter_textview_airport_name);
            mTextViewDeparturePlace = (TextView) findViewById(R.id.my_itinerary_flight_adapter_textview_departure_place);
            mTextViewArrivalPlace = (TextView) findViewById(R.id.my_itinerary_flight_adapter_textview_arrival_place);
            mTextViewDepartureTime = (TextView) findViewById(R.id.my_itinerary_flight_adapter_textview_departure_time);
            mTextViewArrivalTime = (TextView) findViewById(R.id.my_itinerary_flight_adapter_textview_arrival_time);
            mTextViewTripHour = (TextView) findViewById(R.id.my_itinerary_flight_adapter_textview_trip_hour);
            mTextViewAirlineName = (TextView) findViewById(R.id.my_itinerary_flight_adapter_textview_airline_name);
            mImageViewAirlineLogo = (ImageView) findViewById(R.id.my_itinerary_flight_adapter_imageview_airline_logo);
        }

        public View findViewById(int id) {
            return mView.findViewById(id);
        }
    }
}
