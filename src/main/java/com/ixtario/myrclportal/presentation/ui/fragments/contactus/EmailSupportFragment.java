/*
 * Builds its presenter from a session repository and a contact repository that share one
 * SharedPreferences-backed properties client, along with a Retrofit 2 web service and a scheduler
 * repository. The form is a chain of spinners. Picking a concern asks the presenter for its
 * fields, showFieldsBy resets the issue picks and requests the issue types, and picking the flight
 * issue requests sub issue types. The picked texts are kept in fields and read only when Submit
 * calls send. LceAnimator switches between the loading, content and error views, and the error
 * view's button calls load again.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.contactus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.ContactUsWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.ContactUsRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultContactRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.FragmentEmailSupportBinding;
import com.ixtario.myrclportal.databinding.LayoutEmailSupportContentViewBinding;
import com.ixtario.myrclportal.domain.repositories.ContactUsRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.contactus.EmailSupportUsecase;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.contactus.EmailSupportContract;
import com.ixtario.myrclportal.presentation.presenters.contactus.EmailSupportPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.VisaGuidanceActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.myrclportal.utils.HtmlUtils;

import java.util.List;

/**
 * The contact form: concern, issue type (and for flights a sub issue type), then subject and
 * message. Concerns that become a Salesforce case need the travel details, fetched once when such
 * a concern is first picked.
 */
