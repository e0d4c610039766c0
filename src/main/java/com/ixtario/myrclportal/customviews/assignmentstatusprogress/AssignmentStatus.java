package com.ixtario.myrclportal.customviews.assignmentstatusprogress;

/**
 * Defines the four possible assignment statuses. Only the first 3 are shown in the progress bar.
 */

public class AssignmentStatus {
    /**
     * The first three values follow progress order, and both views compare status against these
     * exact ints.
     */
    public static final int NOT_CONFIRMED = 1;
    public static final int DOCUMENTS_INCOMPLETE = 2;
    public static final int READY_TO_TRAVEL = 3;
    /**
     * No switch case in either view matches DECLINED, so no label is highlighted and no step is
     * filled.
     */
    public static final int DECLINED = 4;
}
