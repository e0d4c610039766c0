/*
 * Holds the crew-assist list for the screen, filters it by country name and maps letter taps to
 * list positions. The interactor calls back into onLoad, which refills the list, rebuilds the
 * letter index and stops the refresh indicator. mList keeps every entry, while mShownList points
 * at whatever the view shows: either mList or the filtered results. Letter jumps are measured
 * against mShownList.
 */
package com.ixtario.myrclportal.contactus.callcrewassist;

import android.content.Context;
import android.net.Uri;

import com.ixtario.myrclportal.contactus.callcrewassist.model.CrewAssistInformation;
import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CallCrewAssistPresenterImpl extends NavigationPresenterImpl implements
        CallCrewAssistPresenter, CallCrewAssistNetworkInteractor.OnCallCrewAssistNetworkListener {
    /**
     * Filtered results are collected in this single static list, which is cleared at the start of
     * each non-empty search.
     */
    private static final List<CrewAssistInformation> TMP = new ArrayList<>();
    private CallCrewAssistView mCallCrewAssistView;
    private CallCrewAssistNetworkInteractor mCallCrewAssistNetworkInteractor;
    private List<CrewAssistInformation> mList;
    private List<CrewAssistInformation> mShownList;

    public CallCrewAssistPresenterImpl(CallCrewAssistView callCrewAssistView) {
        super(callCrewAssistView);
        mCallCrewAssistView = callCrewAssistView;
        // The view must also be a Context, because the interactor needs one to read the stored
        // user and preferences.
        mCallCrewAssistNetworkInteractor = new CallCrewAssistNetworkInteractorImpl((Context) callCrewAssistView);
        mList = new ArrayList<>();
        mShownList = mList;
    }

    @Override
    public void load() {
        mCallCrewAssistView.setRefreshing(true);
        mCallCrewAssistNetworkInteractor.load(this);
    }

    @Override
    public void scrollTo(String letter) {
        int index = getIndex(letter);
        mCallCrewAssistView.scrollTo(index);
    }

    @Override
    public void search(CharSequence charSequence) {
        if (charSequence.length() == 0) {
            mShownList = mList;
            mCallCrewAssistView.showCrewAssistList(mList);
        } else {
            TMP.clear();
            // Matching is a case-insensitive substring test on the country name: "an" keeps France
            // and Canada but drops Chile.
            String charSequenceLower = charSequence.toString().toLowerCase(Locale.ROOT);
            for (CrewAssistInformation crewAssistInformation : mList) {
                String countryName = crewAssistInformation.countryName.toLowerCase(Locale.ROOT);
                if (countryName.contains(charSequenceLower)) {
                    TMP.add(crewAssistInformation);
                }
            }
            mShownList = TMP;
            mCallCrewAssistView.showCrewAssistList(TMP);
        }
    }

    @Override
    public void callCrewAssist(CrewAssistInformation crewAssistInformation) {
        // Uri.encode escapes characters such as '+' and spaces, so "+1 305" becomes
        // "tel:%2B1%20305".
        mCallCrewAssistView.showDialView(crewAssistInformation.message, "tel:" + Uri.encode(crewAssistInformation.dialNumber));
    }

    @Override
    public void refresh() {
        // Unlike load, this does not switch the refresh indicator on before requesting.
        mCallCrewAssistNetworkInteractor.load(this);
    }

    @Override
    public void onLoad(List<CrewAssistInformation> list) {
        mList.clear();
        mList.addAll(list);
        List<String> letterList = new ArrayList<>();
        for (CrewAssistInformation crewAssistInformation : list) {
            // Letters are kept in first-seen order without duplicates, so Canada, Chile and
            // Denmark give C and D.
            String letter = String.valueOf(crewAssistInformation.countryName.charAt(0));
            if (!letterList.contains(letter)) {
                letterList.add(letter);
            }
        }
        // The full list is shown again, so any earlier filter no longer applies to the rows or to
        // letter jumps.
        mShownList = mList;
        mCallCrewAssistView.showCrewAssistList(list);
        mCallCrewAssistView.showLetterList(letterList);
        mCallCrewAssistView.setRefreshing(false);
    }

    /**
     * Returns the position of the first shown entry whose country starts with exactly this letter,
     * compared case-sensitively. With the rows Canada, Chile and Denmark, "D" gives 2, and a
     * letter that is absent gives 0.
     */
    private int getIndex(String letter) {
        int index = 0;
        for (int i = 0; i < mShownList.size(); i++) {
            CrewAssistInformation crewAssistInformation = mShownList.get(i);
            String countryLetter = String.valueOf(crewAssistInformation.countryName.charAt(0));
            if (countryLetter.equals(letter)) {
                index = i;
                break;
            }
        }
        return index;
    }
}
