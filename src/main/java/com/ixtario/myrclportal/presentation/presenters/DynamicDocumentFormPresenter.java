/*
 * Drives a server-defined document form. Requests from the view (load, submit, field refresh,
 * country-of-issue check) go to DynamicDocumentFormUseCase. The use case answers through the
 * Callback methods, and each one forwards to the view only while it is attached. Submitting opens
 * a progress dialog. Every submit outcome except session expiry closes that dialog before it shows
 * its message.
 */
package com.ixtario.myrclportal.presentation.presenters;

import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentForm;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentFormStatus;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.dynamicdocument.DynamicDocumentFormUseCase;
import com.ixtario.myrclportal.presentation.contract.DynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;

import java.util.List;

public class DynamicDocumentFormPresenter<V extends DynamicDocumentFormContract.View>
    extends DynamicProxyPresenter<V>
    implements DynamicDocumentFormContract.Presenter<V>,
    DynamicDocumentFormUseCase.Callback {

  /**
   * Protected, so subclasses can send extra requests to the same use case instance.
   */
  protected DynamicDocumentFormUseCase dynamicDocumentFormUseCase;

  public DynamicDocumentFormPresenter(Document document, SessionRepository sessionRepository,
      DynamicDocumentFormRepository dynamicDocumentFormRepository,
      DynamicDocumentFormFragment.Module module) {

    // The presenter passes itself as the callback, together with the document and the fragment's
    // module. Every result therefore comes back through the show methods below.
    dynamicDocumentFormUseCase = new DynamicDocumentFormUseCase<>(this, document, sessionRepository,
        dynamicDocumentFormRepository, module);
  }

  @Override
  public void load() {
    // The request side does not guard with isViewAttached, so these calls expect an attached view.
    V view = getView();
    view.showLoading();
    dynamicDocumentFormUseCase.load();
  }

  @Override
  public void loadCdcSmoDocument(Document document) {
    V view = getView();
    view.showLoading();
    dynamicDocumentFormUseCase.loadCdcSmoDocument(document);
  }

  @Override public void submitDocument() {
    V view = getView();
    view.showProgressDialog();
    // Submitting starts with validation in the use case. It answers through a required-fields,
    // invalid-fields, validation-error, success or error callback, and each of these hides the
    // progress dialog opened here.
    dynamicDocumentFormUseCase.validateDynamicDocumentFields();
  }

  /**
   * Asks the use case to recompute one field. Any change reaches the view through a later callback
   * such as reloadData, not through a return value.
   */
  @Override public void refreshDocumentField(DynamicDocumentField dynamicDocumentField) {
    dynamicDocumentFormUseCase.refreshDocumentField(dynamicDocumentField);
  }

  /**
   * Opens the file viewer directly; the use case is not involved.
   */
  @Override public void loadFile(File file) {
    V view = getView();
    view.showFileViewerScreen(file);
  }

  @Override
  public void showDynamicDocumentForm(DynamicDocumentForm dynamicDocumentForm) {
    V view = getView();
    if (isViewAttached()) {
      // The title comes from the form's own document, which may differ from the one the presenter
      // was built with when loadCdcSmoDocument was used.
      Document document = dynamicDocumentForm.document;
      view.setTitle(document.name);
      view.setDynamicDocumentForm(dynamicDocumentForm);

      // Only a MyDocument carries an editable flag. For any other Document the enabled state is
      // left as the view already had it.
      if (document instanceof MyDocument) {
        MyDocument myDocument = (MyDocument) document;
        view.setDynamicDocumentFormEnabled(myDocument.editable);
      }

      // Content is revealed last, after the title, form and enabled state are in place.
      view.showContent();
    }
  }

  @Override
  public void showDynamicDocumentFormRequiredFields() {
    V view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showDynamicDocumentFormRequiredFields();
    }
  }

  @Override
  public void showSubmitSuccessfully(DynamicDocumentFormStatus dynamicDocumentFormStatus) {
    V view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showSubmitSuccessfully(dynamicDocumentFormStatus);
    }
  }

  @Override
  public void showSeacareSubmitSuccessfully(String message) {
    V view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showSeacareSubmitSuccessfully(message);
    }
  }

  @Override
  public void showCovidConfirmationMessage(String message, String answer) {
    V view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showCovidConfirmationMessage(message, answer);
    }
  }

  @Override
  public void showSeacareError(String message) {
    V view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showSeacareError(message);
    }
  }

  @Override
  public void showInvalidDocumentFields(DynamicDocumentFormStatus dynamicDocumentFormStatus) {
    V view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showInvalidDocumentFields(dynamicDocumentFormStatus);
    }
  }

  @Override
  public void showSessionExpired() {
    V view = getView();
    if (isViewAttached()) {
      view.showLoginScreen();
    }
  }

  @Override
  public void showSomethingWentWrong() {
    V view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showSomethingWentWrong();
    }
  }

  @Override
  public void showError(String message) {
    V view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showError(message);
    }
  }

  @Override public void showValidationErrors(List<String> validationErrors) {
    V view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showValidationErrors(validationErrors);
    }
  }

  /**
   * This is a round trip: the view reports the current training type, and the use case decides
   * whether to reply through showAutoPopulateConfirmationMessage.
   */
  @Override
  public void shouldShowAutoPopulateCountryOfIssueConfirmationMessage(String currentTrainingType) {
    dynamicDocumentFormUseCase.shouldShowAutoPopulateCountryOfIssueConfirmationMessage(
            currentTrainingType);
  }

  @Override
  public void showAutoPopulateConfirmationMessage(String message) {
    V view = getView();
    if (isViewAttached()) {
      view.showAutoPopulateConfirmationMessage(message);
    }
  }

  @Override
  public void reloadData() {
    V view = getView();
    if (isViewAttached()) {
      view.reloadData();
    }
  }
}
