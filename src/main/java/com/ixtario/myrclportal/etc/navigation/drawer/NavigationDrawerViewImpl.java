/*
 * Builds the shared base screen that every drawer-bearing activity extends, wiring a toolbar, a
 * side drawer with a searchable expandable menu, and a session time-out. After the subclass's
 * onCreate, onPostCreate finds the views, wraps the menu adapter in an expandable item manager and
 * creates a NavigationDrawerPresenterImpl, which fills the list through showNavigationDrawer. Taps
 * and search text go back to the presenter, which answers by calling one of the show methods;
 * these switch activities, open web links or show a consent dialog first. While a stored user
 * exists, the activity listens to TimezOut between onResume and onPause and shows a one-minute
 * countdown dialog when it fires.
 */
package com.ixtario.myrclportal.etc.navigation.drawer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.contactus.crewassistlivechat.CrewAssistLiveChatViewImpl;
import com.ixtario.myrclportal.contactus.emailmyscheduler.EmailMySchedulerViewImpl;
import com.ixtario.myrclportal.etc.activity.AnimationActivity;
import com.ixtario.myrclportal.etc.navigation.drawer.adapter.NavigationDrawerAdapter;
import com.ixtario.myrclportal.etc.navigation.drawer.adapter.NavigationDrawerAdapterItemClickListener;
import com.ixtario.myrclportal.etc.navigation.drawer.model.NavigationDrawer;
import com.ixtario.myrclportal.inbox.InboxViewImpl;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.myassignment.mycontract.MyContractViewImpl;
import com.ixtario.myrclportal.mycompany.ourbrands.OurBrandsViewImpl;
import com.ixtario.myrclportal.mycompany.privacypolicy.PrivacyPolicyViewImpl;
import com.ixtario.myrclportal.mycompany.termsandconditions.TermsAndConditionsViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.MyDocumentsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.NewsLetterActivity;
import com.ixtario.myrclportal.presentation.ui.activities.PersonalInformationActivity;
import com.ixtario.myrclportal.presentation.ui.activities.RewardsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.AssignmentConfirmationActivity;
import com.ixtario.myrclportal.presentation.ui.activities.contactus.CallSupportActivity;
import com.ixtario.myrclportal.presentation.ui.activities.contactus.EmailSupportActivity;
import com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.ContractManagementActivity;
import com.ixtario.myrclportal.presentation.ui.activities.crewassistvideo.CrewAssistVideoActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.VisaGuidanceActivity;
import com.ixtario.myrclportal.presentation.ui.activities.volunteer.VolunteerActivity;
import com.ixtario.myrclportal.settings.SettingsViewImpl;
import com.ixtario.myrclportal.travel.myitinerary.MyItineraryViewImpl;
import com.ixtario.myrclportal.travel.portguide.PortGuideViewImpl;
import com.ixtario.myrclportal.travel.traveltips.TravelTipsViewImpl;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.myrclportal.utils.HtmlUtils;
import com.ixtario.myrclportal.utils.TimeOut.TimezOut;
import com.ixtario.myrclportal.utils.TimeOut.TimezOutListener;
import com.ixtario.myrclportal.viper.survey.view.implementation.SurveyActivity;

import java.util.List;

/**
 * Abstract base activity acting as the drawer view for the presenter, the click target for menu
 * rows and the listener for TimezOut callbacks; subclasses must supply a layout containing the
 * toolbar, drawerlayout and navigation_drawer ids used in setupNavigationDrawer.
 */
