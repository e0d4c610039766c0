/*
 * Contract for a contract and its related packages: it loads the contract, decline reasons,
 * assignments, airline package and travel package, sets a status or decline reason on each, and
 * submits for a session. Every call returns an Observable.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.contract.AirlinePackage;
import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.entities.contract.Contract;
import com.ixtario.myrclportal.domain.entities.contract.ContractStatus;
import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;
import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.domain.entities.contract.TravelPackage;

import io.reactivex.Observable;

import java.util.List;

public interface ContractRepository {
    /**
     * No-argument overload; the other takes a session ID and employee ID explicitly.
     */
    Observable<Contract> loadContract();

    Observable<Contract> loadContract(String sessionId, String employeeId);

    Observable<List<DeclineReason>> loadContractDeclineReasons();

    Observable<DeclineReason> setContractDeclineReason(DeclineReason declineReason);

    Observable<List<Assignment>> loadAssignments();

    Observable<AirlinePackage> loadAirlinePackage();

    Observable<TravelPackage> loadTravelPackage();

    /**
     * The contract, airline package and travel package status setters share the
     * code-plus-description shape, and each emits the resulting Status.
     */
    Observable<Status> setContractStatus(String code, String description);

    Observable<Status> setAirlinePackageStatus(String code, String description);

    Observable<Status> setTravelPackageStatus(String code, String description);

    /**
     * Unlike the setters above, this takes no code and emits a ContractStatus.
     */
    Observable<ContractStatus> setContractStatusToInProgress();

    /**
     * Both checks answer through a Boolean Observable, so callers must subscribe to read them.
     */
    Observable<Boolean> isCatC();

    Observable<Boolean> isConfirmed();

    Observable<String> submit(String sessionId);
}
