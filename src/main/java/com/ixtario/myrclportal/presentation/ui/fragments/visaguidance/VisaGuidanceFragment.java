/*
 * Runs the visa guidance form, where the user picks a nationality, a sign-on country and one or
 * more sailing regions, then asks for visa requirements. createPresenter builds the presenter with
 * its repositories, and onViewCreated wires the card clicks. Picker activities are started for a
 * result, and onActivityResult passes the chosen ids to the presenter. The presenter calls back
 * into the View methods to fill texts, refresh the region list, toggle cards, show progress,
 * report errors and open the next screen. The nationality card opens its picker directly; sign-on
 * country, sailing regions and visa info are requested through the presenter first.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.visaguidance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.CountryRealmService;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.NationalityRealmService;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.RegionRealmService;
import com.ixtario.myrclportal.data.clients.persistence.services.CountryPersistenceService;
import com.ixtario.myrclportal.data.clients.persistence.services.NationalityPersistenceService;
import com.ixtario.myrclportal.data.clients.persistence.services.RegionPersistenceService;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.CountryWebService;
import com.ixtario.myrclportal.data.clients.web.services.NationalityWebService;
import com.ixtario.myrclportal.data.clients.web.services.RegionWebService;
import com.ixtario.myrclportal.data.clients.web.services.RequiredVisaWebservice;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.CountryRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.NationalityRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RegionRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RequiredVisaRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.CountryManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.NationalityManager;
import com.ixtario.myrclportal.data.managers.RegionManager;
import com.ixtario.myrclportal.data.managers.VisaGuidanceManager;
import com.ixtario.myrclportal.databinding.FragmentVisaGuidanceBinding;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;
import com.ixtario.myrclportal.domain.repositories.CountryRepository;
import com.ixtario.myrclportal.domain.repositories.NationalityRepository;
import com.ixtario.myrclportal.domain.repositories.RegionRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.repositories.VisaGuidanceRepository;
import com.ixtario.myrclportal.presentation.contract.visaguidance.VisaGuidanceContract;
import com.ixtario.myrclportal.presentation.presenters.visaguidance.VisaGuidancePresenter;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.NationalityActivity;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SailingRegionActivity;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SignOnCountryActivity;
import com.ixtario.myrclportal.presentation.ui.activities.visaguidance.VisaGuidanceInfoActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.SailingRegionTagAdapter;
import com.ixtario.myrclportal.presentation.ui.custom.DividerItemDecoration;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

import java.util.List;

public class VisaGuidanceFragment
        extends MVPFragmentDataBinding<VisaGuidanceContract.View, VisaGuidanceContract.Presenter, FragmentVisaGuidanceBinding>
        implements VisaGuidanceContract.View, SailingRegionTagAdapter.OnRegionClickListener {

    // Request codes double as the result codes the picker screens return.
    private static final int REQUEST_CODE_NATIONALITY = 10010;
    private static final int REQUEST_CODE_SIGN_ON_COUNTRY = 10011;
    private static final int REQUEST_CODE_SAILING_REGION = 10012;
    /**
     * No branch in onActivityResult checks this code, so anything the visa info screen returns is
     * ignored.
     */
    private static final int REQUEST_CODE_VISA_GUIDANCE_INFO = 10013;

    /**
     * Created in onViewCreated with this fragment as its click listener, so tapping a region tag
     * reaches onRegionClick.
     */
    private SailingRegionTagAdapter sailingRegionTagAdapter;

    /**
     * Holds the most recently shown progress dialog so hideProgressDialog can dismiss it; each
     * showProgressDialog call replaces the reference.
     */
    private MaterialDialog materialDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_visa_guidance;
    }

    @Override
    public VisaGuidanceContract.Presenter createPresenter() {
        // Builds the whole dependency graph by hand; RetrofitHelper.createRetrofit is called once
        // per web service, four times in all. Country, nationality and region repositories each
        // pair a Retrofit web service with a Realm persistence service, while the visa guidance
        // repository gets only a web service.
        Context context = getContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        CountryWebService countryWebService = new CountryRetrofitService(context, RetrofitHelper.createRetrofit());
        CountryPersistenceService countryPersistenceService = new CountryRealmService();
        CountryRepository countryRepository = new CountryManager(countryWebService, countryPersistenceService);
        NationalityWebService nationalityWebService = new NationalityRetrofitService(context, RetrofitHelper.createRetrofit());
        NationalityPersistenceService nationalityPersistenceService = new NationalityRealmService();
        NationalityRepository nationalityRepository = new NationalityManager(nationalityWebService, nationalityPersistenceService);
        RegionPersistenceService regionPersistenceService = new RegionRealmService();
        RegionWebService regionWebService = new RegionRetrofitService(context, RetrofitHelper.createRetrofit());
        RegionRepository regionRepository = new RegionManager(regionWebService, regionPersistenceService);
        RequiredVisaWebservice requiredVisaWebservice = new RequiredVisaRetrofitService(context, RetrofitHelper.createRetrofit());
        VisaGuidanceRepository visaGuidanceRepository = new VisaGuidanceManager(requiredVisaWebservice);
        return new VisaGuidancePresenter(sessionRepository, countryRepository, nationalityRepository, regionRepository, visaGuidanceRepository);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter, divider and layout manager must be set before the click listeners below,
        // since a presenter callback may call showSailingRegions and use this adapter.
        sailingRegionTagAdapter = new SailingRegionTagAdapter(this);

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.sailing_region_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(drawable);

        fragmentDataBinding.content.sailingRegionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.content.sailingRegionRecyclerView.addItemDecoration(dividerItemDecoration);
        fragmentDataBinding.content.sailingRegionRecyclerView.setAdapter(sailingRegionTagAdapter);
        // With no item animator, the clear-and-refill in showSailingRegions redraws the list
        // without change animations.
        fragmentDataBinding.content.sailingRegionRecyclerView.setItemAnimator(null);

        fragmentDataBinding.content.nationalityCardView.setOnClickListener(v -> showNationalityScreen(v));
        fragmentDataBinding.content.signOnCountryCardView.setOnClickListener(v -> presenter.loadSignCountry());
        fragmentDataBinding.content.sailingRegionCardView.setOnClickListener(v -> showSailingRegionScreen(v));
        // The sailing region card and the visa requirements card call the presenter rather than
        // opening a screen, so the presenter can first gather current selections or fetch data
        // before calling back.
        fragmentDataBinding.content.viewVisaRequirementsCardView.setOnClickListener(v -> loadVisaGuidanceInfo(v));

        // Both cards start disabled; only a later setVisaRequirements(true) or
        // setSignOnCountry(true) from the presenter makes them tappable.
        setVisaRequirements(false);
        setSignOnCountry(false);
    }

    /**
     * The view argument is unused; it only lets the method fit the click-listener lambda.
     */
    final void showNationalityScreen(View view) {
        Intent intent = NationalityActivity.newIntent(getContext());
        startActivityForResult(intent, REQUEST_CODE_NATIONALITY);
    }

    /**
     * Distinct from the public showSailingRegionScreen(String[]) overload, which actually starts
     * the picker once the presenter supplies the currently selected region ids.
     */
    private void showSailingRegionScreen(View view) {
        presenter.loadSailingRegion();
    }

    final void loadVisaGuidanceInfo(View view) {
        presenter.loadVisaGuidanceInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when a picker closes without an intent, so none of the branches below
        // runs.
        if (data == null) return;

        // Each branch needs three things to match: request code, result code and the expected
        // extra key. For example, requestCode 10012 with resultCode 10012 and a region id array
        // goes to loadSailingRegions, but the same request with resultCode RESULT_OK (-1) is
        // ignored.
        if (requestCode == REQUEST_CODE_SIGN_ON_COUNTRY &&
                resultCode == REQUEST_CODE_SIGN_ON_COUNTRY &&
                data.hasExtra("com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SignOnCountryActivity.KEY_COUNTRY_ID")) {
            String countryId = data.getStringExtra("com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SignOnCountryActivity.KEY_COUNTRY_ID");
            presenter.loadCountry(countryId);
        } else if (requestCode == REQUEST_CODE_NATIONALITY &&
                resultCode == REQUEST_CODE_NATIONALITY &&
                data.hasExtra("com.ixtario.myrclportal.presentation.ui.activities.visaguidance.NationalityActivity.KEY_NATIONALITY_ID")) {
            String nationalityId = data.getStringExtra("com.ixtario.myrclportal.presentation.ui.activities.visaguidance.NationalityActivity.KEY_NATIONALITY_ID");
            presenter.loadNationality(nationalityId);
        } else if (requestCode == REQUEST_CODE_SAILING_REGION &&
                resultCode == REQUEST_CODE_SAILING_REGION &&
                data.hasExtra("com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SailingRegionActivity.KEYS_REGION_ID")) {
            // The sailing region picker returns a String array, since several regions can be
            // chosen, whereas the other pickers return a single String id.
            String[] regionIds = data.getStringArrayExtra("com.ixtario.myrclportal.presentation.ui.activities.visaguidance.SailingRegionActivity.KEYS_REGION_ID");
            presenter.loadSailingRegions(regionIds);
        }
    }

    @Override
    public void showCountry(String countryName) {
        fragmentDataBinding.content.signOnCountryTextView.setText(countryName);
    }

    @Override
    public void showNationality(String nationalityName) {
        fragmentDataBinding.content.nationalityTextView.setText(nationalityName);
    }

    @Override
    public void showSailingRegions(List<Region> regions) {
        // Replaces the adapter contents with the full list rather than merging, so the presenter
        // must pass every selected region each time.
        sailingRegionTagAdapter.clear();
        sailingRegionTagAdapter.addAll(regions);
        sailingRegionTagAdapter.notifyDataSetChanged();

        // regions must be non-null, since isEmpty is called on it; an empty list shows
        // sailingRegionTextView and a non-empty one hides it.
        fragmentDataBinding.content.sailingRegionTextView.setVisibility(regions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSailingRegionScreen(String[] regionIds) {
        Intent intent = SailingRegionActivity.newIntent(getContext(), regionIds);
        startActivityForResult(intent, REQUEST_CODE_SAILING_REGION);
    }

    @Override
    public void setVisaRequirements(boolean enable) {
        // Starts from the gray resource color and switches to "#2BBBFF" only when enabled.
        int color = ContextCompat.getColor(getContext(), R.color.gray);
        if (enable) {
            color = Color.parseColor("#2BBBFF");
        }
        // Enabled gives a transparent card with "#2BBBFF" text; disabled gives a gray card with
        // gray text, so the label blends into its background.
        fragmentDataBinding.content.viewVisaRequirementsCardView.setCardBackgroundColor(enable? Color.TRANSPARENT: color);
        // Disabling the card also stops its click listener from firing, so loadVisaGuidanceInfo
        // cannot run until the presenter enables it.
        fragmentDataBinding.content.viewVisaRequirementsCardView.setEnabled(enable);
        fragmentDataBinding.content.viewVisaRequirementsTextView.setTextColor(color);
    }

    @Override
    public void setSignOnCountry(boolean enable) {
        // Only enabled state changes here; unlike setVisaRequirements, the card keeps its colors.
        fragmentDataBinding.content.signOnCountryCardView.setEnabled(enable);
    }

    @Override
    public void showVisaGuidanceInfoScreen(VisaGuidanceInfo visaGuidanceInfo) {
        Intent intent = VisaGuidanceInfoActivity.newIntent(getContext(), visaGuidanceInfo);
        startActivityForResult(intent, REQUEST_CODE_VISA_GUIDANCE_INFO);
    }

    @Override
    public void showErrorMessage(String message) {
        // Uses the short toast duration and shows whatever text the presenter passes, unchanged.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRegionClick(Region region) {
        // The tag only reports the tapped region; removal and any list refresh are left to the
        // presenter.
        presenter.removeSailingRegion(region);
    }

    @Override
    public void showProgressDialog() {
        // Not cancelable, so the user cannot close the dialog with back or an outside tap; only
        // hideProgressDialog closes it.
        materialDialog = new MaterialDialog.Builder(getContext())
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
        materialDialog.show();
    }

    /**
     * Called before any showProgressDialog, materialDialog is still null and nothing is closed.
     */
    @Override
    public void hideProgressDialog() {
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
    }

    @Override
    public void showSignOnCountryScreen(String nationalityId) {
        // The chosen nationality id is passed to the sign-on country picker, whose result returns
        // through the REQUEST_CODE_SIGN_ON_COUNTRY branch of onActivityResult.
        Intent intent = SignOnCountryActivity.newIntent(getContext(), nationalityId);
        startActivityForResult(intent, REQUEST_CODE_SIGN_ON_COUNTRY);
    }

}
