/*
 * Implements the landing screen of an MVP pair. It builds its presenter over a Firebase-backed
 * maintenance repository and a scheduler repository, and asks it to load the landing data once the
 * view exists. The overridden contract methods switch between the loading, content and error
 * layouts, fill the tile grid, and open other screens. A tile click is handed back to the
 * presenter through loadModule. Banner visibility comes from the access control's module list. The
 * shouldCheckCrewSSOStatus flag links onResume and onActivityResult: it stays true until the Crew
 * SSO pop-up returns RESULT_OK, and from then on false is passed to the presenter at each resume.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.landing;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.MaintenanceWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.MaintenanceRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultMaintenanceRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.databinding.FragmentLandingBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLandingContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.entities.Maintenance;
import com.ixtario.myrclportal.domain.repositories.MaintenanceRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.login.AccessControl;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.login.web.WebViewImpl;
import com.ixtario.myrclportal.presentation.contract.landing.LandingContract;
import com.ixtario.myrclportal.presentation.presenters.landing.LandingPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.crewsso.CrewSSOPopupActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.CoronaVirusActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.CredentialNoticeActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.CtracActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.RCLCaresActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.YourWellBeingActivity;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.onlinecheckin.OnlineCheckInActivity;
import com.ixtario.myrclportal.presentation.ui.activities.prelogin.NoticeActivity;
import com.ixtario.myrclportal.presentation.ui.activities.thankyouthankyou.ThankYouActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.landing.TilesAdapter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.myrclportal.utils.DateUtils;
import com.ixtario.myrclportal.utils.FirebaseUtils;
import com.ixtario.myrclportal.utils.HtmlUtils;
import com.ixtario.webservice.signin.SigninResponse;

import java.util.Date;
import java.util.List;

/**
 * Binds one root layout with three sub-bindings: loading, error and content. LceAnimator switches
 * which of the three is visible.
 */
