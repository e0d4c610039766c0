/*
 * Connects the email-support screen to EmailSupportUsecase, which is created with this presenter
 * as its callback. View requests are forwarded to the use case: load, issue types, sub-issue
 * types, travel details and sending. The use case reports back through the callback methods, which
 * update the view. load shows a loading state until showContent delivers the concern list. Sending
 * and travel-detail requests open a progress dialog that callbacks such as showThankyouScreen,
 * showErrorMessage or hideProgressDialog close. Field layout per concern is decided by the view,
 * while notes per concern are read straight from the use case.
 */
package com.ixtario.myrclportal.presentation.presenters.contactus;

import com.ixtario.myrclportal.domain.repositories.ContactUsRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.contactus.EmailSupportUsecase;
import com.ixtario.myrclportal.presentation.contract.contactus.EmailSupportContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class EmailSupportPresenter extends DynamicProxyPresenter<EmailSupportContract.View>

        implements EmailSupportContract.Presenter, EmailSupportUsecase.Callback {

    private EmailSupportUsecase useCase;

    public EmailSupportPresenter(SessionRepository sessionRepository,
                                ContactUsRepository contactUsRepository,
                                SchedulerRepository schedulerRepository) {

        // The presenter passes itself as callback, so use-case results return through the show
        // methods below rather than as return values.
        useCase = new EmailSupportUsecase(this,sessionRepository, contactUsRepository, schedulerRepository);
    }

    @Override
    public void load() {
        EmailSupportContract.View view = getView();
        view.showLoading();
        useCase.load();
    }

    /**
     * Handled by the view alone; the use case is not involved in choosing which fields a concern
     * shows.
     */
    @Override
    public void loadFields(String concern) {
        EmailSupportContract.View view = getView();
        view.showFieldsBy(concern);
    }

    /**
     * Opens the progress dialog, then hands all seven form values to the use case in the order
     * they arrive; closing the dialog is left to the callbacks that hide it.
     */
    @Override
    public void sendEmail(String concern, String employeeId, String subject,
                          String message, String email, String issueType,
                          String subIssueType) {
        EmailSupportContract.View view = getView();
        view.showProgressDialog();
        useCase.send(concern, employeeId, subject, message, email, issueType, subIssueType);

    }

    /**
     * Switches the view from loading to content, then fills the concern list.
     */
    @Override
    public void showContent(List<String> concerns) {
        EmailSupportContract.View view = getView();
        view.showContent();
        view.setConcerns(concerns);
    }

    @Override
    public void showSomethingWentWrong() {
        EmailSupportContract.View view = getView();
        view.hideProgressDialog();
        view.showSomethingWentWrong();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        EmailSupportContract.View view = getView();
        view.hideProgressDialog();
        view.showErrorMessage(errorMessage);
    }

    @Override
    public void showLoginScreen() {
        EmailSupportContract.View view = getView();
        view.showLoginScreen();
    }

    /**
     * Shows the thank-you screen, then hides the progress dialog left open by sendEmail.
     */
    @Override
    public void showThankyouScreen(String message) {
        EmailSupportContract.View view = getView();
        view.showThankYouScreen(message);
        view.hideProgressDialog();
    }

    /**
     * Synchronous pass-through: the notes text is returned directly from the use case instead of
     * through a callback.
     */
    @Override
    public String getNotesBy(String concern) {
        return useCase.getNotesBy(concern);
    }

    /**
     * Returns nothing; issue types reach the view through showIssueType, the callback this class
     * implements for them.
     */
    @Override
    public void loadIssueType(String concern) {
        useCase.loadIssueType(concern);
    }

    @Override
    public void loadSubIssueType() {
        useCase.loadSubIssueType();
    }

    @Override
    public void showIssueType(List<String> issueTypeList) {
        EmailSupportContract.View view = getView();
        view.showIssueType(issueTypeList);
    }

    @Override
    public void showSubIssueType(List<String> subIssueTypeList) {
        EmailSupportContract.View view = getView();
        view.showSubIssueType(subIssueTypeList);
    }

    /**
     * Starts the travel-details request and shows a progress dialog, which the hideProgressDialog
     * callback closes.
     */
    @Override
    public void getTravelDetails() {
        useCase.getTravelDetails();
        EmailSupportContract.View view = getView();
        view.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        EmailSupportContract.View view = getView();
        view.hideProgressDialog();
    }
}
