/*
 * Binds a list of strings to rows. Each row is inflated from city_details_adapter, and its one
 * text view shows the string at that row's position. The base ArrayAdapter supplies the item
 * lookup and holder base type.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

public class CityDetailsOptionsAdapter extends ArrayAdapter<String, CityDetailsOptionsAdapter.ViewHolder> {

    /**
     * Runs the base class binding first, then writes the string at this position into the row's
     * text view.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Get options
        String option = get(position);

        // Set options
        holder.mTextViewOption.setText(option);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout parameters
        // without attaching it here.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_details_adapter, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends ArrayAdapter.ViewHolder {

        /**
         * Java runs this initializer only after super(itemView) returns, so the lookup runs once
         * the base holder has been built from the item view.
         */
        private TextView mTextViewOption = (TextView) findViewById(R.id.city_details_adapter_textview_option);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
