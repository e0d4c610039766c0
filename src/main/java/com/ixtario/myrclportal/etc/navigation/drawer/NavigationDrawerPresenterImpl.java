/*
 * Builds the app's side-menu entries from the user's access-control modules and routes each tapped
 * entry to a screen, sending an analytics event for most of them. loadNavigation() creates fresh
 * entries on every call and fills two static lists. mList holds the top-level groups and single
 * entries. mUngroupList holds every top-level entry plus every nested leaf, and search() filters
 * it as a flat list. The isAccessbile flag, set at the start of each build, picks one of two menu
 * layouts. loadNavigation(NavigationDrawer) dispatches on caption text, so captions in the build
 * and in the dispatch must match exactly.
 */
package com.ixtario.myrclportal.etc.navigation.drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.MyRCLPortalApplication;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.model.InboxNavigationDrawer;
import com.ixtario.myrclportal.etc.navigation.drawer.model.NavigationDrawer;
import com.ixtario.myrclportal.login.AccessControl;
import com.ixtario.myrclportal.login.UserCacheInteractor;
import com.ixtario.myrclportal.login.UserCacheInteractorImpl;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.myrclportal.user.User;
import com.ixtario.myrclportal.utils.FirebaseUtils;
import com.ixtario.myrclportal.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Contains base functionality for populating the navigation drawer module.
 */

@SuppressWarnings({"ConstantConditions"})
public class NavigationDrawerPresenterImpl implements NavigationDrawerPresenter, UserCacheInteractor.OnUserCacheLoadListener {

    private NavigationDrawerView mNavigationDrawerView;
    private UserCacheInteractor mUserCacheInteractor;
    // Inbox entry from the latest build. It is static so setUnreadInboxMessageCount can update its
    // count, and it is null until loadNavigation has run at least once.
    private static InboxNavigationDrawer mInboxNavigationDrawer;
    // Last unread count that was reported. It is static so each rebuild's new Inbox entry starts
    // from this value instead of zero.
    private static int unreadMessages = 0;
    // Analytics event names passed to FirebaseUtils.sendFirebaseEvent when the matching drawer
    // entry is selected.
    public static final String APP_EVENT_HOME_SELECTION = "HOME";
    public static final String APP_EVENT_INBOX_SELECTION = "INBOX";
    public static final String APP_EVENT_NEWS_SELECTION = "NEWS";
    public static final String APP_EVENT_MY_INFORMATION_SELECTION = "MY_INFORMATION";
    public static final String APP_EVENT_MY_DOCUMENTS_SELECTION = "MY_DOCUMENTS";
    public static final String APP_EVENT_MY_ITINERARY_SELECTION = "MY_ITINERARY";
    public static final String APP_EVENT_ONLINE_CHECK_IN_SELECTION = "CHECK_IN";
    public static final String APP_EVENT_VISA_GUIDANCE_SELECTION = "VISA_GUIDANCE";
    public static final String APP_EVENT_PORT_GUIDE_SELECTION = "PORT_GUIDE";
    public static final String APP_EVENT_TRAVEL_TIPS_SELECTION = "TRAVEL_TIPS";
    public static final String APP_EVENT_CONTRACT_CHECK_IN_SELECTION = "CONTRACT_CHECK_IN";
    public static final String APP_EVENT_ASSIGNMENT_CONFIRMATION_SELECTION = "ASSIGNMENT_CONFIRMATION";
    public static final String APP_EVENT_MY_CONTRACT_SELECTION = "MY_CONTRACT";
    public static final String APP_EVENT_VOLUNTEER_SELECTION = "VOLUNTEER";
    public static final String APP_EVENT_INFORMATION_SELECTION = "FAQ";
    public static final String APP_EVENT_CREWASSIST_LIVE_CHAT_SELECTION = "CREWASSIST_LIVE_CHAT";
    public static final String APP_EVENT_CALL_CREWASSIST_SELECTION = "CALL_CREWASSIST";
    public static final String APP_EVENT_EMAIL_CREWASSIST_SELECTION = "EMAIL_CREWASSIST";
    public static final String APP_EVENT_EMAIL_TECHNICAL_SUPPORT_SELECTION = "CONTACT_TECHNICAL_SUPPORT";
    public static final String APP_EVENT_EMAIL_SCHEDULER_SELECTION = "EMAIL_SCHEDULER";
    public static final String APP_EVENT_HELP_ME_LIVE_CHAT_SELECTION = "HELP_ME_LIVE_CHAT";
    public static final String APP_EVENT_EAP_SELECTION = "EAP";
    public static final String APP_EVENT_OUR_BRANDS_SELECTION = "OUR_BRANDS";
    public static final String APP_EVENT_AWARE_SELECTION = "AWARE";
    public static final String APP_EVENT_CBCE_SELECTION = "CBCE";
    public static final String APP_EVENT_LEGAL_INFORMATION_SELECTION = "LEGAL_INFORMATION";
    public static final String APP_EVENT_PRIVACY_POLICY_SELECTION = "PRIVACY_POLICY";
    public static final String APP_EVENT_TRAVEL_UPDATES = "TRAVEL_UPDATES";
    public static final String APP_EVENT_SETTINGS_SELECTION = "SETTINGS";
    public static final String APP_EVENT_REWARD_SELECTION = "MyRCL_REWARDS";
    public static final String APP_EVENT_SUBMIT_FEEDBACK_SELECTION = "SUBMIT_FEEDBACK";
    public static final String APP_EVENT_THANK_YOU_SELECTION = "THANK_YOU";

