/*
 * Feeds a ViewPager carousel of travel tips. Each page is a new TravelTipsCarouselFragment built
 * from the tip at that position, and only the first five tips can become pages.
 */
package com.ixtario.myrclportal.travel.traveltips.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixtario.myrclportal.travel.traveltips.fragment.TravelTipsCarouselFragment;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;
import com.ixtario.myrclportal.ui.adapter.FragmentArrayPagerAdapter;

public class TravelTipsCarouselFragmentPagerAdapter extends FragmentArrayPagerAdapter<TravelTips> {

    public TravelTipsCarouselFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        TravelTips travelTips = get(position);
        return TravelTipsCarouselFragment.create(travelTips);
    }

    @Override
    public int getCount() {
        int count = size();
        // With 8 tips this returns 5, so pages 0 to 4 show tips 0 to 4 and the rest never appear;
        // with 3 tips it returns 3.
        if (count > 5) {
            return 5;
        }
        else {
            return count;
        }
    }
}
