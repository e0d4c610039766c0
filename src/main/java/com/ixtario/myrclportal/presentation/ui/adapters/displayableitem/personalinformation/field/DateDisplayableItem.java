package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.field;

import com.ixtario.myrclportal.domain.entities.personalinformation.field.Date;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * DateDisplayableItem is a generic displayable item for a personal information field date entry
 */
public class DateDisplayableItem extends DisplayableItem<Date> {
    /**
     * Wraps one date field as the item payload, with no added state.
     */
    public DateDisplayableItem(Date date) {
        super(date);
    }
}
