/*
 * Shows crew assist contacts in a RecyclerView list, one row per CrewAssistInformation with its
 * country name and number, grouped under sticky headers keyed by the first character of the
 * country name. Rows come from the ArrayAdapter base through get(position), and the same item
 * drives both the row and its header. A row tap goes to the listener set through
 * setOnCallCrewAssistAdapterClickListener, if one is set at tap time.
 */
package com.ixtario.myrclportal.contactus.callcrewassist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.contactus.callcrewassist.model.CrewAssistInformation;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class CallCrewAssistAdapter extends ArrayAdapter<CrewAssistInformation, CallCrewAssistAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<CallCrewAssistAdapter.ViewHolderHeader> {

    private OnCallCrewAssistAdapterClickListener mOnCallCrewAssistAdapterClickListener;


    /**
     * Declares that item ids stay fixed per item, so RecyclerView may match rows across data
     * changes by id instead of by position.
     */
    public CallCrewAssistAdapter() {
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.call_crewassist_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CrewAssistInformation crewAssistInformation = get(position);

        holder.mTextViewCountry.setText(crewAssistInformation.countryName);
        holder.mTextViewNumber.setText(crewAssistInformation.countryNumber);

        // The click handler captures the item bound now, but the listener field is read on each
        // tap, so a listener set after binding still gets clicks and a null one makes taps do
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCallCrewAssistAdapterClickListener != null) {
                    mOnCallCrewAssistAdapterClickListener.onCallCrewAdapterClick(crewAssistInformation);
                }
            }
        });
    }

    @Override
    public long getHeaderId(int position) {
        // The first character widened to a long is the header id, so "Brazil" and "Bolivia" both
        // give 66 ('B'); country names must be non-empty or charAt(0) throws.
        return get(position).countryName.charAt(0);
    }

    @Override
    public ViewHolderHeader onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.call_crewassist_adapter_header, parent, false);
        return new ViewHolderHeader(v);
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolderHeader holder, int position) {
        final CrewAssistInformation crewAssistInformation = get(position);

        // Shows the same first character that getHeaderId uses, so the header text always matches
        // its group.
        String letter = String.valueOf(crewAssistInformation.countryName.charAt(0));

        holder.mTextViewHeader.setText(letter);
    }

    public class ViewHolder extends ArrayAdapter.ViewHolder{
        private TextView mTextViewCountry;
        private TextView mTextViewNumber;

        public ViewHolder(View itemView) {
            super(itemView);

            mTextViewCountry = (TextView) findViewById(R.id.call_crewassist_adapter_textview_country);
            mTextViewNumber = (TextView) findViewById(R.id.call_crewassist_adapter_textview_number);
        }

    }

    public class ViewHolderHeader extends ArrayAdapter.ViewHolder {
        private TextView mTextViewHeader;

        public ViewHolderHeader(View itemView) {
            super(itemView);

            mTextViewHeader = (TextView) findViewById(R.id.call_crewassist_adapter_textview_header);
        }
    }


    public void setOnCallCrewAssistAdapterClickListener(OnCallCrewAssistAdapterClickListener onCallCrewAssistAdapterClickListener) {
        mOnCallCrewAssistAdapterClickListener = onCallCrewAssistAdapterClickListener;
    }

    public interface OnCallCrewAssistAdapterClickListener {
        void onCallCrewAdapterClick(CrewAssistInformation crewAssistInformation);
    }
}
