/*
 * Declares how a document-actions screen and its presenter cooperate. The View takes a document
 * name, upload and appointment flags, visa-notes visibility and a submitted count, and showContent
 * reveals the screen. Its navigation calls carry a RequiredDocument, a PendingAppointment, or a
 * string key for a document group.
 */
package com.ixtario.myrclportal.presentation.contract.assignment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;

public interface DocumentActionsContract {

    interface View extends MvpView {
        void showContent();
        void setDocumentName(String documentName);
        void setAllowUpload(boolean allowUpload);
        void setAllowAppointment(boolean allowAppointment);
        void setVisaNotesVisible(boolean isVisible);
        void setSubmittedDocumentCount(int submittedDocumentCount);
        void showSubmitDocumentDynamicDocumentFormScreen(RequiredDocument requiredDocument);
        void showAppointmentScreen(PendingAppointment pendingAppointment);
        /**
         * The group travels as a key string rather than as an object.
         */
        void showDocumentGroupScreen(String documentGroupDataKey);
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
        void loadSubmitDocumentDynamicDocumentForm();
        void loadAppointment();
        void loadDocumentGroup();
    }
}
