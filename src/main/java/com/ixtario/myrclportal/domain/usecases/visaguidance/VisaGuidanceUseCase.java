/*
 * Backs a visa guidance screen by holding the user's chosen nationality, sign-on country and
 * sailing regions, and pushing labels and enable flags to a Callback. Each load method fetches an
 * entity from its repository on the io scheduler and handles the result on the Android main
 * thread. It then updates the matching field and calls validateRequirements, which recomputes both
 * flags from the three fields. loadVisaGuidanceInfo combines the session with the current
 * selection to fetch guidance, so the selection methods must run before it.
 */
package com.ixtario.myrclportal.domain.usecases.visaguidance;

import com.ixtario.myrclportal.domain.entities.Country;
import com.ixtario.myrclportal.domain.entities.Nationality;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;
import com.ixtario.myrclportal.domain.repositories.CountryRepository;
import com.ixtario.myrclportal.domain.repositories.NationalityRepository;
import com.ixtario.myrclportal.domain.repositories.RegionRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.repositories.VisaGuidanceRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisaGuidanceUseCase {

    /**
     * View-facing sink; every call from this class comes from a subscriber composed with
     * applySchedulers, so it arrives on the main thread.
     */
    public interface Callback {

        void showCountry(String country);

        void showNationality(String nationality);

        void setVisaRequirements(boolean requirementsStatus);

        void showSailingRegion(List<Region> regions);

        void showSailingRegionScreen(String[] regionIds);

        void showVisaGuidanceInfoScreen(VisaGuidanceInfo visaGuidanceInfo);

        void showSignOnCountryScreen(String iso);

        void setSignOnCountry(boolean validation);

        void showErrorMessage(String message);
    }

    private Callback callback;

    private SessionRepository sessionRepository;
    private CountryRepository countryRepository;
    private NationalityRepository nationalityRepository;
    private RegionRepository regionRepository;
    private VisaGuidanceRepository visaGuidanceRepository;

    /**
     * Null means no sign-on country is selected; loadVisaGuidance then sends an empty country
     * value instead of loading one.
     */
    private String countryId;
    private String nationalityId;
    /**
     * Ids of the chosen sailing regions in the order given; never null, possibly empty.
     */
    private List<String> regionIds;

    public VisaGuidanceUseCase(
            Callback callback,
            SessionRepository sessionRepository,
            CountryRepository countryRepository,
            NationalityRepository nationalityRepository,
            RegionRepository regionRepository,
            VisaGuidanceRepository visaGuidanceRepository) {

        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.countryRepository = countryRepository;
        this.nationalityRepository = nationalityRepository;
        this.regionRepository = regionRepository;
        this.visaGuidanceRepository = visaGuidanceRepository;
        // Starting empty lets validateRequirements and loadSailingRegion run before any region has
        // been chosen.
        regionIds = new ArrayList<>();
    }

    /**
     * A failed lookup clears the country field and label, so validation sees no sign-on country.
     */
    public void loadCountry(String countryId) {
        loadCountryById(countryId)
            .compose(applySchedulers())
            .subscribe(
                country -> {
                    this.countryId = country.id;
                    callback.showCountry(country.name);
                    validateRequirements();
                },
                throwable -> {
                    this.countryId = null;
                    callback.showCountry("");
                    validateRequirements();
                });
    }

    /**
     * On failure the nationality is cleared and both labels are blanked, which disables visa
     * requirements and sign-on country selection.
     */
    public void loadNationality(String nationalityId) {
        loadNationalityById(nationalityId)
            .compose(applySchedulers())
            .subscribe(
                nationality -> {
                    boolean isNull = (nationality == null);
                    boolean diff = !nationality.id.equals(this.nationalityId);
                    this.nationalityId = nationality.id;
                    // A changed nationality clears the selected sign-on country
                    if (isNull || diff) {
                        this.countryId = null;
                        callback.showCountry("");
                    }
                    // The label joins the two fields, for example country "France" and name
                    // "French" give "France (French)".
                    callback.showNationality(nationality.country + " (" + nationality.name + ")");
                    validateRequirements();
                },
                throwable -> {
                    this.nationalityId = null;
                    callback.showNationality("");
                    callback.showCountry("");
                    validateRequirements();
                });
    }

    /**
     * Hands the current selection to the region picker as an array, so the picker can show what is
     * already chosen.
     */
    public void loadSailingRegion() {
        callback.showSailingRegionScreen(regionIds.toArray(new String[regionIds.size()]));
    }

    /**
     * Replaces the whole selection; a null array leaves it empty. On success regions are sorted by
     * name before display; on error only the flags are recomputed and the shown list stays as it
     * was.
     */
    public void loadSailingRegions(String[] regionIds) {
        this.regionIds.clear();
        if (regionIds != null) {
            Collections.addAll(this.regionIds, regionIds);
        }
        loadRegionsByIds(this.regionIds)
            .compose(applySchedulers())
            .subscribe(
                regions -> {
                    Collections.sort(regions, (lhs, rhs) -> lhs.name.compareTo(rhs.name));
                    callback.showSailingRegion(regions);
                    validateRequirements();
                },
                throwable -> {
                    validateRequirements();
                });
    }

    public void removeSailingRegion(Region region) {
        // Removes the first matching id; an unknown id leaves the list unchanged, but the regions
        // are still reloaded and redisplayed.
        regionIds.remove(region.id);
        loadRegionsByIds(regionIds)
            .compose(applySchedulers())
            .subscribe(
                regions -> {
                    Collections.sort(regions, (lhs, rhs) -> lhs.name.compareTo(rhs.name));
                    callback.showSailingRegion(regions);
                    validateRequirements();
                },
                throwable -> {
                    validateRequirements();
                });
    }

    /**
     * Requirements need a nationality plus a country or at least one region. For example,
     * nationality set, no country and one region gives true, while no nationality gives false for
     * both flags whatever else is set.
     */
    private void validateRequirements() {
        boolean status = nationalityId != null && (countryId != null || !regionIds.isEmpty());
        callback.setVisaRequirements(status);
        callback.setSignOnCountry(nationalityId != null);
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        // Work subscribes on the io pool and results are delivered on the main thread, which the
        // Callback methods rely on.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The selection fields are read inside loadVisaGuidance only after the session emits, so
     * changes made before then are included.
     */
    public void loadVisaGuidanceInfo() {
        sessionRepository.loadSession()
            .flatMap(this::loadVisaGuidance)
            .compose(applySchedulers())
            .subscribe(
                visaGuidance -> {
                    callback.showVisaGuidanceInfoScreen(visaGuidance);
                },
                throwable -> {
                    // On failure the error is printed and shown through showErrorMessage.
                    throwable.printStackTrace();
                    onLoadFailed(throwable);
                });
    }

    private Observable<List<Region>> loadRegionsByIds(List<String> regionIds) {
        return regionRepository.loadRegionByIds(regionIds.toArray(new String[regionIds.size()]));
    }

    private Observable<Nationality> loadNationalityById(String nationalityId) {
        return nationalityRepository.loadNationalityById(nationalityId);
    }

    private Observable<Country> loadCountryById(String countryId) {
        return countryRepository.loadCountryById(countryId);
    }

    /**
     * Loads nationality, optional country and regions in parallel and zips them into one map keyed
     * by the local constants, then calls the guidance repository with the session id. zip emits
     * only when every source has emitted, and an error from any source fails the whole chain.
     */
    final Observable<VisaGuidanceInfo> loadVisaGuidance(Session session) {
        final String NATIONALITY = "nationality";
        final String COUNTRY = "country";
        final String REGION = "region";

        Observable<Map<String, Object>> observable;

        // Without a country the two-source zip is used and the country entry becomes an empty
        // string.
        if (countryId == null) {
            observable = Observable.zip(
                    loadNationalityById(nationalityId), loadRegionsByIds(regionIds),
                    (nationality, region) -> {
                        Map<String, Object> data = new HashMap<>();
                        data.put(NATIONALITY, nationality.code.iso);
                        data.put(COUNTRY, "");
                        data.put(REGION, toRegionIds(region));
                        return data;
                    });
        } else {
            observable = Observable.zip(
                    loadNationalityById(nationalityId), loadCountryById(countryId), loadRegionsByIds(regionIds),
                    (nationality, country, region) -> {
                        Map<String, Object> data = new HashMap<>();
                        data.put(NATIONALITY, nationality.code.iso);
                        data.put(COUNTRY, country.code.iso);
                        data.put(REGION, toRegionIds(region));
                        return data;
                    });
        }

        // The map values are cast back to the types stored above: two ISO strings and a list of
        // region codes.
        return observable.flatMap(
            data ->
                visaGuidanceRepository.loadVisaGuidance(
                    session.id,
                    (String) data.get(NATIONALITY), (String) data.get(COUNTRY),
                    (List<String>) data.get(REGION)));
    }

    /**
     * Collects each region's code, not its id, in list order; an empty input gives an empty list.
     */
    private List<String> toRegionIds(List<Region> regions) {

        List<String> regionIds = new ArrayList<>();

        for (Region region : regions) {
            regionIds.add(region.code);
        }

        return regionIds;
    }

    /**
     * Reloads the current nationality only to obtain its ISO code for the sign-on country screen;
     * failures go to showErrorMessage.
     */
    public void loadSignCountry() {
        nationalityRepository.loadNationalityById(nationalityId)
                .compose(applySchedulers())
                .subscribe(
                        this::showSignOnCountry,
                        this::onLoadFailed);
    }

    final void showSignOnCountry(Nationality nationality) {
        callback.showSignOnCountryScreen(nationality.code.iso);
    }

    /**
     * Passes the throwable's message to the view, which may be null when the exception carries
     * none.
     */
    final void onLoadFailed(Throwable throwable) {
        callback.showErrorMessage(throwable.getMessage());
    }

}
