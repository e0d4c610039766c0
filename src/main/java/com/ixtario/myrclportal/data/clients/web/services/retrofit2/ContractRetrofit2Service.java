package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.GetContractResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostContractResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostResignationResponse;
import com.ixtario.myrclportal.data.clients.web.services.ContractWebService;
import com.ixtario.myrclportal.domain.entities.contract.Contract;
import com.ixtario.myrclportal.domain.entities.contract.ResignationDetails;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every request carries user.correlationID as the X-CORRELATION-ID header.
 */
public class ContractRetrofit2Service extends Retrofit2Service implements ContractWebService {

	private RxUser user;

	public ContractRetrofit2Service(Context context, Retrofit retrofit) {
		super(retrofit);
		// All requests use the correlation id of the user loaded here at construction.
		user = RxUser.load(context);
	}

	@Override
	public Observable<GetContractResponse> get(String sessionID, String entityID) {
		Service service = create(Service.class);
		return call(service.get(user.correlationID, sessionID, entityID));
	}

	@Override
	public Observable<PostResignationResponse> post(String sessionID, String employeeID, String contractID, ResignationDetails post) {
		Service service = create(Service.class);
		// post.reason must be non-null, since its code is read here. statement and awareness go
		// out as decimal text.
		return call(service.postResignation(user.correlationID, sessionID, employeeID, contractID, post.date, post.reason.code, post.statement, post.awareness, post.report));
	}

	@Override
	public Observable<PostContractResponse> post(String sessionID, Contract post) {
		Service service = create(Service.class);

		// Order matters. A contract decline sends only the reason id. With no airline package only
		// the action is sent. With airline but no travel package the air action is added. An
		// airline decline skips the travel action even when a travel package exists. Matching is
		// case-sensitive, so "Decline" counts as accept.
		return post.status.description.equals("decline") ?
				call(service.postDecline(user.correlationID, sessionID, post.employeeId, post.id,
						post.status.description, post.status.reason.id)) :
				post.airlinePackage == null ?
						call(service.postAccept(user.correlationID, sessionID, post.employeeId, post.id,
								post.status.description)) :
						post.travelPackage == null ?
								call(service.postAccept(user.correlationID, sessionID, post.employeeId, post.id,
										post.status.description, post.airlinePackage.status.description)) :
								post.airlinePackage.status.description.equals("decline") ?
										call(service.postDeclineAirline(user.correlationID, sessionID, post.employeeId, post.id,
												post.status.description, post.airlinePackage.status.description)) :
										post.travelPackage.status.description.equals("decline") ?
												call(service.postDeclineTravel(user.correlationID, sessionID, post.employeeId, post.id,
														post.status.description, post.airlinePackage.status.description,
														post.travelPackage.status.description)) :
												call(service.postAccept(user.correlationID, sessionID, post.employeeId, post.id,
														post.status.description, post.airlinePackage.status.description,
														post.travelPackage.status.description)
												);
	}

	interface Service {

		/**
		 * This GET names the parameter employee_id, while the POSTs below use employeeId; keep
		 * each spelling as it is.
		 */
		@GET("index.php/websvc/contract-acceptance")
		Call<GetContractResponse> get(
				@Header("X-CORRELATION-ID") String correlationID,
				@Query("sid") String sessionID,
				@Query("employee_id") String employeeID
		);

		@FormUrlEncoded
		@POST("index.php/websvc/contract-acceptance")
		Call<PostContractResponse> postAccept(
				@Header("X-CORRELATION-ID") String correlationID,
				@Query("sid") String sessionID,
				@Query("employeeId") String employeeID,
				@Query("contractId") String contractID,
				@Field("action") String action
		);

		@FormUrlEncoded
		@POST("index.php/websvc/contract-acceptance")
		Call<PostContractResponse> postAccept(
				@Header("X-CORRELATION-ID") String correlationID,
				@Query("sid") String sessionID,
				@Query("employeeId") String employeeID,
				@Query("contractId") String contractID,
				@Field("action") String action,
				@Field("air_package_action") String airString
		);

		@FormUrlEncoded
		@POST("index.php/websvc/contract-acceptance")
		Call<PostContractResponse> postAccept(
				@Header("X-CORRELATION-ID") String correlationID,
				@Query("sid") String sessionID,
				@Query("employeeId") String employeeID,
				@Query("contractId") String contractID,
				@Field("action") String action,
				@Field("air_package_action") String airString,
				@Field("travel_package_action") String travelString
		);

		@FormUrlEncoded
		@POST("index.php/websvc/contract-acceptance")
		Call<PostContractResponse> postDecline(
				@Header("X-CORRELATION-ID") String correlationID,
				@Query("sid") String sessionID,
				@Query("employeeId") String employeeID,
				@Query("contractId") String contractID,
				@Field("action") String action,
				@Field("contract_decline_reason_code_id") String codeID
		);

		/**
		 * Same fields as the two-field postAccept; only the method name differs.
		 */
		@FormUrlEncoded
		@POST("index.php/websvc/contract-acceptance")
		Call<PostContractResponse> postDeclineAirline(
				@Header("X-CORRELATION-ID") String correlationID,
				@Query("sid") String sessionID,
				@Query("employeeId") String employeeID,
				@Query("contractId") String contractID,
				@Field("action") String action,
				@Field("air_package_action") String airString
		);

		@FormUrlEncoded
		@POST("index.php/websvc/contract-acceptance")
		Call<PostContractResponse> postDeclineTravel(
				@Header("X-CORRELATION-ID") String correlationID,
				@Query("sid") String sessionID,
				@Query("employeeId") String employeeID,
				@Query("contractId") String contractID,
				@Field("action") String action,
				@Field("air_package_action") String airString,
				@Field("travel_package_action") String travelString
		);

		@FormUrlEncoded
		@POST("index.php/websvc/contract-acceptance/resignation")
		Call<PostResignationResponse> postResignation(
				@Header("X-CORRELATION-ID") String correlationID,
				@Query("sid") String sessionID,
				@Query("employeeId") String employeeID,
				@Query("contractId") String contractID,
				@Field("effectivity_date") String effectDate,
				@Field("resignation_reason_code") String resignationCode,
				@Field("applicable_statement") int statement,
				@Field("shipboard_criminal_activity_aware") int awareness,
				@Field("criminal_activity_report") String report
		);
	}

}