    public static final String APP_EVENT_RCL_CARES = "RCL_CARES_";
    public static final String APP_EVENT_RCL_CARES_BANNER = "RCL_CARES_BANNER";
    public static final String APP_EVENT_YOUR_WELL_BEING = "YWB_";
    public static final String APP_EVENT_YOUR_WELL_BEING_BANNER = "YWB_BANNER";
    public static final String APP_EVENT_CORONA_NEWS_PAGE = "CORONA_NEWS_PAGE";
    public static final String APP_EVENT_CORONA_BANNER_SELECTION = "CORONA_BANNER";
    public static final String APP_EVENT_UA_EAP_SELECTION = "UA_EAP";

    // Scratch list that search() reuses for filtered results. It is cleared at the start of each
    // non-empty search, so a list already handed to the view changes on the next search.
    private static final List<NavigationDrawer> TMP = new ArrayList<>();
    // Top-level entries (groups and single items) shown when no search text is entered. It is
    // static, so all presenter instances share it, and each build by any instance clears it.
    private static List<NavigationDrawer> mList = new ArrayList<>();
    // Flat list of every top-level entry followed by every nested leaf from the latest build.
    // search() scans only this list.
    private static List<NavigationDrawer> mUngroupList = new ArrayList<>();
    // User delivered by onUserCacheLoad. Of its fields, loadNavigation reads only the nationality,
    // for the rewards check.
    private User user;
    // Same text as the caption given to the case-management entry in loadNavigation, and as the
    // caption matched for it in the dispatch.
    public static final String CrewAssist_FAQ  =  "Crew Assist Case Mgmt";
    public static final String APP_EVENT_CrewAssist_FAQ ="SF_VIDEO_TUT";


    /**
     * Default constructor.
     *
     * @param navigationDrawerView Instance of the {@link NavigationDrawerView}.
     */

    public NavigationDrawerPresenterImpl(NavigationDrawerView navigationDrawerView) {
        // The view is cast to Context here and in several methods. The implementing view must
        // therefore be a Context, such as an activity, or the cast throws ClassCastException.
        context = (Context) navigationDrawerView;
        mNavigationDrawerView = navigationDrawerView;
        mUserCacheInteractor = new UserCacheInteractorImpl((Context) navigationDrawerView);
        // Access control is read once, at construction. Its modules set decides which entries each
        // later loadNavigation call adds.
        accessControl = AccessControl.load((Context) navigationDrawerView);
    }

    private Context context;
    private AccessControl accessControl;
    // Recomputed at the start of every loadNavigation. When true, the menu shows Inbox, Contact
    // Us, My Company and the Settings group, and leaves out the profile, travel, assignment and
    // information groups.
    public boolean isAccessbile;


