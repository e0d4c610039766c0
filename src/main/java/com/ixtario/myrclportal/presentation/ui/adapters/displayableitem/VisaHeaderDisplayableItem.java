package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem;

import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * VisaHeaderDisplayableItem is a generic displayable item for the header of Visa slots in a port
 * in a trip
 */
public class VisaHeaderDisplayableItem extends DisplayableItem<String> {

    /**
     * The header item carries only the country name as its payload.
     */
    public VisaHeaderDisplayableItem(String countryName) {
        super(countryName);
    }


}
