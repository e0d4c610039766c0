/*
 * Loads the current session, then that session's nationalities, drops incomplete entries, and
 * hands the callback the list sorted by country plus its distinct first letters. The loading runs
 * on the IO scheduler and results arrive on the Android main thread. A SessionIsGoneException
 * deletes the stored session and sends the user to login, while any other error shows its message.
 * loadIndexOf reads the list stored by onNext, so it needs a successful load first.
 */
package com.ixtario.myrclportal.domain.usecases.visaguidance;

import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.Nationality;
import com.ixtario.myrclportal.domain.repositories.NationalityRepository;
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

public class NationalityUseCase {

    private Callback callback;
    private SessionRepository sessionRepository;
    private NationalityRepository nationalityRepository;
    private List<Nationality> nationalities;

    public NationalityUseCase(Callback callback, SessionRepository sessionRepository, NationalityRepository nationalityRepository) {
        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.nationalityRepository = nationalityRepository;
    }

    public void load(boolean forceRefresh) {
        if (forceRefresh) {
            nationalityRepository.refresh();
        }
        sessionRepository.loadSession()
                .flatMap(session -> nationalityRepository.loadNationalities(session.id))
                .flatMap(this::filter)
                .compose(applySchedulers())
                .subscribe(this::onNext, this::onError);
    }

    /**
     * Drops entries whose name or country is null or empty; the rest keep their order.
     */
    final Observable<List<Nationality>> filter(List<Nationality> nationalities) {
        // The filter matters to onNext, where sorting and charAt(0) on a null or empty country
        // would throw.
        List<Nationality> nationalityList = new ArrayList<>();
        for (Nationality nationality : nationalities) {
            boolean isNotEmpty = !(nationality.name == null || nationality.name.isEmpty()
                    || nationality.country == null || nationality.country.isEmpty());
            if (isNotEmpty) {
                nationalityList.add(nationality);
            }
        }
        return Observable.just(nationalityList);
    }

    final void onNext(List<Nationality> nationalities) {
        // The stored list is the one sorted in place on the next line, so loadIndexOf sees the
        // same sorted order as the callback.
        this.nationalities = nationalities;
        // String.compareTo is case-sensitive, so a country starting with a lowercase letter sorts
        // after every uppercase one.
        Collections.sort(nationalities, (o1, o2) -> o1.country.compareTo(o2.country));
        // LinkedHashSet keeps the first-seen order without duplicates, e.g. Brazil, Albania,
        // Austria sort to Albania, Austria, Brazil and give letters A, B.
        Set<String> letters = new LinkedHashSet<>();
        for (Nationality nationality : nationalities) {
            letters.add(Character.toString(nationality.country.charAt(0)));
        }
        callback.showLetters(new ArrayList<>(letters));
        callback.showNationalities(nationalities);
    }

    final void onError(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(applySchedulers())
                    .subscribe(session -> callback.showLoginScreen());
        } else {
            callback.showSomethingWentWrong(throwable.getMessage());
        }
        // The trace is printed for both branches.
        throwable.printStackTrace();
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void loadIndexOf(String letter) {
        // If no country starts with the letter, the index stays 0 and the first entry is shown.
        int index = 0;
        for (int x = 0; x < nationalities.size(); x++) {
            String nationalityLetter = Character.toString(nationalities.get(x).country.charAt(0));

            // Matching is exact and case-sensitive, so the letter should come from the list sent
            // to showLetters.
            if (nationalityLetter.equals(letter)) {
                index = x;
                break;
            }
        }

        callback.showIndex(index);
    }

    public interface Callback {
        void showLetters(List<String> letters);
        void showNationalities(List<Nationality> nationalities);
        void showLoginScreen();
        void showSomethingWentWrong(String message);
        void showIndex(int index);
    }
}
