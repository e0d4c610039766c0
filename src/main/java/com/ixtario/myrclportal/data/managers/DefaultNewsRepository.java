/*
 * Fetches news from the web service, writes each received item into the Realm cache, then answers
 * with the whole cache read back newest first rather than only the page just received. loadNews
 * and loadMoreNews differ only in the web call, and both pass each response through flatMap, which
 * does the write and the read. loadFromCache can also be called on its own to show cached items
 * without a network call.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.database.realm.NewsTable;
import com.ixtario.myrclportal.data.clients.web.responses.GetNewsResponse;
import com.ixtario.myrclportal.data.clients.web.services.NewsWebService;
import com.ixtario.myrclportal.domain.repositories.NewsRepository;
import com.ixtario.myrclportal.news.model.News;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class DefaultNewsRepository implements NewsRepository {

    private NewsWebService webService;

    
    public DefaultNewsRepository(final NewsWebService webService) {
        this.webService = webService;
    }

    
    @Override
    public Observable<List<News>> loadNews(String sessionId) {
        return this.webService.get(sessionId)
                .flatMap(getNewsResponse -> flatMap(getNewsResponse));
    }

    @Override
    public Observable<List<News>> loadMoreNews(String sessionId, int page) {
        return this.webService.get(sessionId, page)
                .flatMap(getNewsResponse -> flatMap(getNewsResponse));
    }

    
    /**
     * Runs synchronously inside the Rx flatMap, so the Realm writes happen on whatever thread the
     * web observable emits on. Each item is committed in its own transaction, so items before a
     * failing one stay stored. The emitted list is the whole cache: for example, 10 cached items
     * plus a page of 5 not yet cached gives 15.
     */
    final Observable<List<News>> flatMap(final GetNewsResponse getNewsResponse) {
        // Store the data received in the cache.
        Realm realm = Realm.getDefaultInstance();
        for(final GetNewsResponse.NewsResult newsResult: getNewsResponse.result) {
            realm.beginTransaction();

            NewsTable newsTable = new NewsTable();
            newsTable.setId(newsResult.id);
            newsTable.setCatid(newsResult.catid);
            newsTable.setDate(newsResult.date);
            newsTable.setImageUrl(newsResult.image);
            newsTable.setIntrotext(newsResult.introtext);
            newsTable.setMaintext(newsResult.maintext);
            newsTable.setTitle(newsResult.title);

            // copyToRealmOrUpdate replaces an existing row with the same primary key, so a re-sent
            // item is updated in place rather than added twice.
            realm.copyToRealmOrUpdate(newsTable);
            realm.commitTransaction();
        }
        realm.close();
        // Read it back from the cache.
        List<News> newsResults = loadFromCache();

        return Observable.just(newsResults);
    }

    @Override
    public List<News> loadFromCache() {
        // Read it back from the cache, newest first.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<NewsTable> realmResults = realm.where(NewsTable.class)
                .findAllSorted("date", Sort.DESCENDING);
        List<News> newsResults = new ArrayList<>();
        // Each row is mapped to News before realm.close, because RealmResults and their objects
        // cannot be read once the instance is closed.
        for(NewsTable newsTable: realmResults) {
            News news = NewsTable.toNews(newsTable);
            newsResults.add(news);
        }
        realm.close();
        return newsResults;
    }

}
