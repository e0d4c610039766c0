/*
 * Fetches maintenance status and notice, both as Observables of the same Maintenance type.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.Maintenance;

import io.reactivex.Observable;

public interface MaintenanceRepository {
    Observable<Maintenance> getStatus();

    Observable<Maintenance> getNotice();
}
