/*
 * Declares the single presenter operation that sends a survey rating and comment.
 */
package com.ixtario.myrclportal.viper.survey.presenter.contract;

public interface AppSurveyPresenterContract {

  void submitSurveyResult(int rating, String comment);
}
