/*
 * Backs the sign-on country picker. A SignOnCountryUseCase is built for one nationalityId, and
 * load and letter lookups are forwarded to it. Its callbacks pass the country list, the index
 * letters, the position for a letter, login redirection and error messages to the view. Only load
 * touches the view without an isViewAttached check; each result method drops its update when no
 * view is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.visaguidance;

import com.ixtario.myrclportal.domain.entities.Country;
import com.ixtario.myrclportal.domain.repositories.CountryRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.visaguidance.SignOnCountryUseCase;
import com.ixtario.myrclportal.presentation.contract.visaguidance.SignOnCountryContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class SignOnCountryPresenter extends DynamicProxyPresenter<SignOnCountryContract.View>
        implements SignOnCountryContract.Presenter, SignOnCountryUseCase.Callback {

    /**
     * Bound to the nationality id given at construction, since nothing here replaces it. Another
     * nationality needs a new presenter.
     */
    private SignOnCountryUseCase useCase;

    public SignOnCountryPresenter(final String nationalityId,
                                  final SessionRepository sessionRepository,
                                  final CountryRepository countryRepository) {

        useCase = new SignOnCountryUseCase(this, nationalityId, sessionRepository, countryRepository);
    }

    @Override
    public void load(final boolean showProgressDialog) {
        final SignOnCountryContract.View view = getView();

        // The loading state is shown before the request, and showProgressDialog also goes to the
        // use case.
        view.showLoading(showProgressDialog);

        useCase.load(showProgressDialog);
    }

    @Override
    public void loadIndexOf(final String letter) {
        // The use case finds the position for the letter and answers through showIndex.
        useCase.loadIndexOf(letter);
    }

    @Override
    public void showCountries(final List<Country> countries) {
        final SignOnCountryContract.View view = getView();
        if (isViewAttached()) {
            view.showCountries(countries);
        }
    }

    @Override
    public void showLetters(final List<String> letters) {
        final SignOnCountryContract.View view = getView();
        if (isViewAttached()) {
            view.showLetters(letters);
        }
    }

    @Override
    public void showLoginScreen() {
        final SignOnCountryContract.View view = getView();
        if (isViewAttached()) {
            view.showLoginScreen();
        }
    }

    @Override
    public void showSomethingWentWrong(final String message) {
        final SignOnCountryContract.View view = getView();
        if (isViewAttached()) {
            // The message from the use case reaches the view unchanged.
            view.showSomethingWentWrong(message);
        }
    }

    @Override
    public void showIndex(final int index) {
        final SignOnCountryContract.View view = getView();
        if (isViewAttached()) {
            // The index is the position computed by the use case for the letter given to
            // loadIndexOf.
            view.showIndex(index);
        }
    }
}
