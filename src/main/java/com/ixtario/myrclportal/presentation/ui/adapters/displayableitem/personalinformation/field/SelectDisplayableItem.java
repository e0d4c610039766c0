package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.field;

import com.ixtario.myrclportal.domain.entities.personalinformation.field.Select;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * SelectDisplayableItem is a generic displayable item for a personal information field select entry
 */
public class SelectDisplayableItem extends DisplayableItem<Select> {
    /**
     * Wraps one select field as the item payload, with no added state.
     */
    public SelectDisplayableItem(Select select) {
        super(select);
    }
}
