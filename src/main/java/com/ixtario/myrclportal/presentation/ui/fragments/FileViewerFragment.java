/*
 * Displays one file from the fragment arguments, either as a document page in a WebView or as an
 * image loaded with Glide. The presenter is built from the same argument. Once load is called from
 * onViewCreated, the presenter decides which viewer to use and calls back showFile and the
 * progress dialog methods. The WebView's page-finished callback goes back through the presenter to
 * close the dialog. The toolbar arrow passes the file to the listener the host set, or closes the
 * activity when none is set.
 */
package com.ixtario.myrclportal.presentation.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.FragmentFileViewerBinding;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;
import com.ixtario.myrclportal.presentation.contract.FileViewerContract;
import com.ixtario.myrclportal.presentation.presenters.FileViewerPresenter;

/**
 * Shows the File from the arguments (KEY_FILE): documents through the online document viewer,
 * images directly. Leaving hands the file back to the listener.
 */
public class FileViewerFragment extends MVPFragmentDataBinding<FileViewerContract.View,
        FileViewerContract.Presenter, FragmentFileViewerBinding> implements FileViewerContract.View {

    /**
     * Argument key; its value must be a Serializable File, because it is read and cast both when
     * the presenter is created and in onViewCreated.
     */
    public static final String KEY_FILE = "com.ixtario.myrclportal.presentation.ui.fragments.FileViewerFragment.FILE";

    private static final String DOCS_VIEWER_LINK = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    /**
     * Set by the host through setListener and not restored after recreation, so it can be null
     * when the arrow is tapped.
     */
    private FileViewerFragmentListener listener;
    private MaterialDialog progressDialog;

    public interface FileViewerFragmentListener {
        void finishFileViewer(File file);
    }

    public void setListener(FileViewerFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_file_viewer;
    }

    @Override
    public FileViewerContract.Presenter createPresenter() {
        // The presenter receives the file before the view exists; a missing argument passes null.
        return new FileViewerPresenter((File) getArguments().getSerializable(KEY_FILE));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read again because the presenter's copy is not exposed here. A null file leaves the
        // toolbar title as the layout sets it, and the arrow then passes null to the listener.
        File file = (File) getArguments().getSerializable(KEY_FILE);
        if (file != null) {
            fragmentDataBinding.toolbar.setTitle(file.label);
        }
        fragmentDataBinding.toolbar.setNavigationOnClickListener(v -> {
            // After recreation the activity is no longer the listener, so it is just closed.
            if (listener != null) {
                listener.finishFileViewer(file);
            } else {
                getActivity().finish();
            }
        });
        fragmentDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        fragmentDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                presenter.hideProgressDialog();
            }
        });
        presenter.load();
    }

    @Override
    public void showFile(File file, Boolean useDocsViewer) {
        // Without an answer neither view is touched, so both keep the visibility the layout gives
        // them.
        if (file.getAnswer() == null) {
            return;
        }
        if (useDocsViewer) {
            fragmentDataBinding.imageView.setVisibility(View.GONE);
            fragmentDataBinding.webView.setVisibility(View.VISIBLE);
            // The answer is encoded as a single query value, so an '&' or '?' inside it stays part
            // of the url parameter instead of ending it early.
            fragmentDataBinding.webView.loadUrl(DOCS_VIEWER_LINK + Uri.encode(file.getAnswer()));
        } else {
            fragmentDataBinding.webView.setVisibility(View.GONE);
            fragmentDataBinding.imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(file.getAnswer()).into(fragmentDataBinding.imageView);
        }
    }

    @Override
    public void showProgressDialog() {
        // Any earlier dialog is dismissed first, so progressDialog holds the only one shown and
        // none is left unreachable on screen.
        hideProgressDialog();
        progressDialog = new MaterialDialog.Builder(getContext())
                .content("Loading...")
                .progress(true, 0)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down, so the dialog does not outlive the screen it
        // belongs to.
        hideProgressDialog();
        super.onDestroyView();
    }
}
