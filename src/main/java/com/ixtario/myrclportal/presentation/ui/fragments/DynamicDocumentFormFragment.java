/*
 * Base screen for a dynamic document form. It asks the presenter to load when the view is created,
 * renders the returned form through a DynamicDocumentFormAdapter and serves as every listener the
 * field rows need. Loading, content and error views are found through data binding and switched
 * with LceAnimator. File picking runs in steps: a row sets the file and maybe an action, open()
 * asks for a source when none is set, and the result comes back through onActivityResult to the
 * presenter. The success paths end the activity with RESULT_OK.
 */
package com.ixtario.myrclportal.presentation.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentForm;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentFormStatus;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.DynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.ui.activities.FileActivity;
import com.ixtario.myrclportal.presentation.ui.activities.FileViewerActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.DynamicDocumentFormAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldDateViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldFileViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldSelectViewHolder;
import com.ixtario.myrclportal.utils.DynamicFormsValidatorUtils;
import com.ixtario.myrclportal.utils.Pair;

import java.util.List;

/**
 * Shared screen for dynamic document forms. Its layout must hold the loading, error and content
 * includes, a RecyclerView @id/recyclerView in the content and a @id/toolbar.
 */
public abstract class DynamicDocumentFormFragment<V extends DynamicDocumentFormContract.View,
        P extends DynamicDocumentFormContract.Presenter<V>, T extends ViewDataBinding>
        extends MVPFragmentDataBinding<V, P, T>
        implements DynamicDocumentFormContract.View,
        DynamicDocumentFieldFileViewHolder.OnFileClickListener,
        DynamicDocumentFieldFileViewHolder.FileChooserListener,
        DynamicDocumentFieldSelectViewHolder.OnSelectChoiceListener,
        DynamicDocumentFieldDateViewHolder.OnDateSelectListener {

    /**
     * The part of the app a form belongs to; it decides where the nationality and crew status
     * rules read from.
     */
    public enum Module {
        MyDocuments,
        AssignmentConfirmation
    }

    /**
     * Null until the presenter delivers a form, so the methods that touch it check for null first.
     */
    protected DynamicDocumentFormAdapter dynamicDocumentFormAdapter;
    private MaterialDialog progressDialog;
    private String title;
    /**
     * Kept here so a form that arrives after setDynamicDocumentFormEnabled still gets the right
     * editable state; it stays true until told otherwise.
     */
    private boolean enabled = true;
    /**
     * Set by a file row before open(); fileAction stays null until a source is chosen.
     */
    private File chosenFile;
    private String fileAction;

    /**
     * Passed to the adapter. The default is AssignmentConfirmation, and subclasses may override
     * it.
     */
    protected Module getModule() {
        return Module.AssignmentConfirmation;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        // The layout manager is set before load() so the adapter can be attached as soon as the
        // form arrives.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.load();
    }

    private RecyclerView getRecyclerView() {
        // Looked up again on each call, so it only works while the fragment has a view.
        return (RecyclerView) getView().findViewById(R.id.recyclerView);
    }

    // The content include is the nearest bound ancestor of the form's list.
    private View getContentView() {
        // The walk starts from the list itself, which may be the include's own root.
        View view = getRecyclerView();
        while (DataBindingUtil.getBinding(view) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Searches depth first from view for the first data binding of the given type, checking each
     * view before its children, and returns null if none is found.
     */
    private <B extends ViewDataBinding> B findInclude(View view, Class<B> type) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) {
            return type.cast(binding);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                B found = findInclude(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View getLoadingView() {
        return findInclude(getView(), LayoutLoadingViewBinding.class).getRoot();
    }

    private LayoutErrorViewBinding getErrorView() {
        return findInclude(getView(), LayoutErrorViewBinding.class);
    }

    @Override
    public void showLoading() {
        // All three views are looked up again on each switch.
        LceAnimator.showLoading(getLoadingView(), getContentView(), getErrorView().getRoot());
    }

    @Override
    public void showContent() {
        LceAnimator.showContent(getLoadingView(), getContentView(), getErrorView().getRoot());
    }

    @Override
    public void setDynamicDocumentForm(DynamicDocumentForm dynamicDocumentForm) {
        // A new adapter replaces any earlier one, so a reload starts from the fresh field list.
        List<DynamicDocumentField> fieldList = dynamicDocumentForm.dynamicDocumentFieldList;
        dynamicDocumentFormAdapter = new DynamicDocumentFormAdapter(getContext(),
                dynamicDocumentForm.document.typeId, getChildFragmentManager(), this, this, this,
                this, this, getModule(), fieldList);
        dynamicDocumentFormAdapter.addAll(fieldList);
        // Applies any editable state that was set before the form arrived.
        dynamicDocumentFormAdapter.setEnabled(enabled);
        getRecyclerView().setAdapter(dynamicDocumentFormAdapter);
    }

    /**
     * True for a locked document (MyDocument.editable carries the server's lock flag, as the
     * update form's lock bindings read it): its fields are then read only.
     */
    @Override
    public void setDynamicDocumentFormEnabled(boolean enabled) {
        // The value is inverted on the way in, so a call with true leaves this.enabled false. If
        // it is called before the form loads, the value waits for setDynamicDocumentForm;
        // afterwards the adapter is updated and redrawn at once.
        this.enabled = !enabled;
        if (dynamicDocumentFormAdapter != null) {
            dynamicDocumentFormAdapter.setEnabled(this.enabled);
            dynamicDocumentFormAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reloadData() {
        if (dynamicDocumentFormAdapter != null) {
            // Rebinds every row from the current field values after a choice, a date or an
            // accepted auto-fill.
            dynamicDocumentFormAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoginScreen() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    @Override
    public void showSomethingWentWrong() {
        // A submit may have failed, so any progress dialog is closed before the error view shows.
        hideProgressDialog();
        LayoutErrorViewBinding errorView = getErrorView();
        errorView.setMessage(getString(R.string.something_went_wrong));
        errorView.refreshButton.buttonCardView.setVisibility(View.VISIBLE);
        // Retry reloads the whole form.
        errorView.refreshButton.buttonCardView.setOnClickListener(v -> presenter.load());
        LceAnimator.showErrorView(getLoadingView(), getContentView(), errorView.getRoot());
    }

    @Override
    public void showError(String error) {
        // Shows only a toast; the form stays on screen.
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDynamicDocumentFormRequiredFields() {
        if (dynamicDocumentFormAdapter != null) {
            // Turns on the adapter's error flag and redraws every row so the rows can show their
            // error state.
            dynamicDocumentFormAdapter.setError(true);
            dynamicDocumentFormAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showValidationErrors(List<String> validationErrors) {
        // A null or empty list shows nothing; otherwise each error gets its own line in a single
        // dialog.
        if (validationErrors != null && !validationErrors.isEmpty()) {
            showMessage(TextUtils.join("\n", validationErrors), null);
        }
    }

    @Override
    public void showFileViewerScreen(File file) {
        // The file viewer's result comes back through onActivityResult.
        startActivityForResult(FileViewerActivity.newIntent(getContext(), file),
                FileViewerActivity.REQUEST_FILE_VIEWER);
    }

    @Override
    public void showAutoPopulateConfirmationMessage(String message) {
        // The form is redrawn only once OK is tapped.
        showMessage(message, this::reloadData);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void showSeacareError(String error) {
        showMessage(error, null);
    }

    @Override
    public void showSeacareSubmitSuccessfully(String result) {
        // The user must tap OK, which closes the screen with RESULT_OK.
        showMessage(result, this::finishWithResult);
    }

    @Override
    public void showSubmitSuccessfully(DynamicDocumentFormStatus dynamicDocumentFormStatus) {
        Toast.makeText(getContext(), dynamicDocumentFormStatus.message, Toast.LENGTH_SHORT).show();
        // Unlike the other success paths, this one shows a toast and closes the screen at once.
        finishWithResult();
    }

    @Override
    public void showCovidConfirmationMessage(String message, String answer) {
        // Closes with RESULT_OK once OK is tapped.
        showMessage(message, this::finishWithResult);
    }

    @Override
    public void showInvalidDocumentFields(DynamicDocumentFormStatus dynamicDocumentFormStatus) {
        // The status message heads the text and each rejected field adds a line. A message
        // "Invalid" with the pair (expiry, required) gives "Invalid" and then "expiry: required".
        StringBuilder message = new StringBuilder(String.valueOf(dynamicDocumentFormStatus.message));
        if (dynamicDocumentFormStatus.rejectedFieldList != null) {
            for (Pair<String, String> rejectedField : dynamicDocumentFormStatus.rejectedFieldList) {
                message.append("\n").append(rejectedField.key).append(": ").append(rejectedField.value);
            }
        }
        // The rows are flagged as well as the dialog being shown.
        showDynamicDocumentFormRequiredFields();
        showMessage(message.toString(), null);
    }

    @Override
    public void showProgressDialog() {
        // Closing any earlier dialog first keeps at most one on screen; the new one can't be
        // cancelled and stays up until hideProgressDialog.
        hideProgressDialog();
        progressDialog = new MaterialDialog.Builder(getContext())
                .content("Submitting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so a second call does nothing.
            progressDialog = null;
        }
    }

    private void showMessage(String message, @Nullable Runnable onOk) {
        new MaterialDialog.Builder(getContext())
                .content(String.valueOf(message))
                .positiveText("OK")
                .cancelable(onOk == null)
                .onPositive((dialog, which) -> {
                    if (onOk != null) {
                        onOk.run();
                    }
                })
                .show();
    }

    private void finishWithResult() {
        Activity activity = getActivity();
        // DocumentsFragment, for one, closes when its form request returns RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFileClick(File file) {
        // Opening the file is left to the presenter.
        presenter.loadFile(file);
    }

    @Override
    public void setHandler(File file) {
        chosenFile = file;
    }

    @Override
    public void setAction(String action) {
        fileAction = action;
    }

    /**
     * Without an action yet, asks for the source first; the choice comes back here with it.
     */
    @Override
    public void open() {
        if (fileAction == null) {
            new MaterialDialog.Builder(getContext())
                    .title(chosenFile.label)
                    .items("Take a photo", "Choose from gallery")
                    .itemsCallback((dialog, itemView, which, text) -> {
                        // Item 0 is the camera and item 1 the gallery; open() then runs again with
                        // the action set and launches the picker.
                        setAction(which == 0 ? FileActivity.KEY_TYPE_CAMERA : FileActivity.KEY_TYPE_GALLERY);
                        open();
                    })
                    .show();
            return;
        }
        Intent intent = FileActivity.getLaunchingIntent(getContext(), chosenFile, fileAction);
        // Cleared after use so the next open() asks for a source again unless a row sets one.
        fileAction = null;
        startActivityForResult(intent, FileActivity.REQUEST_FILE);
    }

    @Override
    public void onSelectChoice(String name, String id, DynamicDocumentField field) {
        // Only the STCW training type field asks the presenter, with the chosen id, whether to
        // offer auto-filling the country of issue; every other choice just redraws the form.
        if (field.id.equals(DynamicFormsValidatorUtils.STCW_TRAINING_TYPE_DOCUMENT_FIELD_ID)) {
            presenter.shouldShowAutoPopulateCountryOfIssueConfirmationMessage(id);
        } else {
            reloadData();
        }
    }

    @Override
    public void onDateSelect() {
        reloadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        File file = null;
        // Each launcher returns the file under its own extra key; other request codes leave file
        // null and change nothing.
        if (requestCode == FileActivity.REQUEST_FILE) {
            file = (File) data.getSerializableExtra(FileActivity.KEY_FILE);
        } else if (requestCode == FileViewerActivity.REQUEST_FILE_VIEWER) {
            file = (File) data.getSerializableExtra(FileViewerActivity.KEY_FILE);
        }
        if (file != null) {
            // The file goes to the presenter to update the form.
            presenter.refreshDocumentField(file);
        }
    }
}
