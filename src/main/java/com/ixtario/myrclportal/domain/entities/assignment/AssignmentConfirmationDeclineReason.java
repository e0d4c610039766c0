/*
 * Wraps the top-level list of decline reasons; each Reason can hold its own secondary reasons, so
 * the list is the root of a tree.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

import java.util.List;

public class AssignmentConfirmationDeclineReason {
    public final List<Reason> primaryList;

    public AssignmentConfirmationDeclineReason(List<Reason> primaryList) {
        this.primaryList = primaryList;
    }
}
