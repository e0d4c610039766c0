/*
 * Visa type screen presenter: load starts from the intent; refresh repeats.
 */
package com.ixtario.myrclportal.travel.visaguidance.visatype;

import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;

public interface VisaTypePresenter extends RefreshablePresenter {
    void load(Intent intent);
}
