/*
 * Contract for the contact-us flow: it loads concern, issue and sub-issue lists, maps values to
 * keys and notes, fetches travel details and an OAuth token, and submits either a case or a
 * message.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.data.clients.web.services.ContactUsWebService;
import com.ixtario.myrclportal.domain.entities.contactus.SalesForceOAuth;
import com.ixtario.webservice.salesforce.SalesForceSubmitCase;
import com.ixtario.webservice.salesforce.TravelDetailsResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ContactUsRepository {
    /**
     * Reports the outcome through the web service's listener rather than a return value.
     */
    void submitCase(String sessionId, SalesForceSubmitCase salesForceSubmitCase,
                    ContactUsWebService.OnSubmitCaseListener onSubmitCaseListener);

    Observable<List<String>> loadConcern(String sessionId);

    /**
     * Synchronous, unlike loadConcern, which returns an
     * Observable.
     */
    List<String> loadIssueType(String concern);

    List<String> loadSubIssueType();

    /**
     * Synchronous lookup of the key for a displayed value within a category.
     */
    String getKeyFor(String category, String value);

    Observable<TravelDetailsResponse> getTravelDetails(String sessionId, String accountId);

    String getNotesBy(String value);

    Observable<SalesForceOAuth> requestToken(String sessionId);

    /**
     * Emits a String result for the submitted message.
     */
    Observable<String> submit(String sessionId, String concern, String employeeId, String subject, String message);
}
