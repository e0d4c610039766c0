/*
 * View contract for the news screen: replace or extend the list, open an item's details and show
 * banners; refresh and unread count come from the parent interfaces.
 */
package com.ixtario.myrclportal.news;

import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationView;
import com.ixtario.myrclportal.inbox.UnreadInboxMessageView;
import com.ixtario.myrclportal.news.model.News;

import java.util.List;

public interface NewsView extends RefreshableNavigationView, UnreadInboxMessageView {
    void showNewsList(List<News> newsList);

    void showNewsDetailsView(int position, List<News> newsList);

    void showMoreNews(List<News> newsList);

    void showBanner();

}
