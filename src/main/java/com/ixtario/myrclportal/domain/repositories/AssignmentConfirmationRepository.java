/*
 * Confirms or declines an assignment by ID and reports the outcome through the assignment
 * repository's callback rather than a return value.
 */
package com.ixtario.myrclportal.domain.repositories;

public interface AssignmentConfirmationRepository {
    void confirm(String assignmentId, AssignmentRepository.OnLoadAssignmentCallback onLoadAssignmentCallback);

    void decline(String assignmentId, AssignmentRepository.OnLoadAssignmentCallback onLoadAssignmentCallback);
}
