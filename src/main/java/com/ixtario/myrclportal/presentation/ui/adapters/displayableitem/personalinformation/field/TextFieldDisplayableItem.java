package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.field;

import com.ixtario.myrclportal.domain.entities.personalinformation.field.TextField;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * TextFieldDisplayableItem is a generic displayable item for a personal information field text entry
 */
public class TextFieldDisplayableItem extends DisplayableItem<TextField> {
    /**
     * Wraps one text field as the item payload, with no added state.
     */
    public TextFieldDisplayableItem(TextField textField) {
        super(textField);
    }
}
