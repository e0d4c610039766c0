/*
 * Presents an assignment for confirmation or decline. loadAssignment, confirmAssignment and
 * declineAssignment show a loading state or a progress dialog and then call
 * AssignmentConfirmationUseCase. The use case answers through the Callback methods, which show the
 * assignment entries, a no-assignment or decline message, errors or a footer. Each method touches
 * the view only while it is attached, so calls made after detachment do nothing.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment;

import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentConfirmationRepository;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.AssignmentConfirmationUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.AssignmentConfirmationContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;
import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

import java.util.List;

public class AssignmentConfirmationPresenter extends DynamicProxyPresenter<AssignmentConfirmationContract.View> implements AssignmentConfirmationContract.Presenter, AssignmentConfirmationUseCase.Callback {

    /**
     * Final and created in the constructor with this presenter as its callback, so every use-case
     * result returns to the methods below.
     */
    private final AssignmentConfirmationUseCase assignmentConfirmationUseCase;

    public AssignmentConfirmationPresenter(SessionRepository sessionRepository,
                                           AssignmentRepository assignmentRepository,
                                           AssignmentConfirmationRepository assignmentConfirmationRepository) {

        assignmentConfirmationUseCase = new AssignmentConfirmationUseCase(this,
                sessionRepository,
                assignmentRepository,
                assignmentConfirmationRepository);

    }

    @Override
    public void loadAssignment(boolean pullToRefresh) {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            // pullToRefresh is only passed on to the view; the use-case call is the same either
            // way.
            view.showLoading(pullToRefresh);

            assignmentConfirmationUseCase.loadAssignment();

        }

    }

    @Override
    public void confirmAssignment() {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            // The progress dialog opened here is closed by the result callbacks (assignment,
            // no-assignment, decline or error), which all call hideProgressDialog.
            view.showProgressDialog();

            assignmentConfirmationUseCase.confirmAssignment();

        }

    }

    @Override
    public void declineAssignment() {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            view.showProgressDialog();

            assignmentConfirmationUseCase.declineAssignment();

        }

    }

    @Override
    public void loadRequiredDocument(RequiredDocument requiredDocument) {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            // Opens the submission screen straight away, using only the document's typeId with no
            // use-case call; requiredDocument must be non-null because it is dereferenced here.
            view.showAssignmentSubmissionScreen(requiredDocument.typeId);

        }

    }

    @Override
    public void showAssignment(List<Entry> list) {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            // The dialog is hidden first so the list is not drawn under a dialog left open by
            // confirm or decline.
            view.hideProgressDialog();
            view.showAssignment(list);

        }

    }

    @Override
    public void showNoAssignment(String message) {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            view.hideProgressDialog();
            view.showNoAssignment(message);

        }

    }

    @Override
    public void showDeclineAssignment(String message) {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            view.hideProgressDialog();
            view.showDeclineAssignment(message);

        }

    }

    @Override
    public void showSessionExpired() {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            // Session expiry sends the user to the login screen without any message.
            view.showLoginScreen();

        }

    }

    @Override
    public void showSomethingWentWrong() {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            view.showSomethingWentWrong();

        }

    }

    @Override
    public void showError(String message) {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            view.hideProgressDialog();
            view.showError(message);

        }

    }

    @Override
    public void showFooterMessage(String message) {

        AssignmentConfirmationContract.View view = getView();

        if (isViewAttached()) {

            // Only sets footer text; it neither shows nor hides any loading state.
            view.showFooterMessage(message);

        }

    }

}
