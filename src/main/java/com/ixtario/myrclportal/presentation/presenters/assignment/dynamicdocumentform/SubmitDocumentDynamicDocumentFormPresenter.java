/*
 * Specializes the Phoenix form presenter for a RequiredDocument. The constructor passes it up as
 * the base Document, which compiles only because RequiredDocument is assignable to Document, and
 * keeps a typed reference to the same object. On finishing, the view's success screen receives
 * that RequiredDocument field instead of the parent's Document field, though both point at the one
 * object passed in.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.dynamicdocumentform;

import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform.PhoenixDocumentDynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform.SubmitDocumentDynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;

public class SubmitDocumentDynamicDocumentFormPresenter
        extends PhoenixDynamicDocumentFormPresenter<SubmitDocumentDynamicDocumentFormContract.View>
        implements SubmitDocumentDynamicDocumentFormContract.Presenter<SubmitDocumentDynamicDocumentFormContract.View> {
    /**
     * Typed reference to the object handed to super, kept so finishDocument can give it to the
     * view as a RequiredDocument.
     */
    private RequiredDocument requiredDocument;

    public SubmitDocumentDynamicDocumentFormPresenter(RequiredDocument requiredDocument,
                                                      SessionRepository sessionRepository,
                                                      DynamicDocumentFormRepository dynamicDocumentFormRepository,
                                                      DynamicDocumentFormFragment.Module module) {

        super(requiredDocument, sessionRepository, dynamicDocumentFormRepository, module);
        this.requiredDocument = requiredDocument;
    }

    /**
     * Replaces the parent's behaviour to pass the RequiredDocument field; the view is read through
     * the Phoenix contract type, which the Submit view type extends because of the superclass's
     * type bound.
     */
    @Override
    public void finishDocument() {
        PhoenixDocumentDynamicDocumentFormContract.View view = getView();
        view.showSubmitSuccessfullyScreen(requiredDocument);
    }
}
