package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem;

import com.ixtario.myrclportal.domain.entities.Visa;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * VisaDisplayableItem is a generic displayable item for a visa in a trip of a guest entry
 */
public class VisaDisplayableItem extends DisplayableItem<Visa> {

    /**
     * Wraps one Visa as the item payload so the adapter can treat it as a row.
     */
    public VisaDisplayableItem(Visa visa) {
        super(visa);
    }
}
