/*
 * Fills the visa guidance detail screen from two sources. The first is the serialized nationality,
 * country and guidance objects carried in the intent, which are written to the view at once. The
 * second is the cached user, whose name and id arrive through the cache listener callback. The
 * view passed in doubles as the Context for the cache interactor.
 */
package com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails;

import android.content.Context;
import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.login.UserCacheInteractor;
import com.ixtario.myrclportal.login.UserCacheInteractorImpl;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;
import com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails.model.VisaGuidanceInfo;
import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;
import com.ixtario.myrclportal.user.User;

public class VisaGuidanceInfoPresenterImpl extends SingleNavigationPresenterImpl implements VisaGuidanceInfoPresenter, UserCacheInteractor.OnUserCacheLoadListener {
    private VisaGuidanceInfoView mVisaGuidanceInfoView;
    private UserCacheInteractor mUserCacheInteractor;

    public VisaGuidanceInfoPresenterImpl(VisaGuidanceInfoView visaGuidanceInfoView) {
        super(visaGuidanceInfoView);
        mVisaGuidanceInfoView = visaGuidanceInfoView;
        // Casting the view to Context means any VisaGuidanceInfoView that is not also a Context
        // throws ClassCastException here.
        mUserCacheInteractor = new UserCacheInteractorImpl((Context) visaGuidanceInfoView);
    }

    @Override
    public void load(Intent intent) {
        // Starts the user cache load with this presenter as listener. The name and id are shown
        // only when onUserCacheLoad is called, separately from the intent fields below.
        mUserCacheInteractor.load(this);

        // The nationality, country and guidance info extras must be present, because their fields
        // are read below without null checks.
        final Nationality nationality = (Nationality) intent.getSerializableExtra(VisaGuidanceInfoView.NATIONALITY_INTENT);
        final Country country = (Country) intent.getSerializableExtra(VisaGuidanceInfoView.COUNTRY_INTENT);
        final Visa visa = (Visa) intent.getSerializableExtra(VisaGuidanceInfoView.VISA_INTENT);
        final VisaGuidanceInfo visaGuidanceInfo = (VisaGuidanceInfo) intent.getSerializableExtra(VisaGuidanceInfoView.VISAGUIDANCEINFO_INTENT);

        mVisaGuidanceInfoView.showNationality(nationality.name);
        mVisaGuidanceInfoView.showCountryVisiting(country.name);
        mVisaGuidanceInfoView.showVisaRequirements(visaGuidanceInfo.requirements);
        mVisaGuidanceInfoView.showInfo(visaGuidanceInfo.info);

        String otherRequirements = visaGuidanceInfo.otherRequirements;
        // A null or empty value is shown as two dashes, so both null and "" give "--" and the
        // field never appears blank.
        if(otherRequirements == null || otherRequirements.isEmpty()) {
            otherRequirements = "--";
        }
        mVisaGuidanceInfoView.showOtherRequirements(otherRequirements);
    }

    @Override
    public void onUserCacheLoad(User user) {
        // Writes the cached user's name and id into the header fields of the screen.
        mVisaGuidanceInfoView.showName(user.name);
        mVisaGuidanceInfoView.showId(user.id);
    }
}
