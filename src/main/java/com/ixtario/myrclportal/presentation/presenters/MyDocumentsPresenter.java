/*
 * Lists the user's own documents and routes navigation from that list. load shows a loading state
 * and starts MyDocumentsUseCase, which answers through the Callback methods here. loadDocument and
 * addDocument only switch screens in the view and do not touch the use case. Every view update
 * except the one in load is skipped once the view has detached, because Mosby's getView then
 * returns null.
 */
package com.ixtario.myrclportal.presentation.presenters;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.domain.repositories.MyDocumentsRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.MyDocumentsUseCase;
import com.ixtario.myrclportal.presentation.contract.MyDocumentsContract;

import java.util.List;

public class MyDocumentsPresenter extends MvpBasePresenter<MyDocumentsContract.View>
    implements MyDocumentsContract.Presenter, MyDocumentsUseCase.Callback {

  /**
   * The use case receives this presenter as its callback, so list, session and error results come
   * back into the show methods below.
   */
  private MyDocumentsUseCase myDocumentsUseCase;

  public MyDocumentsPresenter(SessionRepository sessionRepository,
      MyDocumentsRepository myDocumentsRepository) {
    this.myDocumentsUseCase =
        new MyDocumentsUseCase(this, sessionRepository, myDocumentsRepository);
  }

  @Override public void load(boolean pullToRefresh) {
    MyDocumentsContract.View view = getView();
    // showLoading is called without an attach check, so load must run while the view is attached.
    view.showLoading(pullToRefresh);
    myDocumentsUseCase.load();
  }

  /**
   * Pure navigation: the chosen MyDocument is handed to the view, and nothing is fetched here.
   */
  @Override public void loadDocument(MyDocument myDocument) {
    MyDocumentsContract.View view = getView();
    if (isViewAttached()) {
      view.showDocumentScreen(myDocument);
    }
  }

  /**
   * Adding a document opens the general documents screen instead of creating an entry here.
   */
  @Override public void addDocument() {
    MyDocumentsContract.View view = getView();
    if (isViewAttached()) {
      view.showDocumentsScreen();
    }
  }

  @Override public void showMyDocumentList(List<MyDocument> myDocumentList) {
    MyDocumentsContract.View view = getView();
    if (isViewAttached()) {
      view.showMyDocuments(myDocumentList);
    }
  }

  @Override public void showSessionExpired() {
    MyDocumentsContract.View view = getView();
    if (isViewAttached()) {
      view.showLoginScreen();
    }
  }

  /**
   * Unlike DocumentsPresenter, this forwards the generic failure to the view.
   */
  @Override public void showSomethingWentWrong() {
    MyDocumentsContract.View view = getView();
    if (isViewAttached()) {
      view.showSomethingWentWrong();
    }
  }

  @Override public void showError(String error) {
    MyDocumentsContract.View view = getView();
    if (isViewAttached()) {
      view.showError(error);
    }
  }
}
