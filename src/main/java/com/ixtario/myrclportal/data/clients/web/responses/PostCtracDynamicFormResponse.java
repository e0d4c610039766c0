/*
 * Holds the parsed reply to a dynamic form registration: a status code, message and flag, plus
 * nested session records that each carry a user string.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

public class PostCtracDynamicFormResponse {
    public SessionId result;
    public int statuscode;
    public String message;
    public boolean status;

    public static class SessionData {
        public String user;
    }

    public static class Session {
        public SessionData[] data;
    }

    public static class SessionId {
        public Session ctrac_applicant;
        public Session yokai;
    }
}