    @Override
    public void loadNavigation() {
        // True when the host is LandingActivity or when the application reports it was opened from
        // tiles.
        isAccessbile = mNavigationDrawerView instanceof LandingActivity ||
                MyRCLPortalApplication.get().isFromTiles();

        // Requests the cached user with this presenter as the listener. onUserCacheLoad stores the
        // result in user, which the rewards check further down reads.
        mUserCacheInteractor.load(this);

        // Both shared lists are rebuilt from scratch on every call, including the rebuild after
        // each unread-count update, so entries never pile up across builds.
        mList.clear();
        mUngroupList.clear();

        // Ids follow creation order whether or not an entry ends up shown. Inbox gets 1, Home 2,
        // Ukrainian Crew 3, News 4 and so on, so each entry keeps the same id across builds.
        int id = 1;
        // The Inbox entry is seeded with the static unread count, which is how a count set earlier
        // survives the rebuild.
        mInboxNavigationDrawer = new InboxNavigationDrawer(id++, R.drawable.ic_menu_inbox_24dp,
                "Inbox", unreadMessages);
        NavigationDrawer navigationDrawerHome = new NavigationDrawer(id++, R.drawable.ic_menu_home_24dp,
                "Home");
        NavigationDrawer navigationDrawerUAEAP = new NavigationDrawer(id++, R.drawable.ic_menu_home_24dp,
                "Ukrainian Crew");
        NavigationDrawer navigationDrawerNews = new NavigationDrawer(id++, R.drawable.ic_menu_news_24dp,
                "News");
        NavigationDrawer navigationDrawerMyProfile = new NavigationDrawer(id++, R.drawable.ic_arrow_closed_24dp,
                "My Profile");
        NavigationDrawer navigationDrawerTravel = new NavigationDrawer(id++, R.drawable.ic_arrow_closed_24dp,
                "Travel");
        NavigationDrawer navigationDrawerMyAssignment = new NavigationDrawer(id++, R.drawable.ic_arrow_closed_24dp,
                "My Assignment");
        NavigationDrawer navigationDrawerInformation = new NavigationDrawer(id++, R.drawable.ic_arrow_closed_24dp,
                "Information");
        NavigationDrawer navigationDrawerContactUs = new NavigationDrawer(id++, R.drawable.ic_arrow_closed_24dp,
                "Contact Us");
        NavigationDrawer navigationDrawerMyCompany = new NavigationDrawer(id++, R.drawable.ic_arrow_closed_24dp,
                "My Company");
        // Two entries share the caption Settings. This one, with the closed-arrow icon, is the
        // group that holds Submit Feedback, Legal Information, Privacy Policy and the second
        // Settings leaf. Because dispatch is by caption, both route to the same handler.
        NavigationDrawer navigationDrawerSettings1 = new NavigationDrawer(id++, R.drawable.ic_arrow_closed_24dp,
                "Settings");
        NavigationDrawer navigationDrawerSettings2 = new NavigationDrawer(id++, R.drawable.ic_settings_24dp,
                "Settings");
        NavigationDrawer navigationDrawerMyDocuments = new NavigationDrawer(id++,
                R.drawable.ic_menu_my_documentation_24dp, "My Documents");
        // The caption comes from a string resource, and the dispatch compares against the same
        // resource, so the two stay in step.
        NavigationDrawer navigationDrawerVolunteer = new NavigationDrawer(id++,
                R.drawable.ic_menu_volunteer_24dp, ((Context) mNavigationDrawerView).getString(R.string.volunteer_module));
        NavigationDrawer navigationDrawerMyItinerary = new NavigationDrawer(id++,
                R.drawable.ic_menu_my_itinerary_24dp, "My Itinerary");
        NavigationDrawer navigationDrawerVisaGuidance = new NavigationDrawer(id++,
                R.drawable.ic_menu_visa_guidance_24dp, "Visa Guidance");
        NavigationDrawer navigationDrawerPortGuide = new NavigationDrawer(id++,
                R.drawable.ic_menu_port_guide_24dp, "Port Guide");
        NavigationDrawer navigationDrawerTravelTips = new NavigationDrawer(id++,
                R.drawable.ic_menu_travel_tips_24dp, "Travel Tips");
        NavigationDrawer navigationDrawerContractManagement = new NavigationDrawer(id++,
                R.drawable.ic_menu_contract_checkin_24dp, "Assignment Acceptance");
        NavigationDrawer navigationDrawerAssignmentConfirmation = new NavigationDrawer(id++,
                R.drawable.ic_menu_assignment_confirmation_24dp, "Assignment Reconfirmation");
        NavigationDrawer navigationDrawerMyContract = new NavigationDrawer(id++,
                R.drawable.ic_menu_my_contract_24dp, "My Letters of Employment");
        NavigationDrawer navigationDrawerFAQ = new NavigationDrawer(id++,
                R.drawable.ic_menu_info_24dp, "FAQ");
        NavigationDrawer navigationDrawerCrewAssistLiveChat = new NavigationDrawer(id++,
                R.drawable.ic_menu_chat_crewassist_24dp, "Help");
        NavigationDrawer navigationDrawerCallCrewAssist = new NavigationDrawer(id++,
                R.drawable.ic_menu_call_crewassist_24dp, "Call");
        NavigationDrawer navigationDrawerEmailCrewAssist = new NavigationDrawer(id++,
                R.drawable.ic_menu_email_crewassist_24dp, "Email");
        NavigationDrawer navigationDrawerEmailTechincalSupport = new NavigationDrawer(id++,
                R.drawable.ic_menu_tech_support_24dp, "Contact Technical Support");
        // As with the volunteer entry, the caption is a string resource that the dispatch also
        // reads, here through the application's resources.
        NavigationDrawer navigationDrawerHelpMeCLiveChat = new NavigationDrawer(id++,
                R.drawable.ic_menu_sos_chat_25dp, MyRCLPortalApplication.get().getResources().getString(R.string.healthy_return_to_service_live_chat));
        NavigationDrawer navigationDrawerEAP = new NavigationDrawer(id++,
                R.drawable.ic_menu_eap_24dp, "Employee Assistance Program");

        // Case-management entry. It is placed under Contact Us in every build that has modules,
        // whichever layout is active.
        NavigationDrawer navigationSFLiveChatFAQ = new NavigationDrawer(id++,
                R.drawable.ic_menu_info_24dp, "Crew Assist Case Mgmt");

        NavigationDrawer navigationDrawerOurBrands = new NavigationDrawer(id++,
                R.drawable.ic_menu_our_brands_24dp, "Our Brands");
        NavigationDrawer navigationDrawerAware = new NavigationDrawer(id++,
                R.drawable.ic_menu_aware_24dp, "Aware");
        NavigationDrawer navigationDrawerCBCE = new NavigationDrawer(id++, R.drawable.ic_menu_cbce_24dp,
                "CBCE");
        NavigationDrawer navigationDrawerTermsAndCondition = new NavigationDrawer(id++,
                R.drawable.ic_menu_terms_24dp, "Legal Information");
        NavigationDrawer navigationDrawerPrivacyPolicy = new NavigationDrawer(id++, R.drawable.ic_menu_privacy_24dp,
                "Privacy Policy");

        NavigationDrawer navigationDrawerRewardsCard = new NavigationDrawer(id++, R.drawable.ic_menu_rewards_card_72dp,
                "MyRCL Rewards");

        NavigationDrawer navigationDrawerSubmitFeedback = new NavigationDrawer(id++, R.drawable.ic_menu_email_crewassist_24dp,
                "Submit Feedback");

        // With no access control or an empty module set, the top level is only News and the
        // Settings group. If isAccessbile is also true, the block after this if/else still fills
        // the Settings group, and those children show because Settings1 is in mList.
        if (accessControl == null || accessControl.modules.size() <= 0) {
            mList.add(navigationDrawerNews);

            mList.add(navigationDrawerSettings1);

            // Here the flat list is the same as the top level. Settings1 has no children at this
            // point, so a search can still match it as a leaf.
            mUngroupList.addAll(mList);
        } else {
            // When modules exist, Home is always the first top-level entry in both layouts.
            mList.add(navigationDrawerHome);

            if (isAccessbile) {
                mList.add(mInboxNavigationDrawer);
            }

            // Ukrainian Crew needs the ua_eap module and appears only in the non-accessible
            // layout.
            if (accessControl.modules.contains("ua_eap") && !isAccessbile) {

                mList.add(navigationDrawerUAEAP);
            }

            if (!isAccessbile) {
                mList.add(navigationDrawerNews);
            }

            // A group header is added only when at least one of its child modules is granted, so a
            // shown group always has a child. For example, having only traveltips adds the Travel
            // group, and Travel Tips is attached to it further down.
            if ((accessControl.modules.contains("mydocuments") ||
                    accessControl.modules.contains("volunteerforms")) && !isAccessbile) {
                mList.add(navigationDrawerMyProfile);
            }

            if ((accessControl.modules.contains("myitinerary") ||
                    accessControl.modules.contains("visaguidance") ||
                    accessControl.modules.contains("portguide") ||
                    accessControl.modules.contains("traveltips")) && !isAccessbile
            ) {
                mList.add(navigationDrawerTravel);
            }

            if ((accessControl.modules.contains("assignmentconfirmation") ||
                    accessControl.modules.contains("assignmentmanagement") ||
                    accessControl.modules.contains("mycontract")) && !isAccessbile) {
                mList.add(navigationDrawerMyAssignment);
            }

            // Contact Us belongs only to the accessible layout and needs at least one of the four
            // contact-related modules.
            if (isAccessbile && (
                    accessControl.modules.contains("contactus") ||
                            accessControl.modules.contains("emailtechsupport") ||
                            accessControl.modules.contains("helpmechat") ||
                            accessControl.modules.contains("eap"))) {
                mList.add(navigationDrawerContactUs);
            }

            if (isAccessbile) {
                mList.add(navigationDrawerMyCompany);
            }

            if (isAccessbile) {
                mList.add(navigationDrawerSettings1);
            }

            if (!isAccessbile) {
                mList.add(navigationDrawerInformation);
            }

            // The top level is copied before any children are attached. As a result, mUngroupList
            // holds headers first and then leaves, in the order they are added below.
            mUngroupList.addAll(mList);

            // Each granted module's leaf goes into two places: the flat search list, and its
            // group's own list that travels with the header to the view.
            if (accessControl.modules.contains("mydocuments") && !isAccessbile) {
                mUngroupList.add(navigationDrawerMyDocuments);
                navigationDrawerMyProfile.list.add(navigationDrawerMyDocuments);
            }
            if (accessControl.modules.contains("volunteerforms") && !isAccessbile) {
                mUngroupList.add(navigationDrawerVolunteer);
                navigationDrawerMyProfile.list.add(navigationDrawerVolunteer);
            }
            if (accessControl.modules.contains("myitinerary") && !isAccessbile) {
                mUngroupList.add(navigationDrawerMyItinerary);
                navigationDrawerTravel.list.add(navigationDrawerMyItinerary);
            }
            if (accessControl.modules.contains("visaguidance") && !isAccessbile) {
                mUngroupList.add(navigationDrawerVisaGuidance);
                navigationDrawerTravel.list.add(navigationDrawerVisaGuidance);
            }
            if (accessControl.modules.contains("portguide") && !isAccessbile) {
                mUngroupList.add(navigationDrawerPortGuide);
                navigationDrawerTravel.list.add(navigationDrawerPortGuide);
            }

            if (accessControl.modules.contains("traveltips") && !isAccessbile) {
                mUngroupList.add(navigationDrawerTravelTips);
                navigationDrawerTravel.list.add(navigationDrawerTravelTips);
            }

            // Rewards card is only offered to users with PH nationality
            try {
                // The Rewards entry is only for the non-accessible layout and a nationality
                // exactly equal to "PH". It is nested under Travel, but Travel is in mList only
                // when a travel module is granted. Without one, the entry is reachable through
                // search alone.
                if (!isAccessbile)
                    if (user.nationality != null && !user.nationality.isEmpty()) {
                        if (user.nationality.equals("PH")) {
                            mUngroupList.add(navigationDrawerRewardsCard);
                            navigationDrawerTravel.list.add(navigationDrawerRewardsCard);
                        }
                    }
            } catch (Exception e) {
                // Any exception raised while reading the user's nationality is logged here, and
                // the rest of the menu still builds.
                Log.e("Exception", e.getMessage());
            }
            if (accessControl.modules.contains("assignmentmanagement") && !isAccessbile) {
                mUngroupList.add(navigationDrawerContractManagement);
                navigationDrawerMyAssignment.list.add(navigationDrawerContractManagement);
            }
            if (accessControl.modules.contains("assignmentconfirmation") && !isAccessbile) {
                mUngroupList.add(navigationDrawerAssignmentConfirmation);
                navigationDrawerMyAssignment.list.add(navigationDrawerAssignmentConfirmation);
            }
            if (accessControl.modules.contains("mycontract") && !isAccessbile) {
                mUngroupList.add(navigationDrawerMyContract);
                navigationDrawerMyAssignment.list.add(navigationDrawerMyContract);
            }
            // The contactus module adds Email, Call and Help under Contact Us, in that order.
            if (isAccessbile && accessControl.modules.contains("contactus")) {
                mUngroupList.add(navigationDrawerEmailCrewAssist);
                navigationDrawerContactUs.list.add(navigationDrawerEmailCrewAssist);
                mUngroupList.add(navigationDrawerCallCrewAssist);
                navigationDrawerContactUs.list.add(navigationDrawerCallCrewAssist);
                mUngroupList.add(navigationDrawerCrewAssistLiveChat);
                navigationDrawerContactUs.list.add(navigationDrawerCrewAssistLiveChat);
            }
            // Technical support is added only when contactus is absent.
            if (isAccessbile && accessControl.modules.contains("emailtechsupport") && !accessControl.modules.contains("contactus")) {
                mUngroupList.add(navigationDrawerEmailTechincalSupport);
                navigationDrawerContactUs.list.add(navigationDrawerEmailTechincalSupport);
            }
            if (isAccessbile && accessControl.modules.contains("helpmechat")) {
                mUngroupList.add(navigationDrawerHelpMeCLiveChat);
                navigationDrawerContactUs.list.add(navigationDrawerHelpMeCLiveChat);
            }

            if (isAccessbile && accessControl.modules.contains("eap")) {
                mUngroupList.add(navigationDrawerEAP);
                navigationDrawerContactUs.list.add(navigationDrawerEAP);
            }
            // This entry is added with no module or layout check. In the non-accessible layout,
            // Contact Us is not in mList, so this entry can be found only through search.
            mUngroupList.add(navigationSFLiveChatFAQ);
            navigationDrawerContactUs.list.add(navigationSFLiveChatFAQ);
            // FAQ is the only child of the Information group, which is shown only in the
            // non-accessible layout.
            if (!isAccessbile) {
                mUngroupList.add(navigationDrawerFAQ);
                navigationDrawerInformation.list.add(navigationDrawerFAQ);
            }
        }

        // This block runs after either branch above. The Settings group's child order (Feedback,
        // Legal, Privacy, Settings) differs from the order in the flat list.
        if (isAccessbile) {
            mUngroupList.add(navigationDrawerOurBrands);
            mUngroupList.add(navigationDrawerAware);
            mUngroupList.add(navigationDrawerCBCE);
            mUngroupList.add(navigationDrawerTermsAndCondition);
            mUngroupList.add(navigationDrawerPrivacyPolicy);
            mUngroupList.add(navigationDrawerSettings2);
            mUngroupList.add(navigationDrawerSubmitFeedback);

            navigationDrawerMyCompany.list.add(navigationDrawerOurBrands);
            navigationDrawerMyCompany.list.add(navigationDrawerAware);
            navigationDrawerMyCompany.list.add(navigationDrawerCBCE);

            navigationDrawerSettings1.list.add(navigationDrawerSubmitFeedback);
            navigationDrawerSettings1.list.add(navigationDrawerTermsAndCondition);
            navigationDrawerSettings1.list.add(navigationDrawerPrivacyPolicy);
            navigationDrawerSettings1.list.add(navigationDrawerSettings2);
        }
        // Only the top level is passed to the view. Nested entries reach it inside each group's
        // list.
        mNavigationDrawerView.showNavigationDrawer(mList);
    }

