/*
 * Contract for region storage, reading all regions, one by id or several by ids, and saving
 * regions as varargs; RegionRealmService implements it.
 */
package com.ixtario.myrclportal.data.clients.persistence.services;

import com.ixtario.myrclportal.domain.entities.Region;

import io.reactivex.Observable;

import java.util.List;

public interface RegionPersistenceService {

    Observable<List<Region>> loadRegions();

    Observable<List<Region>> saveRegions(Region... regions);

    Observable<Region> loadRegion(String id);

    Observable<List<Region>> loadRegionByIds(String... ids);

}
