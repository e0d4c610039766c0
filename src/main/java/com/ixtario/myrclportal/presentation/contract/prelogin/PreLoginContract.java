/*
 * Defines the Mosby view and presenter pair for the screen before login. For each presenter
 * request there is a view callback with a matching role: next image, login page, articles page and
 * maintenance status.
 */
package com.ixtario.myrclportal.presentation.contract.prelogin;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.Maintenance;

public interface PreLoginContract {
    interface Presenter extends MvpPresenter<View> {
        void getNextImage();
        void navigateToLoginPage();
        void navigateToArticlesPage();
        void getMaintenanceStatus();
    }

    interface View extends MvpView {
        /**
         * The image arrives as a boxed Integer resource, so null is representable here.
         */
        void showNextImage(Integer resource);
        void goToLoginPage();
        void goToArticlesPage();
        void showMaintenanceDialog(Maintenance maintenanceModel);
    }
}
