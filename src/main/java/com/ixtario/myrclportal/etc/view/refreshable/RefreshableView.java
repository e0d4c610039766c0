/*
 * Contract for a swipe-refresh listener that can also switch its refresh indicator on or off.
 */
package com.ixtario.myrclportal.etc.view.refreshable;

import android.support.v4.widget.SwipeRefreshLayout;

public interface RefreshableView extends SwipeRefreshLayout.OnRefreshListener {

    void setRefreshing(boolean refreshing);
}
