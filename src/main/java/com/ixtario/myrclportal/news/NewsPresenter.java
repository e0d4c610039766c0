/*
 * Presenter contract for the news screen: initial load, opening one item, and fetching further
 * pages.
 */
package com.ixtario.myrclportal.news;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.news.model.News;

public interface NewsPresenter extends RefreshablePresenter {
    void load();

    void loadNews(News news);

    void loadMoreNews(int page);
}
