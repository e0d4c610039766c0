/*
 * Lists an itinerary's flights in a vertical RecyclerView, covers them with an overlay view when
 * the itinerary is flagged as expired, and makes an emergency view open a support contact flow.
 * create stores the list and the flag both in fields and in the arguments bundle; onViewCreated
 * reads the bundle only when the list field is null, as when the system rebuilds the fragment
 * through its no-argument constructor. A tap on the emergency view leads through a four-item
 * chooser and then a note dialog, and only on Accept starts the chosen contact activity.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.contactus.crewassistlivechat.CrewAssistLiveChatViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.contactus.CallSupportActivity;
import com.ixtario.myrclportal.presentation.ui.activities.contactus.EmailSupportActivity;
import com.ixtario.myrclportal.travel.myitinerary.model.Flight;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.adapter.FlightDetailsAdapter;
import com.ixtario.myrclportal.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class FlightDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Handed to the adapter as is; filled directly by create, or from the "list" argument when the
     * fragment is rebuilt.
     */
    private List<Flight> mList;
    private FlightDetailsAdapter mFlightDetailsAdapter;
    private RecyclerView mRecyclerView;
    private View mViewEmergency;
    private View mViewOverlay;
    /**
     * True makes the overlay view visible above the list; false hides it.
     */
    private boolean mExpired;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.flight_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both values are read from the arguments together, so a rebuilt instance gets its list
        // and expired flag from the same bundle, while an instance made by create in this process
        // keeps its fields and skips this branch.
        if (mList == null && getArguments() != null) {
            mList = (List<Flight>) getArguments().getSerializable("list");
            mExpired = getArguments().getBoolean("expired");
        }
        mRecyclerView = (RecyclerView) view.findViewById(R.id.flight_details_recyclerview);
        mViewOverlay = view.findViewById(R.id.flight_details_view_overlay);
        mViewEmergency = view.findViewById(R.id.flight_details_emergency);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFlightDetailsAdapter = new FlightDetailsAdapter(mList);
        mRecyclerView.setAdapter(mFlightDetailsAdapter);
        mFlightDetailsAdapter.notifyDataSetChanged();

        mViewEmergency.setOnClickListener(this);

        // Visibility is set in both branches, so the shown state never depends on the layout's
        // default.
        if (mExpired) {
            mViewOverlay.setVisibility(View.VISIBLE);
        } else {
            mViewOverlay.setVisibility(View.GONE);
        }
    }

    public static Fragment create(List<Flight> list, boolean expired) {
        FlightDetailsFragment fragment = new FlightDetailsFragment();
        fragment.mList = list;
        fragment.mExpired = expired;
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable value;
        // list must be non-null, since the copy constructor reads it, and its elements must be
        // serializable for the bundle to be saved.
        args.putSerializable("list", new ArrayList<>(list));
        args.putBoolean("expired", expired);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // The callback's which is the position in this item list, so the switch below must follow
        // the same order: 0 Email, 1 Call, 2 LiveChat, 3 Cancel.
        new MaterialDialog.Builder(getActivity())
                .title("Contact CrewAssist")
                .items("Email", "Call", "LiveChat", "Cancel")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which,
                                            CharSequence text) {
                        switch (which) {
                            case 0:
                                dialog.dismiss();
                                showSolicitationNote(EmailSupportActivity.class);
                                break;
                            case 1:
                                dialog.dismiss();
                                showSolicitationNote(CallSupportActivity.class);
                                break;
                            case 2:
                                dialog.dismiss();
                                showSolicitationNote(CrewAssistLiveChatViewImpl.class);
                                break;
                            case 3:
                                dialog.dismiss();
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Reuses the check-box dialog layout with the check box hidden, so only the HTML note text
     * shows; the target class is captured by the Accept lambda, and Cancel just closes the dialog.
     */
    private void showSolicitationNote(Class<? extends Activity> clazz) {
        View checkBoxView = View.inflate(getContext(), R.layout.dialog_check_box_view, null);
        CheckBox checkbox = (CheckBox) checkBoxView.findViewById(R.id.checkbox);
        checkbox.setVisibility(View.GONE);
        TextView content = (TextView) checkBoxView.findViewById(R.id.content);
        content.setText(HtmlUtils.fromHtml(getString(R.string.solocitation_note)));
        new MaterialDialog.Builder(getContext())
                .customView(checkBoxView, true)
                .title(R.string.solicitation_title)
                .positiveText("Accept")
                .onPositive((dialog, which) -> showActivity(clazz))
                .negativeText("Cancel")
                .contentGravity(GravityEnum.CENTER)
                .show();
    }

    private void showActivity(Class<? extends Activity> clazz) {
        // Finishing the hosting activity first means Back from the contact screen does not return
        // to these flight details.
        getActivity().finish();
        Intent intent = new Intent(getContext(), clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
