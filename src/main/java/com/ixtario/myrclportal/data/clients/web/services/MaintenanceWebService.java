/*
 * Reads the maintenance status with no arguments, so no session id is needed.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetMaintenanceResponse;

import io.reactivex.Observable;

public interface MaintenanceWebService {

	Observable<GetMaintenanceResponse> getStatus();
}
