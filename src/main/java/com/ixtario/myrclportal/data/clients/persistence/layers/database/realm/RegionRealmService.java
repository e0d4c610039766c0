/*
 * Reads and writes Region domain objects through the default Realm database, mapping each to and
 * from a RegionEntry row. Every method wraps its work in Observable.defer, so nothing touches
 * Realm until subscription. Each subscription opens its own Realm instance on the subscribing
 * thread and closes it before the result is emitted, so subscribers get plain domain objects, not
 * live Realm rows.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm;

import com.ixtario.myrclportal.data.clients.persistence.exception.NoResultException;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.RegionEntry;
import com.ixtario.myrclportal.data.clients.persistence.services.RegionPersistenceService;
import com.ixtario.myrclportal.domain.entities.Region;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegionRealmService implements RegionPersistenceService {

    @Override
    public Observable<List<Region>> loadRegions() {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();

            // Entries are turned into Region objects inside the loop while the Realm is still
            // open, because managed results can't be read after close.
            RealmResults<RegionEntry> regionEntries = realm.where(RegionEntry.class).findAll();

            List<Region> regions = new ArrayList<>();
            for (RegionEntry regionEntry : regionEntries) {
                regions.add(RegionEntry.toRegion(regionEntry));
            }

            realm.close();

            return Observable.just(regions);
        });
    }

    @Override
    public Observable<List<Region>> saveRegions(Region... regions) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();

            try {
                for (Region region : regions) {
                    // Each region gets its own transaction, so if a later one fails, the regions
                    // before it stay committed.
                    realm.beginTransaction();

                    RegionEntry regionEntry = new RegionEntry();
                    regionEntry.setId(region.id);
                    regionEntry.setName(region.name);
                    regionEntry.setCode(region.code);

                    // Updates the row with the same primary key or inserts a new one, so saving a
                    // region twice leaves one row.
                    realm.copyToRealmOrUpdate(regionEntry);
                    realm.commitTransaction();
                }
            } finally {
                // An open transaction is left here only when a save threw between begin and
                // commit, and cancelling it drops just that region's change.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }

            // Emits the regions as they were passed in, not reread rows; with no arguments no
            // transaction runs and an empty list is emitted.
            return Observable.just(Arrays.asList(regions));
        });
    }

    @Override
    public Observable<Region> loadRegion(String id) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();

            RegionEntry regionEntry = realm.where(RegionEntry.class)
                    .equalTo("id", id)
                    .findFirst();

            Observable<Region> observable;
            // findFirst yields null when no row has this id, and that becomes a NoResultException
            // error rather than an empty stream.
            if (regionEntry == null) {
                observable = Observable.error(new NoResultException("No result for id " + id));
            } else {
                Region region = RegionEntry.toRegion(regionEntry);
                observable = Observable.just(region);
            }

            realm.close();
            return observable;
        });
    }

    @Override
    public Observable<List<Region>> loadRegionByIds(String... ids) {
        return Observable.defer(() -> {
            List<Region> regions = new ArrayList<>();

            Observable<List<Region>> observable;
            // The empty case is handled on its own because the query below reads ids[ids.length -
            // 1], which would throw for an empty array; no Realm is opened here.
            if (ids.length == 0) {
                observable = Observable.just(regions);
            } else {
                Realm realm = Realm.getDefaultInstance();

                // Match any of the given ids: id0 OR id1 OR ... OR idN
                RealmQuery<RegionEntry> query = realm.where(RegionEntry.class);
                // For ids {a, b, c} the loop builds id == a OR id == b OR, and the line after the
                // loop closes it with id == c.
                for (int i = 0; i < ids.length - 1; i++) {
                    query = query.equalTo("id", ids[i]).or();
                }

                RealmResults<RegionEntry> regionEntries = query.equalTo("id", ids[ids.length - 1]).findAll();

                for (RegionEntry regionEntry : regionEntries) {
                    Region region = RegionEntry.toRegion(regionEntry);
                    regions.add(region);
                }

                realm.close();

                observable = Observable.just(regions);
            }

            return observable;
        });
    }

}