public class EmailSupportFragment
        extends MVPFragmentDataBinding<EmailSupportContract.View, EmailSupportContract.Presenter, FragmentEmailSupportBinding>
        implements EmailSupportContract.View {

    /**
     * HTML notes used for a visa concern when the presenter supplies none; the underlined words go
     * with the notes view's tap, which opens Visa Guidance for visa concerns.
     */
    private static final String VISA_NOTE = "Check the visa requirements of your assignment in <u>Visa Guidance</u>.";

    /**
     * Text of the picked concern, null until the concern spinner reports a selection; send does
     * nothing while it is null.
     */
    private String concern;
    /**
     * Reset to null, together with subIssueType, each time a new concern's fields are shown, so a
     * pick made under an earlier concern is not sent.
     */
    private String issueType;
    /**
     * Also cleared whenever the picked issue type is not the travel flight case.
     */
    private String subIssueType;
    /**
     * Makes getTravelDetails run at most once per fragment instance, on the first picked concern
     * that needs travel details.
     */
    private boolean travelDetailsRequested;
    private MaterialDialog materialDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_email_support;
    }

    @Override
    public EmailSupportContract.Presenter createPresenter() {
        Context context = getContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The same properties client is given to the session manager and the contact repository,
        // so both work on the default preferences file.
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        ContactUsWebService webService = new ContactUsRetrofit2Service(Retrofit2Helper.createRetrofit());
        ContactUsRepository contactUsRepository = new DefaultContactRepository(webService, propertiesClient);
        return new EmailSupportPresenter(sessionRepository, contactUsRepository, new DefaultSchedulerRepository());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutEmailSupportContentViewBinding content = fragmentDataBinding.content;

        // A Spinner reports its first item as selected once an adapter with items is set, so
        // filling a spinner also runs its callback for the first entry.
        content.concernSpinner.setOnItemSelectedListener(new Selection(item -> {
            concern = item;
            presenter.loadFields(item);
        }));
        content.issueTypeSpinner.setOnItemSelectedListener(new Selection(item -> {
            issueType = item;
            // Sub issue types load only when the concern contains the travel support text and the
            // issue equals the flight text exactly. Any other pick hides the sub spinner and its
            // label and drops the old sub pick.
            if (concern.contains(EmailSupportUsecase.CONCERN_TRAVEL_SUPPORT)
                    && item.equals(EmailSupportUsecase.SUB_CONCERN_TRAVEL_FLIGHT)) {
                presenter.loadSubIssueType();
            } else {
                setOptionsVisible(content.subIssueTypeSpinner, R.id.subIssueTypeLabel, false);
                subIssueType = null;
            }
        }));
        content.subIssueTypeSpinner.setOnItemSelectedListener(new Selection(item -> subIssueType = item));
        content.notesTextView.setOnClickListener(v -> {
            // Tapping the notes does nothing unless the current concern contains the visa support
            // text.
            if (concern != null && concern.contains(EmailSupportUsecase.CONCERN_VISA_SUPPORT)) {
                showVisaGuidanceScreen();
            }
        });

        RxUser rxUser = RxUser.load(getContext());
        // RxUser.load can return null; the email box is prefilled only when a stored email exists.
        if (rxUser != null && rxUser.email != null) {
            content.emailEditText.setText(rxUser.email);
        }

        content.submitButton.setTitle("Submit");
        content.submitButton.buttonCardView.setOnClickListener(v -> send());
        fragmentDataBinding.error.refreshButton.setTitle("Try again");
        // The error view's button calls load, the same call that onViewCreated makes.
        fragmentDataBinding.error.refreshButton.buttonCardView.setOnClickListener(v -> presenter.load());

        presenter.load();
    }

    private void send() {
        LayoutEmailSupportContentViewBinding content = fragmentDataBinding.content;
        // No concern has been reported yet, so submitting does nothing and shows no message.
        if (concern == null) {
            return;
        }
        // Both texts are trimmed, so input made only of spaces counts as empty. The subject is
        // checked first, and only the first empty field is flagged.
        String subject = content.subjectEditText.getText().toString().trim();
        String message = content.messageEditText.getText().toString().trim();
        if (subject.isEmpty()) {
            showFieldError(content.subjectEditText, "Subject is empty");
        } else if (message.isEmpty()) {
            showFieldError(content.messageEditText, "Message is empty");
        } else {
            // The employee id and email go out trimmed and may be empty; issueType and
            // subIssueType may be null when no option applies.
            presenter.sendEmail(concern, content.employeeIdEditText.getText().toString().trim(), subject, message,
                    content.emailEditText.getText().toString().trim(), issueType, subIssueType);
        }
    }

    private void showFieldError(EditText editText, String error) {
        editText.setError(error);
        // Focus moves to the field so its error popup is shown.
        editText.requestFocus();
    }

    /**
     * Substring match on five markers: any concern text containing one of them counts. For
     * example, a concern containing the visa support text needs travel details just as a travel
     * one does.
     */
    private static boolean needsTravelDetails(String concern) {
        return concern.contains(EmailSupportUsecase.CONCERN_TRAVEL_SUPPORT)
                || concern.contains(EmailSupportUsecase.CONCERN_CREW_DOCUMENTATION_SUPPORT)
                || concern.contains(EmailSupportUsecase.CONCERN_REHIRE_SUPPORT)
                || concern.contains(EmailSupportUsecase.CONCERN_SCHEDULING_SUPPORT)
                || concern.contains(EmailSupportUsecase.CONCERN_VISA_SUPPORT);
    }

    private void setOptions(Spinner spinner, int labelId, List<String> options) {
        // The adapter holds Strings, which is why Selection can cast each picked item to String.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // An empty list hides the spinner and its label; a non-empty one shows both.
        setOptionsVisible(spinner, labelId, !options.isEmpty());
    }

    private void setOptionsVisible(Spinner spinner, int labelId, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        spinner.setVisibility(visibility);
        // 0 stands for a spinner without a label, as setConcerns passes for the concern spinner.
        if (labelId != 0) {
            fragmentDataBinding.content.getRoot().findViewById(labelId).setVisibility(visibility);
        }
    }

    @Override
    public void showLoginScreen() {
        Intent intent = new Intent(getContext(), LoginViewImpl.class);
        // NEW_TASK with CLEAR_TASK leaves the login screen as the only activity, so back cannot
        // return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        // The three roots are passed in the same order to each LceAnimator call, which shows one
        // of them and hides the other two.
        LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showContent() {
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showSomethingWentWrong() {
        fragmentDataBinding.error.setMessage("Something went wrong.");
        LceAnimator.showErrorView(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void setConcerns(List<String> concerns) {
        setOptions(fragmentDataBinding.content.concernSpinner, 0, concerns);
    }

    /**
     * Fills the form for a newly picked concern: its notes, the employee id for scheduling, its
     * issue types, and the travel details a Salesforce case needs.
     */
    @Override
    public void showFieldsBy(String concern) {
        LayoutEmailSupportContentViewBinding content = fragmentDataBinding.content;
        // Example: a visa concern with no notes from the presenter shows VISA_NOTE, while any
        // other concern with no notes gets an emptied, hidden notes view.
        String notes = presenter.getNotesBy(concern);
        if (notes == null && concern.contains(EmailSupportUsecase.CONCERN_VISA_SUPPORT)) {
            notes = VISA_NOTE;
        }
        content.notesTextView.setText(notes == null ? "" : HtmlUtils.fromHtml(notes));
        content.notesTextView.setVisibility(notes == null ? View.GONE : View.VISIBLE);
        // Shown only for scheduling concerns. When it is hidden, its text is kept, and send still
        // reads it.
        content.employeeIdEditText.setVisibility(
                concern.contains(EmailSupportUsecase.CONCERN_SCHEDULING_SUPPORT) ? View.VISIBLE : View.GONE);

        // Cleared before loadIssueType so that, if the new concern has no issue types, nothing
        // picked under the old concern is sent.
        issueType = null;
        subIssueType = null;
        setOptionsVisible(content.subIssueTypeSpinner, R.id.subIssueTypeLabel, false);
        presenter.loadIssueType(concern);

        if (needsTravelDetails(concern) && !travelDetailsRequested) {
            // The flag is set before the request, so a later concern change during the request
            // does not start a second one.
            travelDetailsRequested = true;
            presenter.getTravelDetails();
        }
    }

    @Override
    public void showIssueType(List<String> issueType) {
        // An empty list hides the issue spinner and its label.
        setOptions(fragmentDataBinding.content.issueTypeSpinner, R.id.issueTypeLabel, issueType);
    }

    @Override
    public void showSubIssueType(List<String> subIssueType) {
        setOptions(fragmentDataBinding.content.subIssueTypeSpinner, R.id.subIssueTypeLabel, subIssueType);
    }

    @Override
    public void showVisaGuidanceScreen() {
        startActivity(new Intent(getContext(), VisaGuidanceActivity.class));
    }

    /**
     * An empty message (the plain contact path) gets a general thank-you. The typed subject and
     * message are cleared for the next request.
     */
    @Override
    public void showThankYouScreen(String message) {
        // A null message is treated like an empty one.
        String text = (message == null || message.isEmpty())
                ? "Thank you for contacting us. We have received your message." : message;
        new MaterialDialog.Builder(getContext())
                .title("Thank you")
                .content(text)
                .positiveText("OK")
                .show();
        fragmentDataBinding.content.subjectEditText.setText("");
        fragmentDataBinding.content.messageEditText.setText("");
    }

    @Override
    public void showErrorMessage(String message) {
        // A null or empty message shows nothing.
        if (message != null && !message.isEmpty()) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showProgressDialog() {
        // Dismisses any dialog still open first, so at most one is showing; this one cannot be
        // cancelled by the user.
        hideProgressDialog();
        materialDialog = new MaterialDialog.Builder(getContext())
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    private interface OnSelect {
        /**
         * Receives the text of the item a spinner reports as selected.
         */
        void onSelect(String item);
    }

    /** Passes the picked text of a spinner on. */
    private static class Selection implements AdapterView.OnItemSelectedListener {
        private final OnSelect onSelect;

        Selection(OnSelect onSelect) {
            this.onSelect = onSelect;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The cast holds because setOptions gives every spinner an ArrayAdapter of Strings.
            onSelect.onSelect((String) parent.getItemAtPosition(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
