/*
 * Covers the port guide: the continents, their ports, a port's four options and the weather
 * screen. Navigation follows each started activity with next(), so every step checks the screen it
 * lands on. The weather option is inspected only as an intent whose extra carries the port's
 * coordinates. The second test matches each continent row to its icon and then restarts the screen
 * with the continents member unreadable, to see the stored list. The last test starts the weather
 * screen directly and also drives the ten-day interactor by hand.
 */
package com.ixtario.myrclportal.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.portguide.PortGuideViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.ContinentDetailsViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.CityDetailsViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.WeatherInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather.WeatherViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather.WundergroundInteractor;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather.WundergroundInteractorImpl;
import com.ixtario.wunderground.endpoints.forecast10day.models.Forecast;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class PortGuideTest extends TravelTest {

    @Test
    public void aContinentLeadsToItsPortsAndAPortToItsFourScreens() {
        PortGuideViewImpl guide = openFromDrawer(MARIA, "Port Guide");
        await("the continents", () -> shows(guide, "North America"));
        click(guide, "North America");
        ContinentDetailsViewImpl continent = next(guide);
        await("the ports", () -> shows(continent, "Miami") && shows(continent, "Cozumel"));
        click(continent, "Miami");
        CityDetailsViewImpl city = next(continent);
        // Waiting for Transfer Info, the last option, puts the whole option list in place before
        // any option is clicked.
        await("the port's options", () -> shows(city, "Transfer Info"));

        click(city, "Port Information");
        Activity information = next(city);
        // Each option opens its own screen from the city screen, so the city screen stays
        // available to click the next option.
        assertTrue(shows(information, "PortMiami, 1015 N America Way, Miami, FL 33132"));
        click(city, "Points of Interest");
        assertTrue(shows(next(city), "Around Miami"));
        click(city, "Transfer Info");
        assertTrue(shows(next(city), "Getting to the ship in Miami"));
        click(city, "Weather");
        // nextStarted only reads the intent, so the test checks the target class and the
        // WeatherInformation extra; lat is a double and is compared within 1e-9.
        Intent weather = nextStarted(city);
        assertEquals(WeatherViewImpl.class.getName(), weather.getComponent().getClassName());
        assertEquals(25.7781, ((WeatherInformation) weather.getSerializableExtra("weatherinformation")).lat, 1e-9);
    }

    @Test
    public void continentsShowTheirIconsAndStayStoredWhenTheServerFails() {
        // LinkedHashMap keeps insertion order, which is the expected row order: Africa at row 0
        // through South America at row 5.
        Map<String, Integer> icons = new LinkedHashMap<>();
        icons.put("Africa", R.drawable.ic_continent_africa_50dp);
        icons.put("Asia", R.drawable.ic_continent_asia_50dp);
        icons.put("Europe", R.drawable.ic_continent_europe_50dp);
        icons.put("North America", R.drawable.ic_continent_north_america_50dp);
        icons.put("Oceania", R.drawable.ic_continent_ocenia_50dp);
        icons.put("South America", R.drawable.ic_continent_south_america_50dp);
        PortGuideViewImpl guide = openFromDrawer(MARIA, "Port Guide");
        // South America is the last continent, so once it shows, the list is complete.
        await("the continents", () -> shows(guide, "South America"));
        RecyclerView list = guide.findViewById(R.id.port_guide_recyclerview);
        int position = 0;
        for (Map.Entry<String, Integer> icon : icons.entrySet()) {
            View row = row(list, position++);
            assertEquals(icon.getKey(), ((TextView) row.findViewById(R.id.port_guide_adpater_textview_continent)).getText().toString());
            ImageView image = row.findViewById(R.id.port_guide_adpater_imageview_thumbnail);
            // The continent name serves as the failure message, so a wrong icon names its row;
            // getCreatedFromResId reports which resource the drawable was built from.
            assertEquals(icon.getKey(), (int) icon.getValue(), shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        // Here withData replaces a member of the travel object itself, not a member of
        // itineraries.
        withData(travelData(), "continents", new JsonPrimitive("unreadable"), () -> {
            PortGuideViewImpl again = start(PortGuideViewImpl.class);
            await("the stored continents", () -> shows(again, "Africa") && shows(again, "Asia"));
        });
    }

    @Test
    public void weatherShowsTodayAndTheComingDays() {
        signIn(MARIA, PASSWORD);
        WeatherInformation miami = new WeatherInformation();
        miami.lat = 25.7781;
        miami.lng = -80.1794;
        // The coordinates and the port name go in under the same extra keys the city screen's
        // intent carries, so the weather screen starts as if it were opened for Miami.
        WeatherViewImpl weather = start(WeatherViewImpl.class,
                new Intent().putExtra("weatherinformation", miami).putExtra("portname", "Miami"));
        RecyclerView days = weather.findViewById(R.id.weather_recyclerview);
        // Waits until the adapter holds exactly eight rows; a forecast of any other length never
        // ends the wait.
        await("the forecast", () -> days.getAdapter().getItemCount() == 8);
        assertTrue(((TextView) weather.findViewById(R.id.weather_textview_temperature)).getText().toString()
                .matches("-?[0-9.]+ F \\(-?[0-9.]+ C\\)"));
        assertTrue(((TextView) weather.findViewById(R.id.weather_textview_condition)).length() > 0);
        assertTrue(((TextView) row(days, 0).findViewById(R.id.weather_adapter_textview_temperature_high)).getText().toString().startsWith("H: "));

        // The Wunderground interactor, which no screen uses, reads its ten days the same way.
        Forecast[] tenDays = new Forecast[1];
        // A one-slot array lets the anonymous listener pass the forecast out of its callback;
        // onError leaves the slot null, so an error makes the wait below fail.
        new WundergroundInteractorImpl(weather).load("key", miami.lat, miami.lng, new WundergroundInteractor.OnForecast10dayListener() {
            @Override
            public void onForecast10dayLoad(Forecast forecast) {
                tenDays[0] = forecast;
            }

            @Override
            public void onError(String message, int code) {
            }
        });
        await("the ten-day forecast", () -> tenDays[0] != null);
        // The ten-day call must come back with exactly ten forecast days.
        assertEquals(10, tenDays[0].simpleforecast.forecastday.size());
    }
}
