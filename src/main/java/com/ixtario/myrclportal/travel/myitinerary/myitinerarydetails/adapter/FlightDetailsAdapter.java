/*
 * Shows a list of flights in which each flight row is followed by a layover row, except after the
 * last flight. Row positions map onto the flight list: even position p shows flight p/2, and odd
 * position p shows the gap between flights p/2 and p/2+1. getItemCount, getItemViewType and
 * onBindViewHolder must keep this same mapping, or get() will index the wrong flight or run past
 * the end. Each row type has its own layout and holder class, chosen in onCreateViewHolder from
 * the view type.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.myitinerary.model.Flight;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

public class FlightDetailsAdapter extends ArrayAdapter<Flight, ArrayAdapter.ViewHolder> {

    /**
     * View type of a flight row, returned by getItemViewType for even positions and used to choose
     * the flight layout.
     */
    private final static int TYPE_FLIGHT = 1;
    /**
     * View type of a layover row, used for odd positions.
     */
    private final static int TYPE_LAYOVER = 2;

    /**
     * One shared formatter for every flight date, giving the abbreviated weekday, day of month and
     * abbreviated month in the default locale.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM");

    public FlightDetailsAdapter() {
        super();
    }

    public FlightDetailsAdapter(List<Flight> list) {
        super(list);
    }

    /**
     * Word-wraps a name onto lines of roughly 25 characters, breaking only at spaces. The check
     * does not count the joining space, so a line ends once its length plus the next word reaches
     * 25. Every word on the first line gets a leading space, and replaceFirst removes the one at
     * the start. Example: "International Airport Terminal" gives " International" (14), then
     * 14+7=21 so " International Airport", then 22+8=30 so "Terminal" starts a new line. The
     * result is "International Airport\nTerminal". Null input throws inside the try and returns
     * "".
     */
    public static String format(String string) {
        String text = "";
        String line = "";
        try {
            for (String word : string.split(" ")) {
                if (line.length() + word.length() < 25)
                    line += " " + word;
                else {
                    text += line + "\n";
                    line = word;
                }
            }
            text = (text + line).replaceFirst("^ ", "");
        } catch (Exception ignored) {
        }
        return text;
    }

    @Override
    public ArrayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type that is neither constant, and getItemViewType never
        // returns another value.
        ArrayAdapter.ViewHolder viewHolder = null;
        View view;

        if (viewType == TYPE_FLIGHT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_itinerary_details_flight_adapter, parent, false);
            // Inside this class the unqualified name ViewHolder means the inner flight holder
            // below, not the base ArrayAdapter.ViewHolder.
            viewHolder = new ViewHolder(view);
        } else if (viewType == TYPE_LAYOVER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_itinerary_details_flight_layover_adapter, parent, false);
            viewHolder = new ViewHolderLayover(view);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives position 0 a flight row, 1 a layover row, 2 a flight row, and so on.
        return position % 2 == 1 ? TYPE_LAYOVER : TYPE_FLIGHT;
    }

    // Flights sit at even positions with a layover row between each pair.
    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // n flights become n flight rows plus n-1 layover rows. For example, 3 flights give 5 rows
        // (F L F L F). An empty list returns 0, so the count is never -1.
        return itemCount == 0 ? 0 : itemCount - 1 + itemCount;
    }

    @Override
    public void onBindViewHolder(ArrayAdapter.ViewHolder viewHolder, int position) {
        // Switches on the holder's own type, which was fixed by getItemViewType when the holder
        // was created for this kind of row.
        switch(viewHolder.getItemViewType()) {
            case TYPE_FLIGHT: {
                // Halving an even position gives the flight index. For example, position 4 shows
                // flight 2.
                Flight flight = get(position / 2);
                ViewHolder holder = (ViewHolder) viewHolder;
                holder.mTextViewFlightCode.setText(flight.code);
                holder.mTextViewDeparturePlace.setText(flight.departurePlace);
                holder.mTextViewArrivalPlace.setText(flight.arrivalPlace);
                holder.mTextViewDepartureTime.setText(flight.getDerpartureTime());
                holder.mTextViewArrivalTime.setText(flight.getArrivalTime());
                holder.mTextViewTripHour.setText(flight.elapsedTime);
                // A flight without a date shows empty text, so the formatter never receives null.
                holder.mTextViewFlightDate.setText(flight.date != null ? dateFormat.format(flight.date) : "");
                // Airport names are wrapped by format so long names span several lines.
                holder.mTextViewDepartureAirport.setText(format(flight.departureAirport));
                holder.mTextViewArrivalAirport.setText(format(flight.arrivalAirport));
                holder.mTextViewDepartureTerminal.setText(flight.departureTerminal);
                holder.mTextViewArrivalTerminal.setText(flight.arrivalTerminal);
                holder.mTextViewEticket1.setText(flight.eticket1);
                holder.mTextViewAircraft.setText(flight.aircraft);
                holder.mTextViewDistance.setText(flight.distance);
                holder.mTextViewRecordLocator.setText(flight.recordLocator);
                holder.mTextViewSeatCode.setText(flight.seatCode);
                holder.mTextViewMealCode.setText(flight.mealCode);
                holder.mTextViewStatusCode.setText(flight.statusCode);
                holder.mTextViewAirlineReferenceId.setText(flight.airlineReferenceId);
                holder.mTextViewAirlineName.setText(flight.airlineName);

                String image = flight.airlineLogo;
                // With a logo URL, the airline name is hidden but stays INVISIBLE, so it keeps its
                // space in the layout. Glide shows the placeholder until the image loads.
                if (image != null && !image.isEmpty()) {
                    holder.mTextViewAirlineName.setVisibility(View.INVISIBLE);
                    Glide.with(holder.itemView.getContext())
                            .load(image)
                            .placeholder(R.drawable.img_placeholder)
                            .into(holder.mImageViewAirlineLogo);

                } else {
                    // Holders are reused across rows, so any pending Glide load and any old bitmap
                    // are cleared here. Otherwise a flight without a logo could show the logo of
                    // the flight bound to this holder before.
                    Glide.clear(holder.mImageViewAirlineLogo);
                    holder.mImageViewAirlineLogo.setImageDrawable(null);
                    holder.mTextViewAirlineName.setVisibility(View.VISIBLE);
                }
            }
            break;

            case TYPE_LAYOVER: {
                // The layover at odd position p sits between flights p/2 and p/2+1. For example,
                // position 3 uses flights 1 and 2. The last odd position is 2n-3, so the second
                // index is at most n-1 and stays in range.
                Flight flight1 = get(position / 2);
                Flight flight2 = get((position / 2) + 1);
                ViewHolderLayover holder = (ViewHolderLayover) viewHolder;
                holder.mTextViewArrivalPlace.setText(flight1.arrivalPlace);
                // The wait is computed from the next flight's departure and the previous flight's
                // arrival, in that argument order. Both times must be non-null here, because
                // getTime() is called on each.
                holder.mTextViewTripHour.setText(Flight.getTripHour(flight2.departureTime.getTime(), flight1.arrivalTime.getTime()));
            }
            break;
        }
    }

    /**
     * Holder for a layover row. It holds only the place where the earlier flight lands and the
     * wait before the next one.
     */
    public class ViewHolderLayover extends ArrayAdapter.ViewHolder {
        private TextView mTextViewTripHour;
        private TextView mTextViewArrivalPlace;

        public ViewHolderLayover(View view) {
            super(view);
            mTextViewTripHour = (TextView) findViewById(R.id.my_itinerary_details_flight_layover_adapter_textview_trip_hour);
            mTextViewArrivalPlace = (TextView) findViewById(R.id.my_itinerary_details_flight_layover_adapter_textview_arrival_place);
        }
    }

    /**
     * Holder for a full flight row. It is named ViewHolder like its base type, so this adapter
     * writes ArrayAdapter.ViewHolder wherever it means the base.
     */
    public class ViewHolder extends ArrayAdapter.ViewHolder {

        private TextView mTextViewFlightCode;
        private TextView mTextViewDeparturePlace;
        private TextView mTextViewArrivalPlace;
        private TextView mTextViewDepartureTime;
        private TextView mTextViewArrivalTime;
        private TextView mTextViewTripHour;

        private TextView mTextViewFlightDate;
        private TextView mTextViewDepartureAirport;
        private TextView mTextViewArrivalAirport;
        private TextView mTextViewDepartureTerminal;
        private TextView mTextViewArrivalTerminal;
        private TextView mTextViewEticket1;
        private TextView mTextViewAircraft;
        private TextView mTextViewDistance;
        private TextView mTextViewRecordLocator;
        private TextView mTextViewSeatCode;
        private TextView mTextViewMealCode;
        private TextView mTextViewStatusCode;
        private TextView mTextViewAirlineReferenceId;
        private TextView mTextViewAirlineName;

        private ImageView mImageViewAirlineLogo;

        /**
         * Looks up every view once when the holder is created, so binding only sets values.
         */
        public ViewHolder(View view) {
            super(view);
            mTextViewFlightCode = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_flight_code);
            mTextViewDeparturePlace = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_departure_place);
            mTextViewArrivalPlace = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_arrival_place);
            mTextViewDepartureTime = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_departure_time);
            mTextViewArrivalTime = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_arrival_time);
            mTextViewTripHour = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_trip_hour);
            mTextViewFlightDate = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_flight_date);
            mTextViewDepartureAirport = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_departure_airport);
            mTextViewArrivalAirport = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_arrival_airport);
            mTextViewDepartureTerminal = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_departure_terminal);
            mTextViewArrivalTerminal = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_arrival_terminal);
            mTextViewEticket1 = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_eticket1);
            mTextViewAircraft = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_aircraft);
            mTextViewDistance = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_distance);
            mTextViewRecordLocator = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_record_locator);
            mTextViewSeatCode = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_seat_code);
            mTextViewMealCode = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_meal_code);
            mTextViewStatusCode = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_status_code);
            mTextViewAirlineReferenceId = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_airline_reference_id);
            mTextViewAirlineName = (TextView) findViewById(R.id.my_itinerary_details_flight_adapter_textview_airline_name);
            mImageViewAirlineLogo = (ImageView) findViewById(R.id.my_itinerary_details_flight_adapter_imageview_airline_logo);
        }
    }
}
