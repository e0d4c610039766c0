/*
 * A ViewPager page for one article. create() puts the News both in a field and in the arguments
 * under "news". onViewCreated falls back to the arguments when the field is empty, as for a
 * fragment the system made again without create(). The page then shows the title and the image, or
 * the placeholder. A click forwards the same News to the host activity.
 */
package com.ixtario.myrclportal.news.fragment;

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
import com.ixtario.myrclportal.news.model.News;

/**
 * One carousel page: the article's image and title. A click goes to the host activity, if it
 * implements OnNewsCarouselFragmentClickListener.
 */
public class NewsCarouselFragment extends Fragment implements View.OnClickListener {

    /**
     * The host activity implements this to receive the tapped article. The check happens on each
     * click, so a host without it ignores taps.
     */
    public interface OnNewsCarouselFragmentClickListener {
        void onNewsCarouselClick(News news);
    }

    /**
     * Set by create(), which also keeps it in the arguments for a page the system recreates.
     */
    private News mNews;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_carousel_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView imageViewThumbnail = (ImageView) view.findViewById(R.id.news_carousel_imageview_thumbnail);
        TextView textViewTitle = (TextView) view.findViewById(R.id.news_carousel_textview_title);
        String url = null;
        // Reads the argument only when the field is empty. A fragment made by create() skips the
        // Bundle.
        if (mNews == null && getArguments() != null) {
            mNews = (News) getArguments().getSerializable("news");
        }
        if (mNews != null) {
            textViewTitle.setText(mNews.title);
            url = mNews.image;
        }
        // No article, or an article without an image URL, gets the placeholder instead of a Glide
        // load.
        if (url != null && !url.isEmpty()) {
            Glide.with(view.getContext())
                    .load(url)
                    .placeholder(R.drawable.img_placeholder)
                    .into(imageViewThumbnail);
        } else {
            imageViewThumbnail.setImageResource(R.drawable.img_placeholder);
        }
        // The whole page is the click target, not only the image or title.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Activity activity = getActivity();
        // The click is dropped when no article was found, or when getActivity() is null after
        // detaching, or when the host lacks the interface.
        if (mNews != null && activity instanceof OnNewsCarouselFragmentClickListener) {
            ((OnNewsCarouselFragmentClickListener) activity).onNewsCarouselClick(mNews);
        }
    }

    public static Fragment create(News news) {
        NewsCarouselFragment fragment = new NewsCarouselFragment();
        fragment.mNews = news;
        Bundle args = new Bundle();
        // News is Serializable, so the whole object goes into the Bundle.
        args.putSerializable("news", news);
        fragment.setArguments(args);
        return fragment;
    }
}
