/*
 * Gives the dynamic document form contract its own View and Presenter types, adding no methods.
 */
package com.ixtario.myrclportal.presentation.contract;

public interface CTRACDynamicDocumentFormContract {
    interface View extends DynamicDocumentFormContract.View{

    }

    interface Presenter<V extends View> extends DynamicDocumentFormContract.Presenter<V> {

    }
}
