/*
 * Loads one personal-information registry entry for the current session, turns its document fields
 * into displayable items, and lets the user save or delete it, reporting each outcome through a
 * Callback. Every operation first loads the session, chains the repository call with flatMap, runs
 * it on an io thread and delivers results on the Android main thread. load must have completed
 * before save or delete, because both read the entry that onLoad stores. A SessionIsGoneException
 * deletes the stored session and then shows the login screen; other errors go to an
 * operation-specific callback.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntry;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.Date;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.DocumentField;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.Select;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.TextField;
import com.ixtario.myrclportal.domain.repositories.PersonalInformationRegistryEntryRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.field.DateDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.field.SelectDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.field.TextFieldDisplayableItem;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationRegistryEntryUseCase {

    /**
     * When null, load uses the repository overload without a form id; delete ignores this field
     * and uses the loaded entry's formId instead.
     */
    private String formId;
    private String registryId;
    private String dataId;
    /**
     * Passed only to the save call.
     */
    private String status;
    private SessionRepository sessionRepository;
    private PersonalInformationRegistryEntryRepository personalInformationRegistryEntryRepository;
    private Callback callback;
    /**
     * Null until onLoad runs; save and delete dereference it.
     */
    private PersonalInformationRegistryEntry personalInformationRegistryEntry;

    /**
     * Implemented by the screen; results from the asynchronous chains arrive on the main thread,
     * while showRequiredFieldsError is called on whatever thread invokes save.
     */
    public interface Callback {

        void showLoginScreen();

        void showSomethingWentWrong(String message);

        void showPersonalInformationRegistry(String registryName,
                                             List<DisplayableItem> displayableItems);

        void showPersonalInformation();

        void showRequiredFieldsError();

        void showSavePersonalInformationRegistryEntrySuccess(String message);

        void showSavePersonalInformationRegistryEntryFail(String message);

        void showDeletePersonalInformationRegistryEntryFail(String string);

        void showNoteView(boolean visible);

        void showDeleteActionView(boolean deletable);
    }

    public PersonalInformationRegistryEntryUseCase(Callback callback,
                                                   String dataId,
                                                   String formId,
                                                   String registryId,
                                                   String status,
                                                   SessionRepository sessionRepository,
                                                   PersonalInformationRegistryEntryRepository personalInformationRegistryEntryRepository) {
        this.callback = callback;
        this.dataId = dataId;
        this.formId = formId;
        this.status = status;
        this.registryId = registryId;
        this.sessionRepository = sessionRepository;
        this.personalInformationRegistryEntryRepository = personalInformationRegistryEntryRepository;
    }

    /**
     * Results go to onLoad or onErrorWhenLoad; nothing is returned to the caller.
     */
    public void load() {
        sessionRepository.loadSession()
                .flatMap(session -> {
                    // Picks the four-argument or three-argument repository call depending on
                    // whether a form id was supplied.
                    if (formId == null)
                        return personalInformationRegistryEntryRepository.loadPersonalInformationRegistryEntry(session.id, dataId, registryId);
                    else
                        return personalInformationRegistryEntryRepository.loadPersonalInformationRegistryEntry(session.id, dataId, formId, registryId);
                })
                .compose(PersonalInformationRegistryEntryUseCase.this.applySchedulers())
                .subscribe(this::onLoad, this::onErrorWhenLoad);
    }

    /**
     * Stores the entry for later save or delete, then builds one item per field whose runtime type
     * is TextField, Date or Select.
     */
    void onLoad(PersonalInformationRegistryEntry personalInformationRegistryEntry) {
        this.personalInformationRegistryEntry = personalInformationRegistryEntry;

        final List<DisplayableItem> displayableItems = new ArrayList<>();

        boolean somethingNotEditable = false;

        // For example, an editable TextField and a non-editable Select give two items and a
        // visible note.
        for (DocumentField documentField : personalInformationRegistryEntry.documentFields) {
            if (documentField instanceof TextField) {
                displayableItems.add(new TextFieldDisplayableItem((TextField) documentField));
            } else if (documentField instanceof Date) {
                displayableItems.add(new DateDisplayableItem((Date) documentField));
            } else if (documentField instanceof Select) {
                displayableItems.add(new SelectDisplayableItem((Select) documentField));
            }

            // Any field counts here, even one that produced no displayable item.
            if (!documentField.editable) {
                somethingNotEditable = true;
            }
        }

        // The delete action, note and field list are shown in that order.
        callback.showDeleteActionView(personalInformationRegistryEntry.deletable);
        callback.showNoteView(somethingNotEditable);
        callback.showPersonalInformationRegistry(personalInformationRegistryEntry.name, displayableItems);
    }

    /**
     * Network failures get a fixed message; any other error shows its own message, which Throwable
     * allows to be null.
     */
    void onErrorWhenLoad(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            // The login screen appears only after the session deletion emits on the main thread.
            sessionRepository.deleteSession()
                    .compose(applySchedulers())
                    .subscribe(s -> callback.showLoginScreen());
        } else if (throwable instanceof NoNetworkConnectivityException) {
            callback.showSomethingWentWrong("Something went wrong. Please try again later");
        } else {
            callback.showSomethingWentWrong(throwable.getMessage());
        }
    }

    /**
     * The value emitted by the save call is ignored; success just returns to the
     * personal-information screen.
     */
    void onSave(String s) {
        callback.showPersonalInformation();
    }

    /**
     * Same error split as load, but reported through the save-failure callback.
     */
    void onErrorWhenSave(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(applySchedulers())
                    .subscribe(s -> callback.showLoginScreen());

        } else if (throwable instanceof NoNetworkConnectivityException) {
            callback.showSavePersonalInformationRegistryEntryFail("Something went wrong. Please try again later");
        } else {
            callback.showSavePersonalInformationRegistryEntryFail(throwable.getMessage());
        }

    }


    <T> ObservableTransformer<T, T> applySchedulers() {
        // Subscribing on io keeps repository work off the main thread; observing on the main
        // thread lets the callbacks touch the UI.
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }


    public void savePersonalInformationRegistryEntry() {

        // Blocks the save when an editable, non-optional field has a null value; non-editable or
        // optional empty fields pass. The first such field shows the error and returns before any
        // session or network call.
        for (DocumentField documentField : personalInformationRegistryEntry.documentFields) {
            final boolean hasRequiredError = documentField.editable
                    && documentField.getValue() == null
                    && !documentField.optional;
            if (hasRequiredError) {
                callback.showRequiredFieldsError();
                return;
            }
        }

        // Sends the whole loaded entry, including any values changed in its fields, together with
        // dataId, registryId and status.
        sessionRepository.loadSession()
                .flatMap(session -> personalInformationRegistryEntryRepository.savePersonalInformationRegistryEntry(session.id, personalInformationRegistryEntry, dataId, registryId, status))
                .compose(PersonalInformationRegistryEntryUseCase.this.applySchedulers())
                .subscribe(s -> onSave(s), this::onErrorWhenSave);

    }

    /**
     * Uses the formId carried by the loaded entry rather than the one given to the constructor.
     */
    public void deletePersonalInformationRegistryEntry() {
        sessionRepository.loadSession()
                .flatMap(session -> personalInformationRegistryEntryRepository.deletePersonalInformationRegistryEntry(session.id, dataId, personalInformationRegistryEntry.formId, registryId))
                .compose(PersonalInformationRegistryEntryUseCase.this.applySchedulers())
                .subscribe(s -> onDelete(s), this::onErrorWhenDelete);
    }

    /**
     * The emitted message is not shown; success returns to the personal-information screen.
     */
    void onDelete(String message) {
        callback.showPersonalInformation();
    }

    /**
     * Mirrors onErrorWhenSave, but reports through the delete-failure callback.
     */
    void onErrorWhenDelete(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(applySchedulers())
                    .subscribe(s -> callback.showLoginScreen());

        } else if (throwable instanceof NoNetworkConnectivityException) {
            callback.showDeletePersonalInformationRegistryEntryFail("Something went wrong. Please try again later");
        } else {
            callback.showDeletePersonalInformationRegistryEntryFail(throwable.getMessage());
        }
    }


}
