package com.ixtario.myrclportal.news.newsdetails;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.news.newsdetails.adapter.NewsDetailsFragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the news list ("newslist" extra), one article a page, opened at the article at
 * "position" (the first when it is -1, not found).
 */
public class NewsDetailsViewImpl extends SingleNavigationViewImpl {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_details_activity);

        NewsDetailsFragmentPagerAdapter adapter = new NewsDetailsFragmentPagerAdapter(getSupportFragmentManager());
        List<News> newsList = (List<News>) getIntent().getSerializableExtra("newslist");
        if (newsList != null) {
            adapter.addAll(newsList);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.news_details_viewpager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(Math.max(getIntent().getIntExtra("position", 0), 0));
    }
}
