/*
 * Coordinates the visa guidance form. The view asks for a country, nationality, sailing regions or
 * the final result, and each request goes to a VisaGuidanceUseCase built from five repositories.
 * The use case replies with names to display, region lists, flags that enable form sections, and
 * requests to open the region, sign-on country or result screens. loadVisaGuidanceInfo opens a
 * progress dialog, and both showVisaGuidanceInfoScreen and showErrorMessage close it when a view
 * is attached. Every callback skips the view when it is detached.
 */
package com.ixtario.myrclportal.presentation.presenters.visaguidance;

import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;
import com.ixtario.myrclportal.domain.repositories.CountryRepository;
import com.ixtario.myrclportal.domain.repositories.NationalityRepository;
import com.ixtario.myrclportal.domain.repositories.RegionRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.repositories.VisaGuidanceRepository;
import com.ixtario.myrclportal.domain.usecases.visaguidance.VisaGuidanceUseCase;
import com.ixtario.myrclportal.presentation.contract.visaguidance.VisaGuidanceContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class VisaGuidancePresenter extends DynamicProxyPresenter<VisaGuidanceContract.View>
        implements VisaGuidanceContract.Presenter, VisaGuidanceUseCase.Callback {

    /**
     * Created once, so every request below goes to the same use case instance.
     */
    private VisaGuidanceUseCase useCase;

    public VisaGuidancePresenter(final SessionRepository sessionRepository,
                                 final CountryRepository countryRepository,
                                 final NationalityRepository nationalityRepository,
                                 final RegionRepository regionRepository,
                                 final VisaGuidanceRepository visaGuidanceRepository) {
        useCase = new VisaGuidanceUseCase(this, sessionRepository, countryRepository,
                nationalityRepository, regionRepository, visaGuidanceRepository);
    }

    @Override
    public void loadCountry(final String countryId) {
        // Only the id is passed on; this method does not touch the view.
        useCase.loadCountry(countryId);
    }

    @Override
    public void loadNationality(final String nationalityId) {
        useCase.loadNationality(nationalityId);
    }

    @Override
    public void loadSailingRegion() {
        useCase.loadSailingRegion();
    }

    @Override
    public void loadSailingRegions(final String[] regionIds) {
        // The array is handed over as is, and a null or empty array is not checked here.
        useCase.loadSailingRegions(regionIds);
    }

    @Override
    public void removeSailingRegion(final Region region) {
        // The Region object itself, not its id, is what the use case receives for removal.
        useCase.removeSailingRegion(region);
    }

    @Override
    public void loadVisaGuidanceInfo() {
        final VisaGuidanceContract.View view = getView();

        // The dialog opens before the request so that showVisaGuidanceInfoScreen or
        // showErrorMessage have one to close. Unlike the callbacks, this call does not check
        // isViewAttached.
        view.showProgressDialog();

        useCase.loadVisaGuidanceInfo();
    }

    @Override
    public void loadSignCountry() {
        // Forwards the request without touching the view; any screen change arrives later through
        // a callback.
        useCase.loadSignCountry();
    }

    @Override
    public void showCountry(final String countryName) {
        final VisaGuidanceContract.View view = getView();
        if (isViewAttached()) {
            view.showCountry(countryName);
        }
    }

    @Override
    public void showNationality(final String nationalityName) {
        final VisaGuidanceContract.View view = getView();
        if (isViewAttached()) {
            view.showNationality(nationalityName);
        }
    }

    @Override
    public void showSailingRegionScreen(final String[] selectedRegionsIds) {
        final VisaGuidanceContract.View view = getView();
        if (isViewAttached()) {
            view.showSailingRegionScreen(selectedRegionsIds);
        }
    }

    @Override
    public void showSailingRegion(final List<Region> sailingRegion) {
        final VisaGuidanceContract.View view = getView();
        if (isViewAttached()) {
            view.showSailingRegions(sailingRegion);
        }
    }

    /**
     * The flag comes from the use case, which decides when the visa requirements control is
     * enabled.
     */
    @Override
    public void setVisaRequirements(final boolean isEnabled) {
        final VisaGuidanceContract.View view = getView();
        if (isViewAttached()) {
            view.setVisaRequirements(isEnabled);
        }
    }

    @Override
    public void setSignOnCountry(final boolean isEnabled) {
        final VisaGuidanceContract.View view = getView();
        if (isViewAttached()) {
            // Enables or disables the sign-on country control as the use case reports.
            view.setSignOnCountry(isEnabled);
        }
    }

    @Override
    public void showVisaGuidanceInfoScreen(final VisaGuidanceInfo visaGuidanceInfo) {
        final VisaGuidanceContract.View view = getView();

        if (isViewAttached()) {
            // Closes the dialog opened by loadVisaGuidanceInfo before the result screen opens.
            view.hideProgressDialog();
            view.showVisaGuidanceInfoScreen(visaGuidanceInfo);
        }
    }

    @Override
    public void showSignOnCountryScreen(final String nationalityId) {
        final VisaGuidanceContract.View view = getView();
        if (isViewAttached()) {
            view.showSignOnCountryScreen(nationalityId);
        }
    }

    @Override
    public void showErrorMessage(final String message) {
        final VisaGuidanceContract.View view = getView();
        if (isViewAttached()) {
            // Also closes the dialog, so a failed request does not leave it open behind the
            // message.
            view.hideProgressDialog();
            view.showErrorMessage(message);
        }
    }
}
