/*
 * Makes a fresh NewsCarouselFragment for each position of the base list. addAll drops articles the
 * adapter already holds, and repeats within the batch.
 */
package com.ixtario.myrclportal.news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixtario.myrclportal.news.fragment.NewsCarouselFragment;
import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.ui.adapter.FragmentArrayPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The news carousel: one page per article.
 */
public class NewsCarouselFragmentPagerAdapter extends FragmentArrayPagerAdapter<News> {

    public NewsCarouselFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return NewsCarouselFragment.create(get(position));
    }

    /**
     * Adds the articles not shown yet: a later page may come with the articles already loaded.
     */
    @Override
    public void addAll(Collection<? extends News> items) {
        // Snapshot of the items held now, read through size() and get(). Example: holding [A, B]
        // and given [B, C, C], only [C] is added. Equality follows News.equals, so two items with
        // the same fields count as one article.
        List<News> shown = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            shown.add(get(i));
        }
        List<News> added = new ArrayList<>();
        for (News news : items) {
            if (!shown.contains(news) && !added.contains(news)) {
                added.add(news);
            }
        }
        super.addAll(added);
    }
}
