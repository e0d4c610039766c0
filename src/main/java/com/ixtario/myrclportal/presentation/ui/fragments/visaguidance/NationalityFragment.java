/*
 * Lets the user pick a nationality from a list with a tappable letter index. createPresenter wires
 * a NationalityPresenter to a session repository built on the default shared preferences, and to a
 * NationalityManager over a Retrofit service and a Realm service. onViewCreated sets up the list
 * and starts the first load. The show methods are the presenter's callbacks, and they switch
 * between loading, content and error views. The static helpers showLetterIndex and showLogin are
 * also used by SignOnCountryFragment, so a change to them affects both screens.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.visaguidance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.NationalityRealmService;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.NationalityRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.NationalityManager;
import com.ixtario.myrclportal.databinding.FragmentVisaGuidanceNationalityBinding;
import com.ixtario.myrclportal.domain.entities.Nationality;
import com.ixtario.myrclportal.domain.repositories.NationalityRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.visaguidance.NationalityContract;
import com.ixtario.myrclportal.presentation.presenters.visaguidance.NationalityPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.NationalityActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.NationalityAdapter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

import java.util.List;

/**
 * Alphabetic nationality list with a letter index. A tap returns the nationality id to
 * NationalityActivity's caller.
 */
public class NationalityFragment
        extends MVPFragmentDataBinding<NationalityContract.View, NationalityContract.Presenter, FragmentVisaGuidanceNationalityBinding>
        implements NationalityContract.View, NationalityAdapter.OnNationalityClickListener {

    /**
     * Created in onViewCreated and reused for every showNationalities call.
     */
    private NationalityAdapter nationalityAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_visa_guidance_nationality;
    }

    @Override
    public NationalityContract.Presenter createPresenter() {
        // A new dependency chain is built for each presenter: preferences, then the properties
        // client, then the session manager that reads from it.
        Context context = getContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        NationalityRepository nationalityRepository = new NationalityManager(
                new NationalityRetrofitService(context, RetrofitHelper.createRetrofit()), new NationalityRealmService());
        return new NationalityPresenter(sessionRepository, nationalityRepository);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());

        // The adapter and layout manager are set before presenter.load(false) below, because
        // showNationalities and showIndex use them.
        nationalityAdapter = new NationalityAdapter(this);
        fragmentDataBinding.content.nationalityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.content.nationalityRecyclerView.setAdapter(nationalityAdapter);
        // A swipe reloads with pullToRefresh true, so showLoading keeps the list visible and only
        // the swipe spinner turns.
        fragmentDataBinding.content.nationalitySwipeRefreshLayout.setOnRefreshListener(() -> presenter.load(true));

        presenter.load(false);
    }

    @Override
    public void showLetters(List<String> letters) {
        // Each letter tap goes to presenter.loadIndexOf, and showIndex is the callback that
        // scrolls the list.
        showLetterIndex(fragmentDataBinding.content.letterContainer, letters, letter -> presenter.loadIndexOf(letter));
    }

    @Override
    public void showNationalities(List<Nationality> nationalities) {
        // Clear then addAll replaces the whole list rather than appending, so a refresh does not
        // duplicate rows.
        nationalityAdapter.clear();
        nationalityAdapter.addAll(nationalities);
        nationalityAdapter.notifyDataSetChanged();
        // Stops the swipe spinner whether this came from the first load or from a pull-to-refresh.
        fragmentDataBinding.content.nationalitySwipeRefreshLayout.setRefreshing(false);
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull-to-refresh keeps the list on screen with only the swipe spinner.
        if (!pullToRefresh) {
            LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        }
    }

    @Override
    public void showLoginScreen() {
        showLogin(getActivity());
    }

    /**
     * Scrolls so the row at index sits at the top of the list, not merely somewhere in view; for
     * example, index 12 puts the thirteenth nationality first. The cast holds because
     * onViewCreated installs a LinearLayoutManager.
     */
    @Override
    public void showIndex(int index) {
        ((LinearLayoutManager) fragmentDataBinding.content.nationalityRecyclerView.getLayoutManager())
                .scrollToPositionWithOffset(index, 0);
    }

    @Override
    public void showSomethingWentWrong(String message) {
        fragmentDataBinding.content.nationalitySwipeRefreshLayout.setRefreshing(false);
        // A null message falls back to the generic something-went-wrong text.
        fragmentDataBinding.error.setMessage(message == null ? getString(R.string.something_went_wrong) : message);
        fragmentDataBinding.error.refreshButton.setTitle(getString(R.string.try_again));
        fragmentDataBinding.error.refreshButton.getRoot().setVisibility(View.VISIBLE);
        // Retry uses load(false), so the full loading view replaces the error view.
        fragmentDataBinding.error.refreshButton.getRoot().setOnClickListener(v -> presenter.load(false));
        LceAnimator.showErrorView(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void onNationalityClick(Nationality nationality) {
        Intent intent = new Intent();
        // The id goes under NationalityActivity.KEY_NATIONALITY_ID with result code
        // RESULT_NATIONALITY. setResult must come before finish for the result to reach the
        // caller.
        intent.putExtra(NationalityActivity.KEY_NATIONALITY_ID, nationality.id);
        getActivity().setResult(NationalityActivity.RESULT_NATIONALITY, intent);
        getActivity().finish();
    }

    /**
     * Package-private so that SignOnCountryFragment can pass its own lambda to showLetterIndex.
     */
    interface OnLetterClickListener {
        void onLetterClick(String letter);
    }

    /**
     * Fills the index column with one tappable letter each; shared with SignOnCountryFragment.
     */
    static void showLetterIndex(LinearLayout container, List<String> letters, OnLetterClickListener listener) {
        // Removing the old views first stops repeated calls, such as after a refresh, from
        // stacking a second index.
        container.removeAllViews();
        for (String letter : letters) {
            TextView textView = new TextView(container.getContext());
            textView.setText(letter);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#1565C0"));
            // Size 11 is in scaled pixels, the unit setTextSize uses by default.
            textView.setTextSize(11);
            // Each lambda captures its own letter, so a tap reports the letter of the view that
            // was tapped.
            textView.setOnClickListener(v -> listener.onLetterClick(letter));
            // Height 0 with weight 1 makes the letters share the container's length equally. In a
            // vertical container with 26 letters, each one gets a twenty-sixth of the height.
            container.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /**
     * Login in a fresh task, so Back cannot return to the expired screen.
     */
    static void showLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginViewImpl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // This must follow startActivity so that the fade applies to that transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }
}
