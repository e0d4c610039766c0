package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry;

import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * HeaderDisplayableItem is the header row of a personal information registry: its id, its name
 * and whether the registry can be edited as a whole
 */
public class HeaderDisplayableItem extends DisplayableItem {
    public String id;
    public String name;
    public boolean editable;

    public HeaderDisplayableItem(String id, String name, boolean editable) {
        this.id = id;
        this.name = name;
        this.editable = editable;
    }
}
