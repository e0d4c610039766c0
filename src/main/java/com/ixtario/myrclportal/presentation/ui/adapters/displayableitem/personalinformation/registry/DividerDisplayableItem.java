package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry;

import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * DividerDisplayableItem is a generic displayable item for a divider in a personal information registry entry field
 */
public class DividerDisplayableItem extends DisplayableItem {
}
