/*
 * Lists an itinerary's transportation entries in a vertical RecyclerView, opens an entry's website
 * when its row is tapped, shows an overlay when the itinerary is flagged as expired, and makes an
 * emergency view start a support contact flow. create puts the list and flag both into fields and
 * into the arguments bundle; onViewCreated reads the bundle only when the list field is null, as
 * when the system rebuilds the fragment with its no-argument constructor. The contact flow goes
 * from a four-item chooser to a note dialog, and only Accept finishes the hosting activity and
 * starts the chosen contact activity.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.ixtario.myrclportal.travel.myitinerary.model.Transpo;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.adapter.TransportationDetailsAdapter;
import com.ixtario.myrclportal.ui.adapter.OnItemClickListener;
import com.ixtario.myrclportal.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class TransportationDetailsFragment extends Fragment implements OnItemClickListener<Transpo>, View.OnClickListener {
    /**
     * Passed unchanged to the adapter; set by create, or restored from the "list" argument.
     */
    private List<Transpo> mList;
    private TransportationDetailsAdapter mTransportationDetailsAdapter;
    private RecyclerView mRecyclerView;
    private View mViewEmergency;
    private View mViewOverlay;
    /**
     * True shows the overlay view above the list; false hides it.
     */
    private boolean mExpired;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.transportation_details_fragment, container, false);
    }

    public static Fragment create(List<Transpo> list, boolean expired) {
        TransportationDetailsFragment fragment = new TransportationDetailsFragment();
        fragment.mList = list;
        fragment.mExpired = expired;
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable takes only a Serializable value; list
        // must be non-null for the copy constructor, and its elements must be serializable for the
        // bundle to be saved.
        args.putSerializable("list", new ArrayList<>(list));
        args.putBoolean("expired", expired);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only a fragment that did not pass through create in this process has a null list; it
        // then takes both the list and the expired flag from the saved arguments.
        if (mList == null && getArguments() != null) {
            mList = (List<Transpo>) getArguments().getSerializable("list");
            mExpired = getArguments().getBoolean("expired");
        }
        mRecyclerView = (RecyclerView) view.findViewById(R.id.transportation_details_recyclerview);
        mViewEmergency = view.findViewById(R.id.transportation_details_emergency);
        mViewOverlay = view.findViewById(R.id.transportation_details_view_overlay);
        mViewEmergency = view.findViewById(R.id.transportation_details_emergency);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTransportationDetailsAdapter = new TransportationDetailsAdapter(mList);
        // Row taps are delivered back to onItemClick below.
        mTransportationDetailsAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mTransportationDetailsAdapter);
        mTransportationDetailsAdapter.notifyDataSetChanged();

        mViewEmergency.setOnClickListener(this);

        // Setting visibility in both branches keeps the result independent of the layout's
        // default.
        if (mExpired) {
            mViewOverlay.setVisibility(View.VISIBLE);
        } else {
            mViewOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(Transpo transpo) {
        String url = transpo.website;
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "http://" + url;
        }
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(openUrlIntent);
    }

    @Override
    public void onClick(View v) {
        // The callback's which equals the item's position here, so the switch cases depend on this
        // order: 0 Email, 1 Call, 2 LiveChat, 3 Cancel.
        new MaterialDialog.Builder(getActivity())
                .title("Contact CrewAssist")
                .items("Email", "Call", "LiveChat", "Cancel")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which,
                                            CharSequence text) {
                        // Every contact choice dismisses the chooser before showing the note for
                        // that activity; position 3 only dismisses.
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
     * Inflates the check-box dialog layout and hides the check box, so the HTML note is the only
     * content; Accept runs showActivity with the captured class, Cancel just closes.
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
        // Finishing the host activity first keeps Back on the contact screen from returning to
        // this transportation view.
        getActivity().finish();
        Intent intent = new Intent(getContext(), clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
