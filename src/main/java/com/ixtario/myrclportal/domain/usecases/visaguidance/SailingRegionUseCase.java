/*
 * Lists sailing regions for the current session and tracks which region ids the user has selected,
 * seeded from the array given to the constructor. Loading drops unnamed regions, sorts the rest by
 * name, and wraps each one in an entry flagged when its id is currently selected. loadRegion
 * toggles an id in or out of the selection, and loadRegions hands the current selection to the
 * callback as an array. Scheduling and error handling match the nationality flow: a gone session
 * leads to login, and any other error shows its message.
 */
package com.ixtario.myrclportal.domain.usecases.visaguidance;

import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.domain.repositories.RegionRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.entries.SailingRegionEntry;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SailingRegionUseCase {

    private Callback callback;
    private SessionRepository sessionRepository;
    private RegionRepository regionRepository;
    private List<String> regionIds;

    public SailingRegionUseCase(Callback callback, String[] regions, SessionRepository sessionRepository, RegionRepository regionRepository) {
        this.callback = callback;
        // A null regions array leaves the selection empty instead of failing.
        this.regionIds = new ArrayList<>();
        this.sessionRepository = sessionRepository;
        this.regionRepository = regionRepository;

        if (regions != null)
            Collections.addAll(this.regionIds, regions);
    }

    public void load(boolean forceRefresh) {
        if (forceRefresh) {
            regionRepository.refresh();
        }
        sessionRepository.loadSession()
                .flatMap(session -> regionRepository.loadRegions(session.id))
                .flatMap(this::filter)
                .compose(applySchedulers())
                .subscribe(this::onNext, this::onError);
    }

    /**
     * Keeps regions with a non-empty name in their original order, which onNext needs because
     * compareTo on a null name would throw.
     */
    final Observable<List<Region>> filter(List<Region> regions) {
        List<Region> regionList = new ArrayList<>();
        for (Region region : regions) {
            boolean isNotEmpty = !(region.name == null || region.name.isEmpty());
            if (isNotEmpty) {
                regionList.add(region);
            }
        }
        return Observable.just(regionList);
    }

    final void onNext(List<Region> regions) {
        // The sort is in place and case-sensitive, by name only.
        Collections.sort(regions, (o1, o2) -> o1.name.compareTo(o2.name));

        List<SailingRegionEntry> sailingRegionEntries = new ArrayList<>();

        for (Region region : regions) {
            boolean check = false;
            // A linear scan per region, and a null region.id never matches, so that entry is
            // unchecked.
            for (String regionId : regionIds) {
                if (regionId.equals(region.id)) {
                    check = true;
                    break;
                }
            }

            SailingRegionEntry entry = new SailingRegionEntry(region, check);
            sailingRegionEntries.add(entry);
        }

        callback.showRegions(sailingRegionEntries);
    }

    final void onError(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(applySchedulers())
                    .subscribe(session -> callback.showLoginScreen());
        } else {
            callback.showSomethingWentWrong(throwable.getMessage());
        }

        throwable.printStackTrace();
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void loadRegion(Region region) {
        // Toggles the id, e.g. selection [a] becomes [] after loadRegion(a) and [a] again after a
        // second call. remove drops only the first occurrence, so a duplicate id in the
        // constructor array stays selected after one toggle.
        if (regionIds.contains(region.id))
            regionIds.remove(region.id);
        else
            regionIds.add(region.id);
    }

    public void loadRegions() {
        // The array keeps list order, with the seeded ids first and the ids toggled in later after
        // them.
        String[] ids = new String[regionIds.size()];
        ids = regionIds.toArray(ids);
        callback.showVisaGuidance(ids);
    }

    public interface Callback {
        void showRegions(List<SailingRegionEntry> sailingRegionEntries);
        void showSomethingWentWrong(String message);
        void showLoginScreen();
        void showVisaGuidance(String[] regions);
    }
}
