/*
 * Binds a list of Continent items to rows of a recycler list, where each row shows the continent's
 * name, its port count and a thumbnail image from the continent. Each view holder inflates one row
 * layout and looks up its three child views once, so binding only has to set two texts and an
 * image resource.
 */
package com.ixtario.myrclportal.travel.portguide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.portguide.model.Continent;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

public class ContinentAdapter extends ArrayAdapter<Continent, ContinentAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the list attaches the row itself; the parent is
        // passed only so the row's layout parameters are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.port_guide_continent_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Continent continent = get(position);
        holder.mTextViewContinent.setText(continent.name);
        // The count is turned into a String first, because setText with an int would read it as a
        // string resource id.
        holder.mTextViewPortCount.setText(String.valueOf(continent.portCount));
        holder.mImageViewThumbnail.setImageResource(continent.getResId());
    }

    public class ViewHolder extends ArrayAdapter.ViewHolder {

        private TextView mTextViewContinent;
        private TextView mTextViewPortCount;
        private ImageView mImageViewThumbnail;

        public ViewHolder(View itemView) {
            super(itemView);

            mTextViewContinent = (TextView) findViewById(R.id.port_guide_adpater_textview_continent);
            mTextViewPortCount = (TextView) findViewById(R.id.port_guide_adpater_textview_port_count);
            mImageViewThumbnail = (ImageView) findViewById(R.id.port_guide_adpater_imageview_thumbnail);
        }
    }
}
