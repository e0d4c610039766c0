/*
 * Shows a single-choice field as a card, and tapping the card opens a dialog of the field's
 * choices. The picked choice becomes the Select's answer and the binding is refreshed. Any error
 * mark is cleared, and the listener is told the choice name and the field id so the owner can
 * react.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform;

import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicRegistrationFieldSelectBinding;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Select;

import java.util.List;

public class DynamicRegistrationFieldSelectViewHolder extends DynamicRegistrationFieldHolder<AdapterDynamicRegistrationFieldSelectBinding> implements MaterialDialog.ListCallback {

    public interface OnSelectChoiceListener {
        void onSelectChoice(String choice, int id);
    }

    /**
     * Called on every pick. It must be non-null, since onSelection calls it without a check.
     */
    private OnSelectChoiceListener onSelectChoiceListener;

    public DynamicRegistrationFieldSelectViewHolder(ViewGroup parent, OnSelectChoiceListener onSelectChoiceListener) {
        super(parent, R.layout.adapter_dynamic_registration_field_select);
        this.onSelectChoiceListener = onSelectChoiceListener;
    }

    @Override
    public void bind() {
        viewDataBinding.cardView.setOnClickListener(v -> {
                    Select select = viewDataBinding.getSelect();

                    // The dialog shows one row per choice, and tapping a row reports it back
                    // through onSelection.
                    new MaterialDialog.Builder(itemView.getContext())
                            .title(select.label)
                            .items(select.choiceList)
                            .itemsCallback(this)
                            .show();
                }
        );
    }

    @Override
    public void setEnabled(boolean enabled) {
        viewDataBinding.cardView.setEnabled(enabled);
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        Select select = viewDataBinding.getSelect();

        List<Select.Choice> choiceList = select.choiceList;
        // which is the tapped row's index in choiceList, so tapping the second row picks
        // choiceList.get(1).
        Select.Choice choice = choiceList.get(which);

        select.setAnswer(choice);
        // Re-setting the same object makes the binding re-read it and redraw the answer text.
        viewDataBinding.setSelect(select);

        viewDataBinding.selectTextView.setBackgroundResource(0);
        onSelectChoiceListener.onSelectChoice(choice.name, select.id);
    }

    @Override
    public void setError() {
        viewDataBinding.selectTextView.setBackgroundResource(R.drawable.dynamic_document_field_error);
    }
}
