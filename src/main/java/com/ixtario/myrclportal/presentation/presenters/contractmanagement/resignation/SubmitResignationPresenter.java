/*
 * Drives the final resignation step. load asks a SubmitResignationUseCase for the resignation
 * form, and submit sends the resignation; the use case also gets an Android Context and the
 * session, contract, resignation and scheduler repositories. The use case answers with one of
 * these: the form file, the submit button state, an error, a login redirect, a missing-file notice
 * or the completion screen. The progress dialog that submit opens is hidden only by the error and
 * completion callbacks.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement.resignation;

import android.content.Context;

import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.resignation.SubmitResignationUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation.SubmitResignationContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.io.File;

public class SubmitResignationPresenter extends DynamicProxyPresenter<SubmitResignationContract.View>
        implements SubmitResignationContract.Presenter, SubmitResignationUseCase.Callback {

    /**
     * Built once in the constructor with this presenter as its callback; the Context and
     * repositories live only in the use case.
     */
    private SubmitResignationUseCase useCase;

    public SubmitResignationPresenter(Context context,
                                      SessionRepository sessionRepository,
                                      ContractRepository contractRepository,
                                      ResignationRepository resignationRepository,
                                      SchedulerRepository schedulerRepository) {
        useCase = new SubmitResignationUseCase(this, context, sessionRepository,
                contractRepository, resignationRepository, schedulerRepository);
    }

    @Override
    public void load() {
        SubmitResignationContract.View view = getView();
        // The two entry points signal work differently: load calls showLoading, submit calls
        // showProgressDialog; neither checks isViewAttached first.
        view.showLoading();
        useCase.load();
    }

    @Override
    public void submit() {
        SubmitResignationContract.View view = getView();
        // The dialog opened here is hidden only in showSomethingWentWrong and
        // showContractCheckInCompleteScreen; showLoginScreen and showNoFile leave it as it is.
        view.showProgressDialog();
        useCase.submit();
    }

    @Override
    public void showResignationForm(File file) {
        SubmitResignationContract.View view = getView();
        // The File is passed straight to the view; this presenter does not open or check it.
        view.showResignationForm(file);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        SubmitResignationContract.View view = getView();
        // Forwarded without an attached check, unlike the callbacks below.
        view.setSubmitEnabled(enabled);
    }

    @Override
    public void showSomethingWentWrong(String message) {
        SubmitResignationContract.View view = getView();
        if (isViewAttached()) {
            // Hides the dialog opened by submit before the message is shown, so the error does not
            // appear under a still-open progress dialog.
            view.hideProgressDialog();
            view.showSomethingWentWrong(message);
        }
    }

    @Override
    public void showLoginScreen() {
        SubmitResignationContract.View view = getView();
        if (isViewAttached()) {
            view.showLoginScreen();
        }
    }

    @Override
    public void showContractCheckInCompleteScreen() {
        SubmitResignationContract.View view = getView();
        if (isViewAttached()) {
            // Same order as the error path: the dialog is hidden first, then the view navigates to
            // the completion screen.
            view.hideProgressDialog();
            view.showContractCheckInCompleteScreen();
        }
    }

    @Override
    public void showNoFile() {
        SubmitResignationContract.View view = getView();
        if (isViewAttached()) {
            // Only reports that there is no form file; no dialog is hidden on this path.
            view.showNoFile();
        }
    }

}
