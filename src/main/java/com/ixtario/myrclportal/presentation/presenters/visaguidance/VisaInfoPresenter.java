/*
 * Turns one VisaInfo into list rows. The entity goes to a VisaInfoUseCase at construction, and
 * load asks it to build the rows. showVisaInfo then hands the resulting DisplayableItem list to
 * the view if one is attached. load itself makes no change to the view.
 */
package com.ixtario.myrclportal.presentation.presenters.visaguidance;

import com.ixtario.myrclportal.domain.entities.VisaInfo;
import com.ixtario.myrclportal.domain.usecases.visaguidance.VisaInfoUseCase;
import com.ixtario.myrclportal.presentation.contract.visaguidance.VisaInfoContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public class VisaInfoPresenter extends DynamicProxyPresenter<VisaInfoContract.View>
        implements VisaInfoContract.Presenter, VisaInfoUseCase.Callback {

    private VisaInfoUseCase useCase;

    public VisaInfoPresenter(final VisaInfo visaInfo) {
        useCase = new VisaInfoUseCase(this, visaInfo);
    }

    @Override
    public void load() {
        // No loading state is set, so the view keeps whatever it showed until showVisaInfo
        // arrives.
        useCase.load();
    }

    @Override
    public void showVisaInfo(final List<DisplayableItem> displayableItems) {
        final VisaInfoContract.View view = getView();
        if (isViewAttached()) {
            view.showVisaInfo(displayableItems);
        }
    }
}
