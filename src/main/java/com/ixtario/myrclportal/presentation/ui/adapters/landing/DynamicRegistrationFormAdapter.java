/*
 * Renders a list of dynamic registration fields, one row per field, and picks each row's view
 * holder by the field's typeId. Creating a row chooses the holder class, and binding casts the
 * field to the matching subclass before handing it to that holder's data binding. Before each
 * bind, a follow-up field looks up the Select question it depends on and sets its isHidden flag
 * from that question's answer. After the bind, the row is marked in error from the adapter's error
 * flag and the validator.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing;

import android.view.ViewGroup;

import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationField;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Email;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.MultiSelect;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Pass;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Select;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Text;
import com.ixtario.myrclportal.presentation.ui.adapters.RecyclerViewArrayAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform.DynamicRegistrationFieldDefaultHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform.DynamicRegistrationFieldEmailViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform.DynamicRegistrationFieldHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform.DynamicRegistrationFieldMultiSelectViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform.DynamicRegistrationFieldPassViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform.DynamicRegistrationFieldSelectViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform.DynamicRegistrationFieldTextViewHolder;
import com.ixtario.myrclportal.utils.DynamicRegistrationValidatorUtils;

/*
 * DynamicRegistrationFormAdapter is used to populate the recycler view with the dynamic registration form fields
 */
public class DynamicRegistrationFormAdapter extends RecyclerViewArrayAdapter<DynamicRegistrationField, DynamicRegistrationFieldHolder> {


    /**
     * This flag is read on every bind. setError does not notify the adapter, so rows already on
     * screen only change when they are bound again.
     */
    private boolean error;
    /**
     * Handed to every Select holder created in onCreateViewHolder.
     */
    DynamicRegistrationFieldSelectViewHolder.OnSelectChoiceListener onSelectChoiceListener;

    private boolean enabled = true;

    public DynamicRegistrationFormAdapter(DynamicRegistrationFieldSelectViewHolder.OnSelectChoiceListener onSelectChoiceListener) {
        this.onSelectChoiceListener = onSelectChoiceListener;
    }

    /**
     * Handed to every MultiSelect holder created in onCreateViewHolder.
     */
    DynamicRegistrationFieldMultiSelectViewHolder.OnMultiSelectChoiceListener onMultiSelectChoiceListener;

    /**
     * These are ids compared against DynamicRegistrationField.id. FIELD_NAME_WORKED_FOR_ROYAL,
     * FIELD_NAME_KNOWS_ROYAL and FIELD_NAME_SOURCE_ID are questions, and the other three are the
     * follow-up fields each of them controls.
     */
    private final int FIELD_NAME_WORKED_FOR_ROYAL = 7;
    private final int FIELD_NAME_WHICH_BRAND = 8;
    private final int FIELD_NAME_KNOWS_ROYAL = 9;
    private final int FIELD_NAME_ROYAL_EMPLOYEES = 10;
    private final int FIELD_NAME_SOURCE_ID = 12;
    private final int FIELD_NAME_REFERRED_BY = 18;

    @Override
    public int getItemViewType(int position) {
        // The field's typeId is used as the view type, so RecyclerView reuses a holder only for
        // another field with the same typeId.
        DynamicRegistrationField dynamicRegistrationField = get(position);
        return dynamicRegistrationField.typeId;
    }

