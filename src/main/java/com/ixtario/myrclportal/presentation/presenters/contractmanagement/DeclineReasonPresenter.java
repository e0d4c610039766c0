/*
 * Drives the decline-reason picker. The reasons given to the constructor go into a
 * DeclineReasonUseCase. View selections and submit are passed to that use case, which answers
 * through showDeclineReasons, setSubmitEnabled and setResult.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.DeclineReasonUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.DeclineReasonContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class DeclineReasonPresenter extends DynamicProxyPresenter<DeclineReasonContract.View>
        implements DeclineReasonContract.Presenter, DeclineReasonUseCase.Callback {

    private DeclineReasonUseCase useCase;

    public DeclineReasonPresenter(List<DeclineReason> declineReasonE) {
        // The list is handed to the use case and not kept as a field; this presenter makes no
        // repository call.
        useCase = new DeclineReasonUseCase(this, declineReasonE);
    }

    @Override
    public void load(boolean isFromPulltoRefresh) {
        DeclineReasonContract.View view = getView();
        // load uses the view without an isViewAttached check before showing the loading state.
        view.showLoading(isFromPulltoRefresh);
        useCase.load();
    }

    @Override
    public void setDeclineReason(DeclineReason declineReason) {
        useCase.setDeclineReason(declineReason);
    }

    @Override
    public void submit() {
        useCase.submit();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Unlike showDeclineReasons and setResult, this forwards without an attached check.
        DeclineReasonContract.View view = getView();
        view.setSubmitEnabled(enabled);
    }

    @Override
    public void showDeclineReasons(List<DeclineReason> declineReasons) {
        DeclineReasonContract.View view = getView();
        if (isViewAttached()) {
            view.showDeclineReasons(declineReasons);
        }
    }

    @Override
    public void setResult(DeclineReason declineReason) {
        DeclineReasonContract.View view = getView();
        if (isViewAttached()) {
            view.setResult(declineReason);
        }
    }

}
