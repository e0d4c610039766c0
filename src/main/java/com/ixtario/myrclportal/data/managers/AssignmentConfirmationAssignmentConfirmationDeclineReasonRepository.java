/*
 * Loads the reasons a crew member can give for declining an assignment confirmation, submits a
 * decline with the chosen reason IDs and the stored assignment's details, and keeps the selected
 * primary reason in local properties. Both network calls read the assignment through an
 * AssignmentManager built in the constructor. Each one then passes the web service response
 * through a flatMap step that turns it into a domain entity. Saving, reading and clearing the
 * selected reason all use a single key.
 */
package com.ixtario.myrclportal.data.managers;

import android.content.Context;

import com.ixtario.myrclportal.MyRCLPortalApplication;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.RclApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.web.responses.GetAssignmentConfirmationDeclineReasonResponse;
import com.ixtario.myrclportal.data.clients.web.responses.SubmitAssignmentConfirmationDeclineReasonResponse;
import com.ixtario.myrclportal.data.clients.web.services.AssignmentConfirmationDeclineReasonWebService;
import com.ixtario.myrclportal.domain.entities.assignment.Assignment;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentConfirmationDeclineReason;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentConfirmationDeclineReasonSubmitResult;
import com.ixtario.myrclportal.domain.entities.assignment.Reason;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.myrclportal.utils.DateUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AssignmentConfirmationAssignmentConfirmationDeclineReasonRepository implements AssignmentConfirmationDeclineReasonRepositoryContract {
    /**
     * Being one fixed key, it means only one selected primary reason is held at a time; each save
     * replaces the previous one.
     */
    private static final String KEY_SESSION_REPOSITORY = AssignmentConfirmationAssignmentConfirmationDeclineReasonRepository.class.getSimpleName();
    private AssignmentConfirmationDeclineReasonWebService webService;
    private PropertiesClient propertiesClient;
    private Context context;
    private AssignmentRepository assignmentRepository;

    public AssignmentConfirmationAssignmentConfirmationDeclineReasonRepository(AssignmentConfirmationDeclineReasonWebService webService, PropertiesClient propertiesClient,  Context context) {
        this.webService = webService;
        this.propertiesClient = propertiesClient;
        this.context = context;

        ApiClient apiClient = new RclApiClient();
        // The AssignmentManager is built here with a new RclApiClient but shares this repository's
        // propertiesClient.
        assignmentRepository = new AssignmentManager(context, apiClient, propertiesClient);
    }

    @Override
    public Observable<AssignmentConfirmationDeclineReason> loadReason(final String sessionId) {
        // getAssignment() and its detail are dereferenced without a null check, so an assignment
        // must be available before this is called.
        String crewStatus = assignmentRepository.getAssignment().detail.crewStatus;
        return webService.get(sessionId, crewStatus).flatMap(response -> flatmap(response));
    }

    /**
     * Builds a two-level tree: each primary ReasonData becomes a Reason holding its secondaries,
     * and each secondary gets null as its own child list. For example, primaries with 3 and 0
     * secondaries yield two Reasons with lists of size 3 and 0. A null result gives an entity with
     * an empty list, not an error.
     */
    public Observable<AssignmentConfirmationDeclineReason> flatmap(GetAssignmentConfirmationDeclineReasonResponse response) {
        List<Reason> primaryReasonList = new ArrayList<>();
        if (response.result != null) {
            for (GetAssignmentConfirmationDeclineReasonResponse.ReasonData primaryReason : response.result.primaryReasons) {
                List<Reason> secondaryReasonList = new ArrayList<>();

                for (GetAssignmentConfirmationDeclineReasonResponse.ReasonData secondaryReason : primaryReason.secondaryReasons) {
                    Reason secondaryReasonEntity = new Reason(secondaryReason.id, secondaryReason.code, secondaryReason.name, secondaryReason.description, null);
                    secondaryReasonList.add(secondaryReasonEntity);
                }

                Reason reason = new Reason(primaryReason.id, primaryReason.code, primaryReason.name, primaryReason.description, secondaryReasonList);
                primaryReasonList.add(reason);
            }
        }
        // Emits exactly one item, so the outer flatMap passes one entity on for each response.
        return Observable.just(new AssignmentConfirmationDeclineReason(primaryReasonList));
    }

    @Override
    public Observable<AssignmentConfirmationDeclineReasonSubmitResult> submitDeclineAssignment(final String sessionId, final int primaryReasonID, final int secondaryReasonID) {
        RxUser user = RxUser.load(MyRCLPortalApplication.get());
        String employeeID = user.id;
        String employeeName = user.name;
        Assignment assignment = assignmentRepository.getAssignment();
        // Only the sign-on date is reformatted, from the "E, dd MMM yyyy" display form to
        // "yyyy-MM-dd". The sign-off and LOE issue dates are sent as stored.
        String signOnDate = DateUtils.convertDateFormat(assignment.detail.signOnDate, "E, dd MMM yyyy", "yyyy-MM-dd");
        String signOffDate = assignment.detail.signOffDate;
        int positionID = assignment.assignmentData.position.id;
        String LOEControlNumber = assignment.assignmentData.loe.controlNumber;
        String LOEIssueDate = assignment.assignmentData.loe.issueDate;
        int costCenterID = assignment.assignmentData.costCenter.id;
        int brandID = assignment.assignmentData.brand.id;
        int nationalityID = assignment.assignmentData.nationality.id;
        int shipID = assignment.assignmentData.ship.id;
        int signOnPortID = assignment.assignmentData.signOnPort.id;
        int signOnPortCountryID = assignment.assignmentData.signOnPortCountry.id;
        int signOffPortID = assignment.assignmentData.signOffPort.id;
        int signOffPortCountryID = assignment.assignmentData.signOffPortCountry.id;
        int crewEmploymentStatusID = assignment.assignmentData.crewEmploymentStatus.id;

        return webService.post(sessionId, employeeID, employeeName, signOnDate, signOffDate, positionID, LOEControlNumber,
                LOEIssueDate, costCenterID, brandID, nationalityID, shipID, signOnPortID, signOnPortCountryID, signOffPortID,
                signOffPortCountryID, primaryReasonID, secondaryReasonID, crewEmploymentStatusID).flatMap(submitResponse -> submitDeclineAssignmentFlatmap(submitResponse));
    }

    public Observable<AssignmentConfirmationDeclineReasonSubmitResult> submitDeclineAssignmentFlatmap(SubmitAssignmentConfirmationDeclineReasonResponse response) {
        // Copies success, status and message unchanged into the result.
        return Observable.just(new AssignmentConfirmationDeclineReasonSubmitResult(response.success, response.status, response.message));
    }

    @Override
    public void saveSelectedPrimaryReason(Reason reason) {
        propertiesClient.store(KEY_SESSION_REPOSITORY, reason);
    }

    @Override
    public Reason getSelectedPrimaryReason() {
        Reason reason = null;
        try {
            // A NullPointerException thrown during retrieval is swallowed, so the caller gets null
            // whether nothing was saved or retrieval failed that way.
            reason = (Reason)propertiesClient.retrieve(KEY_SESSION_REPOSITORY, Reason.class);
        } catch (NullPointerException ex) {
        }
        return reason;
    }

    @Override
    public void clear() {
        // Uses the same key and type as the save and get calls, so it removes the one stored
        // selection.
        propertiesClient.remove(KEY_SESSION_REPOSITORY, Reason.class);
    }
}
