/*
 * Immutable status record whose two integer fields map onto enums: accepted drives getStatus and
 * id drives getProgress. Each mapping falls through to a Declined value for any number it does not
 * list, so unknown codes are never rejected.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class AssignmentAcceptedStatus {
    public final int id;
    public final int accepted;
    public final String code;
    public final String name;
    public final String description;
    public final String message;

    public AssignmentAcceptedStatus(int id, int accepted, String code, String name, String description, String message) {
        this.id = id;
        this.accepted = accepted;
        this.code = code;
        this.name = name;
        this.description = description;
        this.message = message;
    }

    public enum AssignmentStatus {
        NotConfirmed,
        Accepted,
        Declined
    }

    public enum AssignmentProgress{
        AssignmentNotConfirmed,
        DocumentsIncomplete,
        ReadyToTravel,
        Declined
    }

    /**
     * 0 maps to NotConfirmed and 1 to Accepted; every other value, such as -1 or 2, maps to
     * Declined.
     */
    public AssignmentStatus getStatus() {
        if(accepted == 0)
            return AssignmentStatus.NotConfirmed;
        else if(accepted == 1)
            return AssignmentStatus.Accepted;
        else
            return AssignmentStatus.Declined;
    }

    /**
     * Ids 1 to 3 map in order to the first three stages, matching the constants in
     * AssignmentStatus; any other id, such as 0 or 4, yields Declined.
     */
    public AssignmentProgress getProgress() {
        if(id == 1)
            return AssignmentProgress.AssignmentNotConfirmed;
        else if(id == 2)
            return AssignmentProgress.DocumentsIncomplete;
        else if(id == 3)
            return AssignmentProgress.ReadyToTravel;
        else
            return AssignmentProgress.Declined;
    }
}
