/*
 * Shows one travel tip as a carousel page with its title and thumbnail, and reports a tap on the
 * page to the hosting activity. create stores the tip both in a field and in the fragment's
 * arguments. onViewCreated reads the field, falls back to the arguments when the field is null,
 * fills the views and makes the fragment the page's click listener.
 */
package com.ixtario.myrclportal.travel.traveltips.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;

public class TravelTipsCarouselFragment extends Fragment implements View.OnClickListener {

    /**
     * Implemented by the hosting activity to receive the tapped tip; onClick checks for it with
     * instanceof, so an activity without it gets no callback.
     */
    public interface OnTravelTipsCarouselClickListener {
        void onTravelTipsCarouselClick(TravelTips travelTips);
    }

    private ImageView mImageViewThumbnail;
    private TextView mTextViewTitle;

    /**
     * Set by create(), which also keeps it in the arguments for a fragment the system recreates.
     */
    private TravelTips mTravelTips;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.travel_tips_carousel_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mImageViewThumbnail = (ImageView) view.findViewById(R.id.travel_tips_carousel_imageview_thumbnail);
        mTextViewTitle = (TextView) view.findViewById(R.id.travel_tips_carousel_textview_title);
        // Starting from an empty string means no Glide load is made when no tip is available.
        String url = "";
        // A fragment the system restores is rebuilt without create, so the field is null and the
        // tip has to be read back from the "travelTips" argument.
        if (mTravelTips == null && getArguments() != null) {
            mTravelTips = (TravelTips) getArguments().getSerializable("travelTips");
        }
        if (mTravelTips != null) {
            mTextViewTitle.setText(mTravelTips.title);
            url = mTravelTips.image;
        }
        // The null check also covers a tip whose image field is null.
        if (url != null && !url.isEmpty()) {
            Glide.with(view.getContext())
                    .load(url)
                    .placeholder(R.drawable.img_placeholder)
                    .into(mImageViewThumbnail);
        }
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Activity activity = getActivity();
        if (activity instanceof OnTravelTipsCarouselClickListener) {
            ((OnTravelTipsCarouselClickListener) activity).onTravelTipsCarouselClick(mTravelTips);
        }
    }

    public static Fragment create(TravelTips travelTips) {
        TravelTipsCarouselFragment fragment = new TravelTipsCarouselFragment();
        fragment.mTravelTips = travelTips;
        Bundle args = new Bundle();
        // putSerializable needs TravelTips to be Serializable, and this key must match the one
        // read in onViewCreated.
        args.putSerializable("travelTips", travelTips);
        fragment.setArguments(args);
        return fragment;
    }
}
