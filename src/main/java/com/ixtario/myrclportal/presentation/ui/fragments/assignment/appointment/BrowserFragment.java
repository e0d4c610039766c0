/*
 * The presenter is given the booking site from the arguments and reports back through
 * setBookingSite, showWarning and showBookingSite. The warning panel and the web view are shown
 * one at a time, and the continue card asks the presenter to move past the warning. A
 * WebViewClient ties page loading to a single progress dialog, which onDestroyView dismisses.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.FragmentAssignmentAppointmentBrowserBinding;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.BrowserContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.appointment.BrowserPresenter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

/**
 * Opens a booking site inside the app, after a warning that the booking is made there.
 */
public class BrowserFragment
        extends MVPFragmentDataBinding<BrowserContract.View, BrowserContract.Presenter, FragmentAssignmentAppointmentBrowserBinding>
        implements BrowserContract.View {

    // "fragment", not "fragments": the spelling BrowserActivity writes.
    public static final String KEY_BOOKING_SITE = "com.ixtario.myrclportal.presentation.ui.fragment.assignment.appointment.BrowserFragment.KEY_BOOKING_SITE";

    /**
     * Written by setBookingSite and passed to loadUrl by showBookingSite, so it must be set before
     * the site is shown.
     */
    private String bookingSite;

    /**
     * Progress dialog tied to page loads, or null when none is showing.
     */
    private MaterialDialog materialDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_appointment_browser;
    }

    @Override
    public BrowserContract.Presenter createPresenter() {
        // The site is read as a Serializable String under KEY_BOOKING_SITE; the arguments bundle
        // must be set.
        return new BrowserPresenter((String) getArguments().getSerializable(KEY_BOOKING_SITE));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppointmentFragment.setUpToolbar((AppCompatActivity) getActivity(), fragmentDataBinding.toolbar);

        WebView webView = fragmentDataBinding.content.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links load inside this WebView instead of going to another app, and
        // the client also provides the start and finish callbacks used for the dialog.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load can start before the last one finishes, as on a redirect;
                // showProgressDialog keeps a single dialog in that case.
                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
            }
        });
        fragmentDataBinding.content.continueCardView.setOnClickListener(v -> presenter.continueBrowsing());
        presenter.load();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down, so a load still running does not leave the
        // dialog open after the screen is gone.
        hideProgressDialog();
        super.onDestroyView();
    }

    @Override
    public void setBookingSite(String bookingSiteName) {
        bookingSite = bookingSiteName;
    }

    @Override
    public void showWarning() {
        fragmentDataBinding.content.webView.setVisibility(View.GONE);
        fragmentDataBinding.content.warningLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBookingSite() {
        fragmentDataBinding.content.warningLayout.setVisibility(View.GONE);
        fragmentDataBinding.content.webView.setVisibility(View.VISIBLE);
        // Uses the value stored by setBookingSite; loading starts here, not when the view is
        // created.
        fragmentDataBinding.content.webView.loadUrl(bookingSite);
    }

    @Override
    public void showProgressDialog() {
        // Opens a dialog only when none is showing, so repeated page starts do not stack dialogs.
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(getContext())
                    .content("Loading...")
                    .progress(true, 0)
                    .show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }
}
