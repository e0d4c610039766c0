/*
 * Holds the contact service's options as string-to-string maps, built by ContactUsDeserializer,
 * which falls back to plain Gson matching only when both option fields are objects. ContactResult,
 * Extension and Params are static so the deserializer can create them with new.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.Map;

/**
 * Defines the layout (object and property fields) for JSON response of the contact service.
 */
public class GetContactResponse {

    public ContactResult result;

    public GetContactResponse(ContactResult result) {
        this.result = result;
    }

    public static class ContactResult {
        public Map<String, String> concern_options;
        /**
         * This stays null when the service sends an empty array for the issue options.
         */
        public IssueTypeOptions issue_type_options;
        public SubIssueTypeOptions sub_issue_type_options;
        public Extension extension;
    }

    public class IssueTypeOptions {
        public Map<String, String> crew_documentation;
        public Map<String, String> scheduling;
        public Map<String, String> travel;
        public Map<String, String> visa_concern;
    }

    public class SubIssueTypeOptions {
        public Map<String, String> flight;
    }

    public static class Extension {
        public Params params;

        public static class Params {
            public Map<String, String> concern_option_notes;
        }
    }
}
