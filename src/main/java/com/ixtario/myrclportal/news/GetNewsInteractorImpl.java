/*
 * Fetches one page of news for the signed-in session and passes the items to a listener. The
 * stored RxUser is loaded on every call. Without one, the listener gets a 401 error at once and no
 * request is sent. Each response item is copied into a NewsTable and converted back to a News.
 * Page 1 is reported through onGetNews, and every other page goes to onGetNewsByPage.
 */
package com.ixtario.myrclportal.news;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.api.responses.GetNewsResponse;
import com.ixtario.myrclportal.data.clients.api.services.GetNewsService;
import com.ixtario.myrclportal.data.clients.database.realm.NewsTable;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class GetNewsInteractorImpl implements GetNewsInteractor {

    private Context mContext;

    /**
     * Upper page limit checked before each request; it starts at Integer.MAX_VALUE, so page <=
     * maxPage holds for any int page.
     */
    private int maxPage = Integer.MAX_VALUE;

    public GetNewsInteractorImpl(Context context) {
        mContext = context;
    }

    /**
     * Delegates with page 1, so the result arrives through onGetNews rather than onGetNewsByPage.
     */
    @Override
    public void get(OnGetNewsListener onGetNewsListener) {
        get(1, onGetNewsListener);
    }

    @Override
    public void get(final int page, final OnGetNewsListener onGetNewsListener) {
        if (page <= maxPage) {

            RxUser rxUser = RxUser.load(mContext);

            if (rxUser == null) {
                onGetNewsListener.onError("", 401);
                return;
            }

            final String sessionId = rxUser.sessionId.yokai.sid;
            final GetNewsService getNewsService = RCLPortal.create(GetNewsService.class);
            // Requests the given page with the fixed count argument 5, identified by the session
            // id taken from the stored user.
            final Call<GetNewsResponse> getNewsResponse = getNewsService.get(sessionId, page, 5);

            // The call is enqueued, so get returns before the listener hears anything; results
            // arrive later through this callback.
            getNewsResponse.enqueue(new RetrofitCallback<GetNewsResponse>(onGetNewsListener) {
                @Override
                public void onResponse(GetNewsResponse getNewsResponse) {
                    final List<NewsTable> newsEntities = new ArrayList<>();
                    final List<News> newsList = new ArrayList<>();

                    for (GetNewsResponse.NewsResponse newsResponse : getNewsResponse.result) {
                        NewsTable newsTable = new NewsTable();
                        newsTable.setId(newsResponse.id);
                        newsTable.setCatid(newsResponse.catid);
                        newsTable.setDate(newsResponse.date);
                        newsTable.setImageUrl(newsResponse.image);
                        newsTable.setIntrotext(newsResponse.introtext);
                        newsTable.setMaintext(newsResponse.maintext);
                        newsTable.setTitle(newsResponse.title);
                        newsEntities.add(newsTable);
                    }

                    for(NewsTable newsEntity : newsEntities) {
                        newsList.add(NewsTable.toNews(newsEntity));
                    }

                    // Page 1 means a fresh list, which the presenter uses to replace its items.
                    // Any other page, for example 3, is treated as extra items to append.
                    if (page == 1) {
                        onGetNewsListener.onGetNews(newsList);
                    } else {
                        onGetNewsListener.onGetNewsByPage(newsList);
                    }
                }

                @Override
                public void onError() {
                }
            });
        }
    }
}
