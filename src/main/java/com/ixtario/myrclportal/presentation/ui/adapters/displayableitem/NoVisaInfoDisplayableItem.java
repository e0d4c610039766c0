package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem;

import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * NoVisaInfoDisplayableItem is an empty class to use as a displayable item for an adapter when no
 * list of Visa Specific Info entities is returned
 */
public class NoVisaInfoDisplayableItem extends DisplayableItem {
}