abstract public class NavigationDrawerViewImpl extends AnimationActivity implements NavigationDrawerView, NavigationDrawerAdapterItemClickListener, TimezOutListener {
    public static final String AWARE_URL = "https://docs.example/images/pdf/AWARE/EN-2018-AWARE-Shipboard-Poster.pdf";
    public static final String CBCE_URL = "https://docs.example/images/pdf/AWARE/8.20.18_Code_Updates.pdf";
    public static final String SF_CrewAssist_VideoURL = "https://docs.example/images/videos/Guide_CrewAssistChat2022.mp4";
    private static final String FAQ_URL = "https://docs.example/images/pdf/RCT_FAQs_June_2019.pdf";
    public static final String EAP_URL = "https://staffhome.example/pdf/EmployeeAssistanceProgram.pdf";
    /**
     * Relative path, not a full URL; showUAEAPView passes it with UAE_EAP_TITLE to
     * NewsLetterActivity.newIntent.
     */
    public static final String UA_EAP_URL = "/ukrainian-fund-mobile";
    public static final String UAE_EAP_TITLE = "Ukrainian Crew";
    private static final String SUPPORT_URL = "https://helpdesk.example/servicedesk/customer/portals/3";

    /**
     * Target icon for toggleActionBarIcon: BURGER is drawer offset 0, ARROW is offset 1.
     */
    public enum ActionDrawableState {
        BURGER,
        ARROW
    }

    private DrawerLayout mDrawerLayout;
    private RecyclerView mRecyclerView;
    private EditText mEditTextSearch;
    private TextView mTextViewEmail;
    private TextView mTextViewName;
    private NavigationDrawerAdapter mNavigationDrawerAdapter;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private NavigationDrawerPresenter mNavigationDrawerPresenter;
    /**
     * Holds the one-minute countdown started by onTimeOut; onDestroy and showLoginScreen cancel
     * it, and it stays null until the first time-out.
     */
    private CountDownTimer countDownTimer;

