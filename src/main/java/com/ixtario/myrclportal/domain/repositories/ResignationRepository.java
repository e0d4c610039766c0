/*
 * Declares resignation data operations as RxJava Observables. Only loadResignation takes session,
 * employee and contract IDs; each other method reads one value or sets one, and
 * setResignationDocUrl takes a post response and emits full details.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.data.clients.web.responses.PostResignationResponse;
import com.ixtario.myrclportal.domain.entities.contract.ResignationDetails;
import com.ixtario.myrclportal.domain.entities.contract.ResignationReason;

import io.reactivex.Observable;

public interface ResignationRepository {
    Observable<ResignationDetails> loadResignation(String sessionId, String employeeId, String contractId);

    Observable<ResignationDetails> loadResignationDetails();

    Observable<ResignationDetails> setInitialDetails();

    Observable<ResignationReason> setResignationReason(ResignationReason resignationReason);

    Observable<Integer> setResignationStatement(int type);

    Observable<Boolean> isAware();

    Observable<Integer> setResignationAwareness(int awareness);

    Observable<String> setCriminalReport(String report);

    Observable<String> setEffectivityDate(String date);

    Observable<ResignationDetails> setResignationDocUrl(PostResignationResponse response);
}
