/*
 * Contract screen activity: it binds its views, then creates the presenter, which fills the header
 * and asks for the PDF to be shown in a web view through an online viewer. WebViewClient callbacks
 * switch the progress bar, the modal progress dialog and the error panel as the page loads or
 * fails, and the refresh button reloads through the presenter. The save button checks storage
 * permission, asking for it if needed, before the presenter downloads the file. Once the file is
 * downloaded, showDocument opens it in another app.
 */
package com.ixtario.myrclportal.myassignment.mycontract.contract;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.joanzapata.pdfview.PDFView;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;

import java.io.File;

public class ContractViewImpl extends SingleNavigationViewImpl implements ContractView, View.OnClickListener {
    /**
     * The document URL is appended encoded after "url=".
     */
    private static final String GOOGLE_DOCS_LINK = "https://drive.google.com/viewerng/viewer?embedded=true&url=";
    /**
     * Ties the storage permission prompt to its result in onRequestPermissionsResult. Any value
     * works as long as both places use it.
     */
    public static final int REQUEST_WRITE_EXTERNAL_STORAGE = 505;

    private ContractPresenter mContractPresenter;
    private TextView mTextViewShipName;
    private ProgressBar mProgressBar;
    private View mViewContainer;
    private TextView mTextViewIssueDate;
    private TextView mTextViewSignOffDate;
    private TextView mTextViewSignOnDate;
    private TextView mTextViewUniqueId;
    private ImageView mImageViewBrandIcon;
    private ImageView mImageViewDocumentIcon;
    private PDFView mPdfView;
    private TextView mTextViewSave;
    private MaterialDialog mMaterialProgressDialog;
    private View mViewErrorContainer;
    private TextView mTextViewErrorMessage;
    private ImageView mImageViewErrorDocumentIcon;
    private View mViewRefresh;
    WebView mPDFWebView;
    private String downloadURL;
    private String uniqueId;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_activity);

        mTextViewShipName = findViewById(R.id.contract_textview_ship_name);
        mProgressBar = findViewById(R.id.contract_progress);
        mViewContainer = findViewById(R.id.contract_container);
        mTextViewIssueDate = findViewById(R.id.contract_textview_issue_date);
        mTextViewSignOffDate = findViewById(R.id.contract_textview_sign_off_date);
        mTextViewSignOnDate = findViewById(R.id.contract_textview_sign_on_date);
        mTextViewUniqueId = findViewById(R.id.contract_textview_unique_id);
        mImageViewBrandIcon = findViewById(R.id.contract_imageview_brand_icon);
        mImageViewDocumentIcon = findViewById(R.id.contract_imageview_document_icon);
        mTextViewSave = findViewById(R.id.contract_toolbar_save);
        mViewErrorContainer = findViewById(R.id.contract_error_container);
        mViewRefresh = findViewById(R.id.refresh_button);
        mImageViewErrorDocumentIcon = findViewById(R.id.contract_error_imageview_document_icon);
        mTextViewErrorMessage = findViewById(R.id.contract_error_textview_message);
        // Refresh shows a modal progress dialog and reloads the same contract. The dialog is
        // dismissed by onPageFinished or by a main-frame error.
        mViewRefresh.setOnClickListener(view -> {
            mContractPresenter.refresh();
        });

        mTextViewSave.setOnClickListener(this);

        mPDFWebView = (WebView) findViewById(R.id.pdfWebView);
        mPDFWebView.getSettings().setJavaScriptEnabled(true); // enable javascript
        mPDFWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.v("onPageStarted", "onPageStarted " + url);
                hideDocumentError();
                mPDFWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.v("onLoadResource", "onLoadResource " + url);
                showLoadingDialog();
                mViewContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.v("onPageFinished", "onPageFinished " + url);
                hideLoadingDialog();
                hideProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    hideLoadingDialog();
                    hideProgressDialog();
                    showDocumentError();
                    mPDFWebView.setVisibility(View.GONE);
                }
            }
        });
        // The presenter is created only after every view is bound, because load immediately calls
        // the view setters, which would otherwise hit null fields.
        mContractPresenter = new ContractPresenterImpl(this);
        mContractPresenter.load(getIntent());
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        this.title = title;
    }


    @Override
    public void setShipName(String shipName) {
        mTextViewShipName.setText(shipName);
    }

    @Override
    public void showLoadingDialog() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the bar's space in the layout, so the screen does not shift when loading
     * ends.
     */
    @Override
    public void hideLoadingDialog() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideContract() {
        mViewContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showContract(File file) {
        int color = ContextCompat.getColor(this, R.color.background);
        mPdfView.fromFile(file)
          .swipeVertical(true)
          .mask(color, color)
          .defaultPage(1)
          .load();
        mViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDocumentLogo(String iconUrl) {
        Glide.with(this).load(iconUrl).into(mImageViewDocumentIcon);
    }

    @Override
    public void setBrandLogo(String brandIconUrl) {
        Glide.with(this).load(brandIconUrl).into(mImageViewBrandIcon);
    }

    @Override
    public void setIssueDate(String date) {
        mTextViewIssueDate.setText(date);
    }

    @Override
    public void setSignOnDate(String date) {
        mTextViewSignOnDate.setText(date);
    }

    @Override
    public void setSignOffDate(String date) {
        mTextViewSignOffDate.setText(date);
    }

    @Override
    public void setUniqueId(String uniqueId) {
        mTextViewUniqueId.setText(uniqueId);
        this.uniqueId = uniqueId;
    }

    @Override
    public void loadPDFFromWebView(Contract contract) {
        // The document URL is encoded so that characters such as "&" inside it stay part of the
        // url parameter instead of splitting the viewer's query string.
        mPDFWebView.loadUrl(GOOGLE_DOCS_LINK + Uri.encode(contract.documentUrl));
        downloadURL = contract.documentUrl;
    }

    @Override
    public void showDocument(File file) {
        // From API 24, a file URI handed to another app throws, so the file is shared through
        // FileProvider with a read grant. The authority, package name plus ".provider", must match
        // the provider declared for the app.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            // Older versions pass the file URI directly. The explicit PDF type and the chooser let
            // the user pick a viewer, and NEW_TASK is added to the chooser intent.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            intent = Intent.createChooser(intent, "Open File");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // The dialog is indeterminate and cannot be cancelled by the user, so it stays until
        // hideProgressDialog runs.
        mMaterialProgressDialog = new MaterialDialog.Builder(this)
          .title(title)
          .content(message)
          .progress(true, 0)
          .cancelable(false)
          .show();
    }

    @Override
    public void hideProgressDialog() {
        try {
            // Skips dismissal when no dialog was made, the dialog is already gone or the activity
            // is destroyed, since dismissing a dialog whose window is gone can throw. Any other
            // exception is logged.
            if (mMaterialProgressDialog != null &&
              mMaterialProgressDialog.isShowing() &&
              !isDestroyed()) {

                mMaterialProgressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    @Override
    public void setDocumentErrorMessage(String message) {
        mTextViewErrorMessage.setText(message);
    }

    @Override
    public void setDocumentErrorLogo(String iconUrl) {
        Glide.with(this).load(iconUrl).into(mImageViewErrorDocumentIcon);
    }

    @Override
    public void showDocumentError() {
        mViewErrorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDocumentError() {
        mViewErrorContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Save starts the download only with storage permission. Otherwise the system prompt is
        // shown, and its result arrives in onRequestPermissionsResult.
        if (hasStoragePermission()) {
            downloadFile();
        } else {
            requestStoragePermission();
        }
    }

    private void downloadFile() {
        Toast.makeText(this, "Download started", Toast.LENGTH_LONG).show();
        mContractPresenter.download();
    }

    private boolean hasStoragePermission() {
        // Below Android 6.0, permissions are granted at install, so the check passes without
        // asking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
          ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
              REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_WRITE_EXTERNAL_STORAGE:
                // Only one permission is requested, so the first result decides. An empty result
                // array, as when the prompt is interrupted, counts as denied.
                if (grantResults.length > 0 &&
                  grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    downloadFile();
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
