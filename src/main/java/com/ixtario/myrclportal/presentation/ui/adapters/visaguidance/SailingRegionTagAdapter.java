/*
 * Lists Region items as tags. Each row's binding receives its Region and the listener as handler,
 * and the layout's binding expressions decide when onRegionClick fires. The adapter holds no
 * selection state.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance;

import android.view.ViewGroup;

import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.viewholders.SailingRegionTagViewHolder;

public class SailingRegionTagAdapter extends RecyclerViewArrayAdapter<Region, SailingRegionTagViewHolder> {
    private OnRegionClickListener listener;

    public SailingRegionTagAdapter(OnRegionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SailingRegionTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SailingRegionTagViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SailingRegionTagViewHolder holder, int position) {
        Region region = get(position);
        holder.getViewDataBinding().setRegion(region);
        holder.getViewDataBinding().setHandler(listener);
    }

    /**
     * Receives the Region of the tag the layout reports as clicked.
     */
    public interface OnRegionClickListener {
        void onRegionClick(Region region);
    }
}
