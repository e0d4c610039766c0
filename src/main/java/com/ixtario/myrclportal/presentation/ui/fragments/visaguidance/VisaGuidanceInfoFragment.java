/*
 * Shows visa guidance rows in a list under two tabs, country and region. createPresenter picks the
 * presenter from the arguments: a VisaGuidanceInfoPresenter over a serialized VisaGuidanceInfo,
 * or, when none is given, a VisaNotePresenter backed by session and visa note repositories.
 * onViewCreated builds a delegating adapter, customizes the tabs and calls presenter.load(). After
 * that, tab changes call loadSignOnCountry or loadSailingRegion, and the list is filled through
 * showVisaGuidanceInfo. A tapped row's item and the selected tab's text are passed on to
 * VisaInfoActivity.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.visaguidance;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.VisaNoteRetrofitService;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.VisaNoteManager;
import com.ixtario.myrclportal.databinding.FragmentVisaGuidanceInfoBinding;
import com.ixtario.myrclportal.databinding.TabVisaGuidanceInfoBinding;
import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.visaguidance.VisaGuidanceInfoContract;
import com.ixtario.myrclportal.presentation.presenters.visaguidance.VisaGuidanceInfoPresenter;
import com.ixtario.myrclportal.presentation.presenters.visaguidance.VisaNotePresenter;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.VisaInfoActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegatesManager;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.ListDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.VisaInfoDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.NoVisaInfoDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.VisaInfoDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

import java.util.List;

/**
 * The visa requirements answer, in two tabs: the sign-on country and the sailing regions. A row
 * opens VisaInfoActivity with the visas behind it. Started without an answer (a required
 * document's visa notes), it loads the notes of the session's route instead.
 */
public class VisaGuidanceInfoFragment
        extends MVPFragmentDataBinding<VisaGuidanceInfoContract.View, VisaGuidanceInfoContract.Presenter, FragmentVisaGuidanceInfoBinding>
        implements VisaGuidanceInfoContract.View, VisaInfoDelegationAdapter.OnVisaInfoClickListener {

    /**
     * Argument key for the serialized VisaGuidanceInfo; when the value is missing, createPresenter
     * switches to visa notes.
     */
    public static final String KEY_VISA_GUIDANCE_INFO = "com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.VisaGuidanceInfoFragment.KEY_VISA_GUIDANCE_INFO";

    /**
     * Created in onViewCreated; each showVisaGuidanceInfo call replaces its items in full.
     */
    private ListDelegationAdapter<List<DisplayableItem>> listDelegationAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_visa_guidance_info;
    }

    @Override
    public VisaGuidanceInfoContract.Presenter createPresenter() {
        // getSerializable returns null both when the key is absent and when null was stored, and
        // either case takes the notes branch.
        VisaGuidanceInfo visaGuidanceInfo = (VisaGuidanceInfo) getArguments().getSerializable(KEY_VISA_GUIDANCE_INFO);
        if (visaGuidanceInfo == null) {
            // Without a given guidance this screen shows the visa notes of the session's route.
            Context context = getContext();
            SessionRepository sessionRepository = new LegacySessionManager(
                    new SharedPreferencesPropertiesClient(PreferenceManager.getDefaultSharedPreferences(context)));
            return new VisaNotePresenter(sessionRepository,
                    new VisaNoteManager(new VisaNoteRetrofitService(context, RetrofitHelper.createRetrofit())));
        }
        return new VisaGuidanceInfoPresenter(visaGuidanceInfo);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        fragmentDataBinding.content.setTitle("Tap a row to see its visas");

        listDelegationAdapter = new ListDelegationAdapter<>();
        AdapterDelegatesManager delegatesManager = listDelegationAdapter.getDelagatesManager();
        // Only the visa info delegate receives this fragment as its click listener, so only it can
        // lead to onVisaInfoClick.
        delegatesManager.addDelegate(new VisaInfoDelegationAdapter(this));
        delegatesManager.addDelegate(new NoVisaInfoDelegationAdapter());
        fragmentDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.content.recyclerView.setAdapter(listDelegationAdapter);

        TabLayout tabLayout = fragmentDataBinding.content.tabLayout;
        // Each tab gets its own inflated custom view, since one view cannot sit in two tabs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(TabVisaGuidanceInfoBinding.inflate(LayoutInflater.from(getContext())).getRoot());
        }
        // Tab 0 is the sign-on country, tab 1 the sailing regions.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 0 counts as the region tab, so any later tab would also
                // load sailing regions.
                if (tab.getPosition() == 0) {
                    fragmentDataBinding.content.headerTextView.setText("Country");
                    presenter.loadSignOnCountry();
                } else {
                    fragmentDataBinding.content.headerTextView.setText("Region");
                    presenter.loadSailingRegion();
                }
            }

            // Reselecting or leaving a tab needs no work; only a newly selected tab reloads.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Runs after the listener is attached. onTabSelected fires only when the selection
        // changes, so the first content comes from load and not from a tab callback.
        presenter.load();
    }

    @Override
    public void showVisaGuidanceInfo(List<DisplayableItem> displayableItems) {
        // setItems replaces the list, and notifyDataSetChanged then redraws every row.
        listDelegationAdapter.setItems(displayableItems);
        listDelegationAdapter.notifyDataSetChanged();
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showLoading() {
        // Takes no flag, so every load swaps in the full loading view.
        LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void onVisaInfoClick(VisaInfoDisplayableItem visaInfoDisplayableItem) {
        TabLayout tabLayout = fragmentDataBinding.content.tabLayout;
        // The selected tab's label, for example the region tab's, becomes the next screen's title.
        // String.valueOf turns the tab's CharSequence text into a String.
        String title = String.valueOf(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText());
        // Started for a result with REQUEST_VISA_INFO, passing the tapped row's item.
        startActivityForResult(VisaInfoActivity.newIntent(getContext(), title, visaInfoDisplayableItem.item),
                VisaInfoActivity.REQUEST_VISA_INFO);
    }
}
