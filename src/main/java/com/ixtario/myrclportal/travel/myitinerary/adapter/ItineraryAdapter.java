/*
 * Feeds a RecyclerView with one row per Travel day of an Itinerary plus one trailing warning row.
 * getItemCount adds one to the list size and getItemViewType marks the last position as the
 * warning, so positions 0 to n-1 map straight onto mItinerary.list and position n is the warning.
 * Each day row fills three nested lists (flight, transport, hotel), hides any section with no
 * entries and dims expired days with an overlay. A tap on a section goes to the registered
 * OnItineraryItemClickListener with the row position and one of the ITINERARY_TYPE codes.
 */
package com.ixtario.myrclportal.travel.myitinerary.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.myitinerary.model.Itinerary;
import com.ixtario.myrclportal.travel.myitinerary.model.Travel;
import com.ixtario.myrclportal.travel.myitinerary.ui.FlightListView;
import com.ixtario.myrclportal.travel.myitinerary.ui.HotelListView;
import com.ixtario.myrclportal.travel.myitinerary.ui.TranspoListView;

public class ItineraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Section codes passed to the click listener as its type argument; the details presenter
     * switches on these same values.
     */
    public static final int ITINERARY_TYPE_FLIGHT = 1;
    public static final int ITINERARY_TYPE_TRANSPORTATION = 2;
    public static final int ITINERARY_TYPE_HOTEL = 3;

    /**
     * Row view types; they share numbers with the section codes but are a separate set used only
     * inside this adapter.
     */
    private static final int TYPE_ITINERARY = 1;
    private static final int TYPE_WARNING = 2;

    private Itinerary mItinerary;

    /**
     * May stay null; each click handler checks it before calling.
     */
    private OnItineraryItemClickListener mItineraryAdapterItemClickListener;

    /**
     * Starts with an empty Itinerary, so only the warning row exists, and onBindViewHolder hides
     * it because it sits at position 0.
     */
    public ItineraryAdapter() {
        mItinerary = new Itinerary();
    }

    public ItineraryAdapter(Itinerary itinerary) {
        mItinerary = itinerary;
    }

    /**
     * Holds the views of one day row, looked up once at inflation so every later bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private FlightListView mFlightListView;
        private TranspoListView mTrasTranspoListView;
        private HotelListView mHotelListView;

        private TextView mTextViewDate;

        private CardView mCardViewFlight;
        private CardView mCardViewTranspo;
        private CardView mCardViewHotel;

        private View mViewOverlay;

        public ViewHolder(View itemView) {
            super(itemView);
            mFlightListView = (FlightListView) itemView.findViewById(R.id.my_itinerary_flight_list_view);
            mTrasTranspoListView = (TranspoListView) itemView.findViewById(R.id.my_itinerary_transpo_list_view);
            mHotelListView = (HotelListView) itemView.findViewById(R.id.my_itinerary_hotel_list_view);

            mTextViewDate = (TextView) itemView.findViewById(R.id.my_itinerary_adapter_textview_date);

            mCardViewFlight = (CardView) itemView.findViewById(R.id.my_itinerary_flight_cardview);
            mCardViewTranspo = (CardView) itemView.findViewById(R.id.my_itinerary_transpo_cardview);
            mCardViewHotel = (CardView) itemView.findViewById(R.id.my_itinerary_hotel_cardview);

            mViewOverlay = itemView.findViewById(R.id.my_itinerary_view_overlay);
        }
    }


    /**
     * Holds the single text view of the trailing warning row.
     */
    public class ViewHolderWarning extends RecyclerView.ViewHolder {

        private TextView mTextViewWarning;

        public ViewHolderWarning(View itemView) {
            super(itemView);

            mTextViewWarning = (TextView) itemView.findViewById(R.id.my_itinerary_warning_adapter_textview);
        }
    }

    /**
     * Inflates the day or warning layout chosen by getItemViewType; any other view type leaves the
     * result null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_ITINERARY) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_itinerary_adapter, parent, false);

            viewHolder = new ViewHolder(v);
        } else if (viewType == TYPE_WARNING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_itinerary_warning_adapter, parent, false);

            viewHolder = new ViewHolderWarning(v);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        switch (viewHolder.getItemViewType()) {
            case TYPE_ITINERARY:

                final ViewHolder holder = (ViewHolder) viewHolder;

                // Position is below the list size here, since the one position equal to the size
                // is typed as the warning.
                Travel travel = mItinerary.list.get(position);

                // Both branches are needed because a recycled holder keeps the overlay visibility
                // set for its previous day.
                if (travel.isExpired()) {
                    holder.mViewOverlay.setVisibility(View.VISIBLE);
                } else {
                    holder.mViewOverlay.setVisibility(View.GONE);
                }

                holder.mTextViewDate.setText(travel.getDate());

                // Each nested list is cleared before refilling; otherwise a recycled holder would
                // append this day's entries to the old ones.
                holder.mFlightListView.clear();
                holder.mFlightListView.addAll(travel.flight);
                holder.mFlightListView.notifyDataSetChanged();

                holder.mTrasTranspoListView.clear();
                holder.mTrasTranspoListView.addAll(travel.transpo);
                holder.mTrasTranspoListView.notifyDataSetChanged();

                holder.mHotelListView.clear();
                holder.mHotelListView.addAll(travel.hotel);
                holder.mHotelListView.notifyDataSetChanged();

                // Empty sections are hidden entirely, e.g. a day with two flights, one transport
                // and no hotel shows only the flight and transport cards.
                if (travel.flight.size() == 0) {
                    holder.mCardViewFlight.setVisibility(View.GONE);
                } else {
                    holder.mCardViewFlight.setVisibility(View.VISIBLE);
                }

                if (travel.transpo.size() == 0) {
                    holder.mCardViewTranspo.setVisibility(View.GONE);
                } else {
                    holder.mCardViewTranspo.setVisibility(View.VISIBLE);
                }

                if (travel.hotel.size() == 0) {
                    holder.mCardViewHotel.setVisibility(View.GONE);
                } else {
                    holder.mCardViewHotel.setVisibility(View.VISIBLE);
                }

                // Listeners are replaced on every bind and capture this bind's position, which is
                // reported together with the section code.
                holder.mCardViewFlight.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mItineraryAdapterItemClickListener != null) {
                            mItineraryAdapterItemClickListener.onItemClick(position, ITINERARY_TYPE_FLIGHT);
                        }
                    }
                });

                holder.mCardViewHotel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mItineraryAdapterItemClickListener != null) {
                            mItineraryAdapterItemClickListener.onItemClick(position, ITINERARY_TYPE_HOTEL);
                        }
                    }
                });

                holder.mCardViewTranspo.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mItineraryAdapterItemClickListener != null) {
                            mItineraryAdapterItemClickListener.onItemClick(position, ITINERARY_TYPE_TRANSPORTATION);
                        }
                    }
                });

                break;
            case TYPE_WARNING:
                ViewHolderWarning warningViewHolder = (ViewHolderWarning) viewHolder;

                // Html.fromHtml turns the br tag into a line break and the b tag into bold text.
                String sourceString = "If your hotel details are not reflected and you are<br />traveling within 5 days, please contact <b>CrewAssist.</b> ";
                warningViewHolder.mTextViewWarning.setText(Html.fromHtml(sourceString));

                // The warning is hidden when there are no itinerary items before it
                if (position == 0) {
                    warningViewHolder.itemView.setVisibility(View.INVISIBLE);
                } else {
                    warningViewHolder.itemView.setVisibility(View.VISIBLE);
                }

                break;

        }
    }

    /**
     * With three days there are four rows and position 3 is the warning; with an empty list the
     * count is 1, so position 0 is the warning.
     */
    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? TYPE_WARNING : TYPE_ITINERARY;
    }

    /**
     * The extra row is the trailing warning.
     */
    @Override
    public int getItemCount() {
        return mItinerary.list.size() + 1;
    }

    /**
     * Replaces the data only; the caller must refresh the RecyclerView afterwards for the change
     * to show.
     */
    public void setItinerary(Itinerary itinerary) {
        mItinerary = itinerary;
    }

    /**
     * Passing null turns click reporting off.
     */
    public void setOnItineraryItemClickListener(OnItineraryItemClickListener onItineraryItemClickListener) {
        mItineraryAdapterItemClickListener = onItineraryItemClickListener;
    }
}
