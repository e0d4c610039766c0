package com.ixtario.myrclportal.etc.navigation;

import com.ixtario.myrclportal.etc.view.refreshable.RefreshableView;

/**
 * A drawer screen with a pull to refresh that reloads through the subclass's presenter.
 */
public abstract class RefreshableNavigationViewImpl extends NavigationViewImpl implements RefreshableView {

    @Override
    public void onRefresh() {
        getRefreshablePresenter().refresh();
    }

    public abstract RefreshablePresenter getRefreshablePresenter();

    @Override
    public abstract void setRefreshing(boolean refreshing);
}
