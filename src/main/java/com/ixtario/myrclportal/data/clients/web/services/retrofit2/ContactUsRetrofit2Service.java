package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtario.myrclportal.data.clients.web.responses.GetContactResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostContactResponse;
import com.ixtario.myrclportal.data.clients.web.services.ContactUsWebService;
import com.ixtario.webservice.salesforce.LiveChatSFSubmitResponse;
import com.ixtario.webservice.salesforce.LiveChatSFTokenResponse;
import com.ixtario.webservice.salesforce.SalesForceSubmitCase;
import com.ixtario.webservice.salesforce.SalesForceSubmitCaseErrorResponse;
import com.ixtario.webservice.salesforce.TravelDetailsResponse;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Contact and live-chat case calls. submitCase reports through a listener; the other methods
 * return Observables.
 */
public class ContactUsRetrofit2Service extends Retrofit2Service implements ContactUsWebService {

    /**
     * Shown in place of any server message containing "dml" and whenever an error body fails to
     * parse as a single object.
     */
    public static final String DEFAULT_ERROR_MESSAGE = "Something went wrong, please try again later.";
    public static final String SALESFORCE_VISA_ERROR_MESSAGE = "You have successfully sent your concern. Any further concern can be sent to us the next day. Thank you for contacting us!";
    public static final String SALESFORCE_CREW_DOCUMENTATION_ERROR_MESSAGE = "Important: Your Crew Readiness representative might take a while to respond on your query. Please refrain from sending multiple emails to help manage the inbox and provide you immediate resolution. Kindly expect response within 3 business days. Thank you.";
    public static final String SALESFORCE_CREW_DOCUMENTATION_INDIAN_ERROR_MESSAGE = "You have already submitted a concern in the last 24 hours, our team will respond to your inquiry within two (2) business days.\n" +
    "\n" +
    "The system allows one submission per day; if you need to submit a new concern, please come back at least 24 hours from your original submission.";

    public ContactUsRetrofit2Service(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public void submitCase(String auth, String token, SalesForceSubmitCase caseData, OnSubmitCaseListener listener) {
        Service service = create(Service.class);

        // Runs asynchronously; the listener hears back only from these callbacks, never from
        // submitCase itself.
        service.submitSFCase(auth, token, caseData).enqueue(new Callback<LiveChatSFSubmitResponse>() {
            @Override
            public void onResponse(Call<LiveChatSFSubmitResponse> call, Response<LiveChatSFSubmitResponse> response) {

                SalesForceSubmitCaseErrorResponse errorResponse = null;
                Gson gson = new Gson();
                Type type;

                if(response.isSuccessful()) {
                    // The body may be null when a successful response has no content.
                    listener.onSuccess(response.body());
                } else {
                    String reason = "";
                    Boolean isJSON = false;

                    try {
                        // string() consumes the error body, so the whole text is kept in reason
                        // for the parsing below.
                        reason = response.errorBody().string();
                        // a single error object, otherwise a list of errors
                        if (!reason.isEmpty() && reason.charAt(0) == '{')
                            isJSON = true;

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (isJSON){
                        type = new TypeToken<SalesForceSubmitCaseErrorResponse>(){}.getType();
                        try {
                            errorResponse = gson.fromJson(reason,type);

                            if (errorResponse != null){
                                // The match ignores case, so "DML" and "dml" both give the default
                                // message. Any other text reaches the user as sent.
                                if(errorResponse.result.message.toLowerCase().contains("dml"))
                                    listener.onError(DEFAULT_ERROR_MESSAGE);
                                else
                                    listener.onError(errorResponse.result.message);
                            }
                        }
                        catch (Exception e){
                            // A malformed body, or a missing result or message, throws and lands
                            // here.
                            listener.onError(DEFAULT_ERROR_MESSAGE);
                        }

                    } else {
                        // In the list form only the first element is checked, and the user always
                        // sees the default message, never the server text.
                        type = new TypeToken<List<SalesForceSubmitCaseErrorResponse>>(){}.getType();

                        List<SalesForceSubmitCaseErrorResponse> errorResponseList = null;
                        try {
                            errorResponseList = gson.fromJson(reason,type);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (errorResponseList != null && errorResponseList.size() > 0){
                            errorResponse = errorResponseList.get(0);
                            if (errorResponse != null){
                                listener.onError(DEFAULT_ERROR_MESSAGE);
                            }
                        }
                        if (errorResponse == null)
                            listener.onError(DEFAULT_ERROR_MESSAGE);
                    }


                }
            }

            @Override
            public void onFailure(Call<LiveChatSFSubmitResponse> call, Throwable t) {
                // getMessage() may return null for some throwables.
                listener.onError(t.getMessage());
            }
        });
    }

    @Override
    public Observable<LiveChatSFTokenResponse> requestToken(String sid) {
        Service service = create(Service.class);
        return call(service.getToken(sid));
    }

    @Override
    public Observable<GetContactResponse> get(String sessionID) {
        Service service = create(Service.class);
        return call(service.get(sessionID));
    }

    @Override
    public Observable<PostContactResponse> post(String sessionID, String concern, String employeeID, String subject, String message) {
        Service service = create(Service.class);

        // Any concern containing "scheduling", in any case, e.g. "Crew Scheduling", uses the
        // overload with employee_id. employeeID must then parse as an int, or
        // NumberFormatException is thrown before any Observable exists. Other concerns never parse
        // employeeID.
        return concern.toLowerCase().contains("scheduling") ?
                call(service.post(sessionID, concern, Integer.parseInt(employeeID), subject, message, ORIGIN)) :
                call(service.post(sessionID, concern, subject, message, ORIGIN));
    }

	@Override
	public Observable<TravelDetailsResponse> getTravelDetails(String sessionID, String employeeID) {
		Service service = create(Service.class);
		return call(service.getTravelDetails(sessionID, sessionID,employeeID));
	}

	interface Service {

        @GET("index.php/websvc/live-chat/salesforce/request-token")
        Call<LiveChatSFTokenResponse> getToken(
                @Header("X-RCCL-Session-ID") String sid
        );

        @POST("index.php/websvc/live-chat/salesforce/request-case")
        Call<LiveChatSFSubmitResponse> submitSFCase(
                @Header("X-RCCL-Session-ID") String auth,
                @Header("Authorization") String token,
                @Body SalesForceSubmitCase caseData
        );

        @GET("index.php/websvc/contact/extension")
        Call<GetContactResponse> get(
                @Header("X-RCCL-Session-Id") String sessionID
        );

        /**
         * Both post overloads hit the same path and differ only by the employee_id field.
         */
        @FormUrlEncoded
        @POST("index.php/websvc/contact/send")
        Call<PostContactResponse> post(
                @Header("X-RCCL-Session-Id") String sessionID,
                @Field("concern") String concern,
                @Field("employee_id") int employeeID,
                @Field("subject") String subject,
                @Field("message") String message,
                @Field("origin") String origin
        );

        @FormUrlEncoded
        @POST("index.php/websvc/contact/send")
        Call<PostContactResponse> post(
                @Header("X-RCCL-Session-Id") String sessionID,
                @Field("concern") String concern,
                @Field("subject") String subject,
                @Field("message") String message,
                @Field("origin") String origin
        );

		@GET("index.php/websvc/crew-assignment/travel-details")
		Call<TravelDetailsResponse> getTravelDetails(
				@Query("sid") String sid,
				@Header("X-RCCL-Session-ID") String sessionID,
				@Header("employeeID") String employeeID
		);
    }

    /**
     * Sent as the origin field on every contact post.
     */
    private final String ORIGIN = "myrcl_app_android_mob";
}
