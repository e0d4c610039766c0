/*
 * Fetches the signed-in user's itinerary from the portal web service, caches it, and converts it
 * into the app's display model. load reads the session, user and correlation IDs from the stored
 * RxUser and enqueues the service call. On success it writes the raw response as JSON, plus a
 * fetch timestamp, into preferences before transforming and delivering it. On failure it reparses
 * the cached JSON instead, so the listener gets the last good itinerary or an empty one. transform
 * flattens each day of the response into a Travel holding that day's flights, ground transport and
 * hotels.
 */
package com.ixtario.myrclportal.travel.myitinerary;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.travel.myitinerary.model.Flight;
import com.ixtario.myrclportal.travel.myitinerary.model.Hotel;
import com.ixtario.myrclportal.travel.myitinerary.model.Itinerary;
import com.ixtario.myrclportal.travel.myitinerary.model.Transpo;
import com.ixtario.myrclportal.travel.myitinerary.model.Travel;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.travel.myitinerary.MyItineraryData;
import com.ixtario.webservice.travel.myitinerary.MyItineraryResponse;
import com.ixtario.webservice.travel.myitinerary.MyItineraryService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit.Call;

public class MyItineraryLoaderInteractorImpl implements MyItineraryLoaderInteractor {
    private Context mContext;
    /**
     * Preference key for the cached JSON response; it is private because only this class writes
     * and reads it.
     */
    private final String MY_ITINERARY_RESPONSE = MyItineraryResponse.class.getName();
    /**
     * Preference key for the time of the last successful fetch; it is public so the presenter can
     * read it for its last-updated label.
     */
    public static final String MY_ITINERARY_DATE = MyItineraryResponse.class.getName() + " date";

    public MyItineraryLoaderInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void load(final OnMyItineraryLoadListener listener) {
        RxUser rxUser = RxUser.load(mContext);

        // Empty defaults are used when no user is stored, and the request is still sent with them.
        String sessionId = "";
        String userId = "";
        String correlationID = "";

        if (rxUser != null) {
            sessionId = rxUser.sessionId.rclcrew.sid;
            userId = rxUser.id;
            correlationID = rxUser.correlationID;
        }

        MyItineraryService service = RCLPortal.create(MyItineraryService.class);
        Call<MyItineraryResponse> call = service.list(correlationID, sessionId, userId);
        call.enqueue(new RetrofitCallback<MyItineraryResponse>(listener) {
            @Override
            public void onResponse(MyItineraryResponse response) {
                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);

                // The date pattern here must match the one used to parse the cache in onError, or
                // Date fields would not round-trip between the two.
                String content = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(response);
                preferenceLoader.putString(MY_ITINERARY_RESPONSE, content);
                SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                Date date = new Date();
                // The timestamp is saved only on success, so it records when fresh data last
                // arrived, as day, abbreviated month, year and 24-hour time.
                preferenceLoader.putString(MY_ITINERARY_DATE, format.format(date));

                // The response is cached before it is transformed, so the stored copy is the raw
                // response rather than the display model.
                Itinerary itinerary = transform(response.result);
                listener.onLoad(itinerary);
            }

            @Override
            public void onError() {
                // Fall back to the last cached response
                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                String content = preferenceLoader.getString(MY_ITINERARY_RESPONSE, "");

                MyItineraryResponse response = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(content, MyItineraryResponse.class);
                // A null result, which Gson returns for empty input when nothing was cached,
                // yields an empty Itinerary so the view shows its no-itinerary state.
                if (response == null) {
                    listener.onLoad(new Itinerary());
                } else {
                    Itinerary itinerary = transform(response.result);
                    listener.onLoad(itinerary);
                }
            }
        });
    }

    /**
     * Builds one Travel per entry in result.itinerary and copies the to and from fields across. It
     * maps each nested flight, transport and hotel into its model class. Null flight, transport or
     * hotel lists are skipped, so that day simply gets no entries of that kind.
     */
    private Itinerary transform(MyItineraryData result) {
        Itinerary data = new Itinerary();
        data.to = result.to;
        data.from = result.from;
        for (MyItineraryData.Itinerary it : result.itinerary) {
            Travel travel = new Travel();
            // The Travel is added before it is filled; because the same object is mutated
            // afterward, the list still ends up holding complete entries.
            data.list.add(travel);

            travel.date = it.date;
            travel.flight = new ArrayList<>();
            travel.transpo = new ArrayList<>();

            if (it.flights != null) {
                for (MyItineraryData.Flight fl : it.flights) {
                    Flight flight = new Flight();
                    // The flight's date is taken from its arrival time, not its departure time.
                    flight.date = fl.arrivalDateTime;
                    flight.airlineLogo = fl.airlineLogo;
                    // The airline code and flight number are joined with one space, so "AB" and
                    // "123" give "AB 123".
                    flight.code = fl.airlineCode + " " + fl.flightNo;
                    flight.departurePlace = fl.departureAirportCode;

                    flight.arrivalPlace = fl.arrivalAirportCode;
                    flight.arrivalTime = fl.arrivalDateTime;
                    flight.departureTime = fl.departureDateTime;
                    flight.arrivalAirport = fl.arrivalAirportName;
                    flight.departureAirport = fl.departureAirportName;

                    flight.arrivalTerminal = fl.arrivalTerminal;
                    flight.departureTerminal = fl.departureTerminal;
                    // Only the first e-ticket is kept, and an empty list gives an empty string.
                    flight.eticket1 = fl.eticket.isEmpty() ? "" : fl.eticket.get(0);

                    flight.aircraft = fl.airEquipmentType;
                    flight.distance = fl.airMilesFlown;
                    flight.airlineReferenceId = fl.airlineReservCode;
                    flight.recordLocator = fl.recordLocator;

                    flight.seatCode = fl.seatNo;
                    flight.mealCode = fl.meal;
                    flight.statusCode = fl.crewStatus;
                    
                    flight.airlineName = fl.airlineName;
                    flight.airlineLogo = fl.airlineLogo;
                    flight.elapsedTime = fl.elapsedTime;
                    travel.flight.add(flight);
                }
            }

            if (it.transpos != null) {
                for (MyItineraryData.Transpo t : it.transpos) {
                    Transpo transpo = new Transpo();
                    transpo.address = t.vehicleVendorAddress;
                    transpo.contact = t.vehicleVendorContactNo;
                    transpo.name = t.vehicleVendorName;
                    // A transport's date is its pick-up date, and below a hotel's date is its
                    // check-in time.
                    transpo.date = t.pickUpDate;
                    transpo.website = t.vehicleVendorWebsite;
                    travel.transpo.add(transpo);
                }
            }

            if (it.hotels != null) {
                for (MyItineraryData.Hotel h : it.hotels) {
                    Hotel hotel = new Hotel();
                    hotel.address = h.hotelAddress;
                    hotel.contact = h.hotelContactNumber;
                    hotel.name = h.hotelName;
                    hotel.date = h.checkInDateTime;
                    hotel.website = h.hotelWebSite;
                    travel.hotel.add(hotel);
                }
            }
        }

        return data;
    }
}
