/*
 * Defines the survey submission call and four reported outcomes: success or failure with a
 * message, an unauthorized session, or a rejected empty comment.
 */
package com.ixtario.myrclportal.viper.survey.interactor.contract;

public interface AppSurveyInteractorContract {

    interface AppSurveyInteractorCallbackContract {
        void onAppSurveySubmissionSuccess(String message);
        void onAppSurveySubmissionFailed(String message);
        void onAppSurveySubmissionUnauthorized();
        void onAppSurveySubmissionValidationFailed();
    }

    void submitSurveyResult(int rating, String comment);

}
