/*
 * Extends the generic dynamic document form presenter so that, when a form is finished, the view
 * is sent to its success screen with the Document the presenter was built with. The constructor
 * hands that Document to the superclass and also keeps its own reference, which finishDocument
 * reads. Subclasses override finishDocument to pass their own, more specific document reference
 * instead.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.dynamicdocumentform;

import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform.PhoenixDocumentDynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicDocumentFormPresenter;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;

public class PhoenixDynamicDocumentFormPresenter<V extends PhoenixDocumentDynamicDocumentFormContract.View>
        extends DynamicDocumentFormPresenter<V>
        implements PhoenixDocumentDynamicDocumentFormContract.Presenter<V> {
    /**
     * Set once in the constructor to the same object given to super, so finishDocument can pass it
     * to the view.
     */
    private Document document;

    public PhoenixDynamicDocumentFormPresenter(Document document,
                                               SessionRepository sessionRepository,
                                               DynamicDocumentFormRepository dynamicDocumentFormRepository,
                                               DynamicDocumentFormFragment.Module module) {

        super(document, sessionRepository, dynamicDocumentFormRepository, module);
        this.document = document;
    }

    /**
     * Called when the form is done; gets the view from getView() and shows the success screen for
     * the stored document.
     */
    @Override
    public void finishDocument() {
        PhoenixDocumentDynamicDocumentFormContract.View view = getView();
        view.showSubmitSuccessfullyScreen(document);
    }


}
