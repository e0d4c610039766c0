/*
 * Base status record holding an id, code, description, system and submitted text, and a
 * DeclineReason. Every state check returns false here; each subclass overrides only the checks its
 * codes cover, so any check it does not override stays false.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class Status {
    public static final String SYSTEM_UPDATED = "1";
    public static final String SYSTEM_NOT_UPDATED = "0";
    public String id;
    public String code;
    public String description;
    public String isSystem;
    public String submitted;
    public DeclineReason reason;

    public boolean isAccepted() {
        return false;
    }

    public boolean isPending() {
        return false;
    }

    public boolean isDeclined() {
        return false;
    }

    public boolean isInProgress() {
        return false;
    }

    public boolean isAutoCancelled() {
        return false;
    }

    public boolean isConfirmed() {
        return false;
    }
}
