/*
 * Loads a session's regions, one region by ID or several by a variable number of IDs; refresh
 * takes no arguments and returns nothing.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.Region;

import io.reactivex.Observable;

import java.util.List;

/**
 * A repository that handles regions.
 */
public interface RegionRepository {
    void refresh();

    Observable<List<Region>> loadRegions(String sessionId);

    Observable<Region> loadRegion(String regionId);

    /**
     * Varargs, so any number of IDs, including none, is accepted.
     */
    Observable<List<Region>> loadRegionByIds(String... regionIds);
}
