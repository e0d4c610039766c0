/*
 * Defines the Mosby view and presenter pair for the landing screen. The screen is built around
 * RxUser.Anchor tiles: the view reloads tiles or shows access from anchor lists, and the
 * presenter's loadModule takes a single anchor. Other view callbacks route to web, news, check-in,
 * job list and login screens. They also surface credential notices, maintenance notices, an unread
 * inbox count and an SSO pop-up.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.Maintenance;
import com.ixtario.myrclportal.user.RxUser;

import java.util.List;

public interface LandingContract {
    interface View extends MvpView {
        void showLoading();
        void showContent();
        void showWebViewScreen(RxUser.Anchor anchor);
        void showThankyouThankyouScreen(RxUser.Anchor anchor);
        void showNewsScreen();
        void showCheckInScreen();
        void showJobListScreen();
        void showCrewSSOPopUpPage();
        void showLoginScreen();
        void reloadTiles(List<RxUser.Anchor> anchors);
        void showAccess(List<RxUser.Anchor> anchors);
        void showCredentialNotice(RxUser.Credentials credentials);
        void showUnreadInboxMessageCount(int size);
        void showNoticeDialog(Maintenance maintenanceModel);
        void showSolicitationNote();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadLanding();
        void loadModule(RxUser.Anchor anchor);
        void doCheckSSOTileSettings();
        /**
         * The parameter is a boxed Boolean, so a null value can reach implementations alongside
         * true and false.
         */
        void doSetSSOTilesSettings(Boolean hasSSOTiles);
    }
}
