package com.ixtario.myrclportal.viper.survey.view.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Screen states the presenter drives: in progress, failed, rejected input, success, and
 * unauthorized.
 */
public interface AppSurveyViewContract extends MvpView {

  void showProgressIndicator();

  void onSubmitSurvey(int rating, String comment);

  /* Show message callback from presenter */
  void toastMessage(String message);

  void onSurveySubmissionFailure();

  void onSurveySubmissionValidationFailed();

  void onSurveySubmissionSuccess();

  void onSurveySubmissionUnauthorized();
  /* END - Survey Callback Events from presenter */

  void exitSurveyScreen();
}
