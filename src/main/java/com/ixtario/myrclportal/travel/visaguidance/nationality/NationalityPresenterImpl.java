/*
 * Presenter for the nationality picker. load() shows a progress dialog and asks the interactor,
 * while refresh() asks without the dialog. Each delivered list is sorted by name, kept in
 * mNationalityList, shown as rows, and reduced to ordered distinct first letters for the index
 * strip. scrollTo() turns a tapped letter into a row position by searching mNationalityList, which
 * shares its order with the rows on screen.
 */
package com.ixtario.myrclportal.travel.visaguidance.nationality;

import android.content.Context;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NationalityPresenterImpl extends SingleNavigationPresenterImpl
        implements NationalityPresenter, GetNationalitiesInteractor.OnGetNationalitiesListener {

    private NationalityView mNationalityView;
    private GetNationalitiesInteractor mGetNationalitiesInteractor;

    /**
     * Mirrors the displayed rows so that getIndex positions line up with the view. It stays empty
     * until the first delivery.
     */
    private List<Nationality> mNationalityList = new ArrayList<>();

    public NationalityPresenterImpl(NationalityView nationalityView) {
        super(nationalityView);

        mNationalityView = nationalityView;

        // The view must also be a Context, because the interactor needs one to load the user.
        mGetNationalitiesInteractor = new GetNationalitiesInteractorImpl((Context) nationalityView);
    }

    @Override
    public void load() {
        mNationalityView.showProgressDialog("Loading", "Connecting to server please wait...");

        mGetNationalitiesInteractor.get(this);
    }

    @Override
    public void scrollTo(String letter) {
        int index = getIndex(letter);

        mNationalityView.scrollTo(index);
    }

    @Override
    public void onGetNationalities(List<Nationality> nationalities) {
        // The interactor's list arrives in Realm's name order, and sorting again with
        // String.compareTo makes the order the one getIndex relies on. The sort is in place, so
        // the rows shown below match.
        Collections.sort(nationalities, new Comparator<Nationality>() {
            @Override
            public int compare(Nationality lhs, Nationality rhs) {
                return lhs.name.compareTo(rhs.name);
            }
        });

        mNationalityList.clear();
        mNationalityList.addAll(nationalities);

        mNationalityView.hideProgressDialog();
        mNationalityView.setRefreshing(false);
        mNationalityView.showNationalityList(nationalities);

        List<String> letterList = new ArrayList<>();

        for (Nationality nationality : nationalities) {
            // Sorted input means each new first letter is larger than the ones before it, and
            // contains drops repeats. For Albanian, Algerian, Belgian the strip is A, B.
            String letter = String.valueOf(nationality.name.charAt(0));
            if (!letterList.contains(letter)) {
                letterList.add(letter);
            }
        }
        mNationalityView.showLetterList(letterList);
    }

    /**
     * Returns the first position whose name starts with exactly this letter; the match is
     * case-sensitive. With Albanian, Belgian, the letter B gives 1, and an unknown letter gives 0,
     * the top.
     */
    private int getIndex(String letter) {
        for (int i = 0; i < mNationalityList.size(); i++) {
            String countryLetter = String.valueOf(mNationalityList.get(i).name.charAt(0));
            if (countryLetter.equals(letter)) {
                return i;
            }
        }

        return 0;
    }

    @Override
    public void onError(String message, int code) {
        // super deals with the message, then the swipe indicator and the progress dialog are both
        // cleared.
        super.onError(message, code);
        mNationalityView.setRefreshing(false);
        mNationalityView.hideProgressDialog();
    }

    @Override
    public void refresh() {
        // No dialog here; the swipe layout's indicator stands in until a callback stops it.
        mGetNationalitiesInteractor.get(this);
    }
}
