/*
 * Drives the country picker screen. load() shows a progress dialog and asks the interactor for
 * countries, while refresh() asks again without the dialog. Each result is sorted by name, copied
 * into mCountryList, sent to the view, and reduced to its distinct first letters for the index
 * strip. scrollTo() maps a tapped letter to a position in mCountryList. That mapping works only
 * because mCountryList and the view's rows come from the same sorted list.
 */
package com.ixtario.myrclportal.travel.visaguidance.countryvisiting;

import android.content.Context;
import android.util.Log;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.travel.visaguidance.visitingcountry.GetCountriesInteractorImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryVisitingPresenterImpl extends SingleNavigationPresenterImpl
        implements CountryVisitingPresenter, GetCountriesInteractor.OnGetCountriesListener {

    private CountryVisitingView mCountryVisitingView;
    private GetCountriesInteractor mGetCountriesInteractor;

    /**
     * Holds the last sorted result, and its positions match the view's rows. It is empty until the
     * first result arrives, so a letter tapped before then scrolls to position 0.
     */
    private List<Country> mCountryList = new ArrayList<>();

    public CountryVisitingPresenterImpl(CountryVisitingView countryVisitingView) {
        super(countryVisitingView);

        mCountryVisitingView = countryVisitingView;

        // The view is cast to Context, so it must be an Android Context such as the hosting
        // activity.
        mGetCountriesInteractor = new GetCountriesInteractorImpl((Context) countryVisitingView);
    }

    @Override
    public void load() {
        mCountryVisitingView.showProgressDialog("Loading", "Connecting to server please wait...");

        mGetCountriesInteractor.get(this);
    }

    @Override
    public void scrollTo(String letter) {
        int index = getIndex(letter);
        mCountryVisitingView.scrollTo(index);
    }

    /**
     * Scans in order for the first name whose first character equals the letter, and the match is
     * case-sensitive. With Albania, Brazil, Chile, the letter B gives 1; a letter with no match
     * gives 0, the top of the list.
     */
    private int getIndex(String letter) {
        for (int i = 0; i < mCountryList.size(); i++) {
            String countryLetter = String.valueOf(mCountryList.get(i).name.charAt(0));
            if (countryLetter.equals(letter)) {
                return i;
            }
        }

        return 0;
    }

    @Override
    public void onGetCountries(List<Country> countries) {
        // Sorting in place also reorders the list passed to showCountryList below, which keeps the
        // view rows aligned with mCountryList. String.compareTo is case-sensitive, so "Zambia"
        // sorts before "aruba".
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country lhs, Country rhs) {
                return lhs.name.compareTo(rhs.name);
            }
        });

        mCountryList.clear();
        mCountryList.addAll(countries);

        mCountryVisitingView.hideProgressDialog();
        mCountryVisitingView.setRefreshing(false);
        mCountryVisitingView.showCountryList(countries);

        List<String> letterList = new ArrayList<>();

        for (Country country : countries) {
            Log.e("TAG", country.code + " " + country.name + " ");

            // Because the list is already sorted, letters are collected in ascending order, and
            // the contains check keeps each letter only once.
            String letter = String.valueOf(country.name.charAt(0));
            if (!letterList.contains(letter)) {
                letterList.add(letter);
            }
        }

        mCountryVisitingView.showLetterList(letterList);
    }

    @Override
    public void onError(String message, int code) {
        // After super handles the message, both the pull indicator and the dialog are cleared,
        // whichever of load or refresh started the request.
        super.onError(message, code);
        mCountryVisitingView.setRefreshing(false);
        mCountryVisitingView.hideProgressDialog();
    }

    @Override
    public void refresh() {
        // Unlike load, this shows no dialog; the swipe layout's own indicator covers the wait
        // until a callback clears it.
        mGetCountriesInteractor.get(this);
    }
}
