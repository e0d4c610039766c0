/*
 * Shows one card per hotel with its name, address, check-in date, contact and website. A single
 * static formatter renders the date. Tapping the website card passes that row's Hotel to the click
 * listener inherited from the base adapter, if one is set.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.adapter;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.myitinerary.model.Hotel;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

public class HotelDetailsAdapter extends ArrayAdapter<Hotel, HotelDetailsAdapter.ViewHolder> {
    /**
     * Shared by all rows. It gives the abbreviated weekday, day of month and abbreviated month in
     * the default locale.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM");

    public HotelDetailsAdapter() {
        super();
    }

    public HotelDetailsAdapter(List<Hotel> list) {
        super(list);
    }

    @Override
    public HotelDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_itinerary_details_hotel_adapter, parent, false);
        // Every row uses the same layout, so viewType is ignored.
        return new HotelDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotelDetailsAdapter.ViewHolder holder, int position) {
        final Hotel hotel = get(position);
        holder.mTextViewHotelName.setText(hotel.name);
        holder.mTextViewHotelAddress.setText(hotel.address);
        // There is no null check here, unlike the flight adapter, so every hotel is expected to
        // carry a date.
        holder.mTextViewHotelCheckIn.setText(dateFormat.format(hotel.date));
        holder.mTextViewHotelContact.setText(hotel.contact);
        holder.mTextViewHotelWebsite.setText(hotel.website);
        // A new listener is attached on every bind, replacing the one from the holder's earlier
        // row. The captured final hotel therefore always matches what the card shows.
        holder.mCardViewWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not when the row is bound, so a
                // listener set later still receives clicks. With no listener, taps do nothing.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(hotel);
            }
        });
    }

    public class ViewHolder extends ArrayAdapter.ViewHolder {
        private TextView mTextViewHotelName;
        private TextView mTextViewHotelAddress;
        private TextView mTextViewHotelCheckIn;
        private TextView mTextViewHotelContact;
        private TextView mTextViewHotelWebsite;
        private CardView mCardViewWebsite;

        /**
         * Resolves the views once per holder from the hotel row layout.
         */
        public ViewHolder(View view) {
            super(view);
            mTextViewHotelName = (TextView) findViewById(R.id.my_itinerary_details_hotel_adapter_textview_hotel_name);
            mTextViewHotelAddress = (TextView) findViewById(R.id.my_itinerary_details_hotel_adapter_textview_hotel_address);
            mTextViewHotelCheckIn = (TextView) findViewById(R.id.my_itinerary_details_hotel_adapter_textview_hotel_check_in);
            mTextViewHotelContact = (TextView) findViewById(R.id.my_itinerary_details_hotel_adapter_textview_hotel_contact);
            mTextViewHotelWebsite = (TextView) findViewById(R.id.my_itinerary_details_hotel_adapter_textview_hotel_website);
            mCardViewWebsite = (CardView) findViewById(R.id.my_itinerary_details_hotel_adapter_cardview_website);
        }
    }
}
