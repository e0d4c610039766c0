package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.adapter;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.myitinerary.model.Transpo;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Shows one card per transport entry with its name, address, date, contact and website, much like
 * the hotel adapter. A static formatter renders the date. Tapping the website card sends that
 * row's Transpo to the inherited click listener, if one is set.
 */
public class TransportationDetailsAdapter extends ArrayAdapter<Transpo, TransportationDetailsAdapter.ViewHolder> {
    /**
     * Shared by all rows. It gives the abbreviated weekday, day of month and abbreviated month in
     * the default locale.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM");

    public TransportationDetailsAdapter() {
        super();
    }

    public TransportationDetailsAdapter(List<Transpo> list) {
        super(list);
    }

    @Override
    public TransportationDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_itinerary_details_transpo_adapter, parent, false);
        // There is a single row layout, so viewType is not consulted.
        return new TransportationDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Transpo transpo = get(position);
        holder.mTextViewTranspoName.setText(transpo.name);
        holder.mTextViewTranspoAddress.setText(transpo.address);
        // The date goes to the field named check-in. It has no null check, so each Transpo is
        // expected to have a date.
        holder.mTextViewTranspoCheckIn.setText(dateFormat.format(transpo.date));
        holder.mTextViewTranspoContact.setText(transpo.contact);
        holder.mTextViewTranspoWebsite.setText(transpo.website);
        // The listener is replaced on each bind, so a reused holder reports the Transpo it
        // currently shows and not an earlier one.
        holder.mCardViewWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so taps before a listener is set are
                // ignored.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(transpo);
            }
        });
    }

    public class ViewHolder extends ArrayAdapter.ViewHolder {
        private TextView mTextViewTranspoName;
        private TextView mTextViewTranspoAddress;
        private TextView mTextViewTranspoCheckIn;
        private TextView mTextViewTranspoContact;
        private TextView mTextViewTranspoWebsite;
        private CardView mCardViewWebsite;

        /**
         * Finds the views once per holder in the transport row layout. Their ids carry hotel-style
         * suffixes, but they belong to that transport layout.
         */
        public ViewHolder(View view) {
            super(view);
            mTextViewTranspoName = (TextView) findViewById(R.id.my_itinerary_details_transpo_adapter_textview_hotel_name);
            mTextViewTranspoAddress = (TextView) findViewById(R.id.my_itinerary_details_transpo_adapter_textview_hotel_address);
            mTextViewTranspoCheckIn = (TextView) findViewById(R.id.my_itinerary_details_transpo_adapter_textview_hotel_check_in);
            mTextViewTranspoContact = (TextView) findViewById(R.id.my_itinerary_details_transpo_adapter_textview_hotel_contact);
            mTextViewTranspoWebsite = (TextView) findViewById(R.id.my_itinerary_details_transpo_adapter_textview_hotel_website);
            mCardViewWebsite = (CardView) findViewById(R.id.my_itinerary_details_transpo_adapter_cardview_website);
        }
    }
}
