/*
 * Defines the Mosby view and presenter pair for the visa guidance form. Ids for nationality and
 * country come in as Strings. Sailing regions go in as a String array and come back to the view as
 * a Region list, and single regions can be removed. The view also receives two flags, for sign-on
 * country and visa requirements, and routes to the info, sign-on country and sailing region
 * screens.
 */
package com.ixtario.myrclportal.presentation.contract.visaguidance;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;

import java.util.List;

public interface VisaGuidanceContract {
    interface Presenter extends MvpPresenter<View> {
        void loadNationality(String id);
        void loadCountry(String id);
        void loadSignCountry();
        /**
         * Removal takes a whole Region object rather than an id, unlike the id-based nationality
         * and country loaders.
         */
        void removeSailingRegion(Region sailingRegion);
        void loadVisaGuidanceInfo();
        void loadSailingRegions(String[] sailingRegions);
        void loadSailingRegion();
    }

    interface View extends MvpView {
        void showErrorMessage(String message);
        void showNationality(String nationality);
        void showCountry(String countryName);
        void showSailingRegions(List<Region> sailingRegions);
        void setSignOnCountry(boolean hasSignOnCountry);
        void setVisaRequirements(boolean hasVisaRequirements);
        void showVisaGuidanceInfoScreen(VisaGuidanceInfo visaGuidanceInfos);
        void showSignOnCountryScreen(String nationalityId);
        /**
         * The same String array form used by loadSailingRegions is handed on to the sailing region
         * screen.
         */
        void showSailingRegionScreen(String[] sailingRegions);
        void showProgressDialog();
        void hideProgressDialog();
    }
}
