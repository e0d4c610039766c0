package com.ixtario.myrclportal.presentation.ui.activities.news;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;
import com.ixtario.myrclportal.news.fragment.NewsCarouselFragment;
import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.presentation.ui.fragments.news.NewsFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The news screen: hosts NewsFragment inside the navigation drawer layout. Carousel clicks reach
 * the activity and go on to the fragment.
 */
public class NewsActivity extends NavigationDrawerViewImpl
        implements NewsCarouselFragment.OnNewsCarouselFragmentClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Read by NotificationService: while the news screen lives, a push opens the inbox.
        NewsFragment.isAppRunning = true;

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new NewsFragment())
                    .commit();
        }
    }

    @Override
    public void onNewsCarouselClick(News news) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof NewsFragment) {
            ((NewsFragment) fragment).onNewsCarouselClick(news);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // As the other drawer screens: ViewPump above API 28, Calligraphy below.
        if (Build.VERSION.SDK_INT > 28) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
