/*
 * Binds travel tips to grid cells through an ArrayAdapter. getView reuses a recycled cell when it
 * is given one and keeps the cell's looked-up views in a ViewHolder stored as its tag. It then
 * sets the title, the intro as plain text and a Glide-loaded thumbnail.
 */
package com.ixtario.myrclportal.travel.traveltips.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;

public class TravelTipsGridAdapter extends ArrayAdapter<TravelTips> {

    /**
     * Caches one cell's child views, so findViewById runs only when a cell is first inflated.
     */
    public static class ViewHolder {
        private ImageView mImageViewThumbnail;
        private TextView mTextViewIntroText;
        private TextView mTextViewTitle;
    }

    public TravelTipsGridAdapter(Context context) {
        super(context, R.layout.travel_tips_grid_adapter);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TravelTips travelTips = getItem(position);
        ViewHolder viewHolder;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // holder attached with setTag; otherwise the holder comes back from getTag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.travel_tips_grid_adapter, parent, false);
            viewHolder.mImageViewThumbnail = (ImageView) convertView.findViewById(R.id.travel_tips_grid_adapter_imageview_thumbnail);
            viewHolder.mTextViewIntroText = (TextView) convertView.findViewById(R.id.travel_tips_grid_adapter_textview_intro);
            viewHolder.mTextViewTitle = (TextView) convertView.findViewById(R.id.travel_tips_grid_adapter_textview_title);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mTextViewIntroText.setText(travelTips.introtext);
        viewHolder.mTextViewTitle.setText(travelTips.title);

        String imageUrl = travelTips.image;
        // A null or empty image URL shows the fixed placeholder without starting a Glide load.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.img_placeholder)
                    .into(viewHolder.mImageViewThumbnail);
        }
        else {
            viewHolder.mImageViewThumbnail.setImageResource(R.drawable.img_placeholder);
        }

        return convertView;
    }
}
