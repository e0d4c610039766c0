package com.ixtario.myrclportal.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.mycompany.ourbrands.OurBrandsViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.prelogin.PreLoginActivity;

import org.junit.Test;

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

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = nextStarted(articles);
        assertEquals(OurBrandsViewImpl.class.getName(), next.getComponent().getClassName());
        OurBrandsViewImpl brands = follow(next);
        await("the brands", () -> shows(brands, "Cruise Line One"));
    }
}
