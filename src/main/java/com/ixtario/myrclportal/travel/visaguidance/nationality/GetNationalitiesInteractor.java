/*
 * Callback-based source of nationalities: get delivers the list to onGetNationalities, or reports
 * failure through the inherited ErrorListener methods.
 */
package com.ixtario.myrclportal.travel.visaguidance.nationality;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;

import java.util.List;

public interface GetNationalitiesInteractor {
    void get(OnGetNationalitiesListener onGetNationalitiesListener);

    interface OnGetNationalitiesListener extends ErrorListener {

        void onGetNationalities(List<Nationality> nationalityList);
    }
}
