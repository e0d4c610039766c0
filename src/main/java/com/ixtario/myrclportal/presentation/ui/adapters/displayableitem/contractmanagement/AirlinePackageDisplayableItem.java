/*
 * Pairs a contract Status with an AirlinePackage as one adapter row. The base class gets no
 * payload through its constructor, so adapters read the two public fields directly.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.AirlinePackage;
import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * AirlinePackageDisplayableItem is a generic displayable item for an airline package entry
 */
public class AirlinePackageDisplayableItem extends DisplayableItem {

    public Status status;
    public AirlinePackage airlinePackage;

    /**
     * Neither argument is checked, so a null status or package is stored as given.
     */
    public AirlinePackageDisplayableItem(Status status, AirlinePackage airlinePackage) {
        this.airlinePackage = airlinePackage;
        this.status = status;
    }
}
