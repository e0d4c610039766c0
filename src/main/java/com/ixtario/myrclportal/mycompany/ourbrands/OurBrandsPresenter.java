/*
 * Presenter for the brand screen; it adds load alongside the refresh support inherited from
 * RefreshablePresenter.
 */
package com.ixtario.myrclportal.mycompany.ourbrands;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;

public interface OurBrandsPresenter extends RefreshablePresenter {
    void load();
}
