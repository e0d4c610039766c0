/*
 * Wraps a Region as a selectable list entry with a mutable check flag.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.entries;

import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class SailingRegionEntry implements Entry {

    public Region region;
    public boolean check;

    public SailingRegionEntry(Region region) {
        // A region added through this constructor starts unchecked.
        this(region, false);
    }

    public SailingRegionEntry(Region region, boolean check) {
        this.region = region;
        this.check = check;
    }

    @Override
    public int getItemViewType() {
        // Every instance reports view type 0, so an adapter treats all of these entries as one row
        // kind.
        return 0;
    }
}
