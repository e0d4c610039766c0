/*
 * Defines the Mosby view and presenter pair for choosing sailing regions. Regions reach the view
 * as SailingRegionEntry adapter entries, not as Region objects. Selecting one goes through
 * loadRegion with a Region, and the view's showVisaGuidance receives visa types as a String array.
 */
package com.ixtario.myrclportal.presentation.contract.visaguidance;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.entries.SailingRegionEntry;

import java.util.List;

public interface SailingRegionContract {

    interface View extends MvpView {
        void showRegions(List<SailingRegionEntry> regions);
        void showVisaGuidance(String[] visaTypes);
        void showLoading(boolean isLoadingMore);
    }

    interface Presenter extends MvpPresenter<View> {
        /**
         * The same isLoadingMore flag appears on the view's showLoading.
         */
        void load(boolean isLoadingMore);
        void loadRegions();
        void loadRegion(Region region);
    }

}
