/*
 * Renders a ProfileSummaryDisplayableItem as one row of a delegate-based list. The delegate claims
 * positions that hold that item type and creates a holder for the profile summary layout. On bind
 * it hands the wrapped ProfileSummary to the layout's data binding, which fills the views.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.personalinformation;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationProfileSummaryBinding;
import com.ixtario.myrclportal.domain.entities.personalinformation.ProfileSummary;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.ProfileSummaryDisplayableItem;

import java.util.List;

public class ProfileSummaryDelegationAdapter extends AdapterDelegate<List<ProfileSummaryDisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<ProfileSummaryDisplayableItem> items, int position) {
        // Claims a position only when its element is a ProfileSummaryDisplayableItem; a null
        // element yields false.
        return items.get(position) instanceof ProfileSummaryDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ProfileSummaryDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ProfileSummaryDisplayableItem profileSummaryDisplayableItem = items.get(position);
        ProfileSummary profileSummary = profileSummaryDisplayableItem.item;
        ViewHolder viewHolder = (ViewHolder) holder;
        AdapterPersonalInformationProfileSummaryBinding viewBinding = viewHolder.getViewDataBinding();
        // Payloads are ignored, so every bind sets the whole summary on the binding, including
        // partial updates.
        viewBinding.setProfileSummary(profileSummary);
    }

    static class ViewHolder extends ViewHolderDataBinding<AdapterPersonalInformationProfileSummaryBinding> {

        public ViewHolder(ViewGroup parent) {
            // Passes the profile summary layout to the base holder, whose binding
            // getViewDataBinding later returns.
            super(parent, R.layout.adapter_personal_information_profile_summary);
        }
    }
}
