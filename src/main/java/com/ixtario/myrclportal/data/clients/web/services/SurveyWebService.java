/*
 * Posts rating, notes, platform and app version as a form body, with the session id sent as the
 * sid query parameter; the returned Call sends nothing until it is executed or enqueued.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.PostSubmitSurveyResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SurveyWebService {
	@POST("index.php/websvc/app/survey")
	@FormUrlEncoded
	Call<PostSubmitSurveyResponse>
	postSubmitSurvey( @Query( "sid" ) String sid, @Field( "rating" ) int rating, @Field( "notes" ) String notes, @Field( "platform" ) int platform, @Field( "app_version" ) String app_version );
}
