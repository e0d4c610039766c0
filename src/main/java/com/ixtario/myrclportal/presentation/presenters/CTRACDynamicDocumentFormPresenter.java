/*
 * Ties the generic dynamic document form presenter to the CTRAC contract's view type. It declares
 * no methods of its own, so loading, submission, validation and every view callback come unchanged
 * from DynamicDocumentFormPresenter.
 */
package com.ixtario.myrclportal.presentation.presenters;

import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.CTRACDynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;

public class CTRACDynamicDocumentFormPresenter
        extends DynamicDocumentFormPresenter<CTRACDynamicDocumentFormContract.View>
        implements CTRACDynamicDocumentFormContract.Presenter<CTRACDynamicDocumentFormContract.View> {

    public CTRACDynamicDocumentFormPresenter(Document document,
                                             SessionRepository sessionRepository,
                                             DynamicDocumentFormRepository dynamicDocumentFormRepository,
                                             DynamicDocumentFormFragment.Module module) {
        // The superclass builds the form use case from these arguments, so this presenter keeps no
        // state of its own.
        super(document, sessionRepository, dynamicDocumentFormRepository, module);
    }
}