    @Override
    public DynamicRegistrationFieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DynamicRegistrationFieldHolder viewHolderDataBinding;
        // A typeId outside the five known ones gets the default holder, which binds the field
        // through the base type.
        switch (viewType) {
            case Text.TYPE_ID:
                viewHolderDataBinding = new DynamicRegistrationFieldTextViewHolder(parent);
                break;
            case Select.TYPE_ID:
                viewHolderDataBinding = new DynamicRegistrationFieldSelectViewHolder(parent, onSelectChoiceListener);
                break;
            case MultiSelect.TYPE_ID:
                viewHolderDataBinding = new DynamicRegistrationFieldMultiSelectViewHolder(parent, onMultiSelectChoiceListener);
                break;
            case Email.TYPE_ID:
                viewHolderDataBinding = new DynamicRegistrationFieldEmailViewHolder(parent);
                break;
            case Pass.TYPE_ID:
                viewHolderDataBinding = new DynamicRegistrationFieldPassViewHolder(parent);
                break;
            default:
                viewHolderDataBinding = new DynamicRegistrationFieldDefaultHolder(parent);
        }
        return viewHolderDataBinding;
    }

    @Override
    public void onBindViewHolder(DynamicRegistrationFieldHolder viewHolder, int position) {

        DynamicRegistrationField dynamicRegistrationField = get(position);
        Text dynamicRegistrationFieldText;
        Select dynamicRegistrationFieldSelect;
        MultiSelect dynamicRegistrationFieldMultiSelect;
        Email dynamicRegistrationFieldEmail;
        Pass dynamicRegistrationFieldPass;

        // The holder's view type came from getItemViewType for this same position, so each field's
        // concrete class must match its typeId. For example, a field with Select.TYPE_ID that is
        // not a Select fails the cast below.
        int viewType = viewHolder.getItemViewType();

        switch (viewType) {
            case Text.TYPE_ID:
                DynamicRegistrationFieldTextViewHolder dynamicRegistrationFieldTextViewHolder = (DynamicRegistrationFieldTextViewHolder) viewHolder;
                dynamicRegistrationFieldText = (Text) dynamicRegistrationField;
                dynamicRegistrationFieldTextViewHolder.getViewDataBinding().setText(dynamicRegistrationFieldText);
                break;
            case Select.TYPE_ID:
                DynamicRegistrationFieldSelectViewHolder dynamicRegistrationFieldSelectViewHolder = (DynamicRegistrationFieldSelectViewHolder) viewHolder;
                dynamicRegistrationFieldSelect = (Select) dynamicRegistrationField;
                dynamicRegistrationFieldSelectViewHolder.getViewDataBinding().setSelect(dynamicRegistrationFieldSelect);
                break;
            case MultiSelect.TYPE_ID:
                DynamicRegistrationFieldMultiSelectViewHolder dynamicRegistrationFieldMultiSelectViewHolder = (DynamicRegistrationFieldMultiSelectViewHolder) viewHolder;
                dynamicRegistrationFieldMultiSelect = (MultiSelect) dynamicRegistrationField;
                dynamicRegistrationFieldMultiSelectViewHolder.getViewDataBinding().setSelect(dynamicRegistrationFieldMultiSelect);
                break;
            case Email.TYPE_ID:
                DynamicRegistrationFieldEmailViewHolder dynamicRegistrationFieldEmailViewHolder = (DynamicRegistrationFieldEmailViewHolder) viewHolder;
                dynamicRegistrationFieldEmail = (Email) dynamicRegistrationField;
                // Email and Pass fields go through setText, the same as Text fields.
                dynamicRegistrationFieldEmailViewHolder.getViewDataBinding().setText(dynamicRegistrationFieldEmail);
                break;
            case Pass.TYPE_ID:
                DynamicRegistrationFieldPassViewHolder dynamicRegistrationFieldPassViewHolder = (DynamicRegistrationFieldPassViewHolder) viewHolder;
                dynamicRegistrationFieldPass = (Pass) dynamicRegistrationField;
                dynamicRegistrationFieldPassViewHolder.getViewDataBinding().setText(dynamicRegistrationFieldPass);
                break;
            default:
                DynamicRegistrationFieldDefaultHolder dynamicRegistrationFieldDefaultHolder = (DynamicRegistrationFieldDefaultHolder) viewHolder;
                dynamicRegistrationFieldDefaultHolder.getViewDataBinding().setField(dynamicRegistrationField);
                break;
        }

        // follow-up fields are shown only when their question was answered accordingly
        if (dynamicRegistrationField.id == FIELD_NAME_WHICH_BRAND) {
            // Each follow-up id is paired with the id of its controlling question. Every other
            // field keeps its current isHidden value.
            showHiddenField(dynamicRegistrationField, FIELD_NAME_WORKED_FOR_ROYAL);
        } else if (dynamicRegistrationField.id == FIELD_NAME_ROYAL_EMPLOYEES) {
            showHiddenField(dynamicRegistrationField, FIELD_NAME_KNOWS_ROYAL);
        } else if (dynamicRegistrationField.id == FIELD_NAME_REFERRED_BY) {
            showHiddenField(dynamicRegistrationField, FIELD_NAME_SOURCE_ID);
        }
        // This runs after the isHidden update above, so bind sees the flag as it now stands.
        viewHolder.bind();

        // mark missing required fields while errors are shown, and invalid fields always
        if (error && dynamicRegistrationField.getAnswer() == null && dynamicRegistrationField.isRequired == 1 || !DynamicRegistrationValidatorUtils.isValid(dynamicRegistrationField)) {
            // The && terms group before the ||. An answer the validator rejects therefore flags
            // the row even while error is false.
            viewHolder.setError();
        }
    }

    /**
     * Scans every item for the one whose id equals questionFieldNameId, and that item must be a
     * Select. The follow-up's isHidden is set to 0 when the answer's lowercased name is "yes" or
     * "employee referral", and to 1 otherwise. For example, the answer "Yes" lowercases to "yes"
     * and gives 0, while "No" or no answer at all gives 1. If no item has that id the flag is left
     * unchanged, and if several do, the last one decides.
     */
    private void showHiddenField(DynamicRegistrationField dynamicRegistrationField, int questionFieldNameId) {
        // The items come back as plain Objects, so each one is cast to DynamicRegistrationField
        // before its id is read.
        for (Object formFieldObject : toArray()) {
            DynamicRegistrationField formField = (DynamicRegistrationField) formFieldObject;
            if (formField.id == questionFieldNameId) {
                Select customField = (Select) formField;
                if (customField.getAnswer() != null) {
                    if (customField.getAnswer().name.toLowerCase().equals("yes") || customField.getAnswer().name.toLowerCase().equals("employee referral")) {
                        dynamicRegistrationField.isHidden = 0;
                    } else {
                        dynamicRegistrationField.isHidden = 1;
                    }
                } else {
                    dynamicRegistrationField.isHidden = 1;
                }
            }
        }
    }

    /**
     * Refresh the list after calling this, because the flag is only read in onBindViewHolder.
     */
    public void setError(boolean error) {
        this.error = error;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
