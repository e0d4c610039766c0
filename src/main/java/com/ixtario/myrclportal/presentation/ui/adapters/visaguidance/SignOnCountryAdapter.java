/*
 * Lists Country items for choosing a sign-on country. Each row's binding gets its Country and the
 * listener as handler, leaving click wiring to the row layout's binding expressions.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance;

import android.view.ViewGroup;

import com.ixtario.myrclportal.domain.entities.Country;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.viewholders.SignOnCountryViewHolder;

public class SignOnCountryAdapter extends RecyclerViewArrayAdapter<Country, SignOnCountryViewHolder> {
    private OnSignOnCountryClickListener listener;

    public SignOnCountryAdapter(OnSignOnCountryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SignOnCountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignOnCountryViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SignOnCountryViewHolder holder, int position) {
        Country country = get(position);
        holder.getViewDataBinding().setSignOnCountry(country);
        holder.getViewDataBinding().setHandler(listener);
    }

    /**
     * Receives the Country bound to the row the layout reports as clicked.
     */
    public interface OnSignOnCountryClickListener {
        void onSignOnCountryClick(Country country);
    }
}
