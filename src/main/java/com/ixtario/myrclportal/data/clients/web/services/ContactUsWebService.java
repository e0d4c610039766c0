/*
 * Declares the contact calls: fetching contact data and travel details, posting a message,
 * requesting a live-chat token, and submitting a case. All but submitCase return an Observable;
 * submitCase takes an OAuth token besides the session id and reports its outcome through a
 * listener instead.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetContactResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostContactResponse;
import com.ixtario.webservice.salesforce.LiveChatSFSubmitResponse;
import com.ixtario.webservice.salesforce.LiveChatSFTokenResponse;
import com.ixtario.webservice.salesforce.SalesForceSubmitCase;
import com.ixtario.webservice.salesforce.TravelDetailsResponse;

import io.reactivex.Observable;

public interface ContactUsWebService {

	/**
	 * Callback for submitCase: it receives the parsed submit reply on success, or just a message
	 * string on error.
	 */
	interface OnSubmitCaseListener {
		void onSuccess( LiveChatSFSubmitResponse liveChatSFSubmitResponse );

		void onError( String message );
	}

	Observable<GetContactResponse> get(String sessionId);

	Observable<TravelDetailsResponse> getTravelDetails(String sessionId, String employeeId);

	Observable<PostContactResponse> post(String sessionId, String concern, String employeeId,
	                                     String subject, String message);

	/**
	 * Takes a session id rather than an oauth token.
	 */
	Observable<LiveChatSFTokenResponse> requestToken(String sessionId);

	void submitCase(String sessionId, String oauthToken, SalesForceSubmitCase salesForceSubmitCase, OnSubmitCaseListener onSubmitCaseListener);
}
