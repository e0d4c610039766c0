/*
 * Shows one news item handed over by the launching Intent. newIntent stores the News object under
 * KEY_NEWS, and onCreate reads it back as a Serializable extra. It then fills the title, date and
 * HTML body views of the included content layout and loads the item's image with Glide. The
 * toolbar's navigation button just finishes the activity, and with no News extra the views keep
 * their layout defaults.
 */
package com.ixtario.myrclportal.presentation.ui.activities.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.method.LinkMovementMethod;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityNewsDetailsBinding;
import com.ixtario.myrclportal.databinding.LayoutNewsDetailsBinding;
import com.ixtario.myrclportal.etc.activity.TimeOutActivity;
import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.utils.HtmlUtils;

public class NewsDetailsActivity extends TimeOutActivity {
    /**
     * Intent extra key shared by newIntent and onCreate; both must use this same constant.
     */
    public static final String KEY_NEWS = "com.ixtario.myrclportal.presentation.ui.activities.news.NewsDetailsActivity.NEWS";
    private ActivityNewsDetailsBinding activityDataBinding;
    private LayoutNewsDetailsBinding contentView;


    public static Intent newIntent(Context context, News news) {
        Intent i = new Intent(context, NewsDetailsActivity.class);
        i.putExtra(KEY_NEWS, news);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding replaces setContentView, and its toolbar must be installed as the
        // support action bar before getSupportActionBar is called below, which would otherwise
        // return null.
        activityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_details);
        setSupportActionBar(activityDataBinding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        activityDataBinding.toolbar.setNavigationOnClickListener(view -> finish());

        contentView = activityDataBinding.content;

        // Null when the activity was started without the extra; the whole fill-in block is then
        // skipped.
        News news = (News) getIntent().getSerializableExtra(KEY_NEWS);

        if (news != null) {
            contentView.newsDetailsTitle.setText(news.title);
            contentView.newsDetailsDate.setText(news.date);
            // The body goes through parseHTML first and then fromHtml into styled text, and
            // LinkMovementMethod makes any links in it tappable.
            contentView.newsDetailsContent.setText(HtmlUtils.fromHtml(HtmlUtils.parseHTML(news.body)));
            contentView.newsDetailsContent.setMovementMethod(LinkMovementMethod.getInstance());

            String image = news.image;
            // A null or empty image URL skips Glide entirely, so the image view keeps whatever the
            // layout defines; otherwise the placeholder shows until the download finishes.
            if (image != null && !image.isEmpty()) {
                Glide.with(this)
                        .load(image)
                        .placeholder(R.drawable.img_placeholder)
                        .into(contentView.newsDetailsImageview);
            }
        }
    }
}
