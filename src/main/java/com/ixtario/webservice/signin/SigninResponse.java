/*
 * Maps the sign-in reply: status numbers, session ids grouped by system, migrated profile data,
 * company and ship, anchor maps, credential lifetime, password-expiry details and an SSO reset
 * flag. JSON keys must match field names exactly, so capitalized fields such as Nationality and
 * E1ID expect keys with that casing, while hyphenated keys are mapped through SerializedName. The
 * no-argument constructor lets a parser create an empty instance, and the full constructor builds
 * one by hand.
 */
package com.ixtario.webservice.signin;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class SigninResponse {
    public String message;
    public int statuscode;
    public int code;
    public String email;
    public SessionId sessionid;
    public Migrated migrated;
    public String Nationality;
    public Company Company;
    public Ship Ship;
    public String CorrelationID;
    public String E1ID;
    public String extra;
    public String webtoken;
    /**
     * Map keys are the property names of the JSON object, and each value holds a label, an index
     * and metadata.
     */
    @SerializedName("navigation-anchors")
    public Map<String, Anchors> navigationAnchors;
    @SerializedName("micro-site-anchors")
    public List<Map<String, Anchors>> microSiteAnchors;
    @SerializedName("credentials-lifetime")
    public Credentials credentials;
    /**
     * Holds a single expired-password entry; the full constructor reduces an array to that one
     * element.
     */
    public ExpiredResult result;
    @SerializedName("allow-sso-reset")
    public Boolean allowSsoReset;

    public SigninResponse() { }

    public SigninResponse(String message, int statuscode, int code, String email, SigninResponse.SessionId sessionid, SigninResponse.Migrated migrated, String nationality, SigninResponse.Company company, SigninResponse.Ship ship, String correlationID, String e1ID, String extra, String webtoken, Map<String, SigninResponse.Anchors> navigationAnchors, List<Map<String, SigninResponse.Anchors>> microSiteAnchors, SigninResponse.Credentials credentials, SigninResponse.ExpiredResult[] result, Boolean allowSsoReset) {
        this.message = message;
        this.statuscode = statuscode;
        this.code = code;
        this.email = email;
        this.sessionid = sessionid;
        this.migrated = migrated;
        Nationality = nationality;
        Company = company;
        Ship = ship;
        CorrelationID = correlationID;
        E1ID = e1ID;
        this.extra = extra;
        this.webtoken = webtoken;
        this.navigationAnchors = navigationAnchors;
        this.microSiteAnchors = microSiteAnchors;
        this.credentials = credentials;
        // Keeps only the first element: an array of two entries keeps just result[0], and a null
        // or empty array gives null.
        this.result = (result != null && result.length > 0) ? result[0] : null;
        this.allowSsoReset = allowSsoReset;
    }

    /**
     * One Session per system; any system missing from the reply stays null.
     */
    public static class SessionId {
        public Session rclcrew;
        public Session yokai;
        public Session ctrac;
        public Session pre_check;
        public Session ctrac_applicant;

    }

    public static class Session {
        /**
         * An array of user and sid pairs, which may be null or empty when the reply has none.
         */
        public SessionData[] data;
    }

    public static class SessionData {
        public String user;
        public String sid;
    }

    public static class Migrated {
        public Information data;
    }

    public static class Information {
        public String firstname;
        public String middlename;
        public String lastname;
        public String email;
    }

    public static class Company
    {
        public String Name;
        public String Code;
    }

    public static class Ship
    {
        public String id;
        public String Name;
        public String Code;
    }

    public static class Volunteer
    {
        public boolean has_volunteered;
    }

    public static class NewsLetter
    {
        public String edge;
    }

    public static class Anchors
    {
        public String Name;
        public String Label;
        public String Index;
        public Metadata Metadata;
    }

    public static class Metadata
    {
        public String URL;
        public String Icon;
        public String Color;
    }

    public static class Credentials
    {
        public String Count;
        public String Expiry;
        public boolean Notify;
    }

    public static class ExpiredResult
    {
        public String FirstName;
        public String PasswordExpiration;
    }
}
