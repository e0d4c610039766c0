/*
 * Contract for the decline-reason repository: loading the reason tree, submitting a decline with a
 * primary and secondary reason ID, and saving, reading and clearing one selected primary reason.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.domain.entities.assignment.AssignmentConfirmationDeclineReason;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentConfirmationDeclineReasonSubmitResult;
import com.ixtario.myrclportal.domain.entities.assignment.Reason;

import io.reactivex.Observable;

public interface AssignmentConfirmationDeclineReasonRepositoryContract {
    Observable<AssignmentConfirmationDeclineReason> loadReason(String sessionId);
    Observable<AssignmentConfirmationDeclineReasonSubmitResult> submitDeclineAssignment(String sessionId,
                                                                                        int primaryReasonID, int secondaryReasonID);
    /**
     * Holds a single selection that getSelectedPrimaryReason later returns and clear removes.
     */
    void saveSelectedPrimaryReason(Reason reason);
    Reason getSelectedPrimaryReason();
    void clear();
}
