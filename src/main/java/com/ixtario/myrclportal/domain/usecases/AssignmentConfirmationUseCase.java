/*
 * Drives the assignment confirmation screen. Load, confirm and decline each read the current
 * session ID and pass it to a repository, with this use case as the callback. The use case
 * implements the assignment repository's load callback. On success it reads the assignment and its
 * required documents back from that repository and turns them into display entries. The result
 * reaches the Callback as an entry list with a footer, a decline notice or a no-assignment
 * message.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.MyRCLPortalApplication;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.api.simple.HttpException;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.entities.assignment.Assignment;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentAcceptedStatus;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentData;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentDetail;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentConfirmationRepository;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.AssignmentAcceptedMessageEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.ConfirmationEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.ProgressEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.ReadyToTravelMessageEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.RequiredDocumentEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.ShipNameEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries.SignOnDateEntry;
import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

import java.util.ArrayList;
import java.util.List;

public class AssignmentConfirmationUseCase extends UseCase<AssignmentConfirmationUseCase.Callback> implements AssignmentRepository.OnLoadAssignmentCallback {
    private AssignmentRepository assignmentRepository;
    private AssignmentConfirmationRepository assignmentConfirmationRepository;

    /**
     * Each successful load reaches exactly one of showAssignment, showDeclineAssignment or
     * showNoAssignment. showFooterMessage follows only showAssignment.
     */
    public interface Callback extends UseCase.Callback {
        void showNoAssignment(String message);

        void showAssignment(List<Entry> entryList);

        void showFooterMessage(String message);

        void showDeclineAssignment(String message);
    }

    public AssignmentConfirmationUseCase(AssignmentConfirmationUseCase.Callback callback,
                                         SessionRepository sessionRepository,
                                         AssignmentRepository assignmentRepository,
                                         AssignmentConfirmationRepository assignmentConfirmationRepository) {
        super(callback, sessionRepository);
        this.assignmentRepository = assignmentRepository;
        this.assignmentConfirmationRepository = assignmentConfirmationRepository;
    }

    /**
     * Reads the session synchronously. The result arrives later through onLoadAssignmentSuccess or
     * onLoadAssignmentFailure.
     */
    public void loadAssignment() {
        Session session = sessionRepository.getSession();
        String sessionId = session.id;
        assignmentRepository.loadAssignment(sessionId, this);
    }

    /**
     * Uses the same session lookup as loadAssignment, but sends the confirmation through the
     * confirmation repository with this use case as its callback.
     */
    public void confirmAssignment() {
        Session session = sessionRepository.getSession();
        String sessionId = session.id;
        assignmentConfirmationRepository.confirm(sessionId, this);
    }

    /**
     * Mirrors confirmAssignment, calling decline on the confirmation repository with the same
     * session ID and callback.
     */
    public void declineAssignment() {
        Session session = sessionRepository.getSession();
        String sessionId = session.id;
        assignmentConfirmationRepository.decline(sessionId, this);
    }

    @Override
    public void onLoadAssignmentSuccess() {
        // The assignment and document list are read back from the repository rather than received
        // as arguments. A null assignment goes to showNoAssignment with a null message.
        Assignment assignment = assignmentRepository.getAssignment();
        List<RequiredDocument> requiredDocumentList = assignmentRepository.getAllRequiredDocument();
        if (assignment != null && assignment.hasAssignment()) {
            // Assignment Confirmation Content Screens
            AssignmentDetail assignmentDetail = assignment.detail;
            AssignmentData assignmentData = assignment.assignmentData;
            AssignmentAcceptedStatus assignmentStatus = assignmentData.status;
            List<Entry> entryList = new ArrayList<>();
            AssignmentAcceptedStatus.AssignmentStatus status = assignmentStatus.getStatus();
            // Status decides which entry set is built. Progress matters only on the Accepted
            // branch.
            AssignmentAcceptedStatus.AssignmentProgress progress = assignmentStatus.getProgress();
            // An Accepted assignment gets ship name, sign-on date and progress entries. A
            // ready-to-travel message is added only when progress is ReadyToTravel and a
            // description exists.
            if (status == AssignmentAcceptedStatus.AssignmentStatus.Accepted) {
                Boolean isReadyToTravel = progress == AssignmentAcceptedStatus.AssignmentProgress.ReadyToTravel;
                entryList.add(new ShipNameEntry(assignmentDetail.shipName));
                entryList.add(new SignOnDateEntry(assignmentDetail.signOnDate));
                entryList.add(new ProgressEntry(assignmentStatus.id));
                if (isReadyToTravel && assignmentStatus.description != null) {
                    entryList.add(new ReadyToTravelMessageEntry(assignmentStatus.description));
                }
            } else if (status == AssignmentAcceptedStatus.AssignmentStatus.NotConfirmed) {
                entryList.add(new ShipNameEntry(assignmentDetail.shipName));
                entryList.add(new SignOnDateEntry(assignmentDetail.signOnDate));
                entryList.add(new ProgressEntry(assignmentStatus.id));
                entryList.add(new ConfirmationEntry());
                if (assignmentStatus.message != null) {
                    entryList.add(new AssignmentAcceptedMessageEntry(assignmentStatus.message));
                }
            } else {
                // Any other status, including null, skips the entry list, documents and footer,
                // and shows only the decline description.
                callback.showDeclineAssignment(assignmentStatus.description);
                return;
            }

            // Required Documents
            for (RequiredDocument requiredDocument : requiredDocumentList) {
                entryList.add(new RequiredDocumentEntry(requiredDocument));
            }
            // The entry list is shown before the footer message is resolved.
            callback.showAssignment(entryList);

            // Footer Message
            String footerMessage = MyRCLPortalApplication.get().getResources().getString(
                    R.string.assignment_confirmation_phoenix_my_documents_footer_message
            );
            // The default footer text from app resources is replaced by the new-hire variant when
            // isNewHire is true.
            if (assignment.isNewHire()) {
                footerMessage = MyRCLPortalApplication.get().getResources().getString(
                        R.string.assignment_confirmation_phoenix_my_documents_footer_message_new_hire
                );
            }
            callback.showFooterMessage(footerMessage);
        } else {
            callback.showNoAssignment(assignment != null ? assignment.message : null);
        }
    }

    @Override
    public void onLoadAssignmentFailure(Throwable throwable) {
        // HTTP 400, 404 and 500 are treated as no assignment and shown with the exception message.
        // Any other error, such as a 401 or a non-HTTP throwable, goes to the shared UseCase
        // failure handling.
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            if (exception.getCode() == 500
                    || exception.getCode() == 404
                    || exception.getCode() == 400) {
                callback.showNoAssignment(exception.getMessage());
                return;
            }
        }
        super.onFailure(throwable);
    }

}
