/*
 * Serves the VisaGuidanceInfoContract screen with content from a VisaNoteUseCase, built on the
 * session and visa note repositories, rather than from an entity passed in. load shows the loading
 * state and starts the use case. The rows come back through showVisaGuidanceInfo, which updates
 * only an attached view. The sign-on country and sailing region requests go straight to the use
 * case.
 */
package com.ixtario.myrclportal.presentation.presenters.visaguidance;

import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.repositories.VisaNoteRepository;
import com.ixtario.myrclportal.domain.usecases.visaguidance.VisaNoteUseCase;
import com.ixtario.myrclportal.presentation.contract.visaguidance.VisaGuidanceInfoContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public class VisaNotePresenter extends DynamicProxyPresenter<VisaGuidanceInfoContract.View>
        implements VisaGuidanceInfoContract.Presenter, VisaNoteUseCase.Callback {

    /**
     * Created in the constructor with this presenter as its callback.
     */
    private VisaNoteUseCase useCase;

    public VisaNotePresenter(final SessionRepository sessionRepository,
                             final VisaNoteRepository visaNoteRepository) {
        useCase = new VisaNoteUseCase(this, sessionRepository, visaNoteRepository);
    }

    @Override
    public void load() {
        final VisaGuidanceInfoContract.View view = getView();

        // The loading state is shown without an attachment check, before the use case starts.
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
        if (isViewAttached()) {
            // Rows arriving while no view is attached are dropped rather than kept for later.
            view.showVisaGuidanceInfo(displayableItems);
        }
    }
}
