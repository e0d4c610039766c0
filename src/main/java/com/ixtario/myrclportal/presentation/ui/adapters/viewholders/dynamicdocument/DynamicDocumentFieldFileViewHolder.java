/*
 * Shows a file upload field. bind resets the upload icon and wires a card tap that hands the bound
 * File to the FileChooserListener and opens it. onSelection does the same after choosing a camera
 * or gallery action by list index. setError swaps in an error icon, which only the next bind
 * resets.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument;

import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldFileBinding;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;

public class DynamicDocumentFieldFileViewHolder extends DynamicDocumentFieldHolder<AdapterDynamicDocumentFieldFileBinding> implements MaterialDialog.ListCallback {

    /**
     * Must be set through setFileChooserListener before any tap or selection, because both paths
     * call it without a null check.
     */
    private FileChooserListener fileChooserListener;

    public DynamicDocumentFieldFileViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_dynamic_document_field_file);
    }

    @Override
    public void bind() {
        // Rebinding restores the enabled icon, and this is the only way an error icon from
        // setError is cleared.
        viewDataBinding.submitImageView.setImageResource(R.drawable.ic_form_upload_image_enabled);

        viewDataBinding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //notify the parent that the button was clicked
                File doc = viewDataBinding.getFile();

                // The card path sets no action, so the chooser opens with whatever action it
                // already holds.
                fileChooserListener.setHandler(doc);
                fileChooserListener.open();
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        viewDataBinding.cardView.setEnabled(enabled);
    }

    @Override
    public void setError() {
        viewDataBinding.submitImageView.setImageResource(R.drawable.ic_form_upload_image_error);
    }

    @Override
    public void removeError() {

    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        File doc = viewDataBinding.getFile();

        switch (which) {
            // Index 0 picks the camera and index 1 the gallery; any other index does nothing.
            case 0:
                fileChooserListener.setHandler(doc);
                fileChooserListener.setAction("com.ixtario.myrclportal.presentation.ui.activities.FileActivity.TYPE_CAMERA");
                fileChooserListener.open();
                break;

            case 1:
                fileChooserListener.setHandler(doc);
                fileChooserListener.setAction("com.ixtario.myrclportal.presentation.ui.activities.FileActivity.TYPE_GALLERY");
                fileChooserListener.open();
                break;
        }
    }

    public void setFileChooserListener(FileChooserListener fileChooserListener) {
        this.fileChooserListener = fileChooserListener;
    }

    public interface FileChooserListener {
        void setHandler(File file);
        void setAction(String action);
        void open();
    }

    public interface OnFileClickListener {
        void onFileClick(File file);
    }
}
