/*
 * Mosby presenter that sits between the survey screen and its interactor. A submit request shows
 * the view's progress state and is passed to a lazily created interactor. The interactor reports
 * the outcome back through the four callback methods, and each of them forwards to the view only
 * while one is attached.
 */
package com.ixtario.myrclportal.viper.survey.presenter.implementation;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.viper.survey.interactor.contract.AppSurveyInteractorContract;
import com.ixtario.myrclportal.viper.survey.interactor.implementation.AppSurveyInteractor;
import com.ixtario.myrclportal.viper.survey.presenter.contract.AppSurveyPresenterContract;
import com.ixtario.myrclportal.viper.survey.view.contract.AppSurveyViewContract;

public class AppSurveyPresenter extends MvpBasePresenter<AppSurveyViewContract>
  implements AppSurveyPresenterContract, AppSurveyInteractorContract.AppSurveyInteractorCallbackContract {

  AppSurveyInteractor interactor;

  Context context;

  public AppSurveyPresenter(Context context) {
    this.context = context;
  }

  @Override
  public void submitSurveyResult(int rating, String comment) {
    if (isViewAttached()) {

      getView().showProgressIndicator();
    }
    // The request is sent even when no view is attached; only the progress display depends on the
    // view.
    getInteractor().submitSurveyResult(rating, comment);
  }

  /* Survey Callback from Interactor */
  @Override
  public void onAppSurveySubmissionFailed(String message) {
    if (isViewAttached()) {
      getView().onSurveySubmissionFailure();
      getView().toastMessage(message);
    }
  }

  @Override
  public void onAppSurveySubmissionSuccess(String commentID) {
    if (isViewAttached()) {
      getView().toastMessage(commentID);
      getView().onSurveySubmissionSuccess();
    }
  }

  @Override
  public void onAppSurveySubmissionValidationFailed() {
    if (isViewAttached()) {
      getView().onSurveySubmissionValidationFailed();
    }
  }

  @Override
  public void onAppSurveySubmissionUnauthorized() {
    if (isViewAttached()) {
      getView().onSurveySubmissionUnauthorized();
    }
  }
  /* END - Survey Callback from Interactor */

  public AppSurveyInteractor getInteractor() {
    // Created on first use with this presenter as its callback, so every later call reuses the
    // same interactor.
    if (interactor == null) {
      interactor = new AppSurveyInteractor(this, context);
    }
    return interactor;
  }
}
