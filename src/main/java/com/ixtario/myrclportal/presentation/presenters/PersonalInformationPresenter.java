/*
 * Shows the user's personal information and opens registry entries from it. load starts
 * PersonalInformationUseCase. The use case fills the view through showPersonalInformation or
 * reports login and error states. Registry requests go through the use case first, and it answers
 * with a showPersonalInformationRegistryScreen callback that tells the view which screen to open.
 */
package com.ixtario.myrclportal.presentation.presenters;

import com.ixtario.myrclportal.domain.repositories.PersonalInformationRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.PersonalInformationUseCase;
import com.ixtario.myrclportal.presentation.contract.PersonalInformationContract;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public class PersonalInformationPresenter extends DynamicProxyPresenter<PersonalInformationContract.View>
    implements PersonalInformationContract.Presenter, PersonalInformationUseCase.Callback {

  private PersonalInformationUseCase personalInformationUseCase;

  public PersonalInformationPresenter(SessionRepository sessionRepository,
      PersonalInformationRepository personalInformationRepository) {

    this.personalInformationUseCase =
        new PersonalInformationUseCase(this, sessionRepository, personalInformationRepository);
  }

  /**
   * Unlike the registry requests, load does not check isViewAttached before touching the view.
   */
  @Override public void load(boolean refresh) {
    PersonalInformationContract.View view = getView();
    view.showLoading(refresh);
    
    personalInformationUseCase.load();
  }
  
  @Override
  public void loadPersonalInformationRegistry(String registryId,
                                              String status) {
    // The request is dropped entirely when no view is attached, so nothing reaches the use case
    // and no screen opens later.
    if (isViewAttached()) {
      personalInformationUseCase.loadPersonalInformationRegistry(registryId, status);
    }
  }
  
  /**
   * This overload also carries a form id. The matching four-argument
   * showPersonalInformationRegistryScreen passes a form id through to the view.
   */
  @Override
  public void loadPersonalInformationRegistry(String formId, String registryId,
                                              String status) {
    if (isViewAttached()) {
      personalInformationUseCase.loadPersonalInformationRegistry(formId,
          registryId, status);
    }
  }

  @Override public void showLoginScreen() {
    PersonalInformationContract.View view = getView();
    if (isViewAttached()) {
      view.showLoginScreen();
    }
  }

  @Override public void showSomethingWentWrong(String errorMessage) {
    PersonalInformationContract.View view = getView();
    if (isViewAttached()) {
      view.showSomethingWentWrong(errorMessage);
    }
  }

  @Override public void showPersonalInformation(List<DisplayableItem> displayableItemList) {
    PersonalInformationContract.View view = getView();
    if (isViewAttached()) {
      view.showPersonalInformation(displayableItemList);
    }
  }

  /**
   * dataId arrives from the use case, so the view gets an identifier it did not send in the
   * request.
   */
  @Override public void showPersonalInformationRegistryScreen(String dataId, String registryId,
      String status) {
    
    PersonalInformationContract.View view = getView();
    if (isViewAttached()) {
      view.showPersonalInformationRegistryScreen(dataId, registryId, status);
    }
  }
  
  @Override
  public void showPersonalInformationRegistryScreen(String dataId, String formId,
                                                    String registryId, String status) {
    PersonalInformationContract.View view = getView();
    if (isViewAttached()) {
      view.showPersonalInformationRegistryScreen(dataId, formId, registryId, status);
    }
  }
}
