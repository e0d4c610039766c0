/*
 * Sets up the pager and its adapter before any data arrives. It then reads the tip list and the
 * start index from the launching intent, loads the list into the adapter and jumps to that index
 * without animation.
 */
package com.ixtario.myrclportal.travel.traveltips.traveltipsdetails;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;
import com.ixtario.myrclportal.travel.traveltips.traveltipsdetails.adapter.TravelTipsDetailsFragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the tips the list screen passes ("traveltipslist"), starting at the tapped one
 * ("position").
 */
public class TravelTipsDetailsViewImpl extends SingleNavigationViewImpl {

    private ViewPager mViewPager;
    private TravelTipsDetailsFragmentPagerAdapter mTravelTipsDetailsFragmentPagerAdapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travel_tips_details_activity);
        setTitle("Travel Tips");

        mViewPager = (ViewPager) findViewById(R.id.travel_tips_details_viewpager);
        mTravelTipsDetailsFragmentPagerAdapter = new TravelTipsDetailsFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mTravelTipsDetailsFragmentPagerAdapter);

        // This is an unchecked cast, so the extra is expected to hold a List of TravelTips.
        List<TravelTips> travelTipsList = (List<TravelTips>) getIntent().getSerializableExtra("traveltipslist");
        // A missing position defaults to 0, the first tip.
        int position = getIntent().getIntExtra("position", 0);

        mTravelTipsDetailsFragmentPagerAdapter.addAll(travelTipsList);
        // This comes before setCurrentItem so the pager knows the page count; with no pages known,
        // the jump would have no effect.
        mTravelTipsDetailsFragmentPagerAdapter.notifyDataSetChanged();
        // false skips the scroll animation, so for example position 3 opens directly on the fourth
        // tip.
        mViewPager.setCurrentItem(position, false);
    }
}
