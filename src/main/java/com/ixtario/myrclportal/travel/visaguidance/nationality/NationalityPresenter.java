/*
 * Screen actions for the nationality list: the first load and a jump to a letter.
 */
package com.ixtario.myrclportal.travel.visaguidance.nationality;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;

public interface NationalityPresenter extends RefreshablePresenter {

    void load();

    void scrollTo(String letter);
}
