/*
 * Contract for a presenter that fills the transfer-information screen from a given model.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.transferinfo;

import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.TransferInformation;

public interface TransferInfoPresenter {
    void load(TransferInformation transferInformation);
}
