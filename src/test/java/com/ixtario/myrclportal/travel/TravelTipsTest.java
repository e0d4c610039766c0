/*
 * Checks the travel tips grid and carousel, the details pager a tip opens, and that both screens
 * show their tips again after rotation. page() finds the view of the pager's current fragment, so
 * each lookup searches only the page that is shown. Each rotated() call receives a condition to
 * wait on for the new instance, and the test then waits on the returned instance as well.
 */
package com.ixtario.myrclportal.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.traveltips.TravelTipsViewImpl;
import com.ixtario.myrclportal.travel.traveltips.traveltipsdetails.TravelTipsDetailsViewImpl;

import org.junit.Test;

public class TravelTipsTest extends TravelTest {

    /** The view of the page shown. */
    private static View page(ViewPager pages) {
        // instantiateItem at the current position returns the fragment made for that page; until
        // the fragment has a view, the whole pager is searched instead.
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem());
        return page.getView() == null ? pages : page.getView();
    }

    @Test
    public void aTipOpensTheDetailsThatPageThroughTheTips() {
        TravelTipsViewImpl tips = openFromDrawer(MARIA, "Travel Tips");
        ViewPager carousel = tips.findViewById(R.id.travel_tips_viewpager);
        View grid = tips.findViewById(R.id.travel_tips_recyclerview);
        await("the tips", () -> find(grid, "Check your itinerary 72 hours before you fly") != null);
        assertEquals(5, carousel.getAdapter().getCount());
        assertNotNull(find(carousel, "Pack a crew travel kit"));

        View tip = find(grid, "Check your itinerary 72 hours before you fly");
        // The text view may not take clicks itself, so the walk climbs to the first clickable
        // ancestor.
        while (!tip.isClickable()) {
            tip = (View) tip.getParent();
        }
        tip.performClick();
        TravelTipsDetailsViewImpl details = next(tips);
        ViewPager pages = details.findViewById(R.id.travel_tips_details_viewpager);
        // The details open on the tapped tip, which sits at index 1.
        assertEquals(1, pages.getCurrentItem());
        await("the tip", () -> find(page(pages), "Check your itinerary 72 hours before you fly") != null);
        // Switching without smooth scrolling changes the page at once, so page() finds the new
        // fragment straight away.
        pages.setCurrentItem(2, false);
        await("the next tip", () -> find(page(pages), "Beat jet lag on long flights") != null);

        // Both screens show their tips again once rotated.
        TravelTipsViewImpl tipsAgain = rotated(tips, "the carousel",
                again -> find(again.findViewById(R.id.travel_tips_viewpager), "Pack a crew travel kit") != null);
        // The wait is repeated on the instance that rotated() returns.
        await("the carousel tip", () -> find(tipsAgain.findViewById(R.id.travel_tips_viewpager), "Pack a crew travel kit") != null);
        TravelTipsDetailsViewImpl detailsAgain = rotated(details, "the tip",
                again -> find(page(again.findViewById(R.id.travel_tips_details_viewpager)), "Check your itinerary 72 hours before you fly") != null);
        await("the tip", () -> find(page(detailsAgain.findViewById(R.id.travel_tips_details_viewpager)), "Check your itinerary 72 hours before you fly") != null);
    }
}
