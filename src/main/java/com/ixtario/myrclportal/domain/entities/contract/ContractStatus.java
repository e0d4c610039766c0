/*
 * Narrows Status to contract codes: each of the six checks compares the inherited code with one
 * distinct constant, so at most one is true for a given code. ACTION_ACCEPT and ACTION_DECLINE are
 * declared here, but no method in this class tests them.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class ContractStatus extends Status {
    public static final String PENDING = "R";
    public static final String ACCEPTED = "ACC";
    public static final String DECLINED = "REJ";
    public static final String IN_PROGRESS = "IP";
    public static final String ACTION_ACCEPT = "accept";
    public static final String ACTION_DECLINE = "decline";
    public static final String AUTO_CANCELLED = "C";
    public static final String SUBMITTED_AS_CONFIRMED = "NR";

    @Override
    public boolean isAccepted() {
        return code.equals(ACCEPTED);
    }

    @Override
    public boolean isPending() {
        return code.equals(PENDING);
    }

    @Override
    public boolean isDeclined() {
        return code.equals(DECLINED);
    }

    @Override
    public boolean isInProgress() {
        return code.equals(IN_PROGRESS);
    }

    /**
     * As with the other checks, equals is called on code, so a null code throws
     * NullPointerException instead of giving false.
     */
    @Override
    public boolean isAutoCancelled() {
        return code.equals(AUTO_CANCELLED);
    }

    @Override
    public boolean isConfirmed() {
        return code.equals(SUBMITTED_AS_CONFIRMED);
    }
}
