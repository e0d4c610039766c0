/*
 * Narrows Status to airline-package codes: each of the four checks compares the inherited code
 * with one constant, and the checks left un-overridden keep returning false.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class AirlinePackageStatus extends Status {
    public static final String PENDING = "APN";
    public static final String ACCEPTED = "APA";
    public static final String DECLINED = "APD";
    public static final String IN_PROGRESS = "APR";

    /**
     * Each check calls equals on code, so a null code throws NullPointerException instead of
     * returning false.
     */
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
}