    // For every tap, the keyboard is hidden and the drawer is closed first. The first caption that
    // matches exactly, case-sensitive, then picks one screen and, for most entries, an analytics
    // event. A caption that matches nothing gets only those first two steps. Renaming a caption in
    // loadNavigation() therefore needs the same change here.
    @Override
    public void loadNavigation(NavigationDrawer navigationDrawer) {
        String caption = navigationDrawer.caption;

        mNavigationDrawerView.hideKeyboard();
        mNavigationDrawerView.closeNavigationDrawer();

        if (caption.equals("Home")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_HOME_SELECTION);
            mNavigationDrawerView.showHomeView();
        }
        else if (caption.equals("Ukrainian Crew")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_UA_EAP_SELECTION);
            mNavigationDrawerView.showUAEAPView();
        } else if (caption.equals("Inbox")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_INBOX_SELECTION);
            mNavigationDrawerView.showInboxView();
        } else if (caption.equals("News")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_NEWS_SELECTION);
            mNavigationDrawerView.showNewsView();
        } else if (caption.equals(((Context) mNavigationDrawerView).getString(R.string.volunteer_module))) {
            mNavigationDrawerView.showVolunteerView();
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_VOLUNTEER_SELECTION);
        } else if (caption.equals("My Information")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_MY_INFORMATION_SELECTION);
            mNavigationDrawerView.showMyInformationView();
        } else if (caption.equals("My Qualifications")) {
            mNavigationDrawerView.showMyQualificationsView();
        } else if (caption.equals("My Documents")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_MY_DOCUMENTS_SELECTION);
            mNavigationDrawerView.showMyDocumentsView();
        } else if (caption.equals("My Itinerary")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_MY_ITINERARY_SELECTION);
            mNavigationDrawerView.showMyItineraryView();
        } else if (caption.equals("Visa Guidance")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_VISA_GUIDANCE_SELECTION);
            mNavigationDrawerView.showVisaGuidanceView();
        } else if (caption.equals("Port Guide")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_PORT_GUIDE_SELECTION);
            mNavigationDrawerView.showPortGuideView();
        } else if (caption.equals("Travel Tips")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_TRAVEL_TIPS_SELECTION);
            mNavigationDrawerView.showTravelTipsView();
        } else if (caption.equals("Assignment Acceptance")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_CONTRACT_CHECK_IN_SELECTION);
            mNavigationDrawerView.showContractManagementView();
        } else if (caption.equals("Assignment Reconfirmation")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_ASSIGNMENT_CONFIRMATION_SELECTION);
            mNavigationDrawerView.showAssignmentConfirmationView();
        } else if (caption.equals("My Letters of Employment")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_MY_CONTRACT_SELECTION);
            mNavigationDrawerView.showMyContractView();
        } else if (caption.equals("FAQ")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_INFORMATION_SELECTION);
            mNavigationDrawerView.showInformation();
        } else if (caption.equals("My Applications")) {
            mNavigationDrawerView.showMyApplicationsView();
        } else if (caption.equals("My Training")) {
            mNavigationDrawerView.showMyTrainingView();
        } else if (caption.equals("My Career Path")) {
            mNavigationDrawerView.showMyCareerPathView();
        } else if (caption.equals("Help")) {
            // Help opens a confirmation dialog instead of a screen. It reuses the checkbox dialog
            // layout with the checkbox hidden and shows HTML-formatted note text.
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_CREWASSIST_LIVE_CHAT_SELECTION);

            @SuppressLint("InflateParams")
            View checkBoxView = View.inflate(context, R.layout.dialog_check_box_view, null);
            CheckBox checkBox = checkBoxView.findViewById(R.id.checkbox);
            checkBox.setVisibility(View.GONE);
            TextView content = checkBoxView.findViewById(R.id.content);
            content.setText(HtmlUtils.fromHtml(context.getString(R.string.solocitation_note)));
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .customView(checkBoxView, true)
                    .title(R.string.solicitation_title)
                    .positiveText("Accept")
                    .onPositive((dialog, which) -> {
                        // On Accept, the stored chat session id is appended to the live-chat
                        // address as the sid query value and opened through an ACTION_VIEW intent.
                        RxUser rxUser = RxUser.load(context);
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://livechat.crewportal.example/online-help/#/?sid=" + rxUser.sessionId.rclcrew.sid));
                        context.startActivity(intent);
                    })
                    .negativeText("Cancel")
                    .contentGravity(GravityEnum.CENTER);
            builder.show();
        } else if (caption.equals("Call")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_CALL_CREWASSIST_SELECTION);
            mNavigationDrawerView.showCallCrewAssistView();
        } else if (caption.equals("Email")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_EMAIL_CREWASSIST_SELECTION);
            mNavigationDrawerView.showEmailCrewAssistView();
        } else if (caption.equals("Email My Scheduler")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_EMAIL_SCHEDULER_SELECTION);
            mNavigationDrawerView.showEmailMySchedulerView();
        } else if (caption.equals("Contact Technical Support")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_EMAIL_TECHNICAL_SUPPORT_SELECTION);
            mNavigationDrawerView.showEmailTechnicalSupportView();
        } else if (caption.equals(MyRCLPortalApplication.get().getResources().getString(R.string.healthy_return_to_service_live_chat))) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_HELP_ME_LIVE_CHAT_SELECTION);
            mNavigationDrawerView.showHelpMeLiveChatView();
        } else if (caption.equals("Employee Assistance Program")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_EAP_SELECTION);
            mNavigationDrawerView.showEAPView();
        } else if (caption.equals("Our Brands")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_OUR_BRANDS_SELECTION);
            mNavigationDrawerView.showOurBrandsView();
        } else if (caption.equals("Aware")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_AWARE_SELECTION);
            mNavigationDrawerView.showAwareView();
        } else if (caption.equals("CBCE")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_CBCE_SELECTION);
            mNavigationDrawerView.showCBCEView();
        } else if (caption.equals("Legal Information")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_LEGAL_INFORMATION_SELECTION);
            mNavigationDrawerView.showTermsAndConditionsView();
        } else if (caption.equals("Privacy Policy")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_PRIVACY_POLICY_SELECTION);
            mNavigationDrawerView.showPrivacyPolicyView();
        } else if (caption.equals("TravelMart")) {
            mNavigationDrawerView.showTravelMartView();
        } else if (caption.equals("RCLAnalytics")) {
            mNavigationDrawerView.showRCAnalyticsView();
        } else if (caption.equals("Settings")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_SETTINGS_SELECTION);
            mNavigationDrawerView.showSettingsView();
        } else if (caption.equals("MyRCL Rewards")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_REWARD_SELECTION);
            mNavigationDrawerView.showRewardsView();
        } else if (caption.equals("Submit Feedback")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_SUBMIT_FEEDBACK_SELECTION);
            mNavigationDrawerView.showFeedbackView();
        } else if (caption.equals("Crew Assist Case Mgmt")) {
            FirebaseUtils.sendFirebaseEvent(context, APP_EVENT_CrewAssist_FAQ);
            mNavigationDrawerView.showCrewAssistVideo();
        }

    }

    // Empty input restores the grouped top level. Otherwise the input is matched as a
    // case-insensitive substring against the flat list, and only entries with no children qualify.
    // So group headers drop out and leaves appear flat. For example, typing "TIP" becomes "tip"
    // and keeps Travel Tips. Typing "set" keeps the Settings leaf but drops the Settings group
    // when it has children.
    @Override
    public void search(CharSequence cs) {
        if (cs.length() == 0) {
            mNavigationDrawerView.showNavigationDrawer(mList);
        } else {
            TMP.clear();
            // Locale.ROOT keeps lowercasing independent of the device language, so letters such as
            // the Turkish dotted i do not change matching.
            String search = cs.toString().toLowerCase(Locale.ROOT);
            for (NavigationDrawer navigationDrawer : mUngroupList) {
                String caption = navigationDrawer.caption.toLowerCase(Locale.ROOT);
                if (caption.contains(search) && navigationDrawer.list.size() == 0) {
                    TMP.add(navigationDrawer);
                }
            }
            mNavigationDrawerView.showNavigationDrawer(TMP);
        }
    }

    // Stores the count statically, copies it onto the current Inbox entry, and then rebuilds the
    // whole menu. The rebuild creates a new Inbox entry seeded from the static count.
    // loadNavigation must have run once before this call, so that mInboxNavigationDrawer is set.
    @Override
    public void setUnreadInboxMessageCount(int unreadMessages) {
        NavigationDrawerPresenterImpl.unreadMessages = unreadMessages;
        mInboxNavigationDrawer.unreadMessages = NavigationDrawerPresenterImpl.unreadMessages;
        loadNavigation();
    }

    // Listener callback for the user-cache request made in loadNavigation. It keeps the user for
    // the nationality check and passes the user's name and email to the view.
    @Override
    public void onUserCacheLoad(User user) {
        this.user = user;
        mNavigationDrawerView.setName(user.name);
        mNavigationDrawerView.setEmail(user.email);
    }

}
