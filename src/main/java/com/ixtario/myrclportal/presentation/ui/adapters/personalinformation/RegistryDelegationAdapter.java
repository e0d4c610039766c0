/*
 * Shows one personal information registry as a card holding its own vertical list. Each bind
 * unwraps the PersonalInformationRegistry and builds a fresh ListDelegationAdapter whose delegates
 * render header, edit, button, label and divider rows. It turns the registry into those rows and
 * attaches the adapter to the nested RecyclerView. Clicks from header, button and edit rows go to
 * the OnClickListener given at construction, tagged with the registry id so the receiver knows
 * which registry was acted on.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.personalinformation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryBinding;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistry;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntryField;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegatesManager;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.ListDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.RegistryDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry.ButtonDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry.DividerDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry.EditDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry.HeaderDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry.LabelDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.registry.ButtonDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.registry.DividerDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.registry.EditDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.registry.HeaderDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.registry.LabelDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

public class RegistryDelegationAdapter extends AdapterDelegate<List<RegistryDisplayableItem>> {

    /**
     * Receives the clicks from the nested rows of every registry this delegate binds, not just
     * one.
     */
    private OnClickListener listener;

    public RegistryDelegationAdapter(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<RegistryDisplayableItem> items, int position) {
        // Claims a position only when its element is a RegistryDisplayableItem; a null element
        // yields false.
        return items.get(position) instanceof RegistryDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<RegistryDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        Context context = holder.itemView.getContext();
        ViewHolder viewHolder = (ViewHolder) holder;
        AdapterPersonalInformationRegistryBinding viewBinding = viewHolder.getViewDataBinding();
        // A new vertical layout manager and a new adapter are made on every bind, so a recycled
        // holder never keeps the rows of the registry it showed before.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);

        RegistryDisplayableItem wrapper = items.get(position);
        PersonalInformationRegistry registry = wrapper.item;
        // Captured by the row listeners below, so each callback reports the id of the registry
        // this bind was for, even after the holder is reused.
        String id = registry.id;
        String name = registry.name;
        boolean editable = registry.editable;
        ListDelegationAdapter<List<DisplayableItem>> adapter = new ListDelegationAdapter<>();
        AdapterDelegatesManager manager = adapter.getDelagatesManager();
        // Header and button rows report only a status, and the registry id is put in front of it.
        // Edit rows also supply their form id, which goes first, ahead of the registry id, to
        // match the three-argument onClick.
        manager.addDelegate(new HeaderDelegationAdapter(status -> listener.onClick(id,status)));
        manager.addDelegate(new EditDelegationAdapter((formId, status) -> listener.onClick(formId,id,status)));
        manager.addDelegate(new ButtonDelegationAdapter(status -> listener.onClick(id,status)));
        manager.addDelegate(new LabelDelegationAdapter());
        manager.addDelegate(new DividerDelegationAdapter());
        List<DisplayableItem> items1 = new ArrayList<>();
        // The header always comes first and carries the registry's id, name and editable flag, so
        // it appears even when the registry has no fields.
        items1.add(new HeaderDisplayableItem(id,name,editable));
        // Fields keep their order. The type string is matched case-sensitively, and a type other
        // than the four listed produces no row. A DIVIDER row keeps none of its field's data.
        for (PersonalInformationRegistryEntryField field : registry.fields) {
            if (field.type.equals("LABEL")) {
                items1.add(new LabelDisplayableItem(field));
            } else if (field.type.equals("BUTTON")) {
                items1.add(new ButtonDisplayableItem(field));
            } else if (field.type.equals("DIVIDER")) {
                items1.add(new DividerDisplayableItem());
            } else if (field.type.equals("EDIT")) {
                items1.add(new EditDisplayableItem(field));
            }
        }
        adapter.setItems(items1);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    static class ViewHolder extends ViewHolderDataBinding<AdapterPersonalInformationRegistryBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_personal_information_registry);
        }

    }

    /**
     * Callback for actions inside a registry card. The two overloads are told apart by argument
     * count: two arguments for header and button rows, three for edit rows.
     */
    public interface OnClickListener {

        void onClick(String id,String status);

        void onClick(String formId, String id,String status);
    }
}
