/*
 * Pairs a contract Status with a TravelPackage as one adapter row. The base class gets no payload
 * through its constructor, so adapters read the two public fields directly.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.domain.entities.contract.TravelPackage;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * TravelPackageDisplayableItem is a generic displayable item for a travel package entry
 */
public class TravelPackageDisplayableItem extends DisplayableItem {

    public Status status;
    public TravelPackage travelPackage;

    /**
     * Neither argument is checked, so a null status or package is stored as given.
     */
    public TravelPackageDisplayableItem(Status status, TravelPackage travelPackage) {
        this.travelPackage = travelPackage;
        this.status = status;
    }
}
