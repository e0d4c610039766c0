/*
 * Loads the region list, fetching it from the network and saving it locally while the cache is
 * marked dirty, and otherwise reading it from local storage. A missing network connection falls
 * back to stored regions. Calling refresh marks the cache dirty again so the next load refetches.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.persistence.services.RegionPersistenceService;
import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.responses.GetRegionResponse;
import com.ixtario.myrclportal.data.clients.web.services.RegionWebService;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.domain.repositories.RegionRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RegionManager implements RegionRepository {

    private RegionWebService webService;
    private RegionPersistenceService persistenceService;

    /**
     * The flag is static, so it is shared by every instance. It starts true, so the first load in
     * a process always tries the network.
     */
    private static boolean cacheIsDirty = true;

    public RegionManager(RegionWebService webService, RegionPersistenceService persistenceService) {
        this.webService = webService;
        this.persistenceService = persistenceService;
    }

    @Override
    public Observable<List<Region>> loadRegions(String sessionId) {
        Observable<List<Region>> regions;

        if (cacheIsDirty) {
            regions = webService.get(sessionId)
                    .flatMap(response -> saveRegion(response))
                    .onErrorResumeNext((Throwable throwable) -> onErrorResumeNext(throwable))
                    .flatMap(countries -> {
                        // This step also runs after an offline fallback, so later loads read from
                        // storage until refresh is called.
                        cacheIsDirty = false;
                        return Observable.just(countries);
                    });
        } else {
            regions = persistenceService.loadRegions();
        }
        return regions;
    }

    @Override
    public Observable<Region> loadRegion(String id) {
        return persistenceService.loadRegion(id);
    }

    @Override
    public Observable<List<Region>> loadRegionByIds(String... id) {
        return persistenceService.loadRegionByIds(id);
    }

    @Override
    public void refresh() {
        cacheIsDirty = true;
    }

    /**
     * Converts each response region into a domain Region and saves the whole array. It then emits
     * the in-memory list rather than re-reading storage, once for each item that saveRegions
     * emits.
     */
    final Observable<List<Region>> saveRegion(GetRegionResponse response) {
        List<Region> regions = new ArrayList<>();
        for (GetRegionResponse.RegionResponse respRegion : response.result) {
            Region region = new Region(
                    respRegion.regionID, respRegion.regionCode, respRegion.regionName);
            regions.add(region);
        }
        return persistenceService.saveRegions(regions.toArray(new Region[regions.size()]))
                .flatMap(result -> Observable.just(regions));
    }

    final Observable<List<Region>> onErrorResumeNext(Throwable throwable) {
        if (throwable instanceof NoNetworkConnectivityException) {
            return persistenceService.loadRegions();
        }
        return Observable.error(throwable);
    }
}
