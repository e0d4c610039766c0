/*
 * Defines the Mosby view and presenter pair for the news feed. A first page is shown through
 * showNewsList, and later pages through showMoreNews. When there is nothing to list, the view gets
 * showNoNews instead. Opening one item ends in showNewsDetailsView, and the view also shows a
 * banner and an unread inbox count.
 */
package com.ixtario.myrclportal.presentation.contract.news;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.news.model.News;

import java.util.List;

public interface NewsContract {

    /**
     * Paging goes through loadMoreNews with a page number, apart from load(pullToRefresh). loadNews
     * opens one item.
     */
    interface Presenter extends MvpPresenter<View> {
        void load(boolean pullToRefresh);
        void loadMoreNews(int page);
        void loadNews(News newsItem);
    }

    interface View extends MvpView {
        void showContent();
        void showLoading(boolean pullToRefresh);
        void showNewsList(List<News> newsList);
        void showLoginScreen();
        void showNoNews();
        void showNewsDetailsView(News news);
        void showMoreNews(List<News> news);
        void showBanner();
        /**
         * The count is a plain int, so implementations decide how zero is shown.
         */
        void showUnreadInboxMessageCount(int size);
    }
}
