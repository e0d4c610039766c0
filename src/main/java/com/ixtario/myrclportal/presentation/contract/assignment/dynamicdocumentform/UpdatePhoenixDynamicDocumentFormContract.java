/*
 * Extends the document form pair for a document that was already submitted: the view can receive
 * that SubmittedDocument and show delete-success and submitted screens, and the presenter adds a
 * delete step.
 */
package com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform;

import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;

public interface UpdatePhoenixDynamicDocumentFormContract {
    interface View extends PhoenixDocumentDynamicDocumentFormContract.View {
        void setSubmittedDocument(SubmittedDocument document);

        void showDeleteSuccessMessage();

        void showSubmittedDocumentScreen();
    }

    interface Presenter<V extends View> extends PhoenixDocumentDynamicDocumentFormContract.Presenter<V> {
        void deleteDocument();
    }
}
