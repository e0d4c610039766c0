/*
 * Form screen for one of the user's own documents: it builds its presenter from the Document in
 * the arguments and wires the toolbar action to submission. On top of the shared form screen it
 * adds a name header bound to the title. For a locked document it hides the submit action and
 * shows a message panel.
 */
package com.ixtario.myrclportal.presentation.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.RclApiClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.dynamicdocumentform.CTRACDynamicDocumentFormManager;
import com.ixtario.myrclportal.databinding.FragmentCtracDynamicDocumentFormBinding;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.presentation.contract.CTRACDynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.presenters.CTRACDynamicDocumentFormPresenter;

/**
 * Form of one of the user's own documents (My Documents). The Document comes in the arguments
 * under KEY_DOCUMENT; the toolbar action submits.
 */
public class CTRACDynamicDocumentFormFragment
        extends DynamicDocumentFormFragment<CTRACDynamicDocumentFormContract.View,
        CTRACDynamicDocumentFormContract.Presenter<CTRACDynamicDocumentFormContract.View>,
        FragmentCtracDynamicDocumentFormBinding>
        implements CTRACDynamicDocumentFormContract.View {

    /**
     * Qualified with the class name to keep it apart from other argument keys.
     */
    public static final String KEY_DOCUMENT =
            "com.ixtario.myrclportal.presentation.ui.fragments.CTRACDynamicDocumentFormFragment.DOCUMENT";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ctrac_dynamic_document_form;
    }

    @Override
    protected Module getModule() {
        // The base class passes this to the form adapter, and the presenter below gets the same
        // value.
        return Module.MyDocuments;
    }

    @Override
    public CTRACDynamicDocumentFormContract.Presenter<CTRACDynamicDocumentFormContract.View> createPresenter() {
        // getArguments() must carry a Document under KEY_DOCUMENT before this runs.
        Document document = (Document) getArguments().getSerializable(KEY_DOCUMENT);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        return new CTRACDynamicDocumentFormPresenter(document,
                new LegacySessionManager(propertiesClient),
                new CTRACDynamicDocumentFormManager(new RclApiClient()), Module.MyDocuments);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super runs first, and that starts the form load.
        super.onViewCreated(view, savedInstanceState);
        fragmentDataBinding.actionView.setOnClickListener(v -> presenter.submitDocument());
    }

    @Override
    public void setTitle(String title) {
        // super keeps the title for getTitle, and the header shows it too.
        super.setTitle(title);
        fragmentDataBinding.content.setName(title);
    }

    @Override
    public void setDynamicDocumentFormEnabled(boolean enabled) {
        // super stores the inverse as the fields' editable flag.
        super.setDynamicDocumentFormEnabled(enabled);
        // True for a locked document: it can be read but not submitted.
        fragmentDataBinding.actionView.setVisibility(enabled ? View.GONE : View.VISIBLE);
        // The message panel shows in exactly the cases where the action view is hidden.
        fragmentDataBinding.content.messageContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
