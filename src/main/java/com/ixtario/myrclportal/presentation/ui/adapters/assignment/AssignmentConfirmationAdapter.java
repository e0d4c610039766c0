/*
 * A RecyclerView adapter for the assignment confirmation screen that renders a mixed list of Entry
 * rows, nine kinds in all. Each row's view type comes from its Entry; onCreateViewHolder maps that
 * type to a holder class, and onBindViewHolder casts the entry and the holder to the matching pair
 * and copies the entry's fields into the binding. The confirmation and required-document rows also
 * receive a click listener, which is read from a field at bind time.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment;

import android.view.ViewGroup;

import com.ixtario.myrclportal.databinding.AdapterAssignmentRequiredDocumentBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.AssignmentAcceptedMessageEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.ConfirmationEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.ConfirmationFailedMessageEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.ProgressEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.ReadyToTravelMessageEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.RequiredDocumentEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.RuleMessageEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.ShipNameEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.SignOnDateEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.AssignmentAcceptStatusMessageViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.ConfirmationFailedMessageViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.ConfirmationViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.ProgressViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.ReadyToTravelMessageViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.RequiredDocumentViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.RuleMessageViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.ShipNameViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.SignOnDateViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class AssignmentConfirmationAdapter extends RecyclerViewArrayAdapter<Entry,ViewHolderDataBinding> {
    /**
     * Handed to confirmation rows as they are bound; if it is set or changed later, rows that are
     * already bound keep the old value until they are bound again.
     */
    private ConfirmationViewHolder.OnConfirmationClickListener onConfirmationClickListener;
    /**
     * Handed to required-document rows at bind time, with the same timing rule as the confirmation
     * listener.
     */
    private RequiredDocumentViewHolder.OnRequiredDocumentClickListener onRequiredDocumentClickListener;

    // view types are the values returned by Entry.getItemViewType()
    @Override
    public ViewHolderDataBinding onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each VIEW_TYPE used as a case label must be a distinct compile-time constant, or this
        // switch does not compile.
        ViewHolderDataBinding viewHolderDataBinding = null;

        switch (viewType) {
            case ConfirmationEntry.VIEW_TYPE:
                viewHolderDataBinding = new ConfirmationViewHolder(parent); break;
            case ConfirmationFailedMessageEntry.VIEW_TYPE:
                viewHolderDataBinding = new ConfirmationFailedMessageViewHolder(parent); break;
            case ProgressEntry.VIEW_TYPE:
                viewHolderDataBinding = new ProgressViewHolder(parent); break;
            case ReadyToTravelMessageEntry.VIEW_TYPE:
                viewHolderDataBinding = new ReadyToTravelMessageViewHolder(parent); break;
            case RequiredDocumentEntry.VIEW_TYPE:
                viewHolderDataBinding = new RequiredDocumentViewHolder(parent); break;
            case RuleMessageEntry.VIEW_TYPE:
                viewHolderDataBinding = new RuleMessageViewHolder(parent); break;
            case ShipNameEntry.VIEW_TYPE:
                viewHolderDataBinding = new ShipNameViewHolder(parent); break;
            case SignOnDateEntry.VIEW_TYPE:
                viewHolderDataBinding = new SignOnDateViewHolder(parent); break;
            case AssignmentAcceptedMessageEntry.VIEW_TYPE:
                viewHolderDataBinding = new AssignmentAcceptStatusMessageViewHolder(parent); break;
        }

        return viewHolderDataBinding;
    }

    @Override
    public void onBindViewHolder(ViewHolderDataBinding holder, int position) {
        // The entry's own type picks the branch, and the casts hold only because RecyclerView
        // created this holder for the type getItemViewType returned at this position; if an entry
        // is replaced by one of another kind without notifying, the holder cast throws
        // ClassCastException.
        Entry entry = get(position);
        int viewType = entry.getItemViewType();

        switch (viewType) {
            case ConfirmationEntry.VIEW_TYPE:
                ConfirmationViewHolder confirmationViewHolder = (ConfirmationViewHolder)holder;
                // The confirmation row binds only the handler and takes no data from its entry.
                confirmationViewHolder.getViewDataBinding().setHandler(onConfirmationClickListener);
                break;

            case ConfirmationFailedMessageEntry.VIEW_TYPE:
                ConfirmationFailedMessageEntry confirmationFailedMessageEntry = (ConfirmationFailedMessageEntry)entry;
                ConfirmationFailedMessageViewHolder confirmationFailedMessageViewHolder = (ConfirmationFailedMessageViewHolder) holder;
                confirmationFailedMessageViewHolder.getViewDataBinding().setMessage(confirmationFailedMessageEntry.message);
                break;

            case ProgressEntry.VIEW_TYPE:
                ProgressEntry progressEntry = (ProgressEntry)entry;
                ProgressViewHolder progressViewHolder = (ProgressViewHolder)holder;
                progressViewHolder.getViewDataBinding().setStatus(progressEntry.status);
                break;

            case ReadyToTravelMessageEntry.VIEW_TYPE:
                ReadyToTravelMessageEntry readyToTravelMessageEntry = (ReadyToTravelMessageEntry)entry;
                ReadyToTravelMessageViewHolder readyToTravelMessageViewHolder = (ReadyToTravelMessageViewHolder)holder;
                readyToTravelMessageViewHolder.getViewDataBinding().setMessage(readyToTravelMessageEntry.message);
                break;

            case RequiredDocumentEntry.VIEW_TYPE:
                RequiredDocumentEntry requiredDocumentEntry = (RequiredDocumentEntry)entry;
                RequiredDocumentViewHolder requiredDocumentViewHolder = (RequiredDocumentViewHolder)holder;
                AdapterAssignmentRequiredDocumentBinding adapterAssignmentRequiredDocumentBinding = requiredDocumentViewHolder.getViewDataBinding();
                // This row is the only one that binds both entry data and a handler.
                adapterAssignmentRequiredDocumentBinding.setRequiredDocument(requiredDocumentEntry.requiredDocument);
                adapterAssignmentRequiredDocumentBinding.setHandler(onRequiredDocumentClickListener);
                break;

            case RuleMessageEntry.VIEW_TYPE:
                RuleMessageEntry ruleMessageEntry = (RuleMessageEntry)entry;
                RuleMessageViewHolder ruleMessageViewHolder = (RuleMessageViewHolder)holder;
                ruleMessageViewHolder.getViewDataBinding().setMessage(ruleMessageEntry.message);
                break;

            case ShipNameEntry.VIEW_TYPE:
                ShipNameEntry shipNameEntry = (ShipNameEntry)entry;
                ShipNameViewHolder shipNameViewHolder = (ShipNameViewHolder)holder;
                shipNameViewHolder.getViewDataBinding().setShipName(shipNameEntry.shipName);
                break;

            case SignOnDateEntry.VIEW_TYPE:
                SignOnDateEntry signOnDateEntry = (SignOnDateEntry)entry;
                SignOnDateViewHolder signOnDateViewHolder = (SignOnDateViewHolder)holder;
                signOnDateViewHolder.getViewDataBinding().setSignOnDate(signOnDateEntry.signOnDate);
                break;

            case AssignmentAcceptedMessageEntry.VIEW_TYPE:
                AssignmentAcceptedMessageEntry autoAcceptMessageEntry = (AssignmentAcceptedMessageEntry)entry;
                AssignmentAcceptStatusMessageViewHolder autoAcceptMessageViewHolder = (AssignmentAcceptStatusMessageViewHolder)holder;
                autoAcceptMessageViewHolder.getViewDataBinding().setMessage(autoAcceptMessageEntry.message);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry reports its own type, so the same position always yields the same type that
        // onBindViewHolder later switches on.
        Entry entry = get(position);
        return entry.getItemViewType();
    }

    public void setOnConfirmationClickListener(ConfirmationViewHolder.OnConfirmationClickListener onConfirmationClickListener) {
        this.onConfirmationClickListener = onConfirmationClickListener;
    }

    public void setOnRequiredDocumentClickListener(RequiredDocumentViewHolder.OnRequiredDocumentClickListener onRequiredDocumentClickListener) {
        this.onRequiredDocumentClickListener = onRequiredDocumentClickListener;
    }
}
