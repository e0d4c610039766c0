/*
 * Each destination screen has its own show method, so adding a menu destination means adding a
 * method here and implementing it in every class that implements this interface. The header's name
 * and email, the entry list and the Inbox badge count are each pushed in by a separate call.
 */
package com.ixtario.myrclportal.etc.navigation.drawer;

import com.ixtario.myrclportal.etc.navigation.drawer.model.NavigationDrawer;

import java.util.List;

/**
 * A screen with the navigation drawer: it shows the menu and opens the screen of each entry.
 */
public interface NavigationDrawerView {

    /**
     * Each entry may carry children of its own, listed under it in the drawer.
     */
    void showNavigationDrawer(List<NavigationDrawer> body);

    void loadNavigation();

    void closeNavigationDrawer();

    void hideKeyboard();

    void setName(String name);

    void setEmail(String email);

    /**
     * The drawer adapter shows an Inbox badge only for a count above zero.
     */
    void showUnreadInboxMessageCount(int count);

    void showHomeView();

    void showUAEAPView();

    void showInboxView();

    void showNewsView();

    void showVolunteerView();

    void showMyInformationView();

    void showMyQualificationsView();

    void showMyDocumentsView();

    void showMyItineraryView();

    void showVisaGuidanceView();

    void showPortGuideView();

    void showTravelTipsView();

    void showContractManagementView();

    void showAssignmentConfirmationView();

    void showMyContractView();

    void showInformation();

    void showMyApplicationsView();

    void showMyTrainingView();

    void showMyCareerPathView();

    void showCrewAssistLiveChatView();

    void showCallCrewAssistView();

    void showEmailCrewAssistView();

    void showEmailMySchedulerView();

    void showEmailTechnicalSupportView();

    void showHelpMeLiveChatView();

    void showEAPView();

    void showOurBrandsView();

    void showAwareView();

    void showCBCEView();

    void showTermsAndConditionsView();

    void showPrivacyPolicyView();

    void showTravelMartView();

    void showRCAnalyticsView();

    void showSettingsView();

    void showRewardsView();

    void showFeedbackView();

    void showCrewAssistVideo();

    void showLoginView();
}
