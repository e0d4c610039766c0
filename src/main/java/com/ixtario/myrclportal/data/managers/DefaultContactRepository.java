/*
 * Loads contact-us option maps from the web service, caches each one through the properties client
 * under the fixed keys below, and answers later lookups from that cache. loadConcern has to run
 * before the lookup methods: it stores the concern, notes, issue-type and flight sub-issue maps,
 * then emits the concern display values. getKeyFor, getNotesBy, loadIssueType and loadSubIssueType
 * read those stored maps back. requestToken stores a Salesforce OAuth token in the same way, and
 * submitCase reads it before it posts a case. submit and getTravelDetails hand their results
 * straight through from the web service.
 */
package com.ixtario.myrclportal.data.managers;

import com.google.gson.reflect.TypeToken;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.web.responses.GetContactResponse;
import com.ixtario.myrclportal.data.clients.web.services.ContactUsWebService;
import com.ixtario.myrclportal.domain.entities.contactus.SalesForceOAuth;
import com.ixtario.myrclportal.domain.repositories.ContactUsRepository;
import com.ixtario.myrclportal.domain.usecases.contactus.EmailSupportUsecase;
import com.ixtario.webservice.salesforce.LiveChatSFTokenResponse;
import com.ixtario.webservice.salesforce.SalesForceSubmitCase;
import com.ixtario.webservice.salesforce.TravelDetailsResponse;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DefaultContactRepository implements ContactUsRepository {

    /**
     * These keys link each store call to its matching retrieve call. getKeyFor also matches its
     * type argument against these names, ignoring case.
     */
    public static final String KEY_CONTACT_CONCERNS_LIST = "KEY_CONTACT_CONCERNS_LIST";
    public static final String KEY_CONTACT_CONCERNS_NOTES = "KEY_CONTACT_CONCERNS_NOTES";
    /**
     * No map is ever stored under this key. getKeyFor uses it as a selector that searches the four
     * issue-type maps in turn.
     */
    public static final String KEY_CONTACT_CONCERNS_ISSUE_TYPE = "KEY_CONTACT_CONCERNS_ISSUE_TYPE";
    public static final String KEY_CONTACT_CONCERNS_SUB_ISSUE_TYPE_FLIGHT = "KEY_CONTACT_CONCERNS_SUB_ISSUE_TYPE_FLIGHT";
    public static final String KEY_CONTACT_CONCERNS_ISSUE_TYPE_SCHEDULING = "KEY_CONTACT_CONCERNS_ISSUE_TYPE_SCHEDULING";
    public static final String KEY_CONTACT_CONCERNS_ISSUE_TYPE_TRAVEL = "KEY_CONTACT_CONCERNS_ISSUE_TYPE_TRAVEL";
    public static final String KEY_CONTACT_CONCERNS_ISSUE_TYPE_CREW_DOC = "KEY_CONTACT_CONCERNS_ISSUE_TYPE_CREW_DOC";
    public static final String KEY_CONTACT_CONCERNS_ISSUE_TYPE_VISA = "KEY_CONTACT_CONCERNS_ISSUE_TYPE_VISA";
    public static final String KEY_CONTACTUS_SALESFORCE_TOKEN = "KEY_CONTACTUS_SALESFORCE_TOKEN";

    private ContactUsWebService webService;

    private PropertiesClient propertiesClient;

    public DefaultContactRepository(ContactUsWebService webService, PropertiesClient propertiesClient) {
        this.webService = webService;
        this.propertiesClient = propertiesClient;
    }

    @Override
    public Observable<List<String>> loadConcern(String sessionID) {
        // saveConcernMap caches the maps as a side effect. flatMap then turns concern_options into
        // the list of display values that subscribers receive.
        return webService.get(sessionID)
                .flatMap(this::saveConcernMap)
                .flatMap(this::flatMap);
    }

    @Override
    public Observable<String> submit(String sessionID, String concernPicked, String employeeID, String subject, String message) {
        // Only the message field of the post response reaches subscribers.
        return webService.post(sessionID, concernPicked, employeeID, subject, message)
                .flatMap(postContactResponse -> Observable.just(postContactResponse.message));
    }

    /**
     * Each map is stored only when the response carries it. A key whose map is missing keeps
     * whatever was cached before. The response is then passed on unchanged so the chain can
     * continue.
     */
    final Observable<GetContactResponse> saveConcernMap(GetContactResponse response) {
        if (response.result.concern_options != null)
            propertiesClient.store(KEY_CONTACT_CONCERNS_LIST, response.result.concern_options);

        if (response.result.extension.params.concern_option_notes != null)
            propertiesClient.store(KEY_CONTACT_CONCERNS_NOTES, response.result.extension.params.concern_option_notes);

        // Each issue-type child is checked on its own, so a response may update some categories
        // and leave the others cached as they were.
        if (response.result.issue_type_options != null) {
            if (response.result.issue_type_options.scheduling != null)
                propertiesClient.store(KEY_CONTACT_CONCERNS_ISSUE_TYPE_SCHEDULING, response.result.issue_type_options.scheduling);
            if (response.result.issue_type_options.travel != null)
                propertiesClient.store(KEY_CONTACT_CONCERNS_ISSUE_TYPE_TRAVEL, response.result.issue_type_options.travel);
            if (response.result.issue_type_options.crew_documentation != null)
                propertiesClient.store(KEY_CONTACT_CONCERNS_ISSUE_TYPE_CREW_DOC, response.result.issue_type_options.crew_documentation);
            if (response.result.issue_type_options.visa_concern != null)
                propertiesClient.store(KEY_CONTACT_CONCERNS_ISSUE_TYPE_VISA, response.result.issue_type_options.visa_concern);

        }

        if (response.result.sub_issue_type_options != null) {
            if (response.result.sub_issue_type_options.flight != null)
                propertiesClient.store(KEY_CONTACT_CONCERNS_SUB_ISSUE_TYPE_FLIGHT, response.result.sub_issue_type_options.flight);

        }

        return Observable.just(response);
    }

    @Override
    public String getKeyFor(String type, String value) {

        Map<String, String> list = null;

        // This is a reverse lookup: given a display value, it returns the map key. Example: if the
        // stored concerns map is {"a1": "Flights"}, then getKeyFor(KEY_CONTACT_CONCERNS_LIST,
        // "flights") returns "a1", because the comparison ignores case.
        if (type.equalsIgnoreCase(KEY_CONTACT_CONCERNS_LIST)) {
            Type listType = new TypeToken<Map<String, String>>() {
            }.getType();
            list = propertiesClient.retrieve(KEY_CONTACT_CONCERNS_LIST, listType);
        } else if (type.equalsIgnoreCase(KEY_CONTACT_CONCERNS_NOTES)) {
            Type listType = new TypeToken<Map<String, String>>() {
            }.getType();
            list = propertiesClient.retrieve(KEY_CONTACT_CONCERNS_NOTES, listType);
        } else if (type.equalsIgnoreCase(KEY_CONTACT_CONCERNS_ISSUE_TYPE)) {
            Type listType = new TypeToken<Map<String, String>>() {
            }.getType();
            // Maps are searched in the order travel, scheduling, crew documentation, visa. The
            // first map that holds the value decides the result. So a display value found in both
            // travel and visa resolves to the travel key, and a value found nowhere returns null.
            for (String issueKey : new String[]{KEY_CONTACT_CONCERNS_ISSUE_TYPE_TRAVEL, KEY_CONTACT_CONCERNS_ISSUE_TYPE_SCHEDULING,
                    KEY_CONTACT_CONCERNS_ISSUE_TYPE_CREW_DOC, KEY_CONTACT_CONCERNS_ISSUE_TYPE_VISA}) {
                Map<String, String> issueMap = propertiesClient.retrieve(issueKey, listType);
                String issueTypeKey = getValue(issueMap, value);
                if (issueTypeKey != null)
                    return issueTypeKey;
            }
            return null;
        } else {
            // An unrecognised type returns null without reading storage.
            return null;
        }


        return getValue(list, value);
    }

    /**
     * Scans every entry and compares values without regard to case. If several keys share the same
     * value, the key returned is the first one the map's iteration reaches.
     */
    private String getValue(Map<String, String> list, String valueToFind) {
        // Nothing stored under the requested key
        if (list == null)
            return null;
        for (String key : list.keySet()) {
            String value = list.get(key);
            if (valueToFind.equalsIgnoreCase(value))
                return key;
        }
        return null;
    }

    /**
     * Only the values are kept, in the map's iteration order. The keys are dropped here, and
     * getKeyFor recovers them later from the cached map. A null response yields an empty list.
     */
    final Observable<List<String>> flatMap(GetContactResponse response) {
        ArrayList<String> concerns = new ArrayList<>();

        if (response != null) {
            for (Map.Entry<String, String> concern : response.result.concern_options.entrySet()) {
                concerns.add(concern.getValue());
            }
        }

        return Observable.just(concerns);
    }

    @Override
    public String getNotesBy(String concern) {

        Type listType = new TypeToken<Map<String, String>>() {
        }.getType();
        // This reads the notes map that saveConcernMap cached from concern_option_notes.
        Map<String, String> list = propertiesClient.retrieve(KEY_CONTACT_CONCERNS_NOTES, listType);

        String key = null;
        // The concern is matched by substring, and the crew documentation check comes first. A
        // concern string that contains both constants therefore gets the "crew_documentation"
        // note. A concern that matches neither returns null.
        if (concern.contains(EmailSupportUsecase.CONCERN_CREW_DOCUMENTATION_SUPPORT)) {
            key = "crew_documentation";
        } else if (concern.contains(EmailSupportUsecase.CONCERN_REHIRE_SUPPORT)) {
            key = "rehire";
        }
        return key != null ? list.get(key) : null;
    }

    @Override
    public List<String> loadIssueType(String concern) {

        Type listType = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> list = null;

        // The first constant found in the concern picks the category, in the order travel,
        // scheduling, crew documentation, visa. No match, or nothing stored under that key, gives
        // an empty list.
        if (concern.contains(EmailSupportUsecase.CONCERN_TRAVEL_SUPPORT)) {
            list = propertiesClient.retrieve(KEY_CONTACT_CONCERNS_ISSUE_TYPE_TRAVEL, listType);
        } else if (concern.contains(EmailSupportUsecase.CONCERN_SCHEDULING_SUPPORT)) {
            list = propertiesClient.retrieve(KEY_CONTACT_CONCERNS_ISSUE_TYPE_SCHEDULING, listType);
        } else if (concern.contains(EmailSupportUsecase.CONCERN_CREW_DOCUMENTATION_SUPPORT)) {
            list = propertiesClient.retrieve(KEY_CONTACT_CONCERNS_ISSUE_TYPE_CREW_DOC, listType);
        } else if (concern.contains(EmailSupportUsecase.CONCERN_VISA_SUPPORT)) {
            list = propertiesClient.retrieve(KEY_CONTACT_CONCERNS_ISSUE_TYPE_VISA, listType);
        }

        ArrayList<String> issueTypeList = new ArrayList<>();

        if (list != null) {
            for (Map.Entry<String, String> item : list.entrySet()) {
                issueTypeList.add(item.getValue());
            }
        }
        return issueTypeList;
    }

    @Override
    public List<String> loadSubIssueType() {

        Type listType = new TypeToken<Map<String, String>>() {
        }.getType();
        // Flight is the only sub-issue map saveConcernMap stores, so the concern that was picked
        // has no effect here.
        Map<String, String> list = propertiesClient.retrieve(KEY_CONTACT_CONCERNS_SUB_ISSUE_TYPE_FLIGHT, listType);

        ArrayList<String> subIssueTypeList = new ArrayList<>();

        if (list != null) {
            for (Map.Entry<String, String> item : list.entrySet()) {
                subIssueTypeList.add(item.getValue());
            }
        }
        return subIssueTypeList;
    }


    @Override
    public Observable<SalesForceOAuth> requestToken(String sessionID) {
        // The token is cached before it is emitted, so submitCase can use it once this Observable
        // has produced a value.
        return webService.requestToken(sessionID)
                .flatMap(this::saveSalesForceToken);
    }

    @Override
    public void submitCase(String sessionID, SalesForceSubmitCase info, ContactUsWebService.OnSubmitCaseListener listener) {
        Type listType = new TypeToken<SalesForceOAuth>() {
        }.getType();

        // The token comes from storage, not from the caller. If requestToken never stored one, or
        // the stored token has no access token, the listener receives the fixed error message and
        // no web call is made.
        SalesForceOAuth result = propertiesClient.retrieve(KEY_CONTACTUS_SALESFORCE_TOKEN, listType);
        if (result != null && result.accessToken != null)
            webService.submitCase(sessionID, result.accessToken, info, listener);
        else
            listener.onError("Something went wrong, please try again later.");
    }

    @Override
    public Observable<TravelDetailsResponse> getTravelDetails(String sessionID, String employeeID) {
        return webService.getTravelDetails(sessionID, employeeID)
                .flatMap(this::mapTravelDetailsResponse);
    }

    /**
     * This is an identity mapping: the response is emitted exactly as it was received.
     */
    final Observable<TravelDetailsResponse> mapTravelDetailsResponse(TravelDetailsResponse response) {
        return Observable.just(response);
    }

    final Observable<SalesForceOAuth> saveSalesForceToken(LiveChatSFTokenResponse response) {
        // The token is copied field by field from the response result, cached under
        // KEY_CONTACTUS_SALESFORCE_TOKEN, and then emitted.
        SalesForceOAuth token = new SalesForceOAuth(
                response.result.access_token,
                response.result.instance_url,
                response.result.id,
                response.result.token_type,
                response.result.issued_at,
                response.result.signature);

        if (token != null)
            propertiesClient.store(KEY_CONTACTUS_SALESFORCE_TOKEN, token);

        return Observable.just(token);
    }
}
