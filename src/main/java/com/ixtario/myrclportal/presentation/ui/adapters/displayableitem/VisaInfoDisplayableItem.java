package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem;

import com.ixtario.myrclportal.domain.entities.VisaInfo;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * VisaInfoDisplayableItem is a generic displayable item for a visa specific info entry in a list
 */
public class VisaInfoDisplayableItem extends DisplayableItem<VisaInfo> {
    /**
     * Each VisaInfo entry becomes its own list row, wrapped with no added state.
     */
    public VisaInfoDisplayableItem(VisaInfo visaInfo) {
        super(visaInfo);
    }
}