public class LandingFragment extends MVPFragmentDataBinding<LandingContract.View, LandingContract.Presenter, FragmentLandingBinding>
        implements LandingContract.View, AdapterView.OnItemClickListener {

    public static final int LOAD_CREW_SSO_POP_UP_GOTO_CREW_SSO_RESULT_INTENT_RESULT_CODE = 1310;
    public static final int LOAD_CREW_SSO_POP_UP_GOTO_FAQ_RESULT_INTENT_RESULT_CODE = 1311;
    /**
     * Of the three public codes, only this one is used by this fragment, both to start the Crew
     * SSO pop-up and to match its result.
     */
    public static final int LOAD_CREW_SSO_POP_UP_RESULT_INTENT_RESULT_CODE = 1312;
    /**
     * A RESULT_OK returned under this code forwards the user to the news screen.
     */
    private final int REQUEST_CODE_CORONA_VIRUS_UPDATES = 4;
    /**
     * Preference key holding the date the "show" box in the solicitation dialog was last ticked. A
     * null value means the dialog is due.
     */
    private final String KEY_LANDING_ASN_NOTE_DATE = "KEY_LANDING_ASN_NOTE_DATE";
    private TilesAdapter mTilesAdapter;
    /**
     * Starts true and is only ever changed to false, in onActivityResult.
     */
    private Boolean shouldCheckCrewSSOStatus = true;

    /**
     * Assigned in onViewCreated, and stays null if AccessControl.load throws.
     */
    private AccessControl accessControl;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_landing;
    }

    @Override
    public LandingContract.Presenter createPresenter() {
        // The presenter is created with the fragment's current context, so it must not be created
        // before the fragment is attached.
        MaintenanceWebService maintenanceWebService = new MaintenanceRetrofit2Service(Retrofit2Helper.firebaseRetrofit());
        MaintenanceRepository maintenanceRepository = new DefaultMaintenanceRepository(maintenanceWebService, getContext());
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        return new LandingPresenter(getContext(), maintenanceRepository, schedulerRepository);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Landing data starts loading before the banners are configured. The banner code below
        // does not wait for that load.
        presenter.loadLanding();

        // Banners are shown only for modules enabled in the access control
        try {
            accessControl = AccessControl.load(getContext());

            // The four calls share one try block. If the load fails, or one module lookup throws,
            // that banner and any after it keep their layout-defined visibility.
            fragmentDataBinding.content.coronaBanner.setVisibility(accessControl.modules.contains("corona") ? View.VISIBLE : View.GONE);
            fragmentDataBinding.content.bannerEap.setVisibility(accessControl.modules.contains("eap") ? View.VISIBLE : View.GONE);
            fragmentDataBinding.content.bannerRclCares.setVisibility(accessControl.modules.contains("rclcares") ? View.VISIBLE : View.GONE);
            fragmentDataBinding.content.bannerYourWellBeing.setVisibility(accessControl.modules.contains("yourwellbeing") ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Click listeners are attached outside the try block, so they are set even when access
        // control failed to load.
        fragmentDataBinding.content.coronaBanner.setOnClickListener(v -> {
            FirebaseUtils.sendFirebaseEvent(getContext(), "CORONA_BANNER");
            Intent intent = CoronaVirusActivity.newIntent(getContext());
            startActivityForResult(intent, REQUEST_CODE_CORONA_VIRUS_UPDATES);
        });

        fragmentDataBinding.content.bannerEap.setOnClickListener(v -> {
            FirebaseUtils.sendFirebaseEvent(getContext(), "EAP");
            // Seconds since the epoch are appended as the query string. Two opens at least a
            // second apart therefore produce different URLs.
            Long tsLong = System.currentTimeMillis()/1000;
            String ts = tsLong.toString();

            String url = "https://portal.example/pdf/EmployeeAssistanceProgram.pdf?" + ts;
            // ACTION_VIEW leaves the URL to whatever app handles it. startActivity throws
            // ActivityNotFoundException if no app can.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });

        fragmentDataBinding.content.bannerRclCares.setOnClickListener(v -> {
            FirebaseUtils.sendFirebaseEvent(getContext(), "RCL_CARES_BANNER");
            Intent intent = RCLCaresActivity.newIntent(getContext());
            startActivity(intent);
        });

        fragmentDataBinding.content.bannerYourWellBeing.setOnClickListener(v -> {
            FirebaseUtils.sendFirebaseEvent(getContext(), "YWB_BANNER");
            Intent intent = YourWellBeingActivity.newIntent(getContext());
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until the Crew SSO pop-up has answered, each return here asks for the status again.
        presenter.doSetSSOTilesSettings(shouldCheckCrewSSOStatus);
        // The flag must reach the presenter before the check runs, so the check sees the current
        // value.
        presenter.doCheckSSOTileSettings();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showSolicitationNote() {
        // Uses the app's default shared preferences, so the stored date outlives the fragment.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        View view = View.inflate(getContext(), R.layout.dialog_check_box_view, null);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(HtmlUtils.fromHtml(getString(R.string.solocitation_note)));
        // The choice is stored as soon as the box is toggled, even if the user then presses
        // Cancel. Ticking saves today's date and unticking clears it.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                propertiesClient.store(KEY_LANDING_ASN_NOTE_DATE, new Date());
            } else {
                propertiesClient.store(KEY_LANDING_ASN_NOTE_DATE, null);
            }
        });
        checkBox.setText(R.string.solicitation_show);

        Date noteRunDate = propertiesClient.retrieve(KEY_LANDING_ASN_NOTE_DATE, null, Date.class);
        // The dialog appears when no date is stored or the day difference exceeds 30. For example,
        // a difference of 31 shows the dialog, while a difference of exactly 30 skips it and opens
        // the job list directly.
        if (noteRunDate == null || DateUtils.getDayDiff(noteRunDate, new Date()) > 30) {
            new MaterialDialog.Builder(getContext())
                    .customView(view, true)
                    .title(R.string.solicitation_title)
                    .positiveText("Accept")
                    .onPositive((dialog, which) -> showJobListScreen())
                    .negativeText("Cancel")
                    .contentGravity(GravityEnum.CENTER)
                    .show();
        } else {
            showJobListScreen();
        }
    }

    @Override
    public void showNewsScreen() {
        Intent intent = new Intent(getContext(), NewsActivity.class);
        startActivity(intent);
        // Finishing the host activity means Back from news does not return to the landing screen.
        getActivity().finish();
    }

    @Override
    public void showCheckInScreen() {
        startActivity(OnlineCheckInActivity.newIntent(getContext()));
    }

    @Override
    public void showJobListScreen() {
        startActivity(CtracActivity.newIntent(getContext()));
    }

    @Override
    public void showThankyouThankyouScreen(RxUser.Anchor module) {
        // The module must carry metadata with a URL. The label becomes the second argument.
        startActivity(ThankYouActivity.newIntent(getContext(), module.metadata.url, module.label));
    }

    @Override
    public void showWebViewScreen(RxUser.Anchor module) {
        Intent intent = new Intent();
        intent.putExtra("url", module.metadata.url);
        intent.putExtra("title", module.label);
        intent.setClass(getContext(), WebViewImpl.class);
        startActivity(intent);
    }

    @Override
    public void showLoginScreen() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so login becomes the only
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The fade transition is set right after startActivity and before finish, so it applies to
        // this switch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    /**
     * Requires the host activity to be a LandingActivity, because the cast would fail with any
     * other host.
     */
    @Override
    public void showUnreadInboxMessageCount(int count) {
        ((LandingActivity) getActivity()).showUnreadInboxMessageCount(count);
    }

    @Override
    public void showNoticeDialog(Maintenance maintenance) {
        Intent intent = NoticeActivity.newIntent(getContext(), maintenance.title, maintenance.message, 2);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        LayoutLoadingViewBinding loadingView = fragmentDataBinding.loading;
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;
        LayoutLandingContentViewBinding contentView = fragmentDataBinding.content;
        // LceAnimator shows the first view passed and hides the other two. The order of arguments
        // therefore decides which layout appears.
        LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showContent() {
        LayoutLoadingViewBinding loadingView = fragmentDataBinding.loading;
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;
        LayoutLandingContentViewBinding contentView = fragmentDataBinding.content;
        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showAccess(List<RxUser.Anchor> modules) {
        // Each call replaces the adapter and re-registers this fragment as the grid's click
        // listener. reloadTiles depends on that adapter already existing.
        mTilesAdapter = new TilesAdapter(getContext(), modules);
        fragmentDataBinding.content.gridview.setExpanded(true);
        fragmentDataBinding.content.gridview.setAdapter(mTilesAdapter);
        fragmentDataBinding.content.gridview.setOnItemClickListener(this);
    }

    @Override
    public void showCredentialNotice(RxUser.Credentials credentials) {
        if (credentials.notify) {
            Intent intent = CredentialNoticeActivity.newIntent(getContext(), credentials.count, false);
            startActivity(intent);
        }
    }

    @Override
    public void reloadTiles(List<RxUser.Anchor> modules) {
        // Valid only after showAccess has run at least once. Before that, mTilesAdapter is null.
        mTilesAdapter.updateData(modules);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object o = fragmentDataBinding.content.gridview.getItemAtPosition(position);
        // The grid holds only RxUser.Anchor items, as supplied through showAccess or reloadTiles.
        // The presenter then chooses which show method opens the module.
        RxUser.Anchor module = (RxUser.Anchor) o;
        presenter.loadModule(module);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception in the handling, such as a null data intent or a missing INTENT_KEY extra,
        // is caught and logged at info level.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE_CORONA_VIRUS_UPDATES && resultCode == Activity.RESULT_OK) {
                showNewsScreen();
            }
            if (requestCode == LOAD_CREW_SSO_POP_UP_RESULT_INTENT_RESULT_CODE && resultCode == Activity.RESULT_OK) {
                final String keyOption = data.getStringExtra("INTENT_KEY");

                // Any RESULT_OK from the pop-up, even a plain dismiss, stops further status checks
                // on resume. A cancelled pop-up leaves the flag true, so the next onResume checks
                // again.
                shouldCheckCrewSSOStatus = false;

                // Dismissing only closes the pop-up, with nothing further to open.
                if (keyOption.equals("DISMISS_PAGE")) {

                } else if (keyOption.equals("GO_TO_FAQ_PAGE")) {
                    showWebView("https://crewsso.portal.example/sso/faq", "FAQ");

                } else if (keyOption.equals("GO_TO_CREW_SSO_PAGE")) {
                    SigninResponse.Anchors crewSSOTile =
                            RxUser.getTile(getContext(), LandingPresenter.CrewSSO);

                    // If the Crew SSO tile cannot be found for this user, the choice is ignored
                    // silently.
                    if ((crewSSOTile != null)) {
                        showWebView(crewSSOTile.Metadata.URL, crewSSOTile.Label);
                    }
                }
            }
        } catch (Exception ce) {
            Log.i("Exception", ce.getLocalizedMessage());
        }
    }

    @Override
    public void showCrewSSOPopUpPage() {
        Intent intent = CrewSSOPopupActivity.newIntent(getContext());
        startActivityForResult(intent, LOAD_CREW_SSO_POP_UP_RESULT_INTENT_RESULT_CODE);
    }

    /**
     * Sends the same "url" and "title" extras as showWebViewScreen, for destinations that have a
     * plain URL and title instead of a module.
     */
    private void showWebView(String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.setClass(getContext(), WebViewImpl.class);
        startActivity(intent);
    }
}
