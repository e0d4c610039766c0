/*
 * Declares the actions of the visa guidance screen: opening the nationality, destination and visa
 * type pickers, taking back each picked value, and loading guidance once all three are set.
 */
package com.ixtario.myrclportal.travel.visaguidance;

import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;
import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;

public interface VisaGuidancePresenter {

    void nationality();

    void countryVisiting();

    void visaType();

    void setNationality(Nationality nationality);

    void setCountry(Country country);

    void setVisa(Visa visa);

    void loadVisaGuidanceDetails();

}
