/*
 * Backs the nationality picker. load and loadIndexOf go to a NationalityUseCase built on the
 * session and nationality repositories. Its callbacks pass the nationality list, the index
 * letters, the position for a chosen letter, login redirection and error messages to the view.
 * load and showLetters call the view without checking isViewAttached; the other result methods
 * skip the view when it is detached.
 */
package com.ixtario.myrclportal.presentation.presenters.visaguidance;

import com.ixtario.myrclportal.domain.entities.Nationality;
import com.ixtario.myrclportal.domain.repositories.NationalityRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.visaguidance.NationalityUseCase;
import com.ixtario.myrclportal.presentation.contract.visaguidance.NationalityContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class NationalityPresenter extends DynamicProxyPresenter<NationalityContract.View>
        implements NationalityContract.Presenter, NationalityUseCase.Callback {

    private NationalityUseCase useCase;

    public NationalityPresenter(final SessionRepository sessionRepository,
                                final NationalityRepository nationalityRepository) {
        useCase = new NationalityUseCase(this, sessionRepository, nationalityRepository);
    }

    @Override
    public void load(final boolean pullToRefresh) {
        final NationalityContract.View view = getView();

        // The loading state is shown first, and the same pullToRefresh flag is then given to the
        // use case.
        view.showLoading(pullToRefresh);

        useCase.load(pullToRefresh);
    }

    @Override
    public void loadIndexOf(final String letter) {
        // The use case works out the list position for the letter and returns it through
        // showIndex. The letter is not checked here for null or empty.
        useCase.loadIndexOf(letter);
    }

    @Override
    public void showLetters(final List<String> letters) {
        final NationalityContract.View view = getView();

        view.showLetters(letters);
    }

    @Override
    public void showNationalities(final List<Nationality> nationalities) {
        final NationalityContract.View view = getView();
        if (isViewAttached()) {
            view.showNationalities(nationalities);
        }
    }

    @Override
    public void showLoginScreen() {
        final NationalityContract.View view = getView();
        if (isViewAttached()) {
            view.showLoginScreen();
        }
    }

    @Override
    public void showSomethingWentWrong(final String message) {
        final NationalityContract.View view = getView();
        if (isViewAttached()) {
            // The message produced by the use case is passed to the view unchanged.
            view.showSomethingWentWrong(message);
        }
    }

    @Override
    public void showIndex(final int index) {
        final NationalityContract.View view = getView();
        if (isViewAttached()) {
            view.showIndex(index);
        }
    }
}
