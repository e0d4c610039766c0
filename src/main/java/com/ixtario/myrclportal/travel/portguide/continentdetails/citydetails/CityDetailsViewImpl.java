/*
 * Android Activity for one port's detail screen. onCreate inflates the layout, reads the Port
 * extra from the launching Intent, titles the screen with the port's name, builds the presenter
 * and starts the load, then wires option clicks and swipe-to-refresh. The presenter calls back to
 * fill the thumbnail and the option list. Each option click goes to the presenter, which calls one
 * show...View method to launch the matching Activity with that section and the port name as Intent
 * extras.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.etc.navigation.single.RefreshableSingleNavigationViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.adapter.CityDetailsOptionsAdapter;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PointOfInterestInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PortInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.TransferInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.WeatherInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.pointofinterest.PointOfInterestViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.portinformation.PortInformationViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.transferinfo.TransferInfoViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather.WeatherViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;
import com.ixtario.myrclportal.ui.adapter.OnItemClickListener;

import java.util.List;

public class CityDetailsViewImpl extends RefreshableSingleNavigationViewImpl implements CityDetailsView,
        OnItemClickListener<String> {

    private CityDetailsPresenter mCityDetailsPresenter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mImageViewThumbnail;
    private RecyclerView mRecyclerView;
    private CityDetailsOptionsAdapter mCityDetailsOptionsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_details_activity);

        this.mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.city_details_swiperefreshlayout);
        this.mImageViewThumbnail = (ImageView) findViewById(R.id.city_details_imageview_thumbnail);
        this.mRecyclerView = (RecyclerView) findViewById(R.id.city_details_recyclerview);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mCityDetailsOptionsAdapter = new CityDetailsOptionsAdapter();
        this.mRecyclerView.setAdapter(mCityDetailsOptionsAdapter);

        // The launching Intent must carry a Serializable Port under the key "port"; without it
        // port is null and setTitle throws NullPointerException.
        Port port = (Port) getIntent().getSerializableExtra("port");
        setTitle(port.name);

        // The presenter is built after the views are found, because load immediately calls
        // setRefreshing, which posts to mSwipeRefreshLayout.
        this.mCityDetailsPresenter = new CityDetailsPresenterImpl(this);
        this.mCityDetailsPresenter.load(port);

        this.mCityDetailsOptionsAdapter.setOnItemClickListener(this);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showCityThumbnail(String imageUrl) {
        // Glide is skipped once the Activity is finishing, because the fetch can complete after
        // the user has left the screen.
        if(this != null && !this.isFinishing()) {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.img_placeholder)
                    .into(this.mImageViewThumbnail);
        }
    }

    @Override
    public void showOptionList(List<String> optionList) {
        // The list is cleared before adding, so a refresh that runs onLoad again shows the four
        // labels once rather than twice.
        this.mCityDetailsOptionsAdapter.clear();
        this.mCityDetailsOptionsAdapter.addAll(optionList);
        this.mCityDetailsOptionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPortInformationView(PortInformation portInformation, String portname) {
        // Each detail screen gets its section and the port name as Intent extras; putExtra only
        // accepts those section objects because they are Serializable or Parcelable.
        Intent intent= new Intent(this, PortInformationViewImpl.class);
        intent.putExtra("portinformation", portInformation);
        intent.putExtra("portname", portname);
        startActivity(intent);
    }

    @Override
    public void showContinentDetailsView() {
        // Finishing this Activity returns to whichever screen launched it.
        this.finish();
    }

    @Override
    public void showWeatherInformationView(WeatherInformation weatherInformation, String portname) {
        Intent intent = new Intent(this, WeatherViewImpl.class);
        intent.putExtra("weatherinformation", weatherInformation);
        intent.putExtra("portname", portname);
        startActivity(intent);
    }

    @Override
    public void showPointOfInterestView(PointOfInterestInformation pointOfInterestInformation, String portname) {
        // The pointofinterestinformation key must match the key the receiving Activity reads.
        Intent intent = new Intent(this, PointOfInterestViewImpl.class);
        intent.putExtra("pointofinterestinformation", pointOfInterestInformation);
        intent.putExtra("portname", portname);

        startActivity(intent);
    }

    @Override
    public void showTransferInformationView(TransferInformation transferInformation, String portname) {
        Intent intent = new Intent(this, TransferInfoViewImpl.class);
        intent.putExtra("transferinformation", transferInformation);
        intent.putExtra("portname", portname);

        startActivity(intent);
    }

    @Override
    public void onItemClick(String s) {
        this.mCityDetailsPresenter.loadOption(s);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The change is posted to the layout's queue so it runs on the UI thread after pending
        // layout work, which lets the presenter call this during onCreate.
        this.mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    /**
     * Exposes the presenter through the RefreshablePresenter type that the refreshable base
     * contract asks for.
     */
    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        return this.mCityDetailsPresenter;
    }
}
