/*
 * Callback that receives the tapped row position and one of ItineraryAdapter's ITINERARY_TYPE
 * section codes.
 */
package com.ixtario.myrclportal.travel.myitinerary.adapter;

public interface OnItineraryItemClickListener {

    void onItemClick(int position, int type);

}