    /**
     * Relays the search box to the presenter; only onTextChanged does anything.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, so each typed or deleted character triggers a fresh search with
            // the full current text.
            mNavigationDrawerPresenter.search(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void showSettingsView() {
        switchActivity(SettingsViewImpl.class);
    }

    @Override
    public void showFeedbackView() {
        // Opened directly with a plain intent rather than through switchActivity.
        Intent intent = new Intent(NavigationDrawerViewImpl.this, SurveyActivity.class);
        startActivity(intent);
    }

    @Override
    public void showCrewAssistVideo() {
        Intent intent = new Intent(NavigationDrawerViewImpl.this, CrewAssistVideoActivity.class);
        startActivity(intent);

    }

    @Override
    public void showTravelMartView() {

    }

    @Override
    public void showRCAnalyticsView() {

    }

    @Override
    public void showPrivacyPolicyView() {
        switchActivity(PrivacyPolicyViewImpl.class);
    }

    @Override
    public void showTermsAndConditionsView() {
        switchActivity(TermsAndConditionsViewImpl.class);
    }

    @Override
    public void showOurBrandsView() {
        switchActivity(OurBrandsViewImpl.class);
    }

    @Override
    public void showAwareView() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AWARE_URL));
        startActivity(intent);
    }

    @Override
    public void showCBCEView() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CBCE_URL));
        startActivity(intent);
    }

    @Override
    public void showHelpMeLiveChatView() {
        Intent intent = new Intent(NavigationDrawerViewImpl.this, CrewAssistLiveChatViewImpl.class);
        // The IS_EMERGENCY extra marks this launch; unlike showCrewAssistLiveChatView, this path
        // skips the solicitation dialog.
        intent.putExtra("IS_EMERGENCY", true);
        startActivity(intent);
    }

    @Override
    public void showUAEAPView() {
        // The page is shown inside the app by NewsLetterActivity rather than handed to an external
        // viewer.
        startActivity(NewsLetterActivity.newIntent(this, UA_EAP_URL, UAE_EAP_TITLE));
    }

    @Override
    public void showEAPView() {
        // Seconds since the epoch are appended as a query string, so a call in a new second
        // produces a different URL, e.g. EAP_URL + "?1700000000".
        Long tsLong = System.currentTimeMillis() / 1000;
        String ts = tsLong.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(EAP_URL + "?" + ts));
        startActivity(intent);
    }

    @Override
    public void showEmailTechnicalSupportView() {
        try {
            // Launches Chrome's main activity by explicit component with the support URL as data;
            // if Chrome is not installed, startActivity throws ActivityNotFoundException and the
            // fallback below runs.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            i.setData(Uri.parse(SUPPORT_URL));
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            try {
                // Fallback lets any app that handles a view intent open the URL; the toast warns
                // that browser may not render the page.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(SUPPORT_URL));
                startActivity(intent);

                Toast.makeText(NavigationDrawerViewImpl.this, "If the URL doesn't load, your browser might be unsupported. " +
                                "Kindly use a different one.",
                        Toast.LENGTH_SHORT)
                        .show();
            } catch (ActivityNotFoundException ex) {
                // Reached only when no installed app can handle the view intent at all.
                Toast.makeText(NavigationDrawerViewImpl.this, "Please install a web browser to load the url.",
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void showEmailMySchedulerView() {
        switchActivity(EmailMySchedulerViewImpl.class);
    }

    @Override
    public void showEmailCrewAssistView() {
        // Email, live chat and phone support all pass through showSolicitationNote, so the user
        // must accept the note before the target activity opens.
        showSolicitationNote(EmailSupportActivity.class);
    }

    @Override
    public void showCrewAssistLiveChatView() {
        showSolicitationNote(CrewAssistLiveChatViewImpl.class);
    }

    @Override
    public void showMyCareerPathView() {

    }

    @Override
    public void showCallCrewAssistView() {
        showSolicitationNote(CallSupportActivity.class);
    }

    @Override
    public void showMyTrainingView() {

    }

    @Override
    public void showMyApplicationsView() {

    }

    @Override
    public void showMyContractView() {
        switchActivity(MyContractViewImpl.class);
    }

    @Override
    public void showInformation() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FAQ_URL));
        startActivity(intent);
    }

    @Override
    public void showAssignmentConfirmationView() {
        switchActivity(AssignmentConfirmationActivity.class);
    }

    @Override
    public void showContractManagementView() {
        switchActivity(ContractManagementActivity.class);
    }

    @Override
    public void showTravelTipsView() {
        switchActivity(TravelTipsViewImpl.class);
    }

    @Override
    public void showPortGuideView() {
        switchActivity(PortGuideViewImpl.class);
    }

    @Override
    public void showVisaGuidanceView() {
        switchActivity(VisaGuidanceActivity.class);
    }

    @Override
    public void showMyItineraryView() {
        switchActivity(MyItineraryViewImpl.class);
    }

    @Override
    public void showLoginView() {
        switchActivity(LoginViewImpl.class);
    }

    @Override
    public void showHomeView() {
        switchActivity(LandingActivity.class);
    }


    @Override
    public void showInboxView() {
        switchActivity(InboxViewImpl.class);
    }

    @Override
    public void showNewsView() {
        switchActivity(NewsActivity.class);
    }

    @Override
    public void showMyInformationView() {
        switchActivity(PersonalInformationActivity.class);
    }

    @Override
    public void showMyQualificationsView() {

    }

    @Override
    public void showVolunteerView() {
        switchActivity(VolunteerActivity.class);
    }

    @Override
    public void showMyDocumentsView() {
        switchActivity(MyDocumentsActivity.class);

    }

    @Override
    public void showRewardsView() {
        switchActivity(RewardsActivity.class);
    }

    /**
     * Runs after the subclass's onCreate, so the content view it set already holds the toolbar and
     * drawer views that setupNavigationDrawer looks up.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupNavigationDrawer();
        Log.i("Drawer", "created");
    }

    private void setupNavigationDrawer() {

        // The toolbar must become the support action bar before the drawer toggle is bound to it
        // in createActionBarDrawerToggle.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.navigation_drawer_recyclerview);
        mEditTextSearch = (EditText) findViewById(R.id.navigation_drawer_edittext_search);
        mTextViewName = (TextView) findViewById(R.id.navigation_drawer_user_info_textview_name);
        mTextViewEmail = (TextView) findViewById(R.id.navigation_drawer_user_info_textview_email);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mNavigationDrawerAdapter = new NavigationDrawerAdapter();

        //Expandable Recycler View
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        // Change animations are switched off so rebinding a row does not cross-fade it.
        GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // The RecyclerView gets the wrapped adapter, not NavigationDrawerAdapter itself; the
        // manager is attached only after that adapter and animator are set.
        RecyclerView.Adapter adapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(mNavigationDrawerAdapter);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(animator);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);

        // Gives the adapter a handle to the manager, allowing it to expand and collapse groups
        // itself.
        mNavigationDrawerAdapter.setRecyclerViewExpandableItemManager(mRecyclerViewExpandableItemManager);

        mEditTextSearch.addTextChangedListener(mTextWatcher);

        mNavigationDrawerAdapter.setOnItemClickListener(this);

        // The presenter is created only after the adapter, click listener and search watcher
        // exist, so its loadNavigation can call showNavigationDrawer at once.
        mNavigationDrawerPresenter = new NavigationDrawerPresenterImpl(this);
        mNavigationDrawerPresenter.loadNavigation();

        // Needs mDrawerLayout, which is assigned above; calling it earlier would pass a null
        // drawer to the toggle.
        createActionBarDrawerToggle();
    }

    /**
     * Replaces the whole menu with the presenter's list, then applies each group's saved expand
     * state.
     */
    @Override
    public void showNavigationDrawer(List<NavigationDrawer> body) {

        mNavigationDrawerAdapter.clear();
        mNavigationDrawerAdapter.addAll(body);
        mNavigationDrawerAdapter.notifyDataSetChanged();

        // Group index i matches the item's position in body because the adapter was just refilled
        // from the same list in the same order.
        for (int i = 0; i < body.size(); i++) {
            NavigationDrawer navigationDrawer = body.get(i);
            if (navigationDrawer.isExpanded) {
                mRecyclerViewExpandableItemManager.expandGroup(i);
            } else {
                mRecyclerViewExpandableItemManager.collapseGroup(i);
            }
        }
    }

