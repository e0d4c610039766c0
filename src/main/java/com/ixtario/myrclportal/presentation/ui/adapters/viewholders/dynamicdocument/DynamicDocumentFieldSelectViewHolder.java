/*
 * Shows a single-choice field. A tap on an enabled card opens a SearchSelectionDialog over the
 * bound Select's choices. A choice arriving through onChoiceListener, or by index through
 * onSelection, becomes the answer. Either path then refreshes the binding, clears the error
 * background and passes the choice name, id and field to OnSelectChoiceListener.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldSelectBinding;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Select;
import com.ixtario.myrclportal.presentation.ui.custom.SearchSelectionDialog;

import java.util.ArrayList;
import java.util.List;

public class DynamicDocumentFieldSelectViewHolder extends DynamicDocumentFieldHolder<AdapterDynamicDocumentFieldSelectBinding> implements MaterialDialog.ListCallback {

    private FragmentManager fragmentManager;
    private OnSelectChoiceListener onSelectChoiceListener;

    public DynamicDocumentFieldSelectViewHolder(ViewGroup parent, OnSelectChoiceListener onSelectChoiceListener, FragmentManager fragmentManager) {
        super(parent, R.layout.adapter_dynamic_document_field_select);
        this.fragmentManager = fragmentManager;
        this.onSelectChoiceListener = onSelectChoiceListener;
    }

    @Override
    public void bind() {
        viewDataBinding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isEnabled()) {
                    Select select = viewDataBinding.getSelect();
                    // The cast needs choiceList to be an ArrayList at runtime; otherwise it throws
                    // ClassCastException.
                    SearchSelectionDialog
                            .newInstance(select.label, (ArrayList<Select.Choice>) select.choiceList, onChoiceListener)
                            .show(fragmentManager, "");
                }
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        viewDataBinding.cardView.setEnabled(enabled);
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        Select select = viewDataBinding.getSelect();
        List<Select.Choice> choiceList = select.choiceList;
        // which indexes choiceList directly, so position 2 selects the third choice; an index
        // outside the list throws.
        Select.Choice choice = choiceList.get(which);
        select.setAnswer(choice);
        // Setting the Select back into the binding re-runs the layout's bindings, so the shown
        // answer follows the new choice.
        viewDataBinding.setSelect(select);
        viewDataBinding.selectTextView.setBackgroundResource(0);
        onSelectChoiceListener.onSelectChoice(choice.name, choice.id, select);
    }

    @Override
    public void setError() {
        viewDataBinding.selectTextView.setBackgroundResource(R.drawable.dynamic_document_field_error);
    }

    @Override
    public void removeError() {

    }

    /**
     * This field initializer runs before the constructor body, but the listener reads
     * viewDataBinding and onSelectChoiceListener only when a choice arrives, and by then both are
     * set.
     */
    private SearchSelectionDialog.OnChoiceListener onChoiceListener = new SearchSelectionDialog.OnChoiceListener() {
        @Override
        public void onChoice(Select.Choice choice) {
            Select select = viewDataBinding.getSelect();
            select.setAnswer(choice);
            viewDataBinding.setSelect(select);
            viewDataBinding.selectTextView.setBackgroundResource(0);
            onSelectChoiceListener.onSelectChoice(choice.name, choice.id, select);
        }
    };

    public interface OnSelectChoiceListener {
        void onSelectChoice(String name, String id, DynamicDocumentField field);
    }
}
