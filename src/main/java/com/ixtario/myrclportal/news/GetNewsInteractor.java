/*
 * Defines how callers request news pages asynchronously: the listener gets the first page, later
 * pages or an error.
 */
package com.ixtario.myrclportal.news;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.news.model.News;

import java.util.List;

public interface GetNewsInteractor {
    interface OnGetNewsListener extends ErrorListener {
        void onGetNews(List<News> newsList);

        void onGetNewsByPage(List<News> newsList);
    }

    void get(OnGetNewsListener onGetNewsListener);

    void get(int page, OnGetNewsListener onGetNewsListener);
}
