/*
 * Holds a static map from weather condition names, such as clear-day or partly-cloudy-night, to
 * weather drawables. It defines no binding adapter, so callers read the map directly. They must
 * handle a missing name themselves, since get returns null for any key not listed.
 */
package com.ixtario.myrclportal.presentation.ui.binder;

import com.ixtario.myrclportal.R;

import java.util.HashMap;

public class WeatherIcon {

    /**
     * The map is filled once in the static initializer when the class loads. Lookups are exact and
     * case-sensitive, so "Rain" would not match "rain".
     */
    public static HashMap<String, Integer> WEATHER_ICONS = new HashMap<>();

    static {
        WEATHER_ICONS.put("clear-day", R.drawable.ic_weather_sun);
        WEATHER_ICONS.put("clear-night", R.drawable.ic_weather_moon);
        WEATHER_ICONS.put("rain", R.drawable.ic_weather_cloud_rain);
        WEATHER_ICONS.put("snow", R.drawable.ic_weather_snowflake);
        WEATHER_ICONS.put("sleet", R.drawable.ic_weather_cloud_sleet);
        WEATHER_ICONS.put("wind", R.drawable.ic_weather_wind);
        WEATHER_ICONS.put("fog", R.drawable.ic_weather_cloud_fog);
        WEATHER_ICONS.put("cloudy", R.drawable.ic_weather_cloud);
        WEATHER_ICONS.put("partly-cloudy-day", R.drawable.ic_weather_cloud_sun);
        WEATHER_ICONS.put("partly-cloudy-night", R.drawable.ic_weather_cloud_moon);
        WEATHER_ICONS.put("hail", R.drawable.ic_weather_cloud_hail);
        WEATHER_ICONS.put("thunderstorm", R.drawable.ic_weather_cloud_lightning);
        WEATHER_ICONS.put("tornado", R.drawable.ic_weather_tornado);
    }
}
