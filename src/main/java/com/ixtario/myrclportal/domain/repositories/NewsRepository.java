package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.news.model.News;

import io.reactivex.Observable;

import java.util.List;

/**
 * A repository that handles news.
 */
public interface NewsRepository {
    Observable<List<News>> loadNews(String sessionId);

    /**
     * Takes a session id plus a page number.
     */
    Observable<List<News>> loadMoreNews(String sessionId, int page);

    /**
     * Synchronous, returning a List directly.
     */
    List<News> loadFromCache();
}
