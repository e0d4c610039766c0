/*
 * Shows travel tips in a RecyclerView with two cards per row, so row n draws tips 2n and 2n+1 from
 * a single list that addAll fills and clear empties. onCreateViewHolder inflates a row, and the
 * ViewHolder looks up both cards' views once. onBindViewHolder then fills them, loads thumbnails
 * with Glide and sends card taps to the listener given through setTravelTipsItemClickListener.
 */
package com.ixtario.myrclportal.travel.traveltips.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;
import com.ixtario.myrclportal.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelTipsAdapter extends RecyclerView.Adapter<TravelTipsAdapter.ViewHolder> {

    /**
     * Receives the tip behind a tapped card; taps are ignored while no listener is set.
     */
    public interface TravelTipsItemClickListener {
        void onTravelTipsItemClick(TravelTips travelTips);
    }

    /**
     * Holds the views of both cards in one row; the second card's views are filled only when the
     * row has a second tip.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CardView mCardView1;
        private CardView mCardView2;
        private TextView mTextViewTitle1;
        private TextView mTextViewTitle2;
        private TextView mTextViewIntro1;
        private TextView mTextViewIntro2;
        private ImageView mImageViewThumbnail1;
        private ImageView mImageViewThumbnail2;

        public ViewHolder(View itemView) {
            super(itemView);

            mCardView1 = (CardView) itemView.findViewById(R.id.travel_tips_adapter_cardview_1);
            mCardView2 = (CardView) itemView.findViewById(R.id.travel_tips_adapter_cardview_2);
            mTextViewTitle1 = (TextView) itemView.findViewById(R.id.travel_tips_adapter_textview_title_1);
            mTextViewTitle2 = (TextView) itemView.findViewById(R.id.travel_tips_adapter_textview_title_2);
            mTextViewIntro1 = (TextView) itemView.findViewById(R.id.travel_tips_adapter_textview_intro_1);
            mTextViewIntro2 = (TextView) itemView.findViewById(R.id.travel_tips_adapter_textview_intro_2);
            mImageViewThumbnail1 = (ImageView) itemView.findViewById(R.id.travel_tips_adapter_imageview_thumbnail_1);
            mImageViewThumbnail2 = (ImageView) itemView.findViewById(R.id.travel_tips_adapter_imageview_thumbnail_2);
        }
    }

    /**
     * Backing list in display order; getItemCount and onBindViewHolder both read it, so the list
     * order decides which two tips share a row.
     */
    private List<TravelTips> mTravelTipsList = new ArrayList<>();
    private TravelTipsItemClickListener mTravelTipsItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.travel_tips_adapter, parent, false);
        return new ViewHolder(view);
    }

    public void setTravelTipsItemClickListener(TravelTipsItemClickListener travelTipsItemClickListener) {
        mTravelTipsItemClickListener = travelTipsItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row 2 gives index1 4 and index2 5, so a list of 5 tips shows its last tip alone in that
        // row.
        int index1 = position * 2; // each row shows two tips
        final TravelTips travelTips1 = mTravelTipsList.get(index1);
        holder.mTextViewTitle1.setText(travelTips1.title);
        // The intro goes through HtmlUtils.parseHTML and then HtmlUtils.fromHtml before it is
        // shown.
        holder.mTextViewIntro1.setText(HtmlUtils.fromHtml(HtmlUtils.parseHTML(travelTips1.introtext)));
        String url1 = travelTips1.image;
        if (url1 != null && !url1.isEmpty()) {
            Glide.with(holder.itemView.getContext())
                    .load(url1)
                    .placeholder(R.drawable.img_placeholder)
                    .into(holder.mImageViewThumbnail1);
        }
        else {
            // Rows are recycled, so a Glide load started for an earlier tip could still land in
            // this view; clearing it first keeps the placeholder from being overwritten.
            Glide.clear(holder.mImageViewThumbnail1);
            holder.mImageViewThumbnail1.setImageResource(R.drawable.img_placeholder);
        }
        // The listener field is read when the card is tapped, not when it is bound, so a listener
        // set after binding still gets the tap.
        holder.mCardView1.setOnClickListener(view -> {
            if (mTravelTipsItemClickListener != null) {
                mTravelTipsItemClickListener.onTravelTipsItemClick(travelTips1);
            }
        });

        int index2 = index1 + 1;
        // The second card is filled only when the list has a tip at index2, which fails only for
        // the last row of an odd-sized list.
        if (mTravelTipsList.size() > index2) {
            final TravelTips travelTips2 = mTravelTipsList.get(index2);
            holder.mTextViewTitle2.setText(travelTips2.title);
            holder.mTextViewIntro2.setText(HtmlUtils.fromHtml(HtmlUtils.parseHTML(travelTips2.introtext)));
            holder.mCardView2.setVisibility(View.VISIBLE);
            String url2 = travelTips2.image;
            if (url2 != null && !url2.isEmpty()) {
                Glide.with(holder.itemView.getContext())
                        .load(url2)
                        .placeholder(R.drawable.img_placeholder)
                        .into(holder.mImageViewThumbnail2);
            }
            else {
                Glide.clear(holder.mImageViewThumbnail2);
                holder.mImageViewThumbnail2.setImageResource(R.drawable.img_placeholder);
            }
            holder.mCardView2.setOnClickListener(view -> {
                if (mTravelTipsItemClickListener != null) {
                    mTravelTipsItemClickListener.onTravelTipsItemClick(travelTips2);
                }
            });
        }
        else {
            // INVISIBLE, unlike GONE, still takes up its space in the row's layout.
            holder.mCardView2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Odd sizes round up, so 5 tips give 2.5, rounded to 3 rows. 4 tips give 2 rows, and an
        // empty list gives 0.
        return Math.round((float) mTravelTipsList.size() / 2f);
    }

    public void addAll(List<TravelTips> travelTipsList) {
        // Appends to the backing list without notifying the RecyclerView, so rows change only once
        // the adapter is notified.
        mTravelTipsList.addAll(travelTipsList);
    }

    public void clear() {
        // Empties the backing list without notifying the RecyclerView.
        mTravelTipsList.clear();
    }
}
