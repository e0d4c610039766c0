package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.data.clients.web.services.ContactUsWebService;
import com.ixtario.myrclportal.domain.entities.contactus.SalesForceOAuth;
import com.ixtario.webservice.salesforce.SalesForceSubmitCase;
import com.ixtario.webservice.salesforce.TravelDetailsResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ContactUsRepository {
    /**
     * Reports through a listener, while most other calls here return Observables.
     */
    void submitCase(String accessToken, SalesForceSubmitCase salesForceSubmitCase,
                    ContactUsWebService.OnSubmitCaseListener onSubmitCaseListener);

    Observable<List<String>> loadConcern(String fleet);

    /**
     * Synchronous, unlike loadConcern, which takes the same fleet argument but returns an
     * Observable.
     */
    List<String> loadIssueType(String fleet);

    List<String> loadSubIssueType();

    String getKeyFor(String category, String value);

    Observable<TravelDetailsResponse> getTravelDetails(String bookingNumber, String checkInDate);

    String getNotesBy(String value);

    Observable<SalesForceOAuth> requestToken(String notRequired);

    Observable<String> submit(String content, String dataId, String bookingId, String concernSubIssue, String legacyContact);
}
