/*
 * List entry carrying one ship name string, final after construction; getItemViewType always
 * returns 1007 for every instance.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries;

import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class ShipNameEntry implements Entry {

    public static final int VIEW_TYPE = 1007;
    public final String shipName;

    public ShipNameEntry(String shipName) {
        this.shipName = shipName;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }

}
