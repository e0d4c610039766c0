/*
 * Binds a list of Port items to RecyclerView rows inflated from city_adapter. onCreateViewHolder
 * inflates a row, the ViewHolder looks up its two TextViews once, and onBindViewHolder fills them
 * with the name and country from get(position).
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

/**
 * One row per port of a continent: the port's name and its country. A tap reports the Port.
 */
public class CityAdapter extends ArrayAdapter<Port, CityAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached (false); the
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // super sets the row's click listener, so taps reach the OnItemClickListener; without this
        // call taps would report nothing.
        super.onBindViewHolder(holder, position);

        Port port = get(position);
        holder.mTextViewName.setText(port.name);
        holder.mTextViewCountry.setText(port.country);
    }

    public class ViewHolder extends ArrayAdapter.ViewHolder {

        private TextView mTextViewName;
        private TextView mTextViewCountry;

        public ViewHolder(View itemView) {
            super(itemView);

            // The lookups run once per holder rather than on every bind, and later binds reuse
            // these references.
            mTextViewName = (TextView) findViewById(R.id.city_adapter_textview_name);
            mTextViewCountry = (TextView) findViewById(R.id.city_adapter_textview_country);
        }
    }
}
