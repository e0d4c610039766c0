/*
 * Pages through itinerary dates. Each page is a MyItineraryDateFragment built by
 * MyItineraryDateFragment.create from the date string stored at that position.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment.MyItineraryDateFragment;
import com.ixtario.myrclportal.ui.adapter.FragmentArrayPagerAdapter;

public class MyItineraryDateFragmentPagerAdapter extends FragmentArrayPagerAdapter<String> {

    public MyItineraryDateFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The string is passed through unchanged, so the fragment works with the date in whatever
        // form it was stored.
        String date = get(position);
        return MyItineraryDateFragment.create(date);
    }
}
