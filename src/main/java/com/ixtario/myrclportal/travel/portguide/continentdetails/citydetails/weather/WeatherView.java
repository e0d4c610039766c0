/*
 * View contract for the weather screen: today's fields, the daily list, refresh state and a way
 * back to city details.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather;

import com.ixtario.darksky.endpoints.forecast.models.ForecastDay;
import com.ixtario.myrclportal.etc.navigation.NavigationView;
import com.ixtario.myrclportal.etc.view.refreshable.RefreshableView;

import java.util.List;

public interface WeatherView extends NavigationView, RefreshableView {
    void updateWeatherView(List<ForecastDay> forecastdayList);
    void updateWeatherThumbnailToday(String iconToday);
    void updateConditionToday(String conditionToday);
    void updateTemperatureToday(String temperatureToday);
    void updateDate(String datetime);
    void showCityDetailsView();
}
