/*
 * Shows the online check-in web page inside a WebPageFragment, supplying its URL, title, toolbar
 * and the loading, content and error views. The URL and label come from the signed-in user's tile
 * with the id in CHECK_IN_TILE, and load hands the actual start to the presenter.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.onlinecheckin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.FragmentOnlineCheckInBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.presentation.contract.OnlineCheckInContract;
import com.ixtario.myrclportal.presentation.presenters.OnlineCheckInPresenter;
import com.ixtario.myrclportal.presentation.ui.fragments.WebPageFragment;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.signin.SigninResponse;

/**
 * The online check-in page: the URL and label of the user's check-in tile.
 */
public class OnlineCheckInFragment extends WebPageFragment<OnlineCheckInContract.View, OnlineCheckInContract.Presenter, FragmentOnlineCheckInBinding>
        implements OnlineCheckInContract.View {

    /**
     * Tile id passed to RxUser.getTile for both the URL and the title lookup.
     */
    public static final String CHECK_IN_TILE = "WEB-100008";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_online_check_in;
    }

    @Override
    public OnlineCheckInContract.Presenter createPresenter() {
        return new OnlineCheckInPresenter();
    }

    @Override
    protected void load() {
        presenter.loadOnlineCheckIn();
    }

    @Override
    protected String getUrl() {
        // Returns null when the user has no such tile; the tile is looked up again on each call.
        SigninResponse.Anchors tile = RxUser.getTile(getContext(), CHECK_IN_TILE);
        return tile == null ? null : tile.Metadata.URL;
    }

    @Override
    protected String getTitle() {
        SigninResponse.Anchors tile = RxUser.getTile(getContext(), CHECK_IN_TILE);
        // Falls back to a fixed title when the tile is absent, so the toolbar always has text even
        // when getUrl returns null.
        return tile == null ? "Online Check-in" : tile.Label;
    }

    @Override
    protected Toolbar getToolbar() {
        return fragmentDataBinding.toolbar;
    }

    @Override
    protected WebView getWebView() {
        return fragmentDataBinding.content.webView;
    }

    @Override
    protected View getLoadingView() {
        return fragmentDataBinding.loading.getRoot();
    }

    @Override
    protected View getContentView() {
        return fragmentDataBinding.content.getRoot();
    }

    @Override
    protected LayoutErrorViewBinding getErrorView() {
        return fragmentDataBinding.error;
    }
}
