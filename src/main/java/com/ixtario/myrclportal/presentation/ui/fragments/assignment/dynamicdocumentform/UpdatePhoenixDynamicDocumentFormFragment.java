/*
 * Concrete fragment for viewing, editing, resubmitting or deleting an already submitted document
 * through the Phoenix form. createPresenter reads the SubmittedDocument from the arguments and
 * gives the presenter form, documents, assignment and session repositories, all sharing one API
 * client and one preference-backed properties client. onClick replaces the base behaviour, so
 * actionView opens a delete confirmation instead of submitting. The presenter drives the screen
 * back through the view methods: lock state, title, submitted document, the success activity, the
 * delete toast and closing the activity.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment.dynamicdocumentform;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.RclApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.AssignmentManager;
import com.ixtario.myrclportal.data.managers.DocumentsManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.dynamicdocumentform.PhoenixDynamicDocumentFormManager;
import com.ixtario.myrclportal.databinding.FragmentUpdatePhoenixDynamicDocumentFormBinding;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.DocumentsRepository;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform.UpdatePhoenixDynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.dynamicdocumentform.UpdatePhoenixDynamicDocumentFormPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.UpdatePhoenixDocumentSuccessfullyActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;

public class UpdatePhoenixDynamicDocumentFormFragment
        extends PhoenixDynamicDocumentFormFragment<UpdatePhoenixDynamicDocumentFormContract.View,
        UpdatePhoenixDynamicDocumentFormContract.Presenter<UpdatePhoenixDynamicDocumentFormContract.View>,
        FragmentUpdatePhoenixDynamicDocumentFormBinding>
        implements UpdatePhoenixDynamicDocumentFormContract.View {

    /**
     * Arguments key for the serializable SubmittedDocument that createPresenter casts back, so it
     * must be set before the presenter is created.
     */
    public static final String KEY_SUBMITTED_DOCUMENT = "com.ixtario.myrclportal.presentation.ui.fragments" +
            ".UpdatePhoenixDynamicDocumentFormFragment.SUBMITTED_DOCUMENT";

    @Override
    public int getLayoutResId() {

        return R.layout.fragment_update_phoenix_dynamic_document_form;
    }

    @Override
    public UpdatePhoenixDynamicDocumentFormContract.Presenter createPresenter() {

        // The context is fetched once and reused for the preferences and for the
        // AssignmentManager.
        Context context = getContext();

        SubmittedDocument submittedDocument = (SubmittedDocument) getArguments()
                .getSerializable(KEY_SUBMITTED_DOCUMENT);
        ApiClient apiClient = new RclApiClient();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        DynamicDocumentFormRepository dynamicDocumentFormRepository =
                new PhoenixDynamicDocumentFormManager(apiClient);
        DocumentsRepository documentsRepository = new DocumentsManager(apiClient);
        AssignmentRepository assignmentRepository = new AssignmentManager(context,
                apiClient, propertiesClient);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);

        return new UpdatePhoenixDynamicDocumentFormPresenter(submittedDocument,
                sessionRepository, dynamicDocumentFormRepository, documentsRepository,
                assignmentRepository,
                DynamicDocumentFormFragment.Module.AssignmentConfirmation);
    }

    /**
     * Besides running the inherited enable logic, this pushes a lock flag into both data bindings.
     * The outer binding gets the inverse of enabled, and the content binding gets enabled
     * unchanged, so enabled false sets the outer lock true and the content lock false.
     */
    @Override
    public void setDynamicDocumentFormEnabled(boolean enabled) {

        super.setDynamicDocumentFormEnabled(enabled);

        fragmentDataBinding.setLock(!enabled);
        fragmentDataBinding.content.setLock(enabled);
    }

    @Override
    public void setTitle(String title) {

        fragmentDataBinding.content.setName(title);
    }

    /**
     * Reads the title back from the content binding, so it returns whatever setTitle last stored
     * there, and showSubmitSuccessfullyScreen relies on this value.
     */
    @Override
    public String getTitle() {

        return fragmentDataBinding.content.getName();
    }

    @Override
    public void setSubmittedDocument(SubmittedDocument submittedDocument) {

        fragmentDataBinding.content.setSubmittedDocument(submittedDocument);
    }

    /**
     * The passed document is ignored, and the success activity receives only the current title.
     */
    @Override
    public void showSubmitSuccessfullyScreen(Document document) {

        Intent intent = UpdatePhoenixDocumentSuccessfullyActivity.newIntent(getContext(), getTitle());
        startActivityForResult(intent, UpdatePhoenixDocumentSuccessfullyActivity.REQUEST_UPDATE_PHOENIX_SUBMIT_DOCUMENT_SUCCESSFULLY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 15 from this request is forwarded to the host activity, which then
        // finishes. Any other result leaves the form showing.
        if (requestCode == UpdatePhoenixDocumentSuccessfullyActivity.REQUEST_UPDATE_PHOENIX_SUBMIT_DOCUMENT_SUCCESSFULLY
                && resultCode == 15) {

            Activity activity = getActivity();
            activity.setResult(15);
            activity.finish();
        }
    }

    /**
     * Follows the same modal pattern as the rejected-fields dialog in the base class: 90% of the
     * visible frame width, no title and not cancelable, so only the dismiss card or the delete
     * card closes it.
     */
    private void showDeleteDocumentDialog() {

        // Set up the dialog to be showed.
        Rect displayRect = new Rect();
        Window window = getActivity().getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(displayRect);
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = layoutInflater.inflate(R.layout.dialog_delete_document, null);
        dialogLayout.setMinimumWidth((int) (displayRect.width() * 0.9f));

        // Retrieve the views of the dialog
        Dialog dialog = new Dialog(getContext());
        // This must come before setContentView, because the window accepts feature requests only
        // before its content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogLayout);

        CardView dismissCardView = (CardView) dialog.findViewById(R.id.dismissCardView);
        CardView deleteCardView = (CardView) dialog.findViewById(R.id.deleteCardView);

        dialog.setCancelable(false);
        dismissCardView.setOnClickListener(view -> dialog.dismiss());
        // Dismissal comes first, so the dialog is already closed before the presenter starts the
        // deletion.
        deleteCardView.setOnClickListener(view -> {

            dialog.dismiss();
            presenter.deleteDocument();
        });
        dialog.show();
    }

    /**
     * Finishes the host activity without setting a result code, unlike the success path, which
     * sets 15 first.
     */
    @Override
    public void showSubmittedDocumentScreen() {

        Activity activity = getActivity();
        activity.finish();
    }

    @Override
    public void showDeleteSuccessMessage() {

        Toast.makeText(getContext(), "File Deleted!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Overrides the base handler, which submitted on either view. Ids other than the two
     * registered in onViewCreated do nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // actionView now asks for delete confirmation rather than submitting directly.
            case R.id.actionView:
                showDeleteDocumentDialog();
                break;

            case R.id.submit_cardView:
                presenter.submitDocument();
                break;
        }
    }
}
