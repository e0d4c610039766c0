/*
 * Builds the landing screen. It starts inbox and notice requests through the landing use case,
 * shows anchor tiles from the locally stored user, and routes an anchor module to a screen by its
 * id. The user is loaded from context once in the constructor and reused by loadLanding, while
 * reloadTiles reads it afresh. SSO-tile setting calls go straight to the use case. The callbacks
 * show the unread count, a maintenance notice or the SSO pop-up, but only when a view is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.landing;

import android.content.Context;

import com.ixtario.myrclportal.domain.entities.Maintenance;
import com.ixtario.myrclportal.domain.repositories.MaintenanceRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.landing.LandingUseCase;
import com.ixtario.myrclportal.presentation.contract.landing.LandingContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;
import com.ixtario.myrclportal.user.RxUser;

import java.util.ArrayList;
import java.util.List;

public class LandingPresenter extends DynamicProxyPresenter<LandingContract.View> implements
        LandingContract.Presenter,
        LandingUseCase.Callback {

    private LandingUseCase useCase;
    private RxUser rxUser;
    private Context context;
    public static final String VAT = "WEB-100014";
    public static final String CrewSSO = "WEB-100015";
    public static final String MyRCLU = "WEB-100016";
    /**
     * These are the anchor ids matched in loadModule; any other id opens a web view.
     */
    private final String CTRAC_ENTITY = "WEB-100002";
    private final String TRAVEL_ENTITY = "WEB-100004";
    private final String CHECK_IN_ENTITY = "WEB-100008";
    private final String THANK_YOU_ENTITY = "CMS-100001";

    public LandingPresenter(
            Context context,
            MaintenanceRepository maintenanceRepository,
            SchedulerRepository schedulerRepository) {
        // The user is loaded once here. Later changes to the stored user are picked up only by
        // reloadTiles.
        this.rxUser = RxUser.load(context);
        this.context = context;
        this.useCase = new LandingUseCase(context, this, maintenanceRepository, schedulerRepository);
    }

    @Override
    public void loadLanding() {
        LandingContract.View view = getView();
        // Both requests start before the attachment check, so they run even when no view is
        // attached.
        useCase.retrieveInbox();
        useCase.getImportantNotice();
        if (isViewAttached()) {
            view.showLoading();
            // getAccess shows the tiles and switches the view to content in this same call, right
            // after showLoading.
            getAccess();
            // The credential notice is shown only when a user, its credentials and the notify flag
            // are all present.
            if (rxUser != null && rxUser.credentials != null && rxUser.credentials.notify) {
                view.showCredentialNotice(rxUser.credentials);
            }
        }
    }

    @Override
    public void loadModule(RxUser.Anchor module) {
        LandingContract.View view = getView();
        if (isViewAttached()) {
            // For example, an id equal to TRAVEL_ENTITY opens the news screen. An id that matches
            // none of the constants falls through to showWebViewScreen with the whole module.
            if (module.id.equals(TRAVEL_ENTITY)) {
                view.showNewsScreen();
            } else if (module.id.equals(CTRAC_ENTITY)) {
                view.showSolicitationNote();
            } else if (module.id.equals(CHECK_IN_ENTITY)) {
                view.showCheckInScreen();
            } else if (module.id.equals(THANK_YOU_ENTITY)) {
                view.showThankyouThankyouScreen(module);
            } else {
                view.showWebViewScreen(module);
            }
        }
    }

    @Override
    public void doSetSSOTilesSettings(Boolean hasSSOTiles) {
        useCase.doSetSSOTilesSettings(hasSSOTiles);
    }

    @Override
    public void doCheckSSOTileSettings() {
        useCase.doCheckSSOTileSettings();
    }

    private void getAccess() {
        List<RxUser.Anchor> anchors = new ArrayList<>();
        LandingContract.View view = getView();

        // With no stored user the list stays empty, so the view receives an empty tile list, not
        // null.
        if (rxUser != null)
            anchors.addAll(rxUser.anchorsList);

        if (view != null) {
            view.showAccess(anchors);
            view.showContent();
        }

    }

    @Override
    public void showUnreadInboxMessageCount(int unreadInboxMessageCount) {
        LandingContract.View view = getView();
        if (isViewAttached()) {
            view.showUnreadInboxMessageCount(unreadInboxMessageCount);
        }
    }

    @Override
    public void showNoticeDialog(Maintenance data) {
        LandingContract.View view = getView();
        if (isViewAttached()) {
            view.showNoticeDialog(data);
        }
    }

    @Override
    public void reloadTiles() {
        // This local load shadows the field, so loadLanding keeps using the constructor's user.
        // Unlike getAccess, this method does not call showContent.
        RxUser rxUser = RxUser.load(context);
        List<RxUser.Anchor> anchors = new ArrayList<>();
        LandingContract.View view = getView();

        if (rxUser != null)
            anchors.addAll(rxUser.anchorsList);

        if (view != null) {
            view.showAccess(anchors);
        }
    }

    @Override
    public void showCrewSSOPopUpPage() {
        LandingContract.View view = getView();
        if (isViewAttached()) {
            view.showCrewSSOPopUpPage();
        }
    }

}
