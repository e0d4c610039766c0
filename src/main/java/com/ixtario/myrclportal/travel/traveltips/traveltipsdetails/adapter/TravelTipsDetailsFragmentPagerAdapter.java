/*
 * Supplies a view pager with one TravelTipsDetailsFragment per TravelTips item held by the
 * inherited array adapter, building each page on request from the item at the requested position.
 */
package com.ixtario.myrclportal.travel.traveltips.traveltipsdetails.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;
import com.ixtario.myrclportal.travel.traveltips.traveltipsdetails.fragment.TravelTipsDetailsFragment;
import com.ixtario.myrclportal.ui.adapter.FragmentArrayPagerAdapter;

public class TravelTipsDetailsFragmentPagerAdapter extends FragmentArrayPagerAdapter<TravelTips> {

    public TravelTipsDetailsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        TravelTips travelTips = get(position);
        // Each call builds a new fragment through create(), so the item also reaches the
        // fragment's arguments.
        return TravelTipsDetailsFragment.create(travelTips);
    }

}
