package com.ixtario.myrclportal.ui.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Pager adapter over a list of items, one page per item. Subclasses build each page's fragment in
 * getItem from get(position).
 */
public abstract class FragmentArrayPagerAdapter<T> extends FragmentStatePagerAdapter {

    private final List<T> list = new ArrayList<>();

    public FragmentArrayPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public T get(int position) {
        return list.get(position);
    }

    public int size() {
        return list.size();
    }

    public void clear() {
        list.clear();
    }

    public void addAll(Collection<? extends T> items) {
        list.addAll(items);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Pages are rebuilt on notifyDataSetChanged, since the items may have been replaced.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
