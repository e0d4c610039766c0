/*
 * Fetches a dynamic registration form for display, checks the answers held in the repository's
 * current form, and submits the registration. load fetches the form through getDynamicForm and
 * hands it to showDynamicForm. validateDynamicDocumentFields reads the form again through
 * getDynamicRegistrationForm and calls submitDocument only when both checks pass; otherwise it
 * asks the callback to flag the required fields. The answers are judged as the repository holds
 * them, not as the displayed form object holds them.
 */
package com.ixtario.myrclportal.domain.usecases.landing;

import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationField;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationForm;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.utils.DynamicRegistrationValidatorUtils;

import java.util.List;

public class CtracDynamicRegistrationUseCase {

    public interface Callback {

        void showErrorMessage(String message);

        void showSuccessfulMessage(String message);

        void showSomethingWentWrong();

        void showDynamicForm(DynamicRegistrationForm dynamicRegistrationForm);

        void showDynamicDocumentFormRequiredFields();
    }

    private Callback callback;
    private CtracRepository ctracRepository;
    private SchedulerRepository schedulerRepository;

    public CtracDynamicRegistrationUseCase(Callback callback, CtracRepository ctracRepository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.ctracRepository = ctracRepository;
        this.schedulerRepository = schedulerRepository;

    }

    public void load() {
        ctracRepository.getDynamicForm()
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onLoadForm, this::onLoadFormFailed);
    }

    void onLoadForm(DynamicRegistrationForm dynamicRegistrationForm) {
        callback.showDynamicForm(dynamicRegistrationForm);
    }

    void onLoadFormFailed(Throwable throwable) {
        if (throwable instanceof NoNetworkConnectivityException) {
            callback.showSomethingWentWrong();
        } else {
            callback.showErrorMessage(throwable.getMessage());
        }
    }

    /**
     * The && short-circuits, so allFieldsAreValid runs only after the populated check passes. For
     * example, a field with isRequired == 1 and a null answer makes the first check false, which
     * shows the required-fields prompt and skips submission.
     */
    public void validateDynamicDocumentFields(int accountId) {
        if (allFieldsArePopulated() && allFieldsAreValid()) {
            submitDocument(accountId);
        } else {
            callback.showDynamicDocumentFormRequiredFields();
        }
    }

    /**
     * Returns false when the field list is null or when any field with isRequired == 1 has a null
     * answer. A field with any other isRequired value may stay unanswered. An empty list returns
     * true. A NullPointerException, such as one from a null form or a null list element, is
     * printed and yields false.
     */
    public boolean allFieldsArePopulated() {
        DynamicRegistrationForm dynamicRegistrationForm = ctracRepository.getDynamicRegistrationForm();
        try {
            List<DynamicRegistrationField> dynamicRegistrationFieldList = dynamicRegistrationForm.dynamicRegistrationFields;

            if (dynamicRegistrationFieldList != null) {
                for (DynamicRegistrationField field : dynamicRegistrationFieldList) {
                    if (field.getAnswer() == null && field.isRequired == 1) {
                        return false;
                    }
                }

                return true;
            }

        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Every field, required or not, must pass DynamicRegistrationValidatorUtils.isValid, and the
     * first failure returns false. A null list gives false and an empty list gives true. When this
     * is reached through validateDynamicDocumentFields, a null form has already made the populated
     * check false, so this method is not called.
     */
    public boolean allFieldsAreValid() {

        DynamicRegistrationForm dynamicRegistrationForm = ctracRepository.getDynamicRegistrationForm();
        List<DynamicRegistrationField> dynamicRegistrationFieldList = dynamicRegistrationForm.dynamicRegistrationFields;

        if (dynamicRegistrationFieldList != null) {
            for (DynamicRegistrationField field : dynamicRegistrationFieldList) {
                if (!DynamicRegistrationValidatorUtils.isValid(field)) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Passes only the account id to register. On success, onSubmit forwards the emitted response
     * message to showSuccessfulMessage.
     */
    public void submitDocument(int accountId) {

        ctracRepository.register(accountId)
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onSubmit, this::onSubmitFailed);
    }

    void onSubmit(final String responseMessage) {
        callback.showSuccessfulMessage(responseMessage);
    }

    /**
     * A connectivity error shows the generic state. Any other error shows its message, which may
     * be null.
     */
    void onSubmitFailed(Throwable throwable) {
        if (throwable instanceof NoNetworkConnectivityException) {
            callback.showSomethingWentWrong();
        } else {
            callback.showErrorMessage(throwable.getMessage());
        }
    }
}
