/*
 * Drives the screen where the user picks a reason for declining an assignment confirmation.
 * doGetReasonList and doSubmit show a loading indicator and then delegate to the use case, and a
 * selected reason is passed straight to the use case. The use case is created with a page type and
 * a scheduler and reports back through the do* callbacks. These callbacks update headers, the
 * button mode, messages and navigation on the view. Each method that touches the view first checks
 * isViewAttached, so calls that arrive after the view is gone are dropped.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment;

import com.ixtario.myrclportal.data.managers.AssignmentConfirmationDeclineReasonRepositoryContract;
import com.ixtario.myrclportal.domain.entities.assignment.Reason;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.assignment.AssignmentConfirmationDeclineReasonUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.AssignmentConfirmationDeclineReasonContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class AssignmentConfirmationDeclineReasonPresenter extends DynamicProxyPresenter<AssignmentConfirmationDeclineReasonContract.View> implements AssignmentConfirmationDeclineReasonContract.Presenter, AssignmentConfirmationDeclineReasonUseCase.Callback {

    /**
     * Created in the constructor with this presenter as callback; the page type given here is
     * handed to the use case once and not kept by the presenter.
     */
    private AssignmentConfirmationDeclineReasonUseCase useCase;

    public AssignmentConfirmationDeclineReasonPresenter(
            SessionRepository sessionRepository,
            AssignmentConfirmationDeclineReasonRepositoryContract assignmentConfirmationDeclineReasonRepository,
            AssignmentConfirmationDeclineReasonUseCase.PageType pageType,
            SchedulerRepository schedulerRepository) {

        this.useCase = new AssignmentConfirmationDeclineReasonUseCase(this,
                sessionRepository,
                assignmentConfirmationDeclineReasonRepository,
                pageType,
                schedulerRepository);

    }

    @Override
    public void doShowList(List<Reason> list) {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        // The view reference is fetched first but used only after attachment is confirmed.
        if (isViewAttached()) {

            // Hides the indicator that doGetReasonList started before showing the list. The list,
            // retry, toast, successful-decline and login callbacks all hide the indicator, while
            // the header, message and button callbacks leave it as it is.
            view.doHideLoadingIndicator();
            view.doShowList(list);

        }

    }

    @Override
    public void doSetHeaderMessage(String message) {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            view.doSetHeaderMessage(message);

        }

    }

    @Override
    public void doSetTableHeaderMessage(String message) {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            view.doSetTableHeaderMessage(message);

        }

    }

    @Override
    public void doSetButtonToSubmit() {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            view.doSetButtonToSubmit();

        }

    }

    @Override
    public void doSetButtonToNext() {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            view.doSetButtonToNext();

        }

    }

    @Override
    public void doChangeButton(String title) {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            view.doChangeButton(title);

        }

    }

    @Override
    public void doSetConfirmationMessage(String message) {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            view.doSetConfirmationMessage(message);

        }

    }

    @Override
    public void doShowRetry(String message) {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            // A failed load ends the loading state before the retry prompt appears, so the spinner
            // and the prompt never show together.
            view.doHideLoadingIndicator();
            view.doShowRetry(message);

        }

    }

    @Override
    public void doShowToast(String message) {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            view.doHideLoadingIndicator();
            view.doShowToast(message);

        }

    }

    @Override
    public void doNavigateToSuccessfulDeclinePage(String message, String selectedReason) {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            // Submission succeeded, so the indicator started by doSubmit is hidden before the view
            // navigates with the message and the chosen reason.
            view.doHideLoadingIndicator();
            view.doNavigateToSuccessfulDeclinePage(message, selectedReason);

        }

    }

    @Override
    public void showLoginScreen() {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            view.doHideLoadingIndicator();
            // The indicator is hidden before leaving for login, so no spinner is left behind on
            // this screen.
            view.showLoginScreen();

        }

    }

    @Override
    public void doGetReasonList() {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            // The indicator is shown before the request so the result callbacks have something to
            // hide; if the view is detached, no request is started at all.
            view.doShowLoadingIndicator();

            this.useCase.doGetReasonList();

        }

    }

    @Override
    public void doSubmit() {

        AssignmentConfirmationDeclineReasonContract.View view = getView();

        if (isViewAttached()) {

            view.doShowLoadingIndicator();

            // Same order as doGetReasonList: the spinner comes first, then the submit request,
            // which finishes through the toast, retry, successful-decline or login callback.
            this.useCase.doSubmit();

        }

    }

    @Override
    public void didSelectReason(Reason reason) {

        // No attachment check is needed because the selection touches only the use case, not the
        // view.
        this.useCase.didSelectReason(reason);

    }

}
