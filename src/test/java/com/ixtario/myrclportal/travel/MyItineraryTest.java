/*
 * Drives the My Itinerary list and its details screen against the server's travel data, reached
 * from the drawer by a signed-in seafarer. Each test opens the list with itinerary(), which waits
 * for the "Last Updated: " stamp so that the rows exist before they are read. Expected dates come
 * from day(), so they move with the current date. Tests that need other data swap one member of
 * the itineraries object with withData, which puts the old value back afterwards, and then refresh
 * or restart the screen so it reads the swapped value.
 */
package com.ixtario.myrclportal.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.activities.contactus.CallSupportActivity;
import com.ixtario.myrclportal.travel.myitinerary.MyItineraryViewImpl;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.MyItineraryDetailsViewImpl;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class MyItineraryTest extends TravelTest {

    /** A day counted from today (the stand-in dates maria's travel days -2, 3, 4 and 5 from today). */
    private static String day(int days, String pattern) {
        // Adds the offset to today and formats the result in English, so weekday and month names
        // match the screen whatever the JVM's locale; for example, day(0, "EEE, d MMM") gives
        // today's short weekday, then the day and the month.
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    private static String text(android.app.Activity screen, int id) {
        // The id must name a TextView on the screen: a missing view fails with a
        // NullPointerException, and any other view type fails with a ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static MyItineraryViewImpl itinerary(String user) {
        MyItineraryViewImpl screen = openFromDrawer(user, "My Itinerary");
        // openFromDrawer returns as soon as the activity is followed, so this wait makes sure a
        // load has finished before any assertion reads the screen.
        await("the last update", () -> text(screen, R.id.my_itinerary_date).startsWith("Last Updated: "));
        return screen;
    }

    @Test
    public void theItineraryShowsEachDayWithItsCardsAndMarksPastDays() {
        MyItineraryViewImpl screen = itinerary(MARIA);
        // The header shows the earliest and the latest travel day with the full year.
        assertEquals(day(-2, "d MMM yyyy"), text(screen, R.id.my_itinerary_textview_from));
        assertEquals(day(5, "d MMM yyyy"), text(screen, R.id.my_itinerary_textview_to));
        RecyclerView list = screen.findViewById(R.id.my_itinerary_recylerview);

        View past = row(list, 0);
        assertEquals(day(-2, "EEE, d MMM"), ((TextView) past.findViewById(R.id.my_itinerary_adapter_textview_date)).getText().toString());
        // Row 0 is two days back, so its overlay is visible and marks it as past.
        assertEquals(View.VISIBLE, past.findViewById(R.id.my_itinerary_view_overlay).getVisibility());

        View flights = row(list, 1);
        // Row 1 holds only flights: both flight numbers are in the row and its hotel card is gone,
        // so a card appears only for what the day has.
        assertEquals(View.GONE, flights.findViewById(R.id.my_itinerary_view_overlay).getVisibility());
        assertTrue(find(flights, "PC 102") != null && find(flights, "AL 2215") != null);
        assertEquals(View.GONE, flights.findViewById(R.id.my_itinerary_hotel_cardview).getVisibility());

        View hotel = row(list, 2);
        // The hotel day is the reverse: its flight card is gone, and both the hotel and the
        // transfer company show in the row.
        assertEquals(View.GONE, hotel.findViewById(R.id.my_itinerary_flight_cardview).getVisibility());
        assertTrue(find(hotel, "Crew Hotel Miami Port") != null && find(hotel, "Harbour Shuttle Services") != null);

        // A day is past only once it is over: today's travel has no overlay.
        JsonArray today = travelData().getAsJsonObject("itineraries").getAsJsonArray(MARIA).deepCopy();
        // deepCopy leaves the shared store untouched, and setting the first entry's day to 0 moves
        // only that entry to today.
        today.get(0).getAsJsonObject().addProperty("day", 0);
        withData(travelData().getAsJsonObject("itineraries"), MARIA, today, () -> {
            // onRefresh makes the screen load again so it sees the swapped array; waiting for
            // today's date in row 0 confirms that the reload has landed before the overlay is
            // checked.
            screen.onRefresh();
            await("today's travel", () -> find(row(list, 0), day(0, "EEE, d MMM")) != null);
            assertEquals(View.GONE, row(list, 0).findViewById(R.id.my_itinerary_view_overlay).getVisibility());
        });
    }

    @Test
    public void detailsPageThroughTheDaysAndTheHelpChoiceOpensACrewAssistScreen() {
        MyItineraryViewImpl screen = itinerary(MARIA);
        // Tapping the first day's flight card opens the details at that day; the left arrow is
        // invisible because no earlier day exists.
        row(screen.findViewById(R.id.my_itinerary_recylerview), 0).findViewById(R.id.my_itinerary_flight_cardview).performClick();
        MyItineraryDetailsViewImpl details = next(screen);
        await("the first flight", () -> shows(details, "PC 431"));
        assertEquals(View.INVISIBLE, details.findViewById(R.id.my_itinerary_details_imageview_left_arrow).getVisibility());

        details.findViewById(R.id.my_itinerary_details_imageview_right_arrow).performClick();
        // The right arrow steps one day at a time: the next day has flights but no hotel on the
        // Hotel tab, and one more step reaches the day with the crew hotel.
        await("the next day's flights", () -> shows(details, "PC 102"));
        click(details, "Hotel");
        await("no hotel that day", () -> shows(details, "No hotel details for this day."));
        details.findViewById(R.id.my_itinerary_details_imageview_right_arrow).performClick();
        await("the hotel", () -> shows(details, "Crew Hotel Miami Port"));

        // The help link goes through a Call dialog and then an Accept dialog before it starts
        // CallSupportActivity, and the details screen finishes itself once it has started it.
        click(details, "Need help? Contact CrewAssist");
        clickInDialog("Call");
        clickInDialog("Accept");
        Intent contact = nextStarted(details);
        assertEquals(CallSupportActivity.class.getName(), contact.getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void theItineraryIsMailedToTheSeafarer() {
        MyItineraryViewImpl screen = itinerary(MARIA);
        row(screen.findViewById(R.id.my_itinerary_recylerview), 1).findViewById(R.id.my_itinerary_flight_cardview).performClick();
        MyItineraryDetailsViewImpl details = next(screen);
        // sentEmails is the live array in the shared store, so its size before the share marks
        // where the new mail lands; remove(before) both reads that mail and restores the store for
        // other tests.
        JsonArray sent = travelData().getAsJsonArray("sentEmails");
        int before = sent.size();
        details.findViewById(R.id.my_itinerary_details_imageview_share).performClick();
        clickInDialog("Yes");
        // The mail is read only after the success toast shows, because the share completes
        // asynchronously.
        await("the success message", () -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject mail = sent.remove(before).getAsJsonObject();
        assertEquals(MARIA, mail.get("to").getAsString());
        assertTrue(mail.get("body").getAsString().contains("Flight AL 2215"));
    }

    @Test
    public void whenTheServerFailsTheLastCopyShowsWithItsTimes() {
        itinerary(MARIA);
        JsonObject itineraries = travelData().getAsJsonObject("itineraries");
        // The first visit stores a copy; replacing the member with a plain string makes the
        // server's answer unreadable, so a freshly started screen can only show the stored
        // itinerary.
        withData(itineraries, MARIA, new JsonPrimitive("unreadable"), () -> {
            MyItineraryViewImpl again = start(MyItineraryViewImpl.class);
            await("the stored itinerary", () -> shows(again, day(-2, "EEE, d MMM")));
            // Row 1 is the flights day, and its times must still read in 12-hour form after they
            // come back from storage.
            View flights = row(again.findViewById(R.id.my_itinerary_recylerview), 1);
            assertTrue("21:30 stays 09:30 PM", find(flights, "09:30 PM") != null);
            assertTrue("06:40 stays 06:40 AM", find(flights, "06:40 AM") != null);
        });
    }

    @Test
    public void aSeafarerWithoutTravelSeesTheEmptyState() {
        // An empty array for JOHN gives a seafarer who has no travel from the very first load.
        withData(travelData().getAsJsonObject("itineraries"), JOHN, new JsonArray(), () -> {
            MyItineraryViewImpl screen = itinerary(JOHN);
            assertTrue(shows(screen, "You have no upcoming itinerary."));
        });
        // A refresh that comes back empty leaves only the list's closing row beside the notice.
        MyItineraryViewImpl screen = itinerary(MARIA);
        withData(travelData().getAsJsonObject("itineraries"), MARIA, new JsonArray(), () -> {
            screen.onRefresh();
            await("the empty state", () -> shows(screen, "You have no upcoming itinerary."));
            assertEquals(1, ((RecyclerView) screen.findViewById(R.id.my_itinerary_recylerview)).getAdapter().getItemCount());
        });
    }
}
