/*
 * Narrows Status to travel-package codes: each of the four checks compares the inherited code with
 * one constant, and the auto-cancelled and confirmed checks stay false.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class TravelPackageStatus extends Status {
    public static final String PENDING = "TPN";
    public static final String ACCEPTED = "TPA";
    public static final String DECLINED = "TPD";
    public static final String IN_PROGRESS = "TPR";

    /**
     * Calling equals on code means a null code throws NullPointerException here.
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
