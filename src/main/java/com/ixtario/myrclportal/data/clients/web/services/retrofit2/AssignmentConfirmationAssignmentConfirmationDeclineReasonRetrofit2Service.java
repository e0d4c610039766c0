package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.GetAssignmentConfirmationDeclineReasonResponse;
import com.ixtario.myrclportal.data.clients.web.responses.SubmitAssignmentConfirmationDeclineReasonResponse;
import com.ixtario.myrclportal.data.clients.web.services.AssignmentConfirmationDeclineReasonWebService;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Adapter for the decline-reason web service. Each method builds a Service proxy with create and
 * wraps the resulting Call with call to return an Observable.
 */
public class AssignmentConfirmationAssignmentConfirmationDeclineReasonRetrofit2Service
		extends Retrofit2Service implements AssignmentConfirmationDeclineReasonWebService {

	private RxUser user;

	public AssignmentConfirmationAssignmentConfirmationDeclineReasonRetrofit2Service(
			Context context, Retrofit retrofit) {
		super(retrofit);
		user = RxUser.load(context);
	}

	@Override
	public Observable<GetAssignmentConfirmationDeclineReasonResponse> get(
			String sessionID,
			String crewStatus) {
		Service service = create(Service.class);
		return call(service.get(sessionID, crewStatus));
	}

	@Override
	public Observable<SubmitAssignmentConfirmationDeclineReasonResponse> post(
			String sessionID,
			String EmployeeID,
			String EmployeeName,
			String SignOnDate,
			String SignOffDate,
			int PositionID,
			String LOEControlNumber,
			String LOEIssueDate,
			int CostCenterID,
			int BrandID,
			int NationalityID,
			int ShipID,
			int SignOnPortID,
			int SignOnPortCountryID,
			int SignOffPortID,
			int SignOffPortCountryID,
			int DeclinePrimaryReasonID,
			int DeclineSecondaryReasonID,
			int CrewEmploymentStatusID) {
		Service service = create(Service.class);

		// Arguments are passed by position. Several adjacent ints share a type, so swapping two of
		// them still compiles and sends values under the wrong form names; keep this order
		// identical to Service.post.
		return call(service.post(
				sessionID,
				EmployeeID,
				EmployeeName,
				SignOnDate,
				SignOffDate,
				PositionID,
				LOEControlNumber,
				LOEIssueDate,
				CostCenterID,
				BrandID,
				NationalityID,
				ShipID,
				SignOnPortID,
				SignOnPortCountryID,
				SignOffPortID,
				SignOffPortCountryID,
				DeclinePrimaryReasonID,
				DeclineSecondaryReasonID,
				CrewEmploymentStatusID
		));
	}

	interface Service {

		/**
		 * Both values travel as request headers, not as query or form fields.
		 */
		@GET("index.php/websvc/crew/assignment/decline/reasons")
		Call<GetAssignmentConfirmationDeclineReasonResponse> get(
				@Header("X-RCCL-Session-Id") String sessionID,
				@Header("X-Crew-Employment-Status") String crewStatus
				);

		@FormUrlEncoded
		@POST("index.php/websvc/crew/assignment/decline")
		Call<SubmitAssignmentConfirmationDeclineReasonResponse> post(
				@Header("X-RCCL-Session-Id") String sessionID,
				@Field("EmployeeID") String EmployeeID,
				@Field("EmployeeName") String EmployeeName,
				@Field("SignOnDate") String SignOnDate,
				@Field("SignOffDate") String SignOffDate,
				@Field("PositionID") int PositionID,
				@Field("LOEControlNumber") String LOEControlNumber,
				@Field("LOEIssueDate") String LOEIssueDate,
				@Field("CostCenterID") int CostCenterID,
				@Field("BrandID") int BrandID,
				@Field("NationalityID") int NationalityID,
				@Field("ShipID") int ShipID,
				@Field("SignOnPortID") int SignOnPortID,
				@Field("SignOnPortCountryID") int SignOnPortCountryID,
				@Field("SignOffPortID") int SignOffPortID,
				@Field("SignOffPortCountryID") int SignOffPortCountryID,
				@Field("DeclinePrimaryReasonID") int DeclinePrimaryReasonID,
				@Field("DeclineSecondaryReasonID") int DeclineSecondaryReasonID,
				@Field("CrewEmploymentStatusID") int CrewEmploymentStatusID
				);

	}
}