    /**
     * Creates a new presenter each time and reloads from scratch, replacing the one made in
     * setupNavigationDrawer.
     */
    @Override
    public void loadNavigation() {
        mNavigationDrawerPresenter = new NavigationDrawerPresenterImpl(this);
        mNavigationDrawerPresenter.loadNavigation();
    }

    @Override
    public void closeNavigationDrawer() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        }
    }

    @Override
    public void setEmail(String email) {
        mTextViewEmail.setText(email);
    }

    @Override
    public void setName(String name) {
        mTextViewName.setText(name);
    }

    /**
     * The count is passed on to the presenter rather than drawn here; the presenter decides how
     * the menu shows it.
     */
    @Override
    public void showUnreadInboxMessageCount(int count) {
        mNavigationDrawerPresenter.setUnreadInboxMessageCount(count);
    }

    /**
     * Back closes an open drawer first; only a second press with the drawer closed reaches the
     * normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every row tap is handed to the presenter, which picks the matching show method or group
     * action.
     */
    @Override
    public void onItemClick(NavigationDrawer navigationDrawer) {
        mNavigationDrawerPresenter.loadNavigation(navigationDrawer);
    }

    /**
     * Drives the toolbar icon by feeding drawer offsets to the toggle without opening the drawer:
     * 0 draws the burger, 1 draws the arrow.
     */
    public void toggleActionBarIcon(ActionDrawableState toggleTo, boolean animate) {
        if (animate) {
            // For BURGER the animation runs from 1 to 0; for ARROW start is 0 and end is |0 - 1| =
            // 1, so it runs from 0 to 1.
            float start = (toggleTo == ActionDrawableState.BURGER) ? 1.0f : 0.0f;
            float end = Math.abs(start - 1);
            ValueAnimator offsetAnimator = ValueAnimator.ofFloat(start, end);
            offsetAnimator.setDuration(300);
            offsetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float offset = (float) animation.getAnimatedValue();
                    // A null drawer view is passed because only the offset matters to the icon.
                    mActionBarDrawerToggle.onDrawerSlide(null, offset);
                }
            });
            // All four listener callbacks are empty, so attaching this listener changes no
            // behaviour.
            offsetAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            offsetAnimator.start();
        } else {
            // Without animation the toggle snaps straight to the end state through its closed or
            // opened callback.
            if (toggleTo == ActionDrawableState.BURGER) {
                mActionBarDrawerToggle.onDrawerClosed(null);
            } else {
                mActionBarDrawerToggle.onDrawerOpened(null);
            }
        }
    }

    /**
     * Public so callers can rebuild the toggle; it resets the support action bar, then creates,
     * registers and syncs the toggle in that order.
     */
    public void createActionBarDrawerToggle() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mActionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
        // syncState sets the icon to match whether the drawer is open right now.
        mActionBarDrawerToggle.syncState();
    }

    /**
     * Shows the solicitation note in a dialog and opens clazz only when the user presses Accept;
     * Cancel just closes the dialog.
     */
    private void showSolicitationNote(Class<? extends Activity> clazz) {
        View view = View.inflate(this, R.layout.dialog_check_box_view, null);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        // Reuses the check-box dialog layout with the check box hidden, so only the HTML text is
        // shown.
        checkBox.setVisibility(View.GONE);

        TextView tvContent = (TextView) view.findViewById(R.id.content);
        tvContent.setText(HtmlUtils.fromHtml(getString(R.string.solocitation_note)));

        new MaterialDialog.Builder(this)
                .customView(view, true)
                .title(R.string.solicitation_title)
                .positiveText("Accept")
                .onPositive((dialog, which) -> {
                    switchActivity(clazz);
                })
                .negativeText("Cancel")
                .contentGravity(GravityEnum.CENTER)
                .show();
    }

    /**
     * The time-out is armed only when RxUser.load returns a stored user, so screens shown before
     * login get no session dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if(RxUser.load(this)!= null){
                TimezOut.register(this);
                TimezOut.startTimer();
            }
        } catch (Exception e) {
            // Any failure while loading the user or starting the timer is logged and the screen
            // carries on without a time-out.
            Log.e("Exception",e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping and unregistering here keeps a paused activity from receiving onTimeOut;
        // onResume registers again.
        TimezOut.stopTimer();
        TimezOut.unregister();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from opening the login screen after this activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Each touch or key press in this activity restarts the TimezOut countdown, so only inactivity
     * leads to onTimeOut.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        TimezOut.restartTimer();
    }

    /**
     * Ends the session view: cancels the countdown, then opens login in a fresh task so Back
     * cannot return here.
     */
    private void showLoginScreen() {
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        Intent intent = new Intent(this,LoginViewImpl.class);
        // NEW_TASK together with CLEAR_TASK clears every activity in the task before login starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Must follow startActivity to apply the fade to that transition.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        finish();
    }

    @Override
    public void onTimeOut() {
        // A one-element array lets the dialog lambda and the timer share a mutable flag, since
        // both can only capture final locals.
        final boolean[] isCancelled = {false};
        // The dialog cannot be dismissed by Back or outside taps, so the user must choose Continue
        // Session or Logout, or wait for the countdown.
        final MaterialDialog dialog =  new MaterialDialog.Builder(this)
                .content("Your session will end in 01:00")
                .title("Session")
                .cancelable(false)
                .positiveText("Continue Session")
                .onPositive((dialog1, which) -> {
                    dialog1.cancel();
                    // Setting the flag makes the still-running countdown skip the forced logout
                    // when it finishes.
                    isCancelled[0] =true;
                    TimezOut.restartTimer();
                })
                .negativeText("Logout")
                .onNegative((dialog12, which) -> {
                    showLoginScreen();
                })
                .show();
        // Runs 60000 ms with a tick each 1000 ms, updating the dialog text each second.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left are millisUntilFinished/1000 by integer division; at 45000 ms
                // this gives "00:45", and under 10000 ms the extra zero pads it, so 7000 ms gives
                // "00:07".
                dialog.setMessage(((millisUntilFinished>=10000)?"Your session will end in 00:":"Your session will end in 00:0")+millisUntilFinished/1000);
            }
            public void onFinish() {
                // When the minute ends with no Continue press, the dialog closes and the user is
                // sent to login.
                if(!isCancelled[0]) {
                    dialog.dismiss();
                    showLoginScreen();
                }
            }
        }.start();
    }


}
