/*
 * Loads a dynamic registration form through the registration use case, then validates and submits
 * it for a client. load shows a full loading state. register shows a progress dialog, and each
 * outcome callback hides it before updating the view: missing required fields, success, an error
 * message or a generic failure. The presenter is the use case's callback, and these callbacks do
 * nothing when no view is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.landing;

import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationForm;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.landing.CtracDynamicRegistrationUseCase;
import com.ixtario.myrclportal.presentation.contract.landing.CtracDynamicRegistrationContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class CtracDynamicRegistrationPresenter extends DynamicProxyPresenter<CtracDynamicRegistrationContract.View> implements
        CtracDynamicRegistrationContract.Presenter,
        CtracDynamicRegistrationUseCase.Callback {

    private CtracDynamicRegistrationUseCase useCase;

    public CtracDynamicRegistrationPresenter(CtracRepository ctracRepository,
                                             SchedulerRepository schedulerRepository) {
        useCase = new CtracDynamicRegistrationUseCase(this, ctracRepository, schedulerRepository);
    }

    @Override
    public void load() {
        CtracDynamicRegistrationContract.View view = getView();
        // Unlike the callbacks, load and register use the view without an attachment check, so
        // they must only be called while a view is attached.
        view.showLoading();
        useCase.load();
    }

    @Override
    public void showDynamicForm(DynamicRegistrationForm dynamicDocumentForm) {
        CtracDynamicRegistrationContract.View view = getView();
        if (isViewAttached()) {
            view.setDynamicDocumentForm(dynamicDocumentForm);
            // The title is read from the nested form's name, so the delivered form must carry a
            // non-null form object.
            view.setFormTitle(dynamicDocumentForm.form.name);
            view.showContent();
        }
    }

    @Override
    public void showSomethingWentWrong() {
        CtracDynamicRegistrationContract.View view = getView();
        if (isViewAttached()) {
            view.hideProgressDialog();
            view.showSomethingWentWrong();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        CtracDynamicRegistrationContract.View view = getView();
        if (isViewAttached()) {
            view.hideProgressDialog();
            view.showError(message);
        }
    }

    @Override
    public void register(int clientId) {
        CtracDynamicRegistrationContract.View view = getView();
        view.showProgressDialog();
        useCase.validateDynamicDocumentFields(clientId);
    }

    @Override
    public void showDynamicDocumentFormRequiredFields() {
        CtracDynamicRegistrationContract.View view = getView();
        if (isViewAttached()) {
            // The dialog is hidden after the fields are marked; this path shows no success or
            // error screen.
            view.showDynamicDocumentFormRequiredFields();
            view.hideProgressDialog();
        }
    }

    @Override
    public void showSuccessfulMessage(String successfulMessage) {
        CtracDynamicRegistrationContract.View view = getView();
        if (isViewAttached()) {
            view.hideProgressDialog();
            view.showSuccessfulMessage();
            // The use case's text is not displayed. It is sent only as the Firebase event, while
            // the view shows its own success message.
            view.sendFirebaseEvent(successfulMessage);
        }
    }
}
