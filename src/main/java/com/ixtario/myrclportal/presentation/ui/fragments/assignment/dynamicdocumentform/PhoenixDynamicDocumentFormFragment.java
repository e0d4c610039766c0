/*
 * Base for the Phoenix form fragments that sends clicks on the two action views to the presenter
 * and reacts to the status the presenter reports. After the inherited setup runs, onViewCreated
 * points the actionView and submit_cardView clicks at onClick, which by default submits. When
 * showInvalidDocumentFields is called, a modal dialog shows the status message and lets the user
 * either go back to editing or finish anyway. A successful status finishes straight away.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment.dynamicdocumentform;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentFormStatus;
import com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform.PhoenixDocumentDynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;

public abstract class PhoenixDynamicDocumentFormFragment<V extends PhoenixDocumentDynamicDocumentFormContract.View,
        P extends PhoenixDocumentDynamicDocumentFormContract.Presenter<V>,
        T extends ViewDataBinding> extends DynamicDocumentFormFragment<V, P, T>
        implements PhoenixDocumentDynamicDocumentFormContract.View, View.OnClickListener {

    /**
     * Each subclass layout must contain views with the ids actionView and submit_cardView, because
     * onViewCreated calls setOnClickListener on both lookups.
     */
    @Override
    public abstract int getLayoutResId();

    @Override
    public void showInvalidDocumentFields(DynamicDocumentFormStatus dynamicDocumentFormStatus) {

        // Set up the dialog to be showed.
        Rect displayRect = new Rect();
        Window window = getActivity().getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(displayRect);
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = layoutInflater.inflate(R.layout.dialog_rejected_fields, null);
        // The minimum width is nine tenths of the visible frame width, truncated to an int, so a
        // frame 1080 px wide gives a minimum width of 972 px.
        dialogLayout.setMinimumWidth((int) (displayRect.width() * 0.9f));

        // Retrieve the views of the dialog
        Dialog dialog = new Dialog(getContext());
        // The no-title feature has to be requested before setContentView, because the window
        // accepts feature requests only before its content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogLayout);

        TextView messageTextView = (TextView) dialog.findViewById(R.id.message_textview);
        CardView editCardView = (CardView) dialog.findViewById(R.id.edit_cardview);
        CardView confirmCardView = (CardView) dialog.findViewById(R.id.confirm_cardview);

        messageTextView.setText(dynamicDocumentFormStatus.message);

        // Back presses and outside touches are ignored, so the dialog closes only through the edit
        // card or the confirm card.
        dialog.setCancelable(false);
        editCardView.setOnClickListener(view -> dialog.dismiss());
        // Confirm finishes the document even though fields were rejected, while edit only
        // dismisses the dialog and leaves the form open.
        confirmCardView.setOnClickListener(view -> {

            dialog.dismiss();
            presenter.finishDocument();
        });
        dialog.show();
    }

    @Override
    public void showSubmitSuccessfully(DynamicDocumentFormStatus dynamicDocumentFormStatus) {

        presenter.finishDocument();
    }

    @Override
    public void onClick(View view) {

        presenter.submitDocument();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        getView().findViewById(R.id.actionView).setOnClickListener(this);
        getView().findViewById(R.id.submit_cardView).setOnClickListener(this);
    }
}
