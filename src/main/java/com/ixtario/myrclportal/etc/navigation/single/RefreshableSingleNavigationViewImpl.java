/*
 * Activity base class for swipe-to-refresh screens. A refresh gesture is forwarded to whatever
 * presenter the subclass returns from getRefreshablePresenter, and the subclass supplies
 * setRefreshing to show or hide the indicator.
 */
package com.ixtario.myrclportal.etc.navigation.single;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.etc.view.refreshable.RefreshableView;

public abstract class RefreshableSingleNavigationViewImpl extends SingleNavigationViewImpl implements RefreshableView {

    @Override
    public void onRefresh() {
        getRefreshablePresenter().refresh();
    }

    public abstract RefreshablePresenter getRefreshablePresenter();

    @Override
    public abstract void setRefreshing(boolean refreshing);

}
