/*
 * Mutable holder for the fields of a Salesforce OAuth token response: access token, instance URL,
 * id, token type, issue time and signature, all as strings. issuedAt is kept unparsed, so any age
 * check on the token must convert it first.
 */
package com.ixtario.myrclportal.domain.entities.contactus;

public class SalesForceOAuth {

    public String accessToken;
    public String instanceURL;
    public String id;
    public String tokenType;
    public String issuedAt;
    public String signature;

    public SalesForceOAuth(String accessToken, String instanceURL, String id, String tokenType, String issuedAt,  String signature) {
        this.accessToken = accessToken;
        this.instanceURL = instanceURL;
        this.id = id;
        this.tokenType = tokenType;
        this.issuedAt = issuedAt;
        this.signature = signature;
    }
}
