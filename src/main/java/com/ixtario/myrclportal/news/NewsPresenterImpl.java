/*
 * Coordinates the news screen. It asks the news interactor for pages and the inbox interactor for
 * the unread count, keeps the merged items in mList, and pushes updates to the view. A load or
 * refresh fetches page 1, whose result replaces mList. Later pages are appended with items already
 * present dropped. mList is also what the details screen receives, so positions there match the
 * order shown.
 */
package com.ixtario.myrclportal.news;

import android.content.Context;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;
import com.ixtario.myrclportal.inbox.RetrieveInboxInteractor;
import com.ixtario.myrclportal.inbox.RetrieveInboxInteractorImpl;
import com.ixtario.myrclportal.inbox.model.Inbox;
import com.ixtario.myrclportal.news.model.News;

import java.util.ArrayList;
import java.util.List;

public class NewsPresenterImpl extends NavigationPresenterImpl implements NewsPresenter, GetNewsInteractor.OnGetNewsListener, RetrieveInboxInteractor.OnRetrieveInboxListener {

    private List<News> mList;
    private NewsView mNewsView;
    private GetNewsInteractor mGetNewsInterator;
    private RetrieveInboxInteractor mRetrieveInboxInteractor;

    public NewsPresenterImpl(NewsView newsView) {
        super(newsView);
        mNewsView = newsView;
        mList = new ArrayList<>();
        // The view is cast to Context, so any NewsView passed here must also be an Android
        // Context, or construction throws ClassCastException.
        mRetrieveInboxInteractor = new RetrieveInboxInteractorImpl((Context) newsView);
        mGetNewsInterator = new GetNewsInteractorImpl((Context) newsView);
    }

    @Override
    public void load() {
        mNewsView.setRefreshing(true);
        mGetNewsInterator.get(this);
        mRetrieveInboxInteractor.retrieve(this);
    }

    @Override
    public void loadNews(News news) {
        // indexOf relies on News.equals; an item that is not in mList yields -1 as the position.
        int position = mList.indexOf(news);
        mNewsView.showNewsDetailsView(position, mList);
    }

    @Override
    public void loadMoreNews(int page) {
        mGetNewsInterator.get(page, this);
    }

    @Override
    public void refresh() {
        // Unlike load, a refresh fetches only the news and does not ask for the inbox count again.
        mNewsView.setRefreshing(true);
        mGetNewsInterator.get(this);
    }

    @Override
    public void onGetNews(List<News> newses) {
        mList.clear();
        mList.addAll(newses);
        mNewsView.showNewsList(mList);
        mNewsView.setRefreshing(false);
        mNewsView.showBanner();
    }

    @Override
    public void onRetrieveMore(Inbox inbox) {

    }

    @Override
    public void onGetNewsByPage(List<News> newses) {
        List<News> newsList = new ArrayList<>();
        for (News news : newses) {
            // Items already in mList are skipped, so pages that overlap add nothing twice; only
            // the new items reach showMoreNews.
            if (!mList.contains(news)) {
                mList.add(news);
                newsList.add(news);
            }
        }
        mNewsView.showMoreNews(newsList);
    }

    @Override
    public void onRetrieveInbox(Inbox inbox) {
        mNewsView.showUnreadInboxMessageCount(inbox.getUnreadCount());
    }
}
