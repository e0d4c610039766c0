/*
 * Declares a view and presenter pair for document forms: the view extends the shared dynamic form
 * view with a success screen that receives the Document, and the presenter adds a finish step.
 */
package com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform;

import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.presentation.contract.DynamicDocumentFormContract;

public interface PhoenixDocumentDynamicDocumentFormContract {
    interface View extends DynamicDocumentFormContract.View {
        void showSubmitSuccessfullyScreen(Document document);
    }

    interface Presenter<V extends View> extends DynamicDocumentFormContract.Presenter<V> {
        void finishDocument();
    }
}
