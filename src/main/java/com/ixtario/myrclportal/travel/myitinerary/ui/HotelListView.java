/*
 * Shows a list of hotels as inflated rows, each with a name and a formatted date, and puts a
 * separator line between rows. The hotels are held in an internal list that add, addAll and clear
 * change. The screen updates only when notifyDataSetChanged removes every child and builds the
 * rows again from that list.
 */
package com.ixtario.myrclportal.travel.myitinerary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.myitinerary.model.Hotel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HotelListView extends LinearLayout {

    /**
     * Shared by all instances, so a date appears like "Mon, 3 Jun" in the default locale.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM");
    private List<Hotel> mHotelList;

    public HotelListView(Context context) {
        super(context);
        init();
    }

    public HotelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HotelListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mHotelList = new ArrayList<>();
    }

    public void add(Hotel hotel) {
        mHotelList.add(hotel);
    }

    /**
     * Removing all views first makes the call repeatable without duplicates. An empty list leaves
     * the layout empty.
     */
    public void notifyDataSetChanged() {
        removeAllViews();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mHotelList.size(); i++) {
            Hotel hotel = mHotelList.get(i);

            // A null parent keeps the row unattached until addView appends it.
            View view = layoutInflater.inflate(R.layout.my_itinerary_hotel_adapter, null);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.mTextViewName.setText(hotel.name);
            viewHolder.mTextViewDate.setText(dateFormat.format(hotel.date));
            addView(view);

            // Draw the line.
            if (i < mHotelList.size() - 1) {
                // Attaches the line straight to this layout. Two hotels give row, line, row, and
                // there is nothing after the final row.
                layoutInflater.inflate(R.layout.horizontal_line, this);
            }
        }
    }

    public boolean isEmpty() {
        return mHotelList.isEmpty();
    }

    public void clear() {
        mHotelList.clear();
    }

    public void addAll(List<Hotel> hotelList) {
        mHotelList.addAll(hotelList);
    }

    /**
     * The row's own findViewById is used, so the lookups search the new row rather than this
     * layout.
     */
    public class ViewHolder {

        private View mView;
        private TextView mTextViewDate;
        private TextView mTextViewName;

        public ViewHolder(View view) {
            mView = view;
            mTextViewDate = (TextView) findViewById(R.id.my_itinerary_hotel_adapter_textview_date);
            mTextViewName = (TextView) findViewById(R.id.my_itinerary_hotel_adapter_textview_name);
        }

        public View findViewById(int id) {
            return mView.findViewById(id);
        }
    }
}
