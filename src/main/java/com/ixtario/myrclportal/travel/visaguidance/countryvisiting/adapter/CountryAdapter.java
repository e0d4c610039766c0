/*
 * RecyclerView adapter that shows each Country's name as one row, building on the ArrayAdapter
 * base for item storage and the holder type.
 */
package com.ixtario.myrclportal.travel.visaguidance.countryvisiting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

public class CountryAdapter extends ArrayAdapter<Country, CountryAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, and passing the
        // parent still lets the row's layout parameters resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_adapter, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base bind runs first; this override then only sets the name text for the row's
        // Country.
        super.onBindViewHolder(holder, position);

        Country country = get(position);

        holder.mTextViewName.setText(country.name);
    }

    public class ViewHolder extends ArrayAdapter.ViewHolder {

        private TextView mTextViewName;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looks up the name view once per holder, so binding a row only sets text.
            mTextViewName = (TextView) findViewById(R.id.country_adapter_textview);
        }
    }
}
