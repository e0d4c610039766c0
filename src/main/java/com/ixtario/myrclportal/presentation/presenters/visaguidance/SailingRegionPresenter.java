/*
 * Backs the sailing-region selection screen. A SailingRegionUseCase is built with the region ids
 * that are already selected, and load plus the region actions are forwarded to it. Results return
 * either as the entries to list or as the region ids to open visa guidance with. load calls the
 * view without an attachment check, while showRegions and showVisaGuidance only reach an attached
 * view.
 */
package com.ixtario.myrclportal.presentation.presenters.visaguidance;

import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.domain.repositories.RegionRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.visaguidance.SailingRegionUseCase;
import com.ixtario.myrclportal.presentation.contract.visaguidance.SailingRegionContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.entries.SailingRegionEntry;

import java.util.List;

public class SailingRegionPresenter extends DynamicProxyPresenter<SailingRegionContract.View>
        implements SailingRegionContract.Presenter, SailingRegionUseCase.Callback {

    /**
     * Receives the initially selected region ids once, at construction. A different starting
     * selection needs a new presenter.
     */
    private SailingRegionUseCase useCase;

    public SailingRegionPresenter(final String[] selectedRegionsIds,
                                  final SessionRepository sessionRepository,
                                  final RegionRepository regionRepository) {
        useCase = new SailingRegionUseCase(this, selectedRegionsIds, sessionRepository, regionRepository);
    }

    @Override
    public void load(final boolean showProgressDialog) {
        final SailingRegionContract.View view = getView();

        // The indicator is shown before loading starts, and the same flag also goes to the use
        // case.
        view.showLoading(showProgressDialog);

        useCase.load(showProgressDialog);
    }

    @Override
    public void loadRegion(final Region region) {
        // The chosen region is passed on without checks. Any resulting change reaches the view
        // only through the show methods below.
        useCase.loadRegion(region);
    }

    @Override
    public void loadRegions() {
        useCase.loadRegions();
    }

    @Override
    public void showRegions(final List<SailingRegionEntry> sailingRegionEntries) {
        final SailingRegionContract.View view = getView();
        if (isViewAttached()) {
            view.showRegions(sailingRegionEntries);
        }
    }

    @Override
    public void showVisaGuidance(final String[] regionIds) {
        final SailingRegionContract.View view = getView();
        if (isViewAttached()) {
            // The array is handed to the view exactly as the use case produced it.
            view.showVisaGuidance(regionIds);
        }
    }

    @Override
    public void showLoginScreen() {

    }

    @Override
    public void showSomethingWentWrong(String message) {

    }
}
