/*
 * A ViewPager adapter that shows one page per WalkThroughPage, each made of an inflated layout
 * with an image. The page list is kept as a private copy that setWalkThroughPageList refills and
 * removeWalkThroughPageAt shrinks. The inflated view serves as the page key, which is why
 * isViewFromObject compares by identity. Neither mutator notifies the pager, so callers must call
 * notifyDataSetChanged afterwards.
 */
package com.ixtario.myrclportal.presentation.ui.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.WalkThroughPage;

import java.util.ArrayList;
import java.util.List;

public class WalkThroughPageAdapter extends PagerAdapter {
    private List<WalkThroughPage> walkThroughPageList;

    public WalkThroughPageAdapter() {
        // Starts empty, so getCount is 0 until a list is set.
        walkThroughPageList = new ArrayList<>();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        WalkThroughPage walkThroughPage = walkThroughPageList.get(position);

        Context context = collection.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainView = inflater.inflate(R.layout.adapter_walk_through,collection,false);

        ImageView imageView = (ImageView)mainView.findViewById(R.id.walk_through_imageview);
        // The page's id field is used as a drawable resource id for the image.
        imageView.setImageResource(walkThroughPage.id);

        // The view is added to the pager by hand, since it was inflated with attachToRoot set to
        // false.
        collection.addView(mainView);
        return mainView;
    }

    public void setWalkThroughPageList(List<WalkThroughPage> walkThroughPageList) {
        // Clears and then copies, so later changes to the caller's list do not reach the adapter.
        this.walkThroughPageList.clear();
        this.walkThroughPageList.addAll(walkThroughPageList);
    }

    public void removeWalkThroughPageAt(int position) {
        walkThroughPageList.remove(position);
    }

    @Override
    public void destroyItem(ViewGroup collection, int position,  Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return walkThroughPageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is enough to match
        // them.
        return view == object;
    }
}
