/*
 * Wraps itinerary data and a message; result starts as an empty instance rather than null.
 */
package com.ixtario.webservice.travel.myitinerary;

public class MyItineraryResponse {
    public MyItineraryData result;
    public String message;

    public MyItineraryResponse()
    {
        result = new MyItineraryData();
    }
}
