/*
 * Shows the details of one VisaGuidanceInfo. The entity is handed to a VisaGuidanceInfoUseCase at
 * construction. load sets the loading state and asks the use case for content, which arrives as
 * DisplayableItem rows through showVisaGuidanceInfo. The sign-on country and sailing region
 * requests go straight to the use case without touching the view.
 */
package com.ixtario.myrclportal.presentation.presenters.visaguidance;

import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;
import com.ixtario.myrclportal.domain.usecases.visaguidance.VisaGuidanceInfoUseCase;
import com.ixtario.myrclportal.presentation.contract.visaguidance.VisaGuidanceInfoContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public class VisaGuidanceInfoPresenter extends DynamicProxyPresenter<VisaGuidanceInfoContract.View>
        implements VisaGuidanceInfoContract.Presenter, VisaGuidanceInfoUseCase.Callback {

    /**
     * Holds the only reference to the use case, which received the VisaGuidanceInfo at
     * construction. Every request below therefore works on that same entity.
     */
    private VisaGuidanceInfoUseCase useCase;

    public VisaGuidanceInfoPresenter(final VisaGuidanceInfo visaGuidanceInfo) {
        useCase = new VisaGuidanceInfoUseCase(this, visaGuidanceInfo);
    }

    @Override
    public void load() {
        final VisaGuidanceInfoContract.View view = getView();

        // Called without an attachment check, so a view is expected to be attached when load runs.
        view.showLoading();

        useCase.load();
    }

    @Override
    public void loadSignOnCountry() {
        useCase.loadSignOnCountry();
    }

    @Override
    public void loadSailingRegion() {
        useCase.loadSailingRegion();
    }

    @Override
    public void showVisaGuidanceInfo(final List<DisplayableItem> displayableItems) {
        final VisaGuidanceInfoContract.View view = getView();
        // The rows are dropped if no view is attached when the use case answers.
        if (isViewAttached()) {
            view.showVisaGuidanceInfo(displayableItems);
        }
    }
}
