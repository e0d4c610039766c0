/*
 * Lets WalkThroughUseCase decide which first screen to show. load hands control to the use case,
 * which was built with the install repository. The use case answers by calling one of the three
 * show methods, and each one routes the view to the landing, what's-new or survey screen.
 */
package com.ixtario.myrclportal.presentation.presenters;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.repositories.InstallRepository;
import com.ixtario.myrclportal.domain.usecases.WalkThroughUseCase;
import com.ixtario.myrclportal.presentation.contract.WalkThroughContract;

public class WalkThroughPresenter extends MvpBasePresenter<WalkThroughContract.View> implements WalkThroughContract.Presenter, WalkThroughUseCase.Callback {

    private WalkThroughUseCase walkThroughUseCase;

    public WalkThroughPresenter(InstallRepository installRepository) {

        walkThroughUseCase = new WalkThroughUseCase(this, installRepository);

    }

    @Override
    public void showLanding() {

        WalkThroughContract.View view = getView();

        view.showLandingScreen();

    }

    @Override
    public void showWhatsNew() {

        WalkThroughContract.View view = getView();

        view.showWhatsNew();
    }

    @Override
    public void showSurveyScreen() {

        WalkThroughContract.View view = getView();

        view.showSurveyScreen();
    }

    /**
     * Entry point from the view; this presenter makes no choice of screen itself, and the answer
     * comes back through one of the callbacks above.
     */
    @Override
    public void load() {

        walkThroughUseCase.load();

    }

}
