/*
 * Presenter that copies a transfer record's title and description onto its view; navigation
 * handling comes from the single-navigation base class, which receives the same view.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.transferinfo;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.TransferInformation;

public class TransferInfoPresenterImpl extends SingleNavigationPresenterImpl implements TransferInfoPresenter {

    private TransferInfoView mTransferInfoView;

    public TransferInfoPresenterImpl(TransferInfoView transferInfoView) {
        super(transferInfoView);

        mTransferInfoView = transferInfoView;
    }

    @Override
    public void load(TransferInformation transferInformation) {
        // Title goes out before the description; a null transferInformation throws here.
        mTransferInfoView.showTitle(transferInformation.title);
        mTransferInfoView.showDescription(transferInformation.description);
    }
}
