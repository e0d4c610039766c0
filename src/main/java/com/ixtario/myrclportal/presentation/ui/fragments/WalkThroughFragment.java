/*
 * Runs an onboarding pager of full-screen drawable pages and then sends the user on to the landing
 * or survey screen. createPresenter builds a WalkThroughPresenter over an InstallManager, which is
 * backed by a walkthrough-specific preferences file and the default preferences. onViewCreated
 * wires the pager, the indicator and both buttons to the five-page list, then calls load. After
 * that the presenter may call showWhatsNew, showLandingScreen or showSurveyScreen. Page changes
 * drive the removal of the leading page and the visibility of the Skip and Get Started views.
 */
package com.ixtario.myrclportal.presentation.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.InstallManager;
import com.ixtario.myrclportal.domain.entities.WalkThroughPage;
import com.ixtario.myrclportal.domain.repositories.InstallRepository;
import com.ixtario.myrclportal.presentation.contract.WalkThroughContract;
import com.ixtario.myrclportal.presentation.presenters.WalkThroughPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.WalkThroughPageAdapter;
import com.ixtario.myrclportal.viper.survey.view.implementation.SurveyActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Arrays;
import java.util.List;

public class WalkThroughFragment extends MvpFragment<WalkThroughContract.View, WalkThroughContract.Presenter> implements
        WalkThroughContract.View,
        ViewPager.OnPageChangeListener,
        View.OnClickListener
{

    private ViewPager viewPager;
    private CirclePageIndicator circlePageIndicator;
    private WalkThroughPageAdapter walkThroughPageAdapter;
    private View skipView;
    private View getStartedView;

    /**
     * These are the five default pages, and onPageSelected uses the count of 5 to tell that the
     * leading page is still in the list.
     */
    private List<WalkThroughPage> walkThroughPageList = Arrays.asList(
            new WalkThroughPage(R.drawable.walkthrough_screen_1),
            new WalkThroughPage(R.drawable.walkthrough_screen_2),
            new WalkThroughPage(R.drawable.walkthrough_screen_3),
            new WalkThroughPage(R.drawable.walkthrough_screen_4),
            new WalkThroughPage(R.drawable.walkthrough_screen_5)
            );

    /**
     * showWhatsNew swaps in these three pages, and the count of 3 plays the same role in
     * onPageSelected that 5 plays for the default list.
     */
    private List<WalkThroughPage> whatsNewPageList = Arrays.asList(
            new WalkThroughPage(R.drawable.whatsnew_screen_1),
            new WalkThroughPage(R.drawable.whatsnew_screen_2),
            new WalkThroughPage(R.drawable.whatsnew_screen_3)
    );

    private static final String KEY_SHARED_PREFERENCES = "KEY-SHARED-PREFERENCE-WALK-THROUGH";

    public WalkThroughFragment()
    {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.fragment_walk_through, container, false);
        return view;
    }

    @Override
    public WalkThroughContract.Presenter createPresenter() {

        Context context = getContext();
        // This preferences file private to the walkthrough and the app's default preferences are
        // both handed to the properties client that backs InstallManager.
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences, PreferenceManager.getDefaultSharedPreferences(context));
        InstallRepository installRepository = new InstallManager(propertiesClient);

        WalkThroughPresenter walkThroughPresenter = new WalkThroughPresenter(installRepository);

        return walkThroughPresenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Mosby's MvpFragment creates and attaches the presenter in this super call, so the
        // presenter can only be used after it.
        super.onViewCreated(view, savedInstanceState);

        this.viewPager = (ViewPager)view.findViewById(R.id.viewpager);
        this.circlePageIndicator = (CirclePageIndicator)view.findViewById(R.id.circlepageindicator);

        this.skipView = view.findViewById(R.id.skip_view);
        this.getStartedView = view.findViewById(R.id.get_started_view);

        this.walkThroughPageAdapter = new WalkThroughPageAdapter();
        // The adapter starts on the five-page default list, and showWhatsNew may replace that list
        // once load runs.
        this.walkThroughPageAdapter.setWalkThroughPageList(this.walkThroughPageList);

        this.viewPager.setAdapter(this.walkThroughPageAdapter);
        this.circlePageIndicator.setViewPager(this.viewPager);
        this.skipView.setOnClickListener(this);
        this.getStartedView.setOnClickListener(this);
        this.viewPager.addOnPageChangeListener(this);

        // load is called last, so any view callback the presenter makes finds the adapter, pager
        // and buttons already wired.
        this.presenter.load();
    }

    @Override
    public void showLandingScreen() {

        Activity activity = getActivity();
        Intent intent = new Intent(this.getContext(), LandingActivity.class);
        // Finishing after starting LandingActivity takes the walkthrough off the back stack, so
        // pressing Back on the landing screen does not come back here.
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void showWhatsNew() {
        // This replaces the five-page list with the three-page one, and notifyDataSetChanged makes
        // the pager redraw with the new count.
        this.walkThroughPageAdapter.setWalkThroughPageList(this.whatsNewPageList);
        this.walkThroughPageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSurveyScreen()
    {
        Activity activity = this.getActivity();
        Intent surveyIntent = new Intent(this.getContext(), SurveyActivity.class);
        Intent landingIntent = new Intent(this.getContext(), LandingActivity.class);
        // Landing is started before the survey, so the survey sits on top with landing beneath it
        // once the survey closes, and finish removes this activity from below both.
        activity.startActivity(landingIntent);
        activity.startActivity(surveyIntent);
        activity.finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        int count = this.walkThroughPageAdapter.getCount();

        // A full list still has its leading page; drop it once paging starts
        if(count == 5 || count == 3) {
            // For example, the first swipe on the default list sees a count of 5. Page 0 is
            // removed, leaving 4, and the adapter is reattached so the pager rebuilds from the
            // shorter list, after which the indicator and Skip are shown.
            this.walkThroughPageAdapter.removeWalkThroughPageAt(0);
            this.walkThroughPageAdapter.notifyDataSetChanged();
            this.viewPager.setAdapter(this.walkThroughPageAdapter);
            this.circlePageIndicator.setVisibility(View.VISIBLE);
            this.skipView.setVisibility(View.VISIBLE);
        }
        else {
            // After the removal the default list has 4 pages, so index 3 is the last one:
            // selecting it shows Get Started and hides Skip, and any earlier position reverses
            // that. For What's New, 3 pages become 2 and index 1 is last.
            int index = count - 1;
            if(position == index) {
                this.getStartedView.setVisibility(View.VISIBLE);
                this.skipView.setVisibility(View.INVISIBLE);
            }
            else {
                this.getStartedView.setVisibility(View.INVISIBLE);
                this.skipView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {

        // Skip and Get Started share this one listener, and either of them leaves for the landing
        // screen.
        this.showLandingScreen();
    }
}
