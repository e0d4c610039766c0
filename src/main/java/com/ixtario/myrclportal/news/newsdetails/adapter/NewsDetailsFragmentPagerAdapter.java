/*
 * Supplies a view pager with one details page for each News item. getItem takes the News at the
 * requested position from the base adapter's get and wraps it in a new NewsDetailsFragment.
 */
package com.ixtario.myrclportal.news.newsdetails.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.news.newsdetails.fragment.NewsDetailsFragment;
import com.ixtario.myrclportal.ui.adapter.FragmentArrayPagerAdapter;

public class NewsDetailsFragmentPagerAdapter extends FragmentArrayPagerAdapter<News> {

    public NewsDetailsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        News news = get(position);
        // A new fragment is built on every call, and create() stores the News in it.
        return NewsDetailsFragment.create(news);
    }
}
