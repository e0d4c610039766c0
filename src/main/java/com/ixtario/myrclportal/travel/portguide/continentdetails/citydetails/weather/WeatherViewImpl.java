/*
 * Activity that shows the weather for one port. onCreate binds the views, sets up a horizontal
 * daily-forecast list and reads the WeatherInformation and port name from the intent. It then
 * creates the presenter and starts the first load. The presenter calls back into the update
 * methods and into setRefreshing. Swipe-to-refresh goes through the presenter returned by
 * getRefreshablePresenter. A tappable attribution label opens the Darksky page in a browser.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtario.darksky.endpoints.forecast.models.ForecastDay;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.etc.navigation.single.RefreshableSingleNavigationViewImpl;
import com.ixtario.myrclportal.presentation.ui.binder.WeatherIcon;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.WeatherInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather.adapter.WeatherAdapter;
import com.ixtario.myrclportal.utils.FirebaseUtils;

import java.util.List;

public class WeatherViewImpl extends RefreshableSingleNavigationViewImpl implements WeatherView {

    /**
     * Target of the attribution link's ACTION_VIEW intent.
     */
    final private String DARK_SKY_URL = "https://darksky.net/poweredby/";

    private WeatherAdapter mWeatherAdapter;
    private WeatherPresenter mWeatherPresenter;

    private RecyclerView mRecyclerView;

    private ImageView mImageViewThumbnail;
    private TextView mTextViewTemperature;
    private TextView mTextViewCondition;
    private TextView mTextViewDarksky;
    private TextView mTextViewDate;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.weather_activity);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.weather_swiperefreshlayout);

        mRecyclerView = (RecyclerView) findViewById(R.id.weather_recyclerview);

        mImageViewThumbnail = (ImageView) findViewById(R.id.weather_imageview_thumbnail);
        mTextViewTemperature = (TextView) findViewById(R.id.weather_textview_temperature);
        mTextViewDate = (TextView) findViewById(R.id.weather_textview_date);
        mTextViewCondition = (TextView) findViewById(R.id.weather_textview_condition);
        mTextViewDarksky = (TextView) findViewById(R.id.darksky);

        // Days scroll sideways, in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mWeatherAdapter = new WeatherAdapter();
        mRecyclerView.setAdapter(mWeatherAdapter);

        Intent intent = getIntent();
        // Expects the "weatherinformation" and "portname" extras; the port name is both the window
        // title and the analytics label.
        WeatherInformation weatherInformation = (WeatherInformation) intent.getSerializableExtra("weatherinformation");
        String title = intent.getStringExtra("portname");
        setTitle(title);

        mTextViewDarksky.setText(getString(R.string.powered_by_darksky));
        mTextViewDarksky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any app that handles ACTION_VIEW for this URL can open it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DARK_SKY_URL));
                startActivity(intent);
            }
        });

        // The activity itself is the refresh listener, so a swipe ends up in the presenter's
        // refresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Created after the adapter and views exist, because load immediately calls setRefreshing
        // and later fills these views.
        mWeatherPresenter = new WeatherPresenterImpl(this);
        mWeatherPresenter.load(weatherInformation);

        // Sends a weather event tagged with the port name, after the first load has been started.
        FirebaseUtils.sendFirebaseWeatherEvent(this, title);
    }

    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        // Returns null until onCreate has built the presenter.
        return mWeatherPresenter;
    }

    @Override
    public void updateWeatherView(List<ForecastDay> forecastdayList) {
        // Clearing before adding replaces the list, so repeated refreshes do not pile up duplicate
        // days; notifyDataSetChanged then redraws it in full.
        mWeatherAdapter.clear();
        mWeatherAdapter.addAll(forecastdayList);
        mWeatherAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateWeatherThumbnailToday(String iconToday) {
        // Icons with no entry in WEATHER_ICONS, including null, fall back to the cloud-sun
        // drawable.
        int weatherIcon = R.drawable.ic_weather_cloud_sun;
        if (WeatherIcon.WEATHER_ICONS.containsKey(iconToday)) {
            weatherIcon = WeatherIcon.WEATHER_ICONS.get(iconToday);
        }
        mImageViewThumbnail.setImageResource(weatherIcon);

    }

    @Override
    public void updateConditionToday(String conditionToday) {
        mTextViewCondition.setText(conditionToday);
    }

    @Override
    public void updateTemperatureToday(String temperatureToday) {
        mTextViewTemperature.setText(temperatureToday);
    }

    @Override
    public void updateDate(String datetime) {
        mTextViewDate.setText(datetime);
    }

    @Override
    public void showCityDetailsView() {
        // Going back to city details just closes this activity.
        finish();
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // Posting puts the change on the layout's UI message queue. The first call, made from
        // inside onCreate, applies once the view is attached, and callbacks from any thread update
        // it on the UI thread.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
