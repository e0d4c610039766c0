/*
 * Lists Nationality items in a RecyclerView. Each row's binding receives its Nationality together
 * with the listener passed to the constructor, so the row layout's own binding expressions decide
 * when onNationalityClick is called. The adapter itself attaches no click handlers.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance;

import android.view.ViewGroup;

import com.ixtario.myrclportal.domain.entities.Nationality;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.viewholders.NationalityViewHolder;

public class NationalityAdapter extends RecyclerViewArrayAdapter<Nationality, NationalityViewHolder> {
    private OnNationalityClickListener listener;

    public NationalityAdapter(OnNationalityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public NationalityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NationalityViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(NationalityViewHolder holder, int position) {
        Nationality nationality = get(position);
        holder.getViewDataBinding().setNationality(nationality);
        holder.getViewDataBinding().setHandler(listener);
    }

    /**
     * Implemented by the screen hosting the list; it receives the Nationality of the row the
     * layout reports as clicked.
     */
    public interface OnNationalityClickListener {
        void onNationalityClick(Nationality nationality);
    }
}
