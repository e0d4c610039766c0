/*
 * Shows a multi-choice field as a card that opens a dialog listing its choices, and stores the
 * ticked choices as the MultiSelect's answer. bind sets the click handler, and the dialog reports
 * the chosen indices back to onSelection. onSelection maps those indices to Choice objects and
 * re-sets the binding so the shown text refreshes. It also clears any error mark that setError
 * added.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform;

import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicRegistrationFieldMultiSelectBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.MultiSelect;

import java.util.ArrayList;
import java.util.List;

public class DynamicRegistrationFieldMultiSelectViewHolder extends DynamicRegistrationFieldHolder<AdapterDynamicRegistrationFieldMultiSelectBinding> implements MaterialDialog.ListCallbackMultiChoice{

    private OnMultiSelectChoiceListener onMultiSelectChoiceListener;

    public interface OnMultiSelectChoiceListener{
        void onSelectChoices(List<MultiSelect.Choice> choices);
    }

    public DynamicRegistrationFieldMultiSelectViewHolder(ViewGroup parent, OnMultiSelectChoiceListener onMultiSelectChoiceListener) {
        super(parent, R.layout.adapter_dynamic_registration_field_multi_select);
        this.onMultiSelectChoiceListener = onMultiSelectChoiceListener;
    }

    @Override
    public void bind() {
        viewDataBinding.cardView.setOnClickListener(v -> {
                    MultiSelect select = viewDataBinding.getSelect();

                    // The dialog opens with the stored answer ticked, so Ok keeps it.
                    List<Integer> ticked = new ArrayList<>();
                    // Index i is ticked when the current answer holds choiceList[i], and contains
                    // relies on Choice.equals. With choices A, B, C and answer [C], ticked is [2].
                    // A null answer ticks nothing.
                    for (int i = 0; i < select.choiceList.size(); i++) {
                        if (select.getAnswer() != null && select.getAnswer().contains(select.choiceList.get(i))) {
                            ticked.add(i);
                        }
                    }
                    new MaterialDialog.Builder(itemView.getContext())
                            .title(select.label)
                            .items(select.choiceList)
                            .itemsCallbackMultiChoice(ticked.toArray(new Integer[0]), this)
                            .positiveText("Ok")
                            .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                            })
                            .show();
                }
        );
    }

    @Override
    public void setEnabled(boolean enabled) {
        viewDataBinding.cardView.setEnabled(enabled);
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        MultiSelect select = viewDataBinding.getSelect();

        List<MultiSelect.Choice> choiceList = select.choiceList;
        List<MultiSelect.Choice> answers = new ArrayList<>();
        // Each reported index picks the choice at that position, in the order the dialog gives.
        // Indices [0, 2] over A, B, C give the answer [A, C]. No indices give an empty list, not
        // null.
        for(int i = 0; i < which.length; i++ ) {
            MultiSelect.Choice choice = choiceList.get(which[i]);
            answers.add(choice);
        }

        select.setAnswer(answers);
        // Passing the same object back through the setter makes the binding re-read it and redraw
        // the selection text.
        viewDataBinding.setSelect(select);

        viewDataBinding.selectTextView.setBackgroundResource(0);
        // Returning true tells the dialog to accept the reported selection.
        return true;
    }

    @Override
    public void setError() {
        viewDataBinding.selectTextView.setBackgroundResource(R.drawable.dynamic_document_field_error);
    }
}
