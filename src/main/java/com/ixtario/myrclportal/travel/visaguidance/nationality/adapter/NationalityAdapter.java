/*
 * Shows a list of Nationality items in a recycler list. Each row is inflated from the
 * nationality_adapter layout, and its single text view is filled with the item's name. Storing the
 * items and looking them up by position come from the base ArrayAdapter.
 */
package com.ixtario.myrclportal.travel.visaguidance.nationality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

public class NationalityAdapter extends ArrayAdapter<Nationality, NationalityAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the recycler list rather than
        // to the parent.
        final View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.nationality_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final Nationality nationality = get(position);
        holder.mTextViewName.setText(nationality.name);
    }

    public class ViewHolder extends ArrayAdapter.ViewHolder {
        private TextView mTextViewName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so every later bind of a recycled row
            // reuses it.
            mTextViewName = (TextView) findViewById(R.id.nationality_adapter_textview);
        }
    }
}
