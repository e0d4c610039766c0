/*
 * Backs a time field in a dynamic document form. Tapping the card opens a 12-hour time picker,
 * which starts at the field's current answer when that answer parses and at the current time
 * otherwise. The chosen time is written back to the bound Time as text such as "02:05 PM". The
 * Time object held by the binding is the shared state: bind() reads it when the card is tapped,
 * and timePickerListener writes the new answer into it and sets it back on the binding.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument;

import android.app.TimePickerDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldTimeBinding;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DynamicDocumentFieldTimeViewHolder
        extends DynamicDocumentFieldHolder<AdapterDynamicDocumentFieldTimeBinding> {

    private FragmentManager fragmentManager;
    private Fragment fragment;
    private ViewGroup parent;

    public DynamicDocumentFieldTimeViewHolder(ViewGroup parent, FragmentManager fragmentManager, Fragment fragment) {
        super(parent, R.layout.adapter_dynamic_document_field_time);
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.parent = parent;
    }

    @Override
    public void bind() {
        // The Time is read inside the click handler rather than at bind time, so the picker
        // reflects whatever Time is bound when the tap happens.
        viewDataBinding.cardView.setOnClickListener(v -> {
            Time time = viewDataBinding.getTime();

            Calendar cal = Calendar.getInstance();
            // The parse pattern matches the format timePickerListener writes. For example, "02:30
            // PM" parses to 14:30, so HOUR_OF_DAY below yields 14. A null answer skips parsing and
            // keeps the current time.
            if (time.getAnswer() != null) {
                try {
                    SimpleDateFormat sdf =
                            new SimpleDateFormat("hh:mm a", Locale.US);
                    Date date = sdf.parse(time.getAnswer());
                    cal.setTime(date);
                } catch (ParseException e) {
                    // an unparsable answer leaves the picker at the current time
                }
            }
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minutes = cal.get(Calendar.MINUTE);
            // The last argument, false, puts the picker in 12-hour mode, which matches the AM/PM
            // text stored as the answer.
            TimePickerDialog picker = new TimePickerDialog(parent.getContext(), timePickerListener, hour, minutes, false);

            picker.show();
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        viewDataBinding.cardView.setEnabled(enabled);
    }

    @Override
    public void removeError() {

    }

    @Override
    public void setError() {
        // Marks the field invalid by swapping the time text view's background to the error
        // drawable.
        viewDataBinding.timeTextView.setBackgroundResource(R.drawable.dynamic_document_field_error);
    }

    TimePickerDialog.OnTimeSetListener timePickerListener =
            new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                    String timeSet = "";
                    // Converts the picker's 0–23 hour to 12-hour form. Hour 0 becomes 12 AM, 12
                    // stays 12 PM, and 13–23 lose 12 and become PM. For example, 0:30 gives "12:30
                    // AM" and 14:05 gives "02:05 PM".
                    if (sHour > 12) {
                        sHour -= 12;
                        timeSet = "PM";
                    } else if (sHour == 0) {
                        sHour += 12;
                        timeSet = "AM";
                    } else if (sHour == 12) {
                        timeSet = "PM";
                    } else {
                        timeSet = "AM";
                    }

                    String result = String.format(Locale.US, "%02d", sHour) + ":" + String.format(Locale.US, "%02d", sMinute) + " " + timeSet;
                    Time time = viewDataBinding.getTime();
                    time.setAnswer(result);
                    // Setting the updated Time back on the binding makes the layout show the new
                    // answer.
                    viewDataBinding.setTime(time);
                }
            };
}
