/*
 * Concrete fragment for filling in and submitting a required document through the Phoenix form.
 * createPresenter reads the RequiredDocument from the arguments and gives the presenter an
 * API-backed form repository and a preference-backed session repository. After a successful submit
 * it opens the success activity for a result. When that activity returns result code 7, it passes
 * the same code to the hosting activity and closes it.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment.dynamicdocumentform;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.RclApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.dynamicdocumentform.PhoenixDynamicDocumentFormManager;
import com.ixtario.myrclportal.databinding.FragmentSubmitPhoenixDynamicDocumentFormBinding;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform.SubmitDocumentDynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.dynamicdocumentform.SubmitDocumentDynamicDocumentFormPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.SubmitPhoenixDocumentSuccessfullyActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;

public class SubmitPhoenixDynamicDocumentFormFragment
        extends PhoenixDynamicDocumentFormFragment<SubmitDocumentDynamicDocumentFormContract.View,
        SubmitDocumentDynamicDocumentFormContract.Presenter<SubmitDocumentDynamicDocumentFormContract.View>,
        FragmentSubmitPhoenixDynamicDocumentFormBinding>
        implements SubmitDocumentDynamicDocumentFormContract.View {

    /**
     * Arguments key under which the caller must store a serializable RequiredDocument before the
     * fragment creates its presenter.
     */
    public static final String KEY_REQUIRED_DOCUMENT = "com.ixtario.myrclportal.presentation.ui" +
            ".fragments.SubmitPhoenixDynamicDocumentFormFragment.REQUIRED_DOCUMENT";

    @Override
    public int getLayoutResId() {

        return R.layout.fragment_submit_phoenix_dynamic_document_form;
    }

    @Override
    public void setTitle(String title) {

        fragmentDataBinding.content.setName(title);
    }

    /**
     * Builds the dependency chain fresh on each call: one RclApiClient feeds the form manager, and
     * the default shared preferences back the session manager.
     */
    @Override
    public SubmitDocumentDynamicDocumentFormContract.Presenter createPresenter() {

        // The cast assumes the arguments bundle holds a RequiredDocument under
        // KEY_REQUIRED_DOCUMENT. If no arguments were set, getArguments returns null and this line
        // throws.
        RequiredDocument requiredDocument = (RequiredDocument) getArguments()
                .getSerializable(KEY_REQUIRED_DOCUMENT);
        ApiClient apiClient = new RclApiClient();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        DynamicDocumentFormRepository dynamicDocumentFormRepository = new
                PhoenixDynamicDocumentFormManager(apiClient);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);

        return new SubmitDocumentDynamicDocumentFormPresenter(requiredDocument, sessionRepository,
                dynamicDocumentFormRepository,
                DynamicDocumentFormFragment.Module.AssignmentConfirmation);
    }

    @Override
    public void showSubmitSuccessfullyScreen(Document document) {

        // The presenter must pass a RequiredDocument here, because any other Document subtype
        // fails this cast with a ClassCastException.
        RequiredDocument requiredDocument = (RequiredDocument) document;
        Intent intent = SubmitPhoenixDocumentSuccessfullyActivity
                .newIntent(getContext(), requiredDocument);
        startActivityForResult(intent, SubmitPhoenixDocumentSuccessfullyActivity.REQUEST_SUBMIT_PHOENIX_SUBMIT_DOCUMENT_SUCCESSFULLY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 7 from this request is forwarded. Other codes or requests leave this
        // screen open, so the user stays on the form.
        if (requestCode == SubmitPhoenixDocumentSuccessfullyActivity.REQUEST_SUBMIT_PHOENIX_SUBMIT_DOCUMENT_SUCCESSFULLY
                && resultCode == 7) {

            Activity activity = getActivity();
            activity.setResult(7);
            activity.finish();
        }
    }
}
