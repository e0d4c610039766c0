/*
 * Shows SailingRegionEntry rows with a checkbox. Tapping a row's card flips that entry's check
 * flag, updates the checkbox, and reports the entry's Region to the listener. Because the flag
 * lives on the entry rather than the view, a recycled row shows the right state when it is bound
 * again.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance;

import android.view.ViewGroup;

import com.ixtario.myrclportal.databinding.AdapterSailingRegionBinding;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.entries.SailingRegionEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.viewholders.SailingRegionViewHolder;

public class SailingRegionAdapter
        extends RecyclerViewArrayAdapter<SailingRegionEntry, SailingRegionViewHolder> {
    private OnSailingRegionClickListener listener;

    public SailingRegionAdapter(OnSailingRegionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SailingRegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SailingRegionViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SailingRegionViewHolder holder, int position) {
        SailingRegionEntry sailingRegionEntry = get(position);
        AdapterSailingRegionBinding adapterSailingRegionBinding = holder.getViewDataBinding();
        adapterSailingRegionBinding.setEntry(sailingRegionEntry);
        // A new click handler is set on every bind, so a recycled holder always toggles the entry
        // now at this position.
        adapterSailingRegionBinding.cardView.setOnClickListener(v -> {
            // Mutating the entry keeps the selection after the row scrolls away. The checkbox is
            // set directly so the change shows at once without rebinding.
            sailingRegionEntry.check = !sailingRegionEntry.check;
            adapterSailingRegionBinding.checkBox.setChecked(sailingRegionEntry.check);
            // The listener gets only the Region, not the new checked state, so it must track or
            // toggle selection itself.
            listener.onSailingRegionClick(sailingRegionEntry.region);
        });
    }

    public interface OnSailingRegionClickListener {
        void onSailingRegionClick(Region region);
    }
}
