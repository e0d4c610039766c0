/*
 * Shows the volunteer question with Yes and No buttons and lets the presenter built in
 * createPresenter decide whether it was already answered and carry out a Yes. onViewCreated fills
 * the texts, wires the buttons and starts the load. The view callbacks then switch between the
 * loading and content parts with LceAnimator and wrap requests in a blocking progress dialog. They
 * also swap the answer buttons for a thank-you line through setAnswered. When the presenter asks
 * for login, showLoginScreen replaces the whole task with the login screen.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.volunteer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.VolunteerRetrofit2Service;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.data.managers.DefaultVolunteerRepository;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.FragmentVolunteerBinding;
import com.ixtario.myrclportal.databinding.LayoutVolunteerContentViewBinding;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.repositories.VolunteerRepository;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.VolunteerContract;
import com.ixtario.myrclportal.presentation.presenters.VolunteerPresenter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

/**
 * Asks the crew member once whether they volunteer. Yes is sent to the server and remembered;
 * No only closes the question.
 */
public class VolunteerFragment
        extends MVPFragmentDataBinding<VolunteerContract.View, VolunteerContract.Presenter, FragmentVolunteerBinding>
        implements VolunteerContract.View {

    /**
     * The progress dialog currently open, or null; it is kept so hideProgressDialog can dismiss
     * the one that showProgressDialog opened.
     */
    private MaterialDialog materialDialog;

    @Override
    protected int getLayoutResId() {
        // The data-binding base class inflates this layout; its binding supplies the loading,
        // content and error parts used below.
        return R.layout.fragment_volunteer;
    }

    @Override
    public VolunteerContract.Presenter createPresenter() {
        // One PropertiesClient over the default shared preferences backs both the session
        // repository and the volunteer repository, so both share one preference store.
        Context context = getContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        // The volunteer repository combines the Retrofit service, on the instance Retrofit2Helper
        // builds, with the shared properties and the context.
        VolunteerRepository volunteerRepository = new DefaultVolunteerRepository(
                new VolunteerRetrofit2Service(context, Retrofit2Helper.createRetrofit()), propertiesClient, context);
        return new VolunteerPresenter(sessionRepository, volunteerRepository, new DefaultSchedulerRepository());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The base class runs first; the binding and presenter used below come from it.
        super.onViewCreated(view, savedInstanceState);
        LayoutVolunteerContentViewBinding content = fragmentDataBinding.content;
        content.setMessage("Would you like to volunteer for crew activities and events?");
        content.setDecisionNote("Your answer goes to the crew office.");
        // Only Yes reaches the presenter; No is handled here without a request.
        content.yesAnswer.setOnClickListener(v -> presenter.confirmVolunteer());
        content.noAnswer.setOnClickListener(v -> showNoMessage());

        // The load starts after the texts and listeners are set, so whatever showVolunteerContent
        // later reveals is already complete.
        presenter.loadVolunteer();
    }

    @Override
    public void showLoading() {
        // Shows the loading part and hides the content and error parts; showError reports through
        // a toast instead of the error part.
        LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    /**
     * true: already answered (or volunteering is off), so only the thank-you shows.
     */
    @Override
    public void showVolunteerContent(boolean haveVolunteerLink) {
        // false keeps Yes and No visible and hides the thank-you line; true hides the buttons and
        // shows the general thank-you, the same text No gives.
        setAnswered(haveVolunteerLink, "Thank you for your answer.");
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.content.getRoot(), fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showError(String volunteerError) {
        // This is a short toast only; whichever part is showing (loading or content) stays as it
        // is.
        Toast.makeText(getContext(), volunteerError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        // The dialog is indeterminate (progress(true, 0)) and not cancelable, so Back and outside
        // taps leave it open and only hideProgressDialog closes it.
        materialDialog = new MaterialDialog.Builder(getContext())
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // The null check makes a repeat call, or a call with no dialog open, do nothing; clearing
        // the field keeps a second call from dismissing it again.
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    @Override
    public void showNoMessage() {
        // The result is the same as an answered load: the buttons are hidden and the general
        // thank-you is shown, with nothing sent or stored here.
        setAnswered(true, "Thank you for your answer.");
    }

    @Override
    public void showYesMessage() {
        // Only the text differs from showNoMessage.
        setAnswered(true, "Thank you for volunteering!");
    }

    @Override
    public void showLoginScreen() {
        // Login opens in a new, cleared task and the host activity finishes, so Back cannot return
        // to the signed-in screens.
        Intent intent = new Intent(getActivity(), LoginViewImpl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The fades replace the default transition; they take effect because they are set right
        // after startActivity.
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        getActivity().finish();
    }

    /**
     * With answered=true, Yes and No are GONE and thankYou is VISIBLE; with false it is the
     * reverse. The text is set either way, so it is ready if the line is shown later.
     */
    private void setAnswered(boolean answered, String thankYou) {
        LayoutVolunteerContentViewBinding content = fragmentDataBinding.content;
        content.yesAnswer.setVisibility(answered ? View.GONE : View.VISIBLE);
        content.noAnswer.setVisibility(answered ? View.GONE : View.VISIBLE);
        content.tyMessage.setText(thankYou);
        content.tyMessage.setVisibility(answered ? View.VISIBLE : View.GONE);
    }
}
