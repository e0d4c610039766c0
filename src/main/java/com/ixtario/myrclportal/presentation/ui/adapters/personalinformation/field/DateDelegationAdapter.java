/*
 * Renders a date field of a personal information document and lets the user change it with a
 * calendar picker. Values are stored as year-month-day strings and shown through toCalendar and
 * toFullDateFormat as full month name, day and year. Tapping the card opens the picker preset to
 * the stored date, and the chosen date is written back into the same Date object and shown at
 * once. A Boolean payload asks the bind to mark a required field that is still empty as an error.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.personalinformation.field;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDocumentFieldDateBinding;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.Date;
import com.ixtario.myrclportal.presentation.ui.adapters.ViewHolderDataBinding;
import com.ixtario.myrclportal.presentation.ui.adapters.delegate.AdapterDelegate;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.field.DateDisplayableItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class DateDelegationAdapter extends AdapterDelegate<List<DateDisplayableItem>> {

    /**
     * Hosts the picker dialog each time a card is tapped.
     */
    private FragmentManager fragmentManager;

    public DateDelegationAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DateDisplayableItem> items, int position) {
        return items.get(position) instanceof DateDisplayableItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DateDisplayableItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        DateDisplayableItem wrapper = items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        AdapterDocumentFieldDateBinding viewBinding = viewHolder.getViewDataBinding();
        Date date= wrapper.item;
        viewBinding.setDate(date);
        // Only a stored value is reformatted for display. With no value, the answer text is
        // cleared, so the placeholder hint shows.
        if (date.getValue() != null) {
            viewBinding.answerTextView.setText(toFullDateFormat(toCalendar(date.getValue())));
        } else {
            viewBinding.answerTextView.setText(null);
        }
        TextView answerTextView = viewBinding.answerTextView;
        // Clearing the background first removes an error highlight left by an earlier bind of this
        // recycled view. The payload check below may add it back.
        answerTextView.setBackgroundResource(0);
        // Editable fields get a white card. Read-only fields get a transparent card with dark text
        // instead.
        if (date.editable) {
            viewBinding.cardView.setCardBackgroundColor(Color.WHITE);
        } else {
            answerTextView.setTextColor(Color.parseColor("#333333"));
            viewBinding.cardView.setCardBackgroundColor(Color.TRANSPARENT);
        }
        viewBinding.cardView.setOnClickListener(view -> {
            // With no stored value, toCalendar falls back to the current date, so the picker opens
            // on today.
            Calendar calendar = toCalendar(date.getValue());
            CalendarDatePickerDialogFragment dialogFragment = new CalendarDatePickerDialogFragment();
            dialogFragment.setPreselectedDate(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
            dialogFragment.setThemeCustom(R.style.DatePicker);
            dialogFragment.setOnDateSetListener((dialog, year, monthOfYear, dayOfMonth) -> {
                // The picker's month is zero-based, hence the +1: index 0 is stored as 1. Parts
                // are not zero-padded, which toCalendar still parses, since numeric fields in its
                // pattern accept fewer digits.
                date.setValue(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                viewBinding.answerTextView.setText(toFullDateFormat(toCalendar(date.getValue())));
            });
            dialogFragment.show(fragmentManager,"");
        });
        // Only the first payload is read. The highlight is applied only when that payload is
        // Boolean true and the field is editable, not optional and still empty.
        if (payloads.size() > 0) {
            Object result = payloads.get(0);
            if (result instanceof Boolean) {
                Boolean error = (Boolean) result;
                boolean required = !date.optional && date.editable;
                boolean invalid = date.getValue() == null;
                if (error && required && invalid) {
                    answerTextView.setBackgroundResource(R.drawable.dynamic_document_field_error);
                }
            }
        }
    }

    /**
     * Builds a Calendar from a yyyy-MM-dd string by parsing it and setting the time. format.parse
     * throws on null, so a missing value takes the same fallback as a malformed one.
     */
    private Calendar toCalendar(String dueDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            java.util.Date date = format.parse(dueDate);
            calendar.setTime(date);
        } catch (Exception ignore) {
            // unparseable or missing value: keep the current date
        }
        return calendar;
    }

    public static String toFullDateFormat(@NonNull Calendar calendar) {
        // MMMM gives the full month name in the default locale and dd a two-digit day, so month
        // index 0 and day 5 render in an English locale as January 05 followed by the four-digit
        // year.
        DateFormat format = new SimpleDateFormat("MMMM dd yyyy");
        return format.format(calendar.getTime());
    }

    static class ViewHolder extends ViewHolderDataBinding<AdapterDocumentFieldDateBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_document_field_date);
        }

    }
}
