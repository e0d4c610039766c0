/*
 * Delegate that renders a VisaInfo row with its name, visa type, remarks and an icon chosen from
 * the remarks text. Unlike the other visa delegates, it sets the text views directly instead of
 * through binding variables. Each tap on a row passes that row's whole display item to the
 * listener given at construction.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterVisaGuidanceInfoBinding;
import com.ixtario.myrclportal.domain.entities.VisaInfo;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.VisaInfoDisplayableItem;

import java.util.List;

public class VisaInfoDelegationAdapter extends AdapterDelegate<List<VisaInfoDisplayableItem>> {

    private OnVisaInfoClickListener listener;

    public VisaInfoDelegationAdapter(OnVisaInfoClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<VisaInfoDisplayableItem> items, int position) {
        // Since the list holds only this item class, every non-null element matches.
        return items.get(position) instanceof VisaInfoDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VisaInfoViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<VisaInfoDisplayableItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        VisaInfoDisplayableItem visaInfoDisplayableItem = items.get(position);
        VisaInfo visaInfo = visaInfoDisplayableItem.item;
        // Casting relies on onCreateViewHolder in this delegate producing only VisaInfoViewHolder.
        VisaInfoViewHolder visaInfoViewHolder = (VisaInfoViewHolder) holder;
        AdapterVisaGuidanceInfoBinding adapterVisaGuidanceInfoBinding
                = visaInfoViewHolder.getViewDataBinding();

        adapterVisaGuidanceInfoBinding.nameTextView.setText(visaInfo.name);
        adapterVisaGuidanceInfoBinding.visaTypesTextView.setText(visaInfo.type);
        adapterVisaGuidanceInfoBinding.remarksTextView.setText(visaInfo.remarks);
        // The icon follows an exact, case-sensitive match on remarks: "Yes" picks the yes icon,
        // "No" the no icon, and any other text, such as "yes" or a longer note, the note icon.
        // remarks must be non-null, since equals is called on it.
        adapterVisaGuidanceInfoBinding.remarksImageView.setImageResource(
                visaInfo.remarks.equals("Yes") ? R.drawable.ic_visa_required_yes_20dp
                        : visaInfo.remarks.equals("No") ? R.drawable.ic_visa_required_no_20dp
                        : R.drawable.ic_visa_required_note_20dp);

        // The whole display item is passed, not just the VisaInfo, so the listener can use its
        // other fields. The handler is replaced on every bind, so a recycled row reports its
        // current item.
        adapterVisaGuidanceInfoBinding.getRoot().setOnClickListener(v ->
                listener.onVisaInfoClick(visaInfoDisplayableItem)
        );
    }

    public interface OnVisaInfoClickListener {
        void onVisaInfoClick(VisaInfoDisplayableItem visaInfoDisplayableItem);
    }

    /**
     * Holder whose binding comes from adapter_visa_guidance_info; onBindViewHolder fills its views
     * field by field.
     */
    static class VisaInfoViewHolder
            extends ViewHolderDataBinding<AdapterVisaGuidanceInfoBinding> {
        public VisaInfoViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_visa_guidance_info);
        }
    }
}
