package com.ixtario.myrclportal.listeners;

import android.widget.AbsListView;

/**
 * Asks for the next page when the grid is scrolled to within VISIBLE_THRESHOLD items of its end.
 * Page 1 is the first load, so the first request is for page 2.
 */
public abstract class EndlessGridViewOnScrollListener implements AbsListView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private int currentPage = 1;
    private int previousTotal = 0;
    private boolean loading = true;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A request is done once the grid has grown past the count it had when it was made.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && totalItemCount > 0
                && firstVisibleItem + visibleItemCount + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    public abstract void onLoadMore(int page);
}
