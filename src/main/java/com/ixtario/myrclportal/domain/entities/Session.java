package com.ixtario.myrclportal.domain.entities;

/**
 * The web-service session id and the account (employee) it belongs to.
 */
public class Session {
    public final String id;
    public final String accountId;

    public Session(String id, String accountId) {
        this.id = id;
        this.accountId = accountId;
    }
}
