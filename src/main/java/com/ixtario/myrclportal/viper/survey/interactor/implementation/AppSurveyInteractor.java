/*
 * Submits an app survey rating and comment through Retrofit and reports the outcome to a callback
 * handler. An empty comment is rejected locally. Otherwise the session is loaded from the default
 * shared preferences and the request is queued asynchronously. The response is sorted into
 * failure, unauthorized or success, and a success also stores the submission date.
 */
package com.ixtario.myrclportal.viper.survey.interactor.implementation;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.responses.PostSubmitSurveyResponse;
import com.ixtario.myrclportal.data.clients.web.services.SurveyWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.InstallManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.viper.survey.interactor.contract.AppSurveyInteractorContract;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AppSurveyInteractor implements AppSurveyInteractorContract {

    Context context;
    private AppSurveyInteractorCallbackContract callbackHandler;

    public AppSurveyInteractor(AppSurveyInteractorCallbackContract callbackHandler, Context context) {
        this.context = context;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public void submitSurveyResult(int rating, String comment) {

        if (comment.isEmpty()) {
            this.callbackHandler.onAppSurveySubmissionValidationFailed();
        }else{
            // Retrofit Setup...
            final Retrofit retrofit = Retrofit2Helper.createRetrofit();
            final SurveyWebService service = retrofit.create(SurveyWebService.class);
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
            final PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
            final SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
            final Session session = sessionRepository.loadYokai();

            // Submit the survey result...
            Call<PostSubmitSurveyResponse> call;

            try {
                // Any exception while building the call, such as one from reading the session id,
                // is reported as unauthorized, and no request is made.
                call = service.postSubmitSurvey(session.id,rating, comment ,1,"1.10.14");
            }catch(Exception e) {
                this.callbackHandler.onAppSurveySubmissionUnauthorized();
                return;
            }

            call.enqueue(new Callback<PostSubmitSurveyResponse>() {
                @Override
                public void onResponse(Call<PostSubmitSurveyResponse> call, Response<PostSubmitSurveyResponse> response) {

                    // Check for Error...
                    if (response != null && !response.isSuccessful() && response.errorBody() != null) {
                        callbackHandler.onAppSurveySubmissionFailed("Failed to submit your answer, please try again");
                        return;
                    } else {

                        // Check for 401...
                        if (response.code() == 401) {
                            // Respond to unauthorized...
                            callbackHandler.onAppSurveySubmissionUnauthorized();
                            return;
                        }

                        // The success callback runs before the date is stored. The date goes to
                        // the separate walk-through preferences file, not to the default
                        // preferences the session was read from.
                        callbackHandler.onAppSurveySubmissionSuccess(response.body().message);
                        InstallManager i = new InstallManager(new SharedPreferencesPropertiesClient(context.getSharedPreferences("KEY-SHARED-PREFERENCE-WALK-THROUGH", Context.MODE_PRIVATE)));
                        i.setSurveySubmissionDate(new Date());
                    }
                }

                @Override
                public void onFailure(Call<PostSubmitSurveyResponse> call, Throwable t) {
                    // Network or conversion failures pass on the throwable's localized message,
                    // which may be null.
                    callbackHandler.onAppSurveySubmissionFailed(t.getLocalizedMessage());
                }

            });
        }

    }

}
