/*
 * Declares the create, read, update and delete calls for personal-information registry entries,
 * each scoped by session id, employee id and registry type. Reading has one overload without an
 * entry id and one with it. Post and put both send a whole entry object and return the same reply
 * type, while delete names its target by entry id alone.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.DeletePersonalInformationRegistryEntryResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetPersonalInformationRegistryEntryResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PutPersonalInformationRegistryEntryResponse;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntry;

import io.reactivex.Observable;

public interface PersonalInformationRegistryEntryWebService {

	Observable<GetPersonalInformationRegistryEntryResponse> get(String sessionId,
			String employeeId, String registryType);

	Observable<GetPersonalInformationRegistryEntryResponse> get(String sessionId, String employeeId,
			String registryType, String registryEntryId);

	Observable<PutPersonalInformationRegistryEntryResponse> post(String sessionId, String employeeId,
			String registryType, PersonalInformationRegistryEntry registryEntry);

	Observable<PutPersonalInformationRegistryEntryResponse> put(String sessionId, String employeeId,
			String registryType, PersonalInformationRegistryEntry registryEntry);

	Observable<DeletePersonalInformationRegistryEntryResponse> delete(String sessionId, String employeeId,
			String registryType, String registryEntryId);
}
