/*
 * Drives the articles screen from the pre-login screen and checks that its list has six rows, that
 * row 1 opens the article detail screen and that row 0 opens the brands screen. Between those taps
 * the test empties the "brands" array in the StandInServer store to check that the brands screen
 * then shows no rows. The saved element goes back in a finally block, so the last step and later
 * tests see the original data.
 */
package com.ixtario.myrclportal.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.mycompany.ourbrands.OurBrandsViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.prelogin.PreLoginActivity;

import org.junit.Test;

import stubs.server.StandInServer;

public class ArticlesTest extends AppTest {

    @Test
    public void articlesListOpensAnArticleAndOurBrands() {
        PreLoginActivity preLogin = start(PreLoginActivity.class);
        click(preLogin, "Articles");
        ArticlesActivity articles = follow(nextStarted(preLogin));
        RecyclerView list = articles.findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextStarted(articles);
        assertEquals(ArticlesDetailActivity.class.getName(), next.getComponent().getClassName());
        ArticlesDetailActivity article = follow(next);
        assertTrue(shows(article, "About the Company"));

        // With no active brand the screen opens without crashing and shows none.
        JsonObject data = StandInServer.store().object("brands");
        // Keeps the original element so the finally block can put it back even when an assertion
        // fails.
        JsonElement saved = data.get("brands");
        data.add("brands", new JsonArray());
        try {
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            OurBrandsViewImpl none = follow(nextStarted(articles));
            // Waits until a response has been saved under the OurBrandsResponse key, so the zero
            // count is checked after the answer arrived and not before the adapter was filled.
            await("the brands' answer", () -> PreferenceLoader.load(none).getString("OurBrandsResponse") != null);
            assertEquals(0, ((RecyclerView) none.findViewById(R.id.our_brands_recyclerview)).getAdapter().getItemCount());
        } finally {
            data.add("brands", saved);
        }

        // With the brands put back, the same row 0 now opens a brands screen that shows a named
        // brand.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = nextStarted(articles);
        assertEquals(OurBrandsViewImpl.class.getName(), next.getComponent().getClassName());
        OurBrandsViewImpl brands = follow(next);
        await("the brands", () -> shows(brands, "Cruise Line One"));
    }
}
