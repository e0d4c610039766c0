/*
 * Loads the document list for the view. load shows a loading state and starts DocumentsUseCase.
 * The use case then reports back through the Callback methods here, which forward to the view only
 * while it is still attached.
 */
package com.ixtario.myrclportal.presentation.presenters;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.repositories.DocumentsRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.DocumentsUseCase;
import com.ixtario.myrclportal.presentation.contract.DocumentsContract;

import java.util.List;

public class DocumentsPresenter extends MvpBasePresenter<DocumentsContract.View>
    implements DocumentsContract.Presenter, DocumentsUseCase.Callback {

  private DocumentsUseCase documentsUseCase;

  public DocumentsPresenter(SessionRepository sessionRepository,
      DocumentsRepository documentsRepository) {
    // The presenter registers itself as the use case's callback, so results come back into
    // showDocumentList, showSessionExpired or showError.
    this.documentsUseCase =
        new DocumentsUseCase(this, sessionRepository, documentsRepository);
  }

  @Override
  public void load(boolean pullToRefresh) {
    // load expects an attached view: unlike the callbacks, it calls showLoading without checking
    // isViewAttached.
    DocumentsContract.View view = getView();
    view.showLoading(pullToRefresh);
    documentsUseCase.load();
  }

  @Override
  public void showDocumentList(List<Document> documentList) {
    DocumentsContract.View view = getView();
    // The use case may answer after the view has detached; Mosby's getView then returns null, so
    // the guard skips the update.
    if (isViewAttached()) {
      view.showDocumentList(documentList);
    }
  }

  @Override
  public void showSessionExpired() {
    DocumentsContract.View view = getView();
    if (isViewAttached()) {
      view.showLoginScreen();
    }
  }

  @Override
  public void showSomethingWentWrong() {

  }

  @Override
  public void showError(String error) {
    DocumentsContract.View view = getView();
    if (isViewAttached()) {
      view.showError(error);
    }
  }
}
