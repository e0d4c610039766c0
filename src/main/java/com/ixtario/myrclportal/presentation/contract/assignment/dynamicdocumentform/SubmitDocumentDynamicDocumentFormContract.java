/*
 * Adds no methods; its view and presenter only narrow the document form pair, so implementations
 * inherit its finish step and success screen.
 */
package com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform;

public interface SubmitDocumentDynamicDocumentFormContract {
    interface View extends PhoenixDocumentDynamicDocumentFormContract.View {
    }

    interface Presenter<V extends View> extends PhoenixDocumentDynamicDocumentFormContract.Presenter<V> {
    }
}
