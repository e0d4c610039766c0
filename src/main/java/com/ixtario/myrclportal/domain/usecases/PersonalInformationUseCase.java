/*
 * Loads the signed-in user's personal information and turns it into a list of display items for
 * the screen. load fetches the session, uses its id to fetch the information on an IO thread, and
 * delivers the result on the Android main thread to onNext or onError. onNext keeps the loaded
 * information in a field. The two loadPersonalInformationRegistry overloads later read that field
 * to pass the profile summary's dataId on to the registry screen, so they depend on a successful
 * load having happened first.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformation;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistry;
import com.ixtario.myrclportal.domain.repositories.PersonalInformationRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.ProfileSummaryDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.RegistryDisplayableItem;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationUseCase {

    private Callback callback;
    private SessionRepository sessionRepository;
    private PersonalInformationRepository personalInformationRepository;

    /**
     * Null until onNext runs; holds the last successful load and is replaced on each reload.
     */
    private PersonalInformation personalInformation;

    public PersonalInformationUseCase(Callback callback, SessionRepository sessionRepository, PersonalInformationRepository personalInformationRepository) {
        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.personalInformationRepository = personalInformationRepository;
    }

    public void load() {
        sessionRepository.loadSession()
                .flatMap(session -> {
                    return personalInformationRepository.loadPersonalInformation(session.id);
                })
                .compose(applySchedulers())
                .subscribe(information -> {
                    onNext(information);
                }, throwable -> {
                    onError(throwable);
                });
    }

    final void onNext(PersonalInformation personalInformation) {
        this.personalInformation = personalInformation;
        // The profile summary always comes first, followed by one registry item per registry in
        // their given order; e.g. two registries give a list of three items.
        List<DisplayableItem> displayableItemList = new ArrayList<DisplayableItem>();
        ProfileSummaryDisplayableItem profileSummaryDisplayableItem = new ProfileSummaryDisplayableItem(personalInformation.profileSummary);
        displayableItemList.add(profileSummaryDisplayableItem);

        for (PersonalInformationRegistry personalInformationRegistry : personalInformation.personalInformationRegistries) {
            RegistryDisplayableItem registryDisplayableItem = new RegistryDisplayableItem(personalInformationRegistry);
            displayableItemList.add(registryDisplayableItem);
        }

        callback.showPersonalInformation(displayableItemList);
    }

    final void onError(Throwable throwable) {
        // A gone session is treated as a logout: the stored session is deleted, and the login
        // screen is shown only once that completes. Any other error shows a fixed retry message.
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(applySchedulers())
                    .subscribe(session -> {
                        callback.showLoginScreen();
                    });
        } else {
            callback.showSomethingWentWrong("No Personal Information Found.\nPlease try again later.");
        }
    }


    <T> ObservableTransformer<T, T> applySchedulers() {
        // Runs upstream work on the IO scheduler and delivers results on the main thread, so the
        // callback methods are invoked on the UI thread.
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void loadPersonalInformationRegistry(String currentRegistryId, String status) {
        // Requires a completed load, since the dataId comes from the stored profile summary.
        callback.showPersonalInformationRegistryScreen(personalInformation.profileSummary.dataId, currentRegistryId, status);
    }

    public void loadPersonalInformationRegistry(String currentformId, String registryId, String status) {
        callback.showPersonalInformationRegistryScreen(personalInformation.profileSummary.dataId, currentformId, registryId, status);
    }

    public interface Callback {
        void showPersonalInformation(List<DisplayableItem> displayableItemList);
        void showLoginScreen();
        void showPersonalInformationRegistryScreen(String currentDataId, String currentRegistryId, String status);
        void showPersonalInformationRegistryScreen(String currentDataId,String currentformId, String registryId, String status);
        void showSomethingWentWrong(String message);
    }
}
