/*
 * Shows one personal information registry entry as an editable list of form fields, and leaves
 * loading, saving and deleting to a presenter built from the launching intent's extras. onCreate
 * registers text, date and select field delegates on a list adapter and connects save, delete,
 * back and pull-to-refresh to presenter calls. It then starts the first load. The presenter
 * reports back through the contract callbacks, which switch between the loading, content and error
 * layouts with LceAnimator and report outcomes with toasts or dialogs. A progress dialog field is
 * shared between showProgressDialog and hideProgressDialog, so they must be called in that order.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.PersonalInformationRegistryEntryWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.PersonalInformationRegistryEntryRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.data.managers.PersonalInformationRegistryEntryManager;
import com.ixtario.myrclportal.databinding.ActivityPersonalInformationRegistryEntryBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.databinding.LayoutPersonalInformationRegistryEntryContentViewBinding;
import com.ixtario.myrclportal.domain.repositories.PersonalInformationRegistryEntryRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.PersonalInformationRegistryEntryContract;
import com.ixtario.myrclportal.presentation.presenters.PersonalInformationRegistryEntryPresenter;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegatesManager;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.ListDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.field.DateDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.field.SelectDelegationAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.field.TextFieldDelegationAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PersonalInformationRegistryEntryActivity extends MVPActivityDataBinding<PersonalInformationRegistryEntryContract.View,
        PersonalInformationRegistryEntryContract.Presenter, ActivityPersonalInformationRegistryEntryBinding> implements PersonalInformationRegistryEntryContract.View {

    /**
     * Intent extra keys written by newIntent and read back in createPresenter. KEY_FORM_ID is only
     * set by the five-argument newIntent, so the presenter gets null for it otherwise.
     */
    public static final String KEY_PERSONAL_DATA_ID = "com.ixtario.myrclportal.presentation.ui.activities.PersonalInformationRegistryEntryActivity.PERSONAL_DATA_ID";
    public static final String KEY_FORM_ID = "com.ixtario.myrclportal.presentation.ui.activities.PersonalInformationRegistryEntryActivity.FORM_ID";
    public static final String KEY_REGISTRY_ID = "com.ixtario.myrclportal.presentation.ui.activities.PersonalInformationRegistryEntryActivity.KEY_REGISTRY_ID";
    public static final String KEY_STATUS = "com.ixtario.myrclportal.presentation.ui.activities.PersonalInformationRegistryEntryActivity.KEY_STATUS";

    public static final int REQUEST_PERSONAL_INFORMATION_REGISTRY_ENTRY = 10101;
    /**
     * Set by showProgressDialog and dismissed by hideProgressDialog. It starts null, so
     * hideProgressDialog needs a prior showProgressDialog call, and each show replaces the
     * reference held here.
     */
    private MaterialDialog materialDialog;
    /**
     * Created in onCreate, so callbacks that touch it can only run after onCreate.
     */
    private ListDelegationAdapter<List<DisplayableItem>> listDelegationAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal_information_registry_entry;
    }

    /**
     * Launch intent without a form id. The argument order differs from the five-argument variant,
     * where formId comes second and registryId third.
     */
    public static Intent newIntent(Context context, String personalDataId, String registryId, String status) {
        Intent intent = new Intent(context, PersonalInformationRegistryEntryActivity.class);
        intent.putExtra(KEY_PERSONAL_DATA_ID, personalDataId);
        intent.putExtra(KEY_REGISTRY_ID, registryId);
        intent.putExtra(KEY_STATUS, status);
        return intent;
    }

    public static Intent newIntent(Context context, String personalDataId, String formId, String registryId, String status) {
        Intent intent = new Intent(context, PersonalInformationRegistryEntryActivity.class);
        intent.putExtra(KEY_PERSONAL_DATA_ID, personalDataId);
        intent.putExtra(KEY_REGISTRY_ID, registryId);
        intent.putExtra(KEY_FORM_ID, formId);
        intent.putExtra(KEY_STATUS, status);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must be set as the support action bar first. Otherwise getSupportActionBar
        // may return null, and the setDisplay calls below would throw.
        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        this.listDelegationAdapter = new ListDelegationAdapter<>();
        // The three delegates registered here are the only field kinds the list can render.
        // DateDelegationAdapter is handed the support fragment manager.
        AdapterDelegatesManager delegatesManager = listDelegationAdapter.getDelagatesManager();

        delegatesManager.addDelegate(new TextFieldDelegationAdapter());
        delegatesManager.addDelegate(new DateDelegationAdapter(getSupportFragmentManager()));
        delegatesManager.addDelegate(new SelectDelegationAdapter());

        activityDataBinding.content.recyclerView.setAdapter(listDelegationAdapter);
        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Save only forwards to the presenter. The result comes back through the success, fail and
        // required-field callbacks below.
        activityDataBinding.content.saveButton.getRoot().setOnClickListener(v -> {
            presenter.savePersonalInformationRegistryEntry();
        });
        activityDataBinding.deleteActionTextView.setOnClickListener(this::showDeleteDialog);
        activityDataBinding.toolbar.setNavigationOnClickListener(v -> PersonalInformationRegistryEntryActivity.this.finish());
        // Pull-to-refresh passes true, so showLoading leaves the content on screen and only the
        // swipe spinner shows.
        activityDataBinding.content.swipeRefreshLayout.setOnRefreshListener(() -> presenter.load(true));

        // The first load passes false, so the full-screen loading view replaces the content.
        presenter.load(false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 28 (Android P) the context is wrapped with ViewPump; on older versions it is
        // wrapped with Calligraphy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }
        else
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @NonNull
    @Override
    public PersonalInformationRegistryEntryContract.Presenter createPresenter() {
        // getStringExtra returns null for any missing extra, and that null is passed on to the
        // presenter unchanged.
        Intent intent = getIntent();
        String personalDataId = intent.getStringExtra(KEY_PERSONAL_DATA_ID);
        String formId = intent.getStringExtra(KEY_FORM_ID);
        String registryId = intent.getStringExtra(KEY_REGISTRY_ID);
        String status = intent.getStringExtra(KEY_STATUS);
        // Two dependency chains are built fresh here. Default shared preferences feed the
        // properties client, which feeds the session repository. Retrofit feeds the web service,
        // which feeds the entry repository.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        PersonalInformationRegistryEntryWebService personalInformationRegistryEntryWebService = new PersonalInformationRegistryEntryRetrofitService(this, RetrofitHelper.createRetrofit());
        PersonalInformationRegistryEntryRepository personalInformationRegistryEntryRepository = new PersonalInformationRegistryEntryManager(personalInformationRegistryEntryWebService);
        return new PersonalInformationRegistryEntryPresenter(
                personalDataId,
                formId,
                registryId,
                status,
                sessionRepository,
                personalInformationRegistryEntryRepository);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutPersonalInformationRegistryEntryContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        // When pullToRefresh is true nothing changes here, because the SwipeRefreshLayout's own
        // indicator is already showing. showPersonalInformationRegistry clears it later.
        if (!pullToRefresh) {
            LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
        }
    }

    @Override
    public void setName(String name) {
        activityDataBinding.content.setName(name);
    }

    @Override
    public void showPersonalInformationRegistry(List<DisplayableItem> displayableItems) {
        // Replaces the whole item list, so a full data-set notify follows instead of ranged
        // updates.
        listDelegationAdapter.setItems(displayableItems);
        listDelegationAdapter.notifyDataSetChanged();
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutPersonalInformationRegistryEntryContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        // Stops the refresh spinner whether or not the load came from a pull, then swaps the
        // loading or error view for the content.
        contentView.swipeRefreshLayout.setRefreshing(false);
        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showLoginScreen() {
        Intent intent = new Intent(this, LoginViewImpl.class);
        // CLEAR_TASK together with NEW_TASK starts login in a fresh task with no activity below
        // it, so back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.finish();
    }

    @Override
    public void showSomethingWentWrong(String message) {
        LayoutLoadingViewBinding loadingView = activityDataBinding.loading;
        LayoutPersonalInformationRegistryEntryContentViewBinding contentView = activityDataBinding.content;
        LayoutErrorViewBinding errorView = activityDataBinding.error;
        // The listener is set again on every error. Retry passes false, so the full-screen
        // loading view shows.
        errorView.refreshButton.getRoot().setVisibility(View.VISIBLE);
        // Puts the silhouette drawable above the message text (top slot) and clears the other
        // three slots.
        errorView.errorTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_silhouette_150dp, 0, 0);
        errorView.setMessage(message);
        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
        errorView.refreshButton.getRoot().setOnClickListener(v -> presenter.load(false));
    }

    @Override
    public void showProgressDialog() {
        // Not cancelable, so the user cannot dismiss it while a request runs; only
        // hideProgressDialog closes it.
        this.materialDialog = new MaterialDialog.Builder(this)
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
        materialDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        this.materialDialog.dismiss();
    }

    @Override
    public void showSavePersonalInformationRegistryEntrySuccess(String message) {
        // Rebinds every item with payload false, while showRequiredFieldsError passes true. The
        // payload reaches each bind through RecyclerView's payload list. For example, with 6 items
        // positions 0 to 5 are rebound.
        listDelegationAdapter.notifyItemRangeChanged(0, listDelegationAdapter.getItemCount(), false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSavePersonalInformationRegistryEntryFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRequiredFieldsError() {
        // Only marks items through the true payload and does not change the list or the layout
        // state.
        listDelegationAdapter.notifyItemRangeChanged(0, listDelegationAdapter.getItemCount(), true);
    }

    @Override
    public void setDeleteActionViewVisible(boolean deletable) {
        // GONE rather than INVISIBLE, so the hidden delete action takes no space in the toolbar.
        activityDataBinding.deleteActionTextView.setVisibility(deletable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNoteViewVisible(boolean b) {
        // Sets the showNote variable on the content layout binding, which controls whether the
        // note is shown.
        activityDataBinding.content.setShowNote(b);
    }

    @Override
    public void showPersonalInformation() {
        // Finishing returns the user to whichever screen launched this one.
        this.finish();
    }

    @Override
    public void showDeletePersonalInformationRegistryEntryFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The view parameter only lets this method serve as the click-listener method reference.
     * Deletion runs only on the positive button, and cancel or an outside tap does nothing.
     */
    final void showDeleteDialog(View view) {
        new MaterialDialog.Builder(this)
                .title(R.string.are_you_sure)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog1, which) -> {
                    presenter.deletePersonalInformationRegistryEntry();
                })
                .show();
    }
}
