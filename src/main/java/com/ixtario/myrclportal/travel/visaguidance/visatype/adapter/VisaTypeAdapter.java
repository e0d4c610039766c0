/*
 * Binds a list of Visa objects to rows that each show only the visa's name. onCreateViewHolder
 * inflates one row layout for each holder, and the ViewHolder finds its TextView once when it is
 * built. onBindViewHolder then reads the item at the position through the base adapter's get and
 * writes its name into that view.
 */
package com.ixtario.myrclportal.travel.visaguidance.visatype.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

public class VisaTypeAdapter extends ArrayAdapter<Visa, VisaTypeAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false keeps the parent's layout params but leaves attaching
        // the row to the list.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.visa_type_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Visa visa = get(position);
        holder.mTextViewName.setText(visa.name);
    }

    public class ViewHolder extends com.ixtario.myrclportal.ui.adapter.ArrayAdapter.ViewHolder {
        private TextView mTextViewName;
        public ViewHolder(View itemView) {
            super(itemView);
            mTextViewName = (TextView) findViewById(R.id.visa_type_adapter_textview);
        }
    }
}
