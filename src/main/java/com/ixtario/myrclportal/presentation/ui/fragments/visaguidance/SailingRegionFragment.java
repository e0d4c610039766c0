/*
 * Lets the user tick any number of sailing regions and returns the chosen ids. createPresenter
 * seeds a SailingRegionPresenter with the ids already chosen, read from the KEYS_REGION_ID
 * argument, together with session and region repositories. Taps go to presenter.loadRegion, and
 * rows are redrawn through showRegions. Back and the toolbar's up button both call
 * presenter.loadRegions. The activity is finished only in showVisaGuidance, which sets the result.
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
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.RegionRealmService;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RegionRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.RegionManager;
import com.ixtario.myrclportal.databinding.FragmentVisaGuidanceSailingRegionBinding;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.domain.repositories.RegionRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.visaguidance.SailingRegionContract;
import com.ixtario.myrclportal.presentation.presenters.visaguidance.SailingRegionPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SailingRegionActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.SailingRegionAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.entries.SailingRegionEntry;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;
import com.ixtario.myrclportal.presentation.ui.listeners.OnBackPressedListener;

import java.util.List;

/**
 * Checklist of sailing regions. Taps toggle the selection in the presenter; back or up hands the
 * selection back to SailingRegionActivity's caller.
 */
public class SailingRegionFragment
        extends MVPFragmentDataBinding<SailingRegionContract.View, SailingRegionContract.Presenter, FragmentVisaGuidanceSailingRegionBinding>
        implements SailingRegionContract.View, SailingRegionAdapter.OnSailingRegionClickListener, OnBackPressedListener {

    /**
     * Argument key for the ids selected before this screen opened; the result uses
     * SailingRegionActivity's own key instead.
     */
    public static final String KEYS_REGION_ID = "com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.SailingRegionFragment.KEYS_REGION_ID";

    private SailingRegionAdapter sailingRegionAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_visa_guidance_sailing_region;
    }

    @Override
    public SailingRegionContract.Presenter createPresenter() {
        Context context = getContext();
        // Without arguments the presenter gets null instead of an array.
        String[] regionIds = getArguments() == null ? null : getArguments().getStringArray(KEYS_REGION_ID);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        // Region data comes from a RegionManager over a Retrofit service and a Realm service, each
        // built anew here.
        RegionRepository regionRepository = new RegionManager(
                new RegionRetrofitService(context, RetrofitHelper.createRetrofit()), new RegionRealmService());
        return new SailingRegionPresenter(regionIds, sessionRepository, regionRepository);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Up is routed through onBackPressed so that both exits hand back the selection the same
        // way.
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Built before presenter.load(false) runs, because showRegions uses it.
        sailingRegionAdapter = new SailingRegionAdapter(this);
        fragmentDataBinding.content.sailingRegionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.content.sailingRegionRecyclerView.setAdapter(sailingRegionAdapter);
        // A swipe reloads with true, so showLoading leaves the list in place.
        fragmentDataBinding.content.sailingRegionSwipeRefreshLayout.setOnRefreshListener(() -> presenter.load(true));

        presenter.load(false);
    }

    @Override
    public void showRegions(List<SailingRegionEntry> regions) {
        // Clear then addAll replaces every entry each time, so a toggle or a refresh never appends
        // duplicates.
        sailingRegionAdapter.clear();
        sailingRegionAdapter.addAll(regions);
        sailingRegionAdapter.notifyDataSetChanged();
        // Stops the swipe spinner after both the first load and a refresh.
        fragmentDataBinding.content.sailingRegionSwipeRefreshLayout.setRefreshing(false);
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    /**
     * The chosen ids go back to the visa guidance form, which replaces its selection with them.
     */
    @Override
    public void showVisaGuidance(String[] visaTypes) {
        Intent intent = new Intent();
        // The array goes under SailingRegionActivity.KEYS_REGION_ID with result code
        // RESULT_SAILING_REGION. It is set before finish so that it reaches the caller.
        intent.putExtra(SailingRegionActivity.KEYS_REGION_ID, visaTypes);
        getActivity().setResult(SailingRegionActivity.RESULT_SAILING_REGION, intent);
        getActivity().finish();
    }

    @Override
    public void showLoading(boolean isLoadingMore) {
        // Only a load with false swaps in the full loading view; true leaves the content on
        // screen.
        if (!isLoadingMore) {
            LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        }
    }

    @Override
    public void onSailingRegionClick(Region region) {
        // The fragment keeps no selection of its own; it passes the tapped region to the
        // presenter.
        presenter.loadRegion(region);
    }

    @Override
    public void onBackPressed() {
        // Does not finish directly; in this fragment only showVisaGuidance closes the activity.
        presenter.loadRegions();
    }
}
