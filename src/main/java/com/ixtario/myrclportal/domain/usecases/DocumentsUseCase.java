/*
 * Loads the session's document list. load reads the current session ID and asks the documents
 * repository for the list, passing this use case as the callback. Success forwards the list
 * unchanged to showDocumentList, and failure goes to the shared UseCase failure handling.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.repositories.DocumentsRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import java.util.List;

public class DocumentsUseCase extends UseCase<DocumentsUseCase.Callback> implements DocumentsRepository.GetDocumentListCallback {
    /**
     * Hides the inherited field of the same name; load reads the session through this reference.
     */
    private SessionRepository sessionRepository;
    private DocumentsRepository documentsRepository;

    public interface Callback extends UseCase.Callback {
        void showDocumentList(List<Document> documentList);
    }

    public DocumentsUseCase(DocumentsUseCase.Callback callback, SessionRepository sessionRepository,
                            DocumentsRepository documentsRepository) {
        super(callback, sessionRepository);
        this.sessionRepository = sessionRepository;
        this.documentsRepository = documentsRepository;
    }

    public void load() {
        Session session = sessionRepository.getSession();
        String sessionId = session.id;
        documentsRepository.getDocumentList(sessionId,this);
    }

    @Override
    public void onGetDocumentListSuccess(List<Document> documentList) {
        callback.showDocumentList(documentList);
    }

    @Override
    public void onGetDocumentListFailure(Throwable throwable) {
        // No error is mapped here; every failure uses the base handling.
        super.onFailure(throwable);
    }

}
