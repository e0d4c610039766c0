/*
 * Declares the two calls for decline reasons on an assignment confirmation. get loads the reasons
 * for a session and crew status. post sends the employee's assignment details together with the
 * chosen primary and secondary reason ids. Both return RxJava Observables of response objects.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetAssignmentConfirmationDeclineReasonResponse;
import com.ixtario.myrclportal.data.clients.web.responses.SubmitAssignmentConfirmationDeclineReasonResponse;

import io.reactivex.Observable;

public interface AssignmentConfirmationDeclineReasonWebService {

	/**
	 * Takes the session id and the crew status as strings.
	 */
	Observable<GetAssignmentConfirmationDeclineReasonResponse> get(String sessionID, String crewStatus);

	/**
	 * Every value is passed as a separate argument, ids as ints and dates as strings. Argument
	 * order matters, since several neighbouring int ids share a type and can be swapped without a
	 * compile error.
	 */
	Observable<SubmitAssignmentConfirmationDeclineReasonResponse> post(String sessionID, String EmployeeID,
			String EmployeeName, String SignOnDate, String SignOffDate, int PositionID, String LOEControlNumber,
			String LOEIssueDate, int CostCenterID, int BrandID, int NationalityID, int ShipID, int SignOnPortID,
			int SignOnPortCountryID, int SignOffPortID, int SignOffPortCountryID, int DeclinePrimaryReasonID,
			int DeclineSecondaryReasonID, int CrewEmploymentStatusID);
}
