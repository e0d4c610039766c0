/*
 * Loads the sign-on countries for one nationality and hands them to a Callback as a list and a
 * letter index. The session is fetched first and its id is used in the country request. Entries
 * without a name are dropped, and the rest are sorted by name. The distinct first letters of the
 * sorted list are sent before the countries themselves. loadIndexOf searches the list kept by
 * onNext, so it needs a finished load. A SessionIsGoneException clears the session and sends the
 * user to login, while any other error goes to the callback as a message.
 */
package com.ixtario.myrclportal.domain.usecases.visaguidance;

import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.Country;
import com.ixtario.myrclportal.domain.repositories.CountryRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SignOnCountryUseCase {

    private CountryRepository countryRepository;

    private SessionRepository sessionRepository;

    /**
     * Passed unchanged to loadCountries on every load.
     */
    private String nationalityId;

    /**
     * Set by onNext to the filtered, sorted list that loadIndexOf searches.
     */
    private List<Country> countries;

    private Callback callback;

    public SignOnCountryUseCase(Callback callback, String nationalityId,
                                SessionRepository sessionRepository,
                                CountryRepository countryRepository) {
        this.callback = callback;
        this.nationalityId = nationalityId;
        this.sessionRepository = sessionRepository;
        this.countryRepository = countryRepository;
    }

    /**
     * When refresh is true, the repository's refresh() is called before the session load starts.
     */
    public void load(boolean refresh) {
        if (refresh) {
            countryRepository.refresh();
        }
        sessionRepository.loadSession()
            .flatMap(session -> countryRepository.loadCountries(session.id, nationalityId))
            .flatMap(this::filter)
            .compose(this.applySchedulers())
            .subscribe(this::onNext,
                this::onError);
    }

    /**
     * Finds the first country whose name starts with the given letter, using a case-sensitive
     * match. If no name matches, the index stays 0. For example, with [Austria, Belgium, Brazil]
     * and "B" the result is 1.
     */
    public void loadIndexOf(String letter) {
        int index = 0;
        for (int x = 0; x < countries.size(); x++) {
            String countryLetter = Character.toString(countries.get(x).name.charAt(0));
            if (countryLetter.equals(letter)) {
                index = x;
                break;
            }
        }
        callback.showIndex(index);
    }

    /**
     * Keeping only non-null, non-empty names is what keeps charAt(0) in onNext and loadIndexOf
     * from failing. The result is wrapped in a one-item Observable so it fits flatMap.
     */
    Observable<List<Country>> filter(List<Country> countries) {
        List<Country> filtered = new ArrayList<>();
        for (Country country : countries) {
            boolean output = country.name != null && !country.name.isEmpty();
            if (output) {
                filtered.add(country);
            }
        }
        return Observable.just(filtered);
    }

    void onNext(List<Country> countries) {
        this.countries = countries;

        // Sorts in place the same list stored in the field, so loadIndexOf sees sorted order.
        // String.compareTo is case-sensitive and puts uppercase before lowercase.
        Collections.sort(countries, (o1, o2) -> o1.name.compareTo(o2.name));
        // A LinkedHashSet drops repeated letters and keeps first-seen order, which is alphabetical
        // because the list is already sorted. For example, Austria, Belgium, Brazil gives [A, B].
        Set<String> letters = new LinkedHashSet<>();
        for (Country country : countries) {
            letters.add(Character.toString(country.name.charAt(0)));
        }
        callback.showLetters(new ArrayList<>(letters));
        callback.showCountries(countries);
    }

    void onError(Throwable throwable) {
        // On an expired session the stored session is deleted, and the login screen is shown only
        // once that deletion emits.
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                .compose(this.applySchedulers())
                .subscribe(session -> callback.showLoginScreen());
        } else {
            // getMessage() can be null, and it is passed on as it is.
            callback.showSomethingWentWrong(throwable.getMessage());
        }
        throwable.printStackTrace();
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        // Runs the upstream work on the io scheduler and delivers results on the Android main
        // thread, where the callbacks run.
        return observable -> observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public interface Callback {
        void showCountries(List<Country> countries);
        void showLetters(List<String> letters);
        void showIndex(int index);
        void showLoginScreen();
        void showSomethingWentWrong(String errorMessage);
    }
}
