/*
 * Lists the visas of one guidance entry. createPresenter hands the VisaInfo serialized under
 * KEY_VISA_INFO to a VisaInfoPresenter. onViewCreated sets the banner title from KEY_TITLE,
 * registers header and visa delegates on a ListDelegationAdapter and calls presenter.load(). The
 * rows then arrive through showVisaInfo.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.visaguidance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.FragmentVisaInfoBinding;
import com.ixtario.myrclportal.domain.entities.VisaInfo;
import com.ixtario.myrclportal.presentation.contract.visaguidance.VisaInfoContract;
import com.ixtario.myrclportal.presentation.presenters.visaguidance.VisaInfoPresenter;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegatesManager;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.ListDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.VisaDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.VisaHeaderDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

import java.util.List;

/**
 * The visas behind one visa guidance row: a header with the country or region, then one row per
 * visa. The title from the arguments goes into the banner.
 */
public class VisaInfoFragment
        extends MVPFragmentDataBinding<VisaInfoContract.View, VisaInfoContract.Presenter, FragmentVisaInfoBinding>
        implements VisaInfoContract.View {

    /**
     * Argument keys for the serialized VisaInfo and the banner title.
     */
    public static final String KEY_VISA_INFO = "com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.VisaInfoFragment.KEY_VISA_INFO";
    public static final String KEY_TITLE = "com.ixtario.myrclportal.presentation.ui.fragments.visaguidance.VisaInfoFragment.KEY_TITLE";

    private ListDelegationAdapter<List<DisplayableItem>> listDelegationAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_visa_info;
    }

    @Override
    public VisaInfoContract.Presenter createPresenter() {
        // The argument is cast straight to VisaInfo and handed to the presenter.
        return new VisaInfoPresenter((VisaInfo) getArguments().getSerializable(KEY_VISA_INFO));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        // The title is read with getSerializable and cast, which works because a String is
        // Serializable.
        fragmentDataBinding.setTitle((String) getArguments().getSerializable(KEY_TITLE));

        listDelegationAdapter = new ListDelegationAdapter<>();
        AdapterDelegatesManager delegatesManager = listDelegationAdapter.getDelagatesManager();
        // Registered before setAdapter and load, so every row type has a delegate by the first
        // showVisaInfo.
        delegatesManager.addDelegate(new VisaHeaderDelegationAdapter());
        delegatesManager.addDelegate(new VisaDelegationAdapter());
        fragmentDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.recyclerView.setAdapter(listDelegationAdapter);

        // Called last, once the adapter is attached, so that showVisaInfo has a list to fill.
        presenter.load();
    }

    @Override
    public void showVisaInfo(List<DisplayableItem> displayableItems) {
        // Replaces every item and redraws; this view shows the rows directly, without switching
        // loading or content views.
        listDelegationAdapter.setItems(displayableItems);
        listDelegationAdapter.notifyDataSetChanged();
    }
}
