/*
 * Declares no fields, so no part of the share-itinerary reply is kept.
 */
package com.ixtario.webservice.shareitinerary;

public class ShareItineraryResponse {
}
