/*
 * Shows a single News item. create() sets the News both on the field and in the arguments, and
 * onCreateView inflates the layout. onViewCreated then finds the views, fills the four text fields
 * and loads the thumbnail. Glide loads the thumbnail with a placeholder while it loads, and the
 * placeholder alone stands in when there is no URL.
 */
package com.ixtario.myrclportal.news.newsdetails.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.news.model.News;

/**
 * Shows one News item. create() also keeps it in the arguments, so a fragment the system
 * recreates shows it again.
 */
public class NewsDetailsFragment extends Fragment {

    /**
     * Set only by create(). A recreated instance starts with null here until onViewCreated reads
     * it back from the "news" argument.
     */
    private News mNews;
    private ImageView mImageViewThumbnail;
    private TextView mTextViewTitle;
    private TextView mTextViewIntrotext;
    private TextView mTextViewMaintext;
    private TextView mTextViewTimestamp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mImageViewThumbnail = view.findViewById(R.id.news_details_imageview_thumbnail);
        mTextViewTitle = view.findViewById(R.id.news_details_textview_title);
        mTextViewIntrotext = view.findViewById(R.id.news_details_textview_introtext);
        mTextViewMaintext = view.findViewById(R.id.news_details_textview_maintext);
        mTextViewTimestamp = view.findViewById(R.id.news_details_textview_timestamp);

        // The arguments are read only when the field is unset. If the "news" key is missing,
        // getSerializable gives null and nothing below runs.
        if (mNews == null && getArguments() != null) {
            mNews = (News) getArguments().getSerializable("news");
        }
        // With no News, none of the views is bound, so they keep whatever the layout gives them.
        if(mNews != null) {
            mTextViewTitle.setText(mNews.title);
            mTextViewIntrotext.setText(mNews.headline);
            mTextViewMaintext.setText(mNews.body);
            mTextViewTimestamp.setText(mNews.date);

            String url = mNews.image;
            // Both null and "" fall to the placeholder branch, so Glide is only asked to load a
            // non-empty URL.
            if(url != null && !url.isEmpty()) {
                // The request is tied to the view's context, and the placeholder shows until the
                // image arrives.
                Glide.with(view.getContext())
                    .load(mNews.image)
                    .placeholder(R.drawable.img_placeholder)
                    .into(mImageViewThumbnail);
            }
            else {
                mImageViewThumbnail.setImageResource(R.drawable.img_placeholder);
            }
        }
    }

    public static Fragment create(News news) {
        NewsDetailsFragment fragment = new NewsDetailsFragment();
        fragment.mNews = news;
        Bundle args = new Bundle();
        // The key must match the one read in onViewCreated. putSerializable also requires News to
        // be Serializable.
        args.putSerializable("news", news);
        fragment.setArguments(args);
        return fragment;
    }
}
