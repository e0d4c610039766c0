/*
 * Shows a web page inside the Thank You screen by filling in the hooks of WebPageFragment: the
 * layout, a ThankYouPresenter, the url and title from the fragment arguments, and the toolbar, web
 * view and loading, content and error views taken from the data binding. Loading itself is handed
 * to the presenter.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.thankyouthankyou;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.FragmentThankYouBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.presentation.contract.thankyouthankyou.ThankYouContract;
import com.ixtario.myrclportal.presentation.presenters.thankyouthankyou.ThankYouPresenter;
import com.ixtario.myrclportal.presentation.ui.fragments.WebPageFragment;

/**
 * The Thank You tile's page, from the "url" and "title" arguments ThankYouActivity sets.
 */
public class ThankYouFragment extends WebPageFragment<ThankYouContract.View, ThankYouContract.Presenter, FragmentThankYouBinding>
        implements ThankYouContract.View {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_thank_you;
    }

    @Override
    public ThankYouContract.Presenter createPresenter() {
        return new ThankYouPresenter();
    }

    @Override
    protected void load() {
        // The base class calls this to start loading, and the fragment only forwards it to the
        // presenter.
        presenter.loadThankYouView();
    }

    @Override
    protected String getUrl() {
        // Read from the arguments on each call, so the "url" key must match the one the starter
        // puts in.
        return getArguments().getString("url");
    }

    @Override
    protected String getTitle() {
        return getArguments().getString("title");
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
        // Unlike the loading and content hooks, the error hook returns the whole binding rather
        // than its root view.
        return fragmentDataBinding.error;
    }
}
