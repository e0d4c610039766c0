/*
 * Renders one airline package row of a delegated RecyclerView list: the delegate claims its items,
 * creates a data-bound holder, then on bind copies route, cost and status details from the item's
 * package into the layout. The first and last flights of the package supply the trip's endpoints.
 * The package status sets the header colour and which section shows, while the item's contract
 * status only picks the decline warning text.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterContractMyAirlineTicketBinding;
import com.ixtario.myrclportal.domain.entities.contract.AirlinePackage;
import com.ixtario.myrclportal.domain.entities.contract.Flight;
import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.contractmanagement.AirlinePackageDisplayableItem;

import java.util.List;

public class AirlinePackageDelegationAdapter extends AdapterDelegate<List<AirlinePackageDisplayableItem>> {

    /**
     * True for any non-null element at the position, since the list is already typed to this item
     * class.
     */
    @Override
    protected boolean isForViewType(@NonNull List<AirlinePackageDisplayableItem> items, int position) {
        return items.get(position) instanceof AirlinePackageDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    /**
     * The cast expects a holder made by onCreateViewHolder above. Payloads are ignored, so every
     * bind rewrites the whole row.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<AirlinePackageDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        Context context = holder.itemView.getContext();
        ViewHolder viewHolder = (ViewHolder) holder;
        AdapterContractMyAirlineTicketBinding viewDataBinding = viewHolder.getViewDataBinding();

        AirlinePackageDisplayableItem displayableItem = items.get(position);
        AirlinePackage airlinePackage = displayableItem.airlinePackage;

        List<Flight> flights = airlinePackage.flights;
        // With three legs the origin is leg 0's departure and the destination is leg 2's arrival;
        // with one leg both come from the same flight. An empty list throws
        // IndexOutOfBoundsException here.
        Flight departureFlight = flights.get(0);
        Flight arrivalFlight = flights.get(flights.size() - 1);

        String departFromCode = departureFlight.departure.code;
        String arriveToCode = arrivalFlight.arrival.code;
        setDestination(departFromCode, arriveToCode, viewDataBinding);
        setFromDestination(departureFlight.departure.city, departureFlight.departure.country.name, departureFlight.departure.code, viewDataBinding);
        setToDestination(arrivalFlight.arrival.city, arrivalFlight.arrival.country.name, arrivalFlight.arrival.code, viewDataBinding);
        setAirlineTicketCost(airlinePackage.cost, viewDataBinding);

        Status packageStatus = displayableItem.airlinePackage.status;
        Status contractStatus = displayableItem.status;

        // Accepted gives a green header and the accept section; anything else gives a dark red
        // header and the decline section, so exactly one section shows.
        boolean accepted = packageStatus.isAccepted();

        viewDataBinding.statusHeader.setBackgroundColor(accepted ?
                ContextCompat.getColor(context, R.color.green) :
                ContextCompat.getColor(context, R.color.dark_red));
        viewDataBinding.declineAirlineTicket.getRoot().setVisibility(accepted ? View.GONE : View.VISIBLE);
        viewDataBinding.acceptAirlineTicket.getRoot().setVisibility(accepted ? View.VISIBLE : View.GONE);

        // A declined contract selects the auto-decline flight offer string instead of the plain
        // airline ticket decline string. The text is set even while the decline section is hidden.
        boolean contractDeclined = contractStatus.isDeclined();
        String declineMessage = contractDeclined ?
                context.getString(R.string.contract_management_warning_auto_decline_flight_offer) :
                context.getString(R.string.contract_management_warning_decline_airline_ticket);

        viewDataBinding.declineAirlineTicket.declineWarningText.setText(declineMessage);
    }

    /**
     * Formats city, country and the code in brackets: Miami, United States and MIA give "Miami,
     * United States (MIA)".
     */
    private void setFromDestination(String city, String country, String code, AdapterContractMyAirlineTicketBinding viewDataBinding) {
        String fromDestination = city + ", " + country + " (" + code + ")";
        viewDataBinding.airlinePackage.fromDestinationTextView.setText(fromDestination);
    }

    private void setToDestination(String city, String country, String code, AdapterContractMyAirlineTicketBinding viewDataBinding) {
        String toDestination = city + ", " + country + " (" + code + ")";
        viewDataBinding.airlinePackage.toDestinationTextView.setText(toDestination);
    }

    /**
     * Adds a dollar sign without parsing, so "250" shows as "$250" and the text is otherwise
     * unchanged.
     */
    private void setAirlineTicketCost(String cost, AdapterContractMyAirlineTicketBinding viewDataBinding) {
        String ticketCost = "$" + cost;
        viewDataBinding.airlinePackage.airlinePackageCostTextView.setText(ticketCost);
    }

    /**
     * Only the two airport codes go into the short route views.
     */
    private void setDestination(String departCityCode, String arriveCityCode, AdapterContractMyAirlineTicketBinding viewDataBinding) {
        viewDataBinding.airlinePackage.fromCityTextView.setText(departCityCode);
        viewDataBinding.airlinePackage.toCityTextView.setText(arriveCityCode);
    }


    static class ViewHolder extends ViewHolderDataBinding<AdapterContractMyAirlineTicketBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_contract_my_airline_ticket);
        }
    }
}
