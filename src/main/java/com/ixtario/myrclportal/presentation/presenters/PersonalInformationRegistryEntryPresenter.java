/*
 * Edits a single personal-information registry entry. The entry's identifiers are fixed at
 * construction inside PersonalInformationRegistryEntryUseCase, so load, save and delete need no
 * arguments. Save and delete open a progress dialog. The save-success, save-fail, delete-fail,
 * required-fields and showPersonalInformation callbacks close it; the login and generic error
 * callbacks do not. Every callback skips the view when it is detached.
 */
package com.ixtario.myrclportal.presentation.presenters;

import com.ixtario.myrclportal.domain.repositories.PersonalInformationRegistryEntryRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.PersonalInformationRegistryEntryUseCase;
import com.ixtario.myrclportal.presentation.contract.PersonalInformationRegistryEntryContract;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public class PersonalInformationRegistryEntryPresenter
    extends DynamicProxyPresenter<PersonalInformationRegistryEntryContract.View>
    implements PersonalInformationRegistryEntryContract.Presenter,
    PersonalInformationRegistryEntryUseCase.Callback {

  private PersonalInformationRegistryEntryUseCase personalInformationRegistryEntryUseCase;

  /**
   * The four strings identify the entry and are handed straight to the use case; the presenter
   * keeps none of them.
   */
  public PersonalInformationRegistryEntryPresenter(String dataId, String formId, String registryId, String status,
      SessionRepository sessionRepository,
      PersonalInformationRegistryEntryRepository personalInformationRegistryEntryRepository) {

    this.personalInformationRegistryEntryUseCase =
        new PersonalInformationRegistryEntryUseCase(this, dataId, formId, registryId, status,
            sessionRepository, personalInformationRegistryEntryRepository);
  }

  /**
   * The refresh flag only picks the loading style; the use case reloads the same entry either way.
   */
  @Override public void load(boolean refresh) {
    PersonalInformationRegistryEntryContract.View view = getView();
    view.showLoading(refresh);
    personalInformationRegistryEntryUseCase.load();
  }

  /**
   * The use case may answer with showRequiredFieldsError instead of saving, and that callback also
   * hides the dialog opened here.
   */
  @Override public void savePersonalInformationRegistryEntry() {
    PersonalInformationRegistryEntryContract.View view = getView();
    view.showProgressDialog();
    personalInformationRegistryEntryUseCase.savePersonalInformationRegistryEntry();
  }

  /**
   * Failure comes back through showDeleteFail. No callback here is named for delete success.
   */
  @Override public void deletePersonalInformationRegistryEntry() {
    PersonalInformationRegistryEntryContract.View view = getView();
    view.showProgressDialog();
    personalInformationRegistryEntryUseCase.deletePersonalInformationRegistryEntry();
  }

  @Override public void showLoginScreen() {
    PersonalInformationRegistryEntryContract.View view = getView();
    if (isViewAttached()) {
      view.showLoginScreen();
    }
  }

  @Override public void showSomethingWentWrong(String message) {
    PersonalInformationRegistryEntryContract.View view = getView();
    if (isViewAttached()) {
      view.showSomethingWentWrong(message);
    }
  }

  /**
   * The name is set before the fields, so the title is already right when the list appears.
   */
  @Override public void showPersonalInformationRegistry(String title, List<DisplayableItem> displayableItems) {
    PersonalInformationRegistryEntryContract.View view = getView();
    if (isViewAttached()) {
      view.setName(title);
      view.showPersonalInformationRegistry(displayableItems);
    }
  }

  @Override
  public void showSavePersonalInformationRegistryEntrySuccess(String message) {
    PersonalInformationRegistryEntryContract.View view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showSavePersonalInformationRegistryEntrySuccess(message);
    }
  }

  @Override
  public void showSavePersonalInformationRegistryEntryFail(String message) {
    PersonalInformationRegistryEntryContract.View view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showSavePersonalInformationRegistryEntryFail(message);
    }
  }

  @Override
  public void showDeletePersonalInformationRegistryEntryFail(String message) {
    PersonalInformationRegistryEntryContract.View view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showDeletePersonalInformationRegistryEntryFail(message);
    }
  }

  @Override
  public void showRequiredFieldsError() {
    PersonalInformationRegistryEntryContract.View view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showRequiredFieldsError();
    }
  }

  /**
   * The use case decides whether delete is offered. The presenter only passes the visibility flag
   * to the view.
   */
  @Override
  public void showDeleteActionView(boolean isVisible) {
    PersonalInformationRegistryEntryContract.View view = getView();
    if (isViewAttached()) {
      view.setDeleteActionViewVisible(isVisible);
    }
  }

  /**
   * The same pass-through applies to the note view.
   */
  @Override
  public void showNoteView(boolean isVisible) {
    PersonalInformationRegistryEntryContract.View view = getView();
    if (isViewAttached()) {
      view.setNoteViewVisible(isVisible);
    }
  }

  /**
   * This hides the progress dialog before moving on, so it also closes a dialog left open by a
   * save or a delete.
   */
  @Override
  public void showPersonalInformation(){
    PersonalInformationRegistryEntryContract.View view = getView();
    if (isViewAttached()) {
      view.hideProgressDialog();
      view.showPersonalInformation();
    }
  }
}
