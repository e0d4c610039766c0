/*
 * Drives the weather screen. load stores the coordinates, turns the spinner on and asks the
 * Darksky interactor for a forecast; refresh repeats the request with the stored coordinates.
 * onForecastLoad fills the view with today's condition, date, temperature and icon, then the daily
 * list, and turns the spinner off. Errors go to the base class, and the spinner is stopped.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather;

import android.content.Context;

import com.ixtario.darksky.endpoints.forecast.ForecastResponse;
import com.ixtario.darksky.endpoints.forecast.models.Forecast;
import com.ixtario.darksky.endpoints.forecast.models.ForecastDay;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.WeatherInformation;
import com.ixtario.myrclportal.utils.DateUtils;
import com.ixtario.myrclportal.utils.TemperatureUtils;

import java.util.List;

public class WeatherPresenterImpl extends SingleNavigationPresenterImpl implements WeatherPresenter, DarkskyInteractor.OnForecastListener {

    private static final String DARK_SKY_WEATHER_API_KEY = "YOUR_DARKSKY_API_KEY";
    private WeatherView mWeatherView;
    private WeatherInformation mWeatherInformation;
    private DarkskyInteractor mWeatherDarksky;

    public WeatherPresenterImpl(WeatherView weatherView) {
        super(weatherView);

        mWeatherView = weatherView;
        // The view is cast to Context, so any WeatherView given here must also be a Context, such
        // as an Activity, or a ClassCastException is thrown.
        mWeatherDarksky = new DarkskyInteractorImpl((Context) weatherView);
    }

    @Override
    public void load(WeatherInformation weatherInformation) {
        mWeatherInformation = weatherInformation;
        // The spinner is switched on before the request, and every callback path below switches it
        // off.
        mWeatherView.setRefreshing(true);
        mWeatherDarksky.load(DARK_SKY_WEATHER_API_KEY, weatherInformation.lat, weatherInformation.lng, this);
    }

    @Override
    public void refresh() {
        // load must run first, since it sets mWeatherInformation; refresh does not switch the
        // spinner on itself.
        mWeatherDarksky.load(DARK_SKY_WEATHER_API_KEY, mWeatherInformation.lat, mWeatherInformation.lng, this);
    }

    @Override
    public void onForecastLoad(ForecastResponse forecastResponse) {

        // A missing response or daily block only stops the spinner.
        if (forecastResponse == null || forecastResponse.daily == null) {
            mWeatherView.setRefreshing(false);
            return;
        }

        List<ForecastDay> forecastdayList = forecastResponse.daily.data;
        // currently is read without a null check, unlike daily.
        Forecast today = forecastResponse.currently;
        mWeatherView.updateConditionToday(today.summary);
        mWeatherView.updateDate(DateUtils.getDate(today.time));
        // For example, if getFahrenheit gives 68 for a temperature of 20.0, the text is "68 F
        // (20.0 C)".
        mWeatherView.updateTemperatureToday(TemperatureUtils.getFahrenheit(today.temperature) + " F" + " (" + today.temperature + " C)");
        mWeatherView.updateWeatherThumbnailToday(today.icon);
        mWeatherView.updateWeatherView(forecastdayList);
        mWeatherView.setRefreshing(false);
    }

    @Override
    public void onError(String error, int errorCode) {
        // The base class handles the error first, then the spinner stops.
        super.onError(error, errorCode);
        mWeatherView.setRefreshing(false);
    }
}
