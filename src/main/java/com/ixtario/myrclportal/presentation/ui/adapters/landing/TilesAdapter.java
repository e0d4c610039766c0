/*
 * Backs an AdapterView with one tile per anchor, showing the anchor's icon, label and background
 * color. getView reuses recycled views through a tag that holds their child views. On each call it
 * resets every per-tile property, so no value carries over from the tile the view showed last.
 * updateData swaps in a new list and asks the view to redraw.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.user.RxUser;

import java.util.List;

public class TilesAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Must not be null, because getCount, getItem and getView read it directly.
     */
    private List<RxUser.Anchor> anchors;

    public TilesAdapter(Context c, List<RxUser.Anchor> anchors) {
        this.mContext = c;
        this.anchors = anchors;
    }

    public void updateData(List<RxUser.Anchor> anchors){
        this.anchors = anchors;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return anchors.size();
    }

    @Override
    public Object getItem(int position) {
        return anchors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id points to the same anchor only while the list
        // is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_tiles, null);
            holder = new ViewHolder();
            holder.mHolder = convertView.findViewById(R.id.tiles_adapter_holder);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.tiles_adapter_imageview);
            holder.mTextViewModule = (TextView) convertView.findViewById(R.id.tiles_adapter_module);
            // Saved once when the view is inflated, so a recycled view can get its layout text
            // colors back after showing the tile that forces black.
            holder.mDefaultTextColors = holder.mTextViewModule.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RxUser.Anchor anchor = anchors.get(position);

        String image = anchor.metadata.icon;
        // A null or empty icon clears any pending Glide load and the drawable. Otherwise a
        // recycled view could keep showing the previous tile's image.
        if(image != null && !image.isEmpty()){
            Glide.with(holder.mImageView.getContext())
                    .load(image)
                    .placeholder(R.drawable.img_placeholder)
                    .into(holder.mImageView);
        } else {
            Glide.clear(holder.mImageView);
            holder.mImageView.setImageDrawable(null);
        }

        holder.mTextViewModule.setText(anchor.label);
        // The color string must be one that Color.parseColor accepts, such as "#FF8800". Anything
        // else throws IllegalArgumentException.
        holder.mHolder.setBackgroundColor(Color.parseColor(anchor.metadata.color));
        // Only the anchor with exactly this id gets black text. Every other anchor gets the
        // default colors saved at inflate time.
        if(anchor.id.equals("WEB-100015")) {
            holder.mTextViewModule.setTextColor(mContext.getResources().getColor(android.R.color.black));
        } else {
            holder.mTextViewModule.setTextColor(holder.mDefaultTextColors);
        }
        return convertView;
    }

    public class ViewHolder {
        private ImageView mImageView;
        private TextView mTextViewModule;
        private View mHolder;
        private ColorStateList mDefaultTextColors;
    }
}
