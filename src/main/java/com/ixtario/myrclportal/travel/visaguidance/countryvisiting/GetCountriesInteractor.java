/*
 * Callback-based source of countries: get delivers the list to onGetCountries, or reports failure
 * through the inherited ErrorListener methods.
 */
package com.ixtario.myrclportal.travel.visaguidance.countryvisiting;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;

import java.util.List;

public interface GetCountriesInteractor {

    void get(OnGetCountriesListener onGetCountriesListener);

    interface OnGetCountriesListener extends ErrorListener {

        void onGetCountries(List<Country> countryList);
    }
}
