/*
 * Loads the user's own documents. load reads the session ID and account ID and asks the repository
 * for the list, passing this use case as the callback. Success forwards the list unchanged to
 * showMyDocumentList, and failure goes to the shared UseCase failure handling.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.repositories.MyDocumentsRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import java.util.List;

public class MyDocumentsUseCase extends UseCase<MyDocumentsUseCase.Callback> implements MyDocumentsRepository.GetMyDocumentListCallback {
    /**
     * Hides the inherited field of the same name; load reads the session through this reference.
     */
    private SessionRepository sessionRepository;
    private MyDocumentsRepository myDocumentsRepository;

    public interface Callback extends UseCase.Callback {
        void showMyDocumentList(List<MyDocument> myDocumentList);
    }

    public MyDocumentsUseCase(MyDocumentsUseCase.Callback callback, SessionRepository sessionRepository,
                              MyDocumentsRepository myDocumentsRepository) {
        super(callback, sessionRepository);
        this.sessionRepository = sessionRepository;
        this.myDocumentsRepository = myDocumentsRepository;
    }

    public void load() {
        Session session = sessionRepository.getSession();
        String sessionId = session.id;
        // Unlike the plain documents list, this request also needs the account ID from the same
        // session.
        String accountId = session.accountId;
        myDocumentsRepository.getMyDocumentList(sessionId, accountId, this);
    }

    @Override
    public void onGetMyDocumentListSuccess(List<MyDocument> myDocumentList) {
        callback.showMyDocumentList(myDocumentList);
    }

    @Override
    public void onGetMyDocumentListFailure(Throwable throwable) {
        super.onFailure(throwable);
    }

}
