/*
 * Presenter contract: load fills the detail screen from the launching intent.
 */
package com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails;

import android.content.Intent;

public interface VisaGuidanceInfoPresenter {
    void load(Intent intent);
}
