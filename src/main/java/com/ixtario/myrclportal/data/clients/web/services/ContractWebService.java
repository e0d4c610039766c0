package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetContractResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostContractResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostResignationResponse;
import com.ixtario.myrclportal.domain.entities.contract.Contract;
import com.ixtario.myrclportal.domain.entities.contract.ResignationDetails;

import io.reactivex.Observable;

public interface ContractWebService {

	Observable<GetContractResponse> get(String sessionId, String employeeId);

	Observable<PostContractResponse> post(String sessionId, Contract contract);

	/**
	 * Overload of post: it sends resignation details rather than a Contract, and needs the
	 * employee and contract ids in addition to the session id.
	 */
	Observable<PostResignationResponse> post(String sessionId, String employeeId,
			String contractId, ResignationDetails resignationDetails);
}
