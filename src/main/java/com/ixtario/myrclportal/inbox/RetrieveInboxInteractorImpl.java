/*
 * Fetches pages of inbox messages for the stored session and hands each result to a listener on
 * the Android main thread. The constructor builds a session repository backed by the default
 * shared preferences. It also builds an inbox repository that combines a Retrofit web service with
 * a Realm store. Both retrieve paths first load the session, then request a page with its id. Page
 * 1 results reach onRetrieveInbox and other pages reach onRetrieveMore, while failures from either
 * step are mapped to a message and a code.
 */
package com.ixtario.myrclportal.inbox;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.InboxRealmService;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.exception.HttpException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.InboxRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.InboxManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.repositories.InboxRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.inbox.model.Inbox;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RetrieveInboxInteractorImpl implements RetrieveInboxInteractor {

    /**
     * Supplies the session whose id is used for every message request.
     */
    private SessionRepository sessionRepository;
    private InboxRepository inboxRepository;

    public RetrieveInboxInteractorImpl(Context context) {
        // Session repository
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        // The session manager reads its values through the properties client, so the session comes
        // from the app's default shared preferences.
        this.sessionRepository = new LegacySessionManager(propertiesClient);

        // Inbox repository
        this.inboxRepository = new InboxManager(new InboxRetrofitService(context, RetrofitHelper.createRetrofit()),
                new InboxRealmService());
    }

    @Override
    public void retrieve(OnRetrieveInboxListener listener){
        // Always asks for page 1, so a listener receiving onRetrieveInbox gets the first page
        // rather than an appended one.
        sessionRepository.loadYokaiSession()
                .flatMap((Session session) -> inboxRepository.loadMessages(session.id, 1))
                .compose(applySchedulers())
                .subscribe(
                        (Inbox inbox) -> onNext(inbox, listener),
                        (Throwable throwable) -> onError(throwable, listener)
                );
    }

    @Override
    public void retrieve(OnRetrieveInboxListener listener, int page) {
        // The page number is passed through unchanged; for example, page 3 loads the third page
        // and is delivered through onRetrieveMore so the caller can append it.
        sessionRepository.loadYokaiSession()
                .flatMap((Session session) -> inboxRepository.loadMessages(session.id, page))
                .compose(applySchedulers())
                .subscribe(
                        (Inbox inbox) -> onNextLoadMore(inbox, listener),
                        (Throwable throwable) -> onError(throwable, listener)
                );
    }

    private void onNext(Inbox inbox,
                        OnRetrieveInboxListener listener) {
            listener.onRetrieveInbox(inbox);
    }

    private void onNextLoadMore(Inbox inbox, OnRetrieveInboxListener listener){
        listener.onRetrieveMore(inbox);
    }

    /**
     * SessionIsGoneException is reported as code 401, and HttpException passes its own code. Any
     * other error is printed and reported with code 0, as it carries no HTTP status.
     */
    private void onError(Throwable throwable, OnRetrieveInboxListener listener){
        if (throwable instanceof SessionIsGoneException) {
            listener.onError(throwable.getMessage(), 401);
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            listener.onError(httpException.getMessage(), httpException.getCode());
        } else {
            throwable.printStackTrace();
            listener.onError(throwable.getMessage(), 0);
        }
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        // Because of subscribeOn, the session load and the message request run on the io
        // scheduler. Because of observeOn, the success and error callbacks run on the main thread,
        // so listeners can touch views directly.
        return observable -> observable
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread());
    }

}
