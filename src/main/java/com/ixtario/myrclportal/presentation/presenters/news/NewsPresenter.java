/*
 * Drives the news screen by building one NewsUseCase with itself as the callback, forwarding load,
 * paging and inbox requests to it, and passing its results back to the view. Requests go from view
 * to presenter to use case, and results come back through the show methods. Every view call in
 * this class first checks isViewAttached, so a result that arrives while no view is attached is
 * dropped. The use case field is the only state and is set once, in the constructor.
 */
package com.ixtario.myrclportal.presentation.presenters.news;

import android.content.Context;

import com.ixtario.myrclportal.domain.repositories.NewsRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.news.NewsUseCase;
import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.presentation.contract.news.NewsContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

import java.util.List;

public class NewsPresenter extends DynamicProxyPresenter<NewsContract.View>
        implements NewsContract.Presenter, NewsUseCase.Callback {

    /**
     * Created in the constructor with this presenter as its callback, so every result it produces
     * lands on one of the show methods below.
     */
    private NewsUseCase useCase;

    public NewsPresenter(final Context context,
                         final SessionRepository sessionRepository,
                         final NewsRepository newsRepository,
                         final SchedulerRepository schedulerRepository) {
        useCase = new NewsUseCase(context, this, sessionRepository, schedulerRepository, newsRepository);
    }

    @Override
    public void load(final boolean pullToRefresh) {
        // The loading state is set before any request starts, and pullToRefresh is passed through
        // to the view unchanged.
        final NewsContract.View view = getView();

        if (isViewAttached()) {
            view.showLoading(pullToRefresh);
        }

        // Starts two separate requests, one for the news list and one for the inbox, without
        // waiting on either. They run even when no view is attached, since only the loading call
        // above is guarded.
        useCase.loadNews();
        useCase.retrieveInbox();
    }

    @Override
    public void loadNews(final News news) {
        // Opening the details needs no use case call, because the News item already comes from the
        // view.
        final NewsContract.View view = getView();
        if (isViewAttached()) {
            view.showNewsDetailsView(news);
        }
    }

    @Override
    public void loadMoreNews(final int currentPage) {
        // The page number is passed on unchanged, and any extra items come back through
        // showMoreNews.
        useCase.loadMoreNews(currentPage);
    }

    @Override
    public void showLoginScreen() {
        final NewsContract.View view = getView();
        if (isViewAttached()) {
            view.showLoginScreen();
        }
    }

    @Override
    public void showNews(List<News> newsList) {
        final NewsContract.View view = getView();
        if (isViewAttached()) {
            // Switches the view to content, fills the list, then shows the banner, in this order.
            view.showContent();
            view.showNewsList(newsList);
            view.showBanner();
        }
    }

    @Override
    public void showMoreNews(List<News> moreNewsList) {
        final NewsContract.View view = getView();
        if (isViewAttached()) {
            view.showMoreNews(moreNewsList);
        }
    }

    @Override
    public void showUnreadInboxMessageCount(int unreadInboxCount) {
        final NewsContract.View view = getView();
        if (isViewAttached()) {
            view.showUnreadInboxMessageCount(unreadInboxCount);
        }
    }

    @Override
    public void showSomethingWentWrong() {
        final NewsContract.View view = getView();
        if (isViewAttached()) {
            // A failure is shown to the user as the empty news state, not as an error message.
            view.showNoNews();
        }
    }
}
