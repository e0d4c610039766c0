/*
 * Plain RecyclerView adapter that lists a contract's assignments, one row per entry, using a
 * layout id chosen by the caller. Callers fill it through clear and addAll and must call a notify
 * method themselves, since neither method does. Each bind copies sign-on date, ship, port,
 * position and assignment length into text views that are looked up once per holder.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.contract.Assignment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {

    /**
     * Backing list owned by the adapter; getItemCount and binding read it directly.
     */
    private List<Assignment> assignments = new ArrayList<>();
    private int resourceId;

    /**
     * The layout must contain the five view ids the ViewHolder looks up, or those fields end up
     * null and binding fails.
     */
    public AssignmentAdapter(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(resourceId, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Assignment assignment = assignments.get(position);
        viewHolder.signOnDateTextView.setText(toSignOnDate(assignment.signOn.date));
        viewHolder.shipNameTextView.setText(assignment.ship.name);
        viewHolder.signOnPortTextView.setText(assignment.signOn.port.name);
        viewHolder.positionTextView.setText(assignment.position.name);
        viewHolder.contractLengthTextView.setText(String.valueOf(assignment.assignmentLength));
    }

    @Override
    public int getItemCount() {
        return assignments.size();
    }

    /**
     * Appends after any existing entries and returns whether the list changed; no notify call is
     * made.
     */
    public boolean addAll(@NonNull Collection<Assignment> collection) {
        return assignments.addAll(collection);
    }

    public void clear() {
        assignments.clear();
    }

    /**
     * Parses yyyy-MM-dd text and reformats it as abbreviated weekday, two-digit day, abbreviated
     * month and four-digit year, with names in the default locale. Any parse failure, including a
     * null input, is swallowed and null is returned, which leaves the row's date text empty.
     */
    private static String toSignOnDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date dt = sdf.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dt);

            DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy");
            return dateFormat.format(calendar.getTime());

        } catch (Exception ignored) {
        }
        return null;
    }


    /**
     * Looks up the row's views once when the holder is created, so binding does no repeated
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView signOnDateTextView;
        private TextView shipNameTextView;
        private TextView signOnPortTextView;
        private TextView positionTextView;
        private TextView contractLengthTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            signOnDateTextView = (TextView) itemView.findViewById(R.id.sign_on_date_text_view);
            shipNameTextView = (TextView) itemView.findViewById(R.id.ship_name_text_view);
            signOnPortTextView = (TextView) itemView.findViewById(R.id.sign_on_port_text_view);
            positionTextView = (TextView) itemView.findViewById(R.id.position_text_view);
            contractLengthTextView = (TextView) itemView.findViewById(R.id.contract_length_text_view);
        }
    }
}
