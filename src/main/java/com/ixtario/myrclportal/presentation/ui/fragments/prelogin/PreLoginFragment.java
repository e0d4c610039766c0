/*
 * Runs the screen shown before login: a slideshow, a maintenance check, and buttons that lead to
 * login or to articles. A main-thread Handler reposts nextSlide every SLIDE_INTERVAL_MILLIS, and
 * the presenter answers each tick with showNextImage. onResume starts that loop and onPause
 * cancels it, so slides change only while the screen is in front. The maintenance status is
 * requested once per view creation, and a positive result opens NoticeActivity.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.prelogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.articles.ArticlesActivity;
import com.ixtario.myrclportal.data.clients.web.services.MaintenanceWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.MaintenanceRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultMaintenanceRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.databinding.FragmentPreLoginBinding;
import com.ixtario.myrclportal.domain.entities.Maintenance;
import com.ixtario.myrclportal.domain.repositories.MaintenanceRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.prelogin.PreLoginContract;
import com.ixtario.myrclportal.presentation.presenters.prelogin.PreLoginPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.prelogin.NoticeActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

/**
 * The screen before login: rotating slides, a maintenance check, and the Login and Articles
 * buttons.
 */
public class PreLoginFragment extends MVPFragmentDataBinding<PreLoginContract.View, PreLoginContract.Presenter, FragmentPreLoginBinding>
        implements PreLoginContract.View {

    /**
     * Delay in milliseconds between slides, used both for the first tick after resume and for
     * every repost.
     */
    private static final long SLIDE_INTERVAL_MILLIS = 3000;

    /**
     * Bound to the main looper, so slide changes run on the UI thread and can touch views
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each tick, forming a loop that only removeCallbacks in onPause ends.
     */
    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            presenter.getNextImage();
            handler.postDelayed(this, SLIDE_INTERVAL_MILLIS);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pre_login;
    }

    @Override
    public PreLoginContract.Presenter createPresenter() {
        // The maintenance flag is fetched through the Firebase Retrofit instance, as on landing.
        MaintenanceWebService maintenanceWebService = new MaintenanceRetrofit2Service(Retrofit2Helper.firebaseRetrofit());
        MaintenanceRepository maintenanceRepository = new DefaultMaintenanceRepository(maintenanceWebService, getContext());
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        return new PreLoginPresenter(maintenanceRepository, schedulerRepository);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentDataBinding.loginButton.setOnClickListener(v -> presenter.navigateToLoginPage());
        fragmentDataBinding.articlesButton.setOnClickListener(v -> presenter.navigateToArticlesPage());
        presenter.getMaintenanceStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first slide change comes one interval after resume, not at once.
        handler.postDelayed(nextSlide, SLIDE_INTERVAL_MILLIS);
    }

    @Override
    public void onPause() {
        // Cancels the pending tick before the pause completes, so no presenter call reaches a
        // paused screen.
        handler.removeCallbacks(nextSlide);
        super.onPause();
    }

    /**
     * Slides 1 to 5 are the five walkthrough images.
     */
    @Override
    public void showNextImage(Integer resource) {
        // A resource of 1 maps to index 0, so 3 shows walkthrough_screen_3. A value outside 1 to 5
        // throws ArrayIndexOutOfBoundsException, and a null value throws NullPointerException when
        // it is unboxed.
        int[] slides = {R.drawable.walkthrough_screen_1, R.drawable.walkthrough_screen_2,
                R.drawable.walkthrough_screen_3, R.drawable.walkthrough_screen_4, R.drawable.walkthrough_screen_5};
        fragmentDataBinding.slideImageView.setImageResource(slides[resource - 1]);
    }

    @Override
    public void goToLoginPage() {
        startActivity(new Intent(getContext(), LoginViewImpl.class));
        // Login returns here by starting this screen again, so this one is closed.
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        getActivity().finish();
    }

    @Override
    public void goToArticlesPage() {
        // Unlike login, this screen stays open, so Back from the articles returns here.
        startActivity(new Intent(getContext(), ArticlesActivity.class));
    }

    @Override
    public void showMaintenanceDialog(Maintenance maintenanceModel) {
        // Passes the maintenance title and message along with the IS_MAINTENANCE flag, and leaves
        // this screen open beneath the notice.
        startActivity(NoticeActivity.newIntent(getContext(), maintenanceModel.title, maintenanceModel.message,
                NoticeActivity.IS_MAINTENANCE));
    }
}
