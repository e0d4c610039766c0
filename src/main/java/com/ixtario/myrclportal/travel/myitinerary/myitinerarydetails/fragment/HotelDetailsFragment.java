/*
 * Lists an itinerary's hotels in a vertical RecyclerView, lets a tapped hotel row open that
 * hotel's website in whatever app handles the URL, shows an overlay when the itinerary is flagged
 * as expired, and makes an emergency view open a support contact flow. create keeps the list and
 * flag in fields and in the arguments bundle, and onViewCreated falls back to the bundle only when
 * the list field is null. The contact flow runs through a four-item chooser, then a note dialog,
 * and only on Accept finishes the host and starts the chosen activity.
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
import com.ixtario.myrclportal.travel.myitinerary.model.Hotel;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.adapter.HotelDetailsAdapter;
import com.ixtario.myrclportal.ui.adapter.OnItemClickListener;
import com.ixtario.myrclportal.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsFragment extends Fragment implements OnItemClickListener<Hotel>, View.OnClickListener{
    private List<Hotel> mList;
    private HotelDetailsAdapter mHotelDetailsAdapter;
    private RecyclerView mRecyclerView;
    private View mViewEmergency;
    private View mViewOverlay;
    /**
     * When true, the overlay view is made visible over the hotel list.
     */
    private boolean mExpired;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hotel_details_fragment, container, false);
    }

    public static Fragment create(List<Hotel> list, boolean expired) {
        HotelDetailsFragment fragment = new HotelDetailsFragment();
        fragment.mList = list;
        fragment.mExpired = expired;
        Bundle args = new Bundle();
        // putSerializable needs a Serializable value, hence the ArrayList copy; a null list fails
        // here, because the copy constructor reads it.
        args.putSerializable("list", new ArrayList<>(list));
        args.putBoolean("expired", expired);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reached after the system recreates the fragment, when create's fields are gone; the list
        // and the expired flag are restored from the same bundle.
        if (mList == null && getArguments() != null) {
            mList = (List<Hotel>) getArguments().getSerializable("list");
            mExpired = getArguments().getBoolean("expired");
        }
        mRecyclerView = (RecyclerView) view.findViewById(R.id.hotel_details_recyclerview);
        mViewEmergency = view.findViewById(R.id.hotel_details_emergency);
        mViewOverlay = view.findViewById(R.id.hotel_details_view_overlay);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mHotelDetailsAdapter = new HotelDetailsAdapter(mList);
        // Row taps come back through onItemClick on this fragment.
        mHotelDetailsAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mHotelDetailsAdapter);
        mHotelDetailsAdapter.notifyDataSetChanged();

        mViewEmergency.setOnClickListener(this);

        // Both branches set visibility, so the overlay state does not rest on the layout default.
        if (mExpired) {
            mViewOverlay.setVisibility(View.VISIBLE);
        } else {
            mViewOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(Hotel hotel) {
        String url = hotel.website;
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "http://" + url;
        }
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(openUrlIntent);
    }

    @Override
    public void onClick(View v) {
        // The item positions 0 to 3 (Email, Call, LiveChat, Cancel) are the which values the
        // switch below tests, so both must change together.
        new MaterialDialog.Builder(getActivity())
                .title("Contact CrewAssist")
                .items("Email", "Call", "LiveChat", "Cancel")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which,
                                            CharSequence text) {
                        // Each contact choice closes the chooser before the note dialog opens;
                        // position 3 only closes it.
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
     * The shared check-box layout is reused with its check box hidden, leaving the HTML note as
     * the only content; the chosen activity class is captured by the Accept lambda.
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
        // The hosting activity is finished first, so Back from the contact screen does not return
        // here.
        getActivity().finish();
        Intent intent = new Intent(getContext(), clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
