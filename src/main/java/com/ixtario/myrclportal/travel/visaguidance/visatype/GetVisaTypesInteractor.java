/*
 * Contract for fetching the visa types open to a nationality visiting a country. The visa list
 * comes back through the listener, which as an ErrorListener can also receive errors.
 */
package com.ixtario.myrclportal.travel.visaguidance.visatype;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;
import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;

import java.util.List;

public interface GetVisaTypesInteractor {
    void get(Nationality nationality, Country country, OnGetVisaTypesListener onGetVisaTypesListener);

    interface OnGetVisaTypesListener extends ErrorListener {
        void onGetVisaTypes(List<Visa> visaList);
    }
}
