/*
 * Lets the user pick the country where they sign on, for one nationality. createPresenter gives a
 * SignOnCountryPresenter three things: the nationality id from the KEY_NATIONALITY_ID argument, a
 * session repository over the default shared preferences, and a CountryManager over Retrofit and
 * Realm services. onViewCreated sets up the list and calls load(false). The show methods are the
 * presenter's callbacks for the loading, content and error states and for the letter index. The
 * letter index and the login jump reuse NationalityFragment's static helpers, so a change there
 * affects both screens.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.visaguidance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.CountryRealmService;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.CountryRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.CountryManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.FragmentVisaGuidanceSignOnCountryBinding;
import com.ixtario.myrclportal.domain.entities.Country;
import com.ixtario.myrclportal.domain.repositories.CountryRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.visaguidance.SignOnCountryContract;
import com.ixtario.myrclportal.presentation.presenters.visaguidance.SignOnCountryPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SignOnCountryActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.SignOnCountryAdapter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;
import com.ixtario.myrclportal.presentation.ui.listeners.OnBackPressedListener;

import java.util.List;

/**
 * Sign-on country list for the nationality given in the arguments. A tap returns the country id
 * to SignOnCountryActivity's caller; back leaves without a result.
 */
public class SignOnCountryFragment
        extends MVPFragmentDataBinding<SignOnCountryContract.View, SignOnCountryContract.Presenter, FragmentVisaGuidanceSignOnCountryBinding>
        implements SignOnCountryContract.View, SignOnCountryAdapter.OnSignOnCountryClickListener, OnBackPressedListener {

    /**
     * Argument key read in createPresenter for the nationality whose countries are listed.
     */
    public static final String KEY_NATIONALITY_ID = "com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.SignOnCountryFragment.NATIONALITY_ID";

    private SignOnCountryAdapter signOnCountryAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_visa_guidance_sign_on_country;
    }

    @Override
    public SignOnCountryContract.Presenter createPresenter() {
        Context context = getContext();
        // Null when the fragment has no arguments or the key is absent.
        String nationalityId = getArguments() == null ? null : getArguments().getString(KEY_NATIONALITY_ID);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        CountryRepository countryRepository = new CountryManager(
                new CountryRetrofitService(context, RetrofitHelper.createRetrofit()), new CountryRealmService());
        return new SignOnCountryPresenter(nationalityId, sessionRepository, countryRepository);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Up and back both just finish the activity, through onBackPressed.
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Must exist before presenter.load(false) below, because showCountries fills it.
        signOnCountryAdapter = new SignOnCountryAdapter(this);
        fragmentDataBinding.content.signOnCountryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.content.signOnCountryRecyclerView.setAdapter(signOnCountryAdapter);
        // A swipe reloads with true, which keeps the list shown in showLoading.
        fragmentDataBinding.content.signOnCountrySwipeRefreshLayout.setOnRefreshListener(() -> presenter.load(true));

        presenter.load(false);
    }

    @Override
    public void showLetters(List<String> letters) {
        // Letter taps go to presenter.loadIndexOf, and showIndex is the matching scroll callback.
        NationalityFragment.showLetterIndex(fragmentDataBinding.content.letterContainer, letters, letter -> presenter.loadIndexOf(letter));
    }

    @Override
    public void showLoading(boolean isLoadingMore) {
        // The full loading view appears only for a load with false; a refresh keeps the list.
        if (!isLoadingMore) {
            LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        }
    }

    /**
     * Puts the row at index at the top of the list; index 0 scrolls back to the first country. The
     * cast relies on the LinearLayoutManager set in onViewCreated.
     */
    @Override
    public void showIndex(int index) {
        ((LinearLayoutManager) fragmentDataBinding.content.signOnCountryRecyclerView.getLayoutManager())
                .scrollToPositionWithOffset(index, 0);
    }

    @Override
    public void showLoginScreen() {
        // Starts login in a new, cleared task and closes this activity.
        NationalityFragment.showLogin(getActivity());
    }

    @Override
    public void showSomethingWentWrong(String message) {
        fragmentDataBinding.content.signOnCountrySwipeRefreshLayout.setRefreshing(false);
        // A null message shows the generic something-went-wrong text.
        fragmentDataBinding.error.setMessage(message == null ? getString(R.string.something_went_wrong) : message);
        fragmentDataBinding.error.refreshButton.setTitle(getString(R.string.try_again));
        fragmentDataBinding.error.refreshButton.getRoot().setVisibility(View.VISIBLE);
        // Retry calls load(false), so the full loading view replaces the error.
        fragmentDataBinding.error.refreshButton.getRoot().setOnClickListener(v -> presenter.load(false));
        LceAnimator.showErrorView(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showCountries(List<Country> signOnCountries) {
        // Clear then addAll replaces the rows, so a refresh does not append to them.
        signOnCountryAdapter.clear();
        signOnCountryAdapter.addAll(signOnCountries);
        signOnCountryAdapter.notifyDataSetChanged();
        // Ends the swipe spinner after both the first load and a refresh.
        fragmentDataBinding.content.signOnCountrySwipeRefreshLayout.setRefreshing(false);
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void onSignOnCountryClick(Country country) {
        Intent intent = new Intent();
        // Sent under SignOnCountryActivity.KEY_COUNTRY_ID with RESULT_SIGN_ON_COUNTRY. setResult
        // comes before finish so that the caller receives it.
        intent.putExtra(SignOnCountryActivity.KEY_COUNTRY_ID, country.id);
        getActivity().setResult(SignOnCountryActivity.RESULT_SIGN_ON_COUNTRY, intent);
        getActivity().finish();
    }

    @Override
    public void onBackPressed() {
        // No result is set, so the caller gets Activity.RESULT_CANCELED and no country id.
        getActivity().finish();
    }
}
