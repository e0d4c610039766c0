package com.ixtario.myrclportal.domain.usecases.news;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.repositories.NewsRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.inbox.RetrieveInboxInteractor;
import com.ixtario.myrclportal.inbox.RetrieveInboxInteractorImpl;
import com.ixtario.myrclportal.inbox.model.Inbox;
import com.ixtario.myrclportal.news.model.News;

import java.util.List;

public class NewsUseCase implements RetrieveInboxInteractor.OnRetrieveInboxListener {
    private Callback callback;
    private Context context;
    private NewsRepository newsRepository;
    private SessionRepository sessionRepository;
    private SchedulerRepository schedulerRepository;
    private RetrieveInboxInteractor retrieveInboxInteractor;

    public NewsUseCase(Context context, Callback callback, SessionRepository sessionRepository, SchedulerRepository schedulerRepository, NewsRepository newsRepository) {
        this.context = context;
        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.schedulerRepository = schedulerRepository;
        this.newsRepository = newsRepository;
    }

    public void loadNews() {
        // The session is loaded first because its id is needed for the news request; a failure in
        // either step reaches onLoadNewsFailed.
        sessionRepository.loadSession()
                .flatMap(session -> newsRepository.loadNews(session.id))
                .compose(schedulerRepository.<List<News>>scheduler())
                .subscribe(news -> onLoadNews(news)
                        , throwable -> onLoadNewsFailed(throwable));
    }

    public void retrieveInbox(){
        retrieveInboxInteractor = new RetrieveInboxInteractorImpl(context);
        retrieveInboxInteractor.retrieve(this);
    }

    /**
     * The page number is passed through unchanged; tracking which page comes next is up to the
     * caller.
     */
    public void loadMoreNews(int page) {
        sessionRepository.loadSession()
                .flatMap(session -> newsRepository.loadMoreNews(session.id, page))
                .compose(schedulerRepository.<List<News>>scheduler())
                .subscribe(news -> onLoadMoreNews(news)
                        , throwable -> onLoadMoreNewsFailed(throwable));
    }

    final void onLoadNews(List<News> news) {
        callback.showNews(news);
    }

    final void onLoadMoreNews(List<News> news) {
        callback.showMoreNews(news);
    }

    final void onLoadNewsFailed(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            // The stored session is deleted before the login screen is shown, and the login screen
            // appears only after the delete emits.
            sessionRepository.deleteSession().compose(schedulerRepository.<Session>scheduler())
                    .subscribe(session -> callback.showLoginScreen());
        } else {
            callback.showSomethingWentWrong();
        }
    }

    final void onLoadMoreNewsFailed(Throwable throwable) {
        // Read before the type checks so that a null message can be handled in the branch below.
        String message = throwable.getLocalizedMessage();
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession().compose(schedulerRepository.<Session>scheduler())
                    .subscribe(session -> callback.showLoginScreen());
        } else if(message == null || !message.toLowerCase().contains("no list is found")){
            callback.showSomethingWentWrong();
        }
    }

    // Inbox callbacks

    @Override
    public void onRetrieveInbox(Inbox inbox) {
        // Only the unread count is forwarded; more results and inbox errors are not passed on.
        callback.showUnreadInboxMessageCount(inbox.getUnreadCount());
    }

    @Override
    public void onRetrieveMore(Inbox inbox){
    }

    @Override
    public void onError(String error, int statusCode) {
    }

    public interface Callback {
        void showNews(List<News> news);

        void showMoreNews(List<News> news);

        void showSomethingWentWrong();

        void showLoginScreen();

        void showUnreadInboxMessageCount(int count);
    }
}
