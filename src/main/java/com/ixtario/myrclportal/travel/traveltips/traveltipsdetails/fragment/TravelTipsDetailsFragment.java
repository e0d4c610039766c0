/*
 * Shows one travel tip in a fragment. create() stores the item in a field and in the arguments
 * bundle, onCreateView inflates the layout, and onViewCreated binds the title, intro, main text,
 * date and image. After a recreation the field is empty, so onViewCreated restores it from the
 * arguments before binding. Missing text fields show as empty strings, and a missing image URL
 * shows the placeholder.
 */
package com.ixtario.myrclportal.travel.traveltips.traveltipsdetails.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;
import com.ixtario.myrclportal.utils.HtmlUtils;

public class TravelTipsDetailsFragment extends Fragment {

    /**
     * Set through create(), which also keeps it in the arguments. onViewCreated dereferences it.
     */
    private TravelTips mTravelTips;
    private ImageView mImageViewThumbnail;
    private TextView mTextViewTitle;
    private TextView mTextViewIntrotext;
    private TextView mTextViewMaintext;
    private TextView mTextViewTimestamp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.travel_tips_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mImageViewThumbnail = (ImageView) view.findViewById(R.id.travel_tips_details_imageview_thumbnail);
        mTextViewTitle = (TextView) view.findViewById(R.id.travel_tips_details_textview_title);
        mTextViewIntrotext = (TextView) view.findViewById(R.id.travel_tips_details_textview_introtext);
        mTextViewMaintext = (TextView) view.findViewById(R.id.travel_tips_details_textview_maintext);
        mTextViewTimestamp = (TextView) view.findViewById(R.id.travel_tips_details_textview_timestamp);
        // The field is null when the system rebuilt the fragment through its no-argument
        // constructor, but the arguments bundle still holds the item under the key create() used.
        if (mTravelTips == null && getArguments() != null) {
            mTravelTips = (TravelTips) getArguments().getSerializable("travelTips");
        }

        mTextViewTitle.setText(mTravelTips.title != null ? mTravelTips.title : "");
        // Intro and main text are HTML: parseHTML runs first, and fromHtml turns its result into
        // styled text. A null field becomes an empty string.
        mTextViewIntrotext.setText(mTravelTips.introtext != null ? HtmlUtils.fromHtml(HtmlUtils.parseHTML(mTravelTips.introtext)) : "");
        mTextViewMaintext.setText(mTravelTips.maintext != null ? HtmlUtils.fromHtml(HtmlUtils.parseHTML(mTravelTips.maintext)) : "");
        mTextViewTimestamp.setText(mTravelTips.date != null ? mTravelTips.date : "");

        String url = mTravelTips.image;
        // Null and empty URLs both get the placeholder directly. For a real URL, Glide shows the
        // placeholder while it loads.
        if(url != null && !url.isEmpty()) {
            Glide.with(view.getContext())
                    .load(url)
                    .placeholder(R.drawable.img_placeholder)
                    .into(mImageViewThumbnail);
        } else {
            mImageViewThumbnail.setImageResource(R.drawable.img_placeholder);
        }
    }

    /**
     * The only way to supply the item. It is held in a field and in the fragment's arguments, so
     * a fragment the system recreates gets it back.
     */
    public static Fragment create(TravelTips travelTips) {
        TravelTipsDetailsFragment fragment = new TravelTipsDetailsFragment();
        fragment.mTravelTips = travelTips;
        Bundle args = new Bundle();
        args.putSerializable("travelTips", travelTips);
        fragment.setArguments(args);
        return fragment;
    }
}
