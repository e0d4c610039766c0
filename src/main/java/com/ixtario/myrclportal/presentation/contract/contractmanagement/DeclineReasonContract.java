/*
 * Declares the Mosby MVP pair for picking a decline reason: the presenter loads the reasons, with
 * a cached flag, records a selection and submits it, and the view lists them, toggles submit and
 * receives the chosen reason as its result.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;

import java.util.List;

public interface DeclineReasonContract {
    interface View extends MvpView {

        void showLoading(boolean pullToRefresh);

        void showDeclineReasons(List<DeclineReason> declineReasons);

        void setSubmitEnabled(boolean enabled);

        void setResult(DeclineReason declineReason);
    }

    interface Presenter extends MvpPresenter<View> {

        void load(boolean isCached);

        void setDeclineReason(DeclineReason declineReason);

        void submit();
    }
}
