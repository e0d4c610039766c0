/*
 * Shows the profile summary followed by registry cards in one RecyclerView, whose rows come from
 * two adapter delegates. The presenter loads the list as DisplayableItems and calls back to show
 * the list, an error message or the sign-in screen; the fragment only switches between the
 * loading, content and error views. Taps on registry cards arrive through the two onClick
 * overloads and go to the presenter. The presenter answers with one of the two
 * showPersonalInformationRegistryScreen calls, which start the entry screen for a result. Pull to
 * refresh, retry and the entry screen's return all call load again.
 */
package com.ixtario.myrclportal.presentation.ui.fragments;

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
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.PersonalInformationRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.PersonalInformationManager;
import com.ixtario.myrclportal.databinding.FragmentPersonalInformationBinding;
import com.ixtario.myrclportal.domain.repositories.PersonalInformationRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.PersonalInformationContract;
import com.ixtario.myrclportal.presentation.presenters.PersonalInformationPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.PersonalInformationRegistryEntryActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegatesManager;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.ListDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.ProfileSummaryDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.RegistryDelegationAdapter;

import java.util.List;

/**
 * The profile summary and one card per registry. Adding or editing an entry opens
 * PersonalInformationRegistryEntryActivity; the list reloads when it closes.
 */
public class PersonalInformationFragment
        extends MVPFragmentDataBinding<PersonalInformationContract.View, PersonalInformationContract.Presenter, FragmentPersonalInformationBinding>
        implements PersonalInformationContract.View, RegistryDelegationAdapter.OnClickListener {

    /**
     * Holds the whole list; showPersonalInformation swaps in the new items and
     * notifyDataSetChanged redraws every row.
     */
    private ListDelegationAdapter<List<DisplayableItem>> listDelegationAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal_information;
    }

    @Override
    public PersonalInformationContract.Presenter createPresenter() {
        Context context = getContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        // The session repository is backed by the app's default shared preferences; the personal
        // information repository goes through a Retrofit service built with this context.
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        PersonalInformationRepository personalInformationRepository = new PersonalInformationManager(
                new PersonalInformationRetrofitService(context, RetrofitHelper.createRetrofit()));
        return new PersonalInformationPresenter(sessionRepository, personalInformationRepository);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listDelegationAdapter = new ListDelegationAdapter<>();
        // Each delegate draws its own row type. The registry delegate gets this fragment as its
        // click listener, so its taps arrive in the onClick overloads below.
        AdapterDelegatesManager delegatesManager = listDelegationAdapter.getDelagatesManager();
        delegatesManager.addDelegate(new ProfileSummaryDelegationAdapter());
        delegatesManager.addDelegate(new RegistryDelegationAdapter(this));
        fragmentDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.content.recyclerView.setAdapter(listDelegationAdapter);
        // true keeps the list visible during a refresh, because showLoading only switches views
        // when the flag is false.
        fragmentDataBinding.content.swipeRefreshLayout.setOnRefreshListener(() -> presenter.load(true));

        // The first load uses the full loading view.
        presenter.load(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The entry screen only finishes, whether it saved, deleted or was left: reload either way.
        if (requestCode == PersonalInformationRegistryEntryActivity.REQUEST_PERSONAL_INFORMATION_REGISTRY_ENTRY) {
            presenter.load(true);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull to refresh already shows the swipe spinner, so the current view stays in place.
        if (!pullToRefresh) {
            LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
        }
    }

    @Override
    public void showLoginScreen() {
        Intent intent = new Intent(getActivity(), LoginViewImpl.class);
        // Clearing the task means the signed-out screens cannot be reached again with Back.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        getActivity().finish();
    }

    @Override
    public void showPersonalInformation(List<DisplayableItem> personalInformation) {
        listDelegationAdapter.setItems(personalInformation);
        listDelegationAdapter.notifyDataSetChanged();
        // Stops the swipe spinner before the content is revealed, for first loads and refreshes
        // alike.
        fragmentDataBinding.content.swipeRefreshLayout.setRefreshing(false);
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showSomethingWentWrong(String error) {
        // Unlike a failed load on the documents list, a failure here replaces the list with the
        // error view even during a pull to refresh.
        fragmentDataBinding.content.swipeRefreshLayout.setRefreshing(false);
        fragmentDataBinding.error.setMessage(error);
        fragmentDataBinding.error.refreshButton.setTitle(getString(R.string.try_again));
        fragmentDataBinding.error.refreshButton.getRoot().setVisibility(View.VISIBLE);
        // Retry loads with the full loading view.
        fragmentDataBinding.error.refreshButton.getRoot().setOnClickListener(v -> presenter.load(false));
        LceAnimator.showErrorView(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showPersonalInformationRegistryScreen(String dataId, String registryId, String status) {
        // The variant without a form id, which the header edit and add actions lead to.
        startActivityForResult(PersonalInformationRegistryEntryActivity.newIntent(getContext(), dataId, registryId, status),
                PersonalInformationRegistryEntryActivity.REQUEST_PERSONAL_INFORMATION_REGISTRY_ENTRY);
    }

    @Override
    public void showPersonalInformationRegistryScreen(String dataId, String formId, String registryId, String status) {
        // The variant with a form id, for editing one entry. Both variants use the same request
        // code, so onActivityResult reloads after either one.
        startActivityForResult(PersonalInformationRegistryEntryActivity.newIntent(getContext(), dataId, formId, registryId, status),
                PersonalInformationRegistryEntryActivity.REQUEST_PERSONAL_INFORMATION_REGISTRY_ENTRY);
    }

    /**
     * Header edit and add button: the registry id and "EDIT" or "ADD".
     */
    @Override
    public void onClick(String id, String status) {
        presenter.loadPersonalInformationRegistry(id, status);
    }

    /**
     * Edit icon of one entry: its form id, the registry id and "EDIT".
     */
    @Override
    public void onClick(String formId, String id, String status) {
        presenter.loadPersonalInformationRegistry(formId, id, status);
    }
}
