/*
 * Shows a dynamic document date field and lets the user pick a date. bind fills the text from the
 * bound Date's answer and wires a card click that opens a calendar picker. onDateSet writes the
 * chosen day back into the Date, clears any error background and notifies the
 * OnDateSelectListener. setEnabled decides whether clicks open the picker and, when the card is
 * disabled with no answer, shows a not-required message.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldDateBinding;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Date;
import com.ixtario.myrclportal.utils.CalendarUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DynamicDocumentFieldDateViewHolder extends DynamicDocumentFieldHolder<AdapterDynamicDocumentFieldDateBinding> implements CalendarDatePickerDialogFragment.OnDateSetListener {

    /**
     * Shown in place of a date only when the card is disabled and no answer is set.
     */
    private final String EXPIRATION_DATE_NOT_REQUIRED = "Expiration Date is not required";

    private FragmentManager fragmentManager;
    private OnDateSelectListener onDateSelectListener;

    public DynamicDocumentFieldDateViewHolder(ViewGroup parent, FragmentManager fragmentManager, OnDateSelectListener onDateSelectListener) {
        super(parent, R.layout.adapter_dynamic_document_field_date);
        this.fragmentManager = fragmentManager;
        this.onDateSelectListener = onDateSelectListener;
    }

    @Override
    public void bind() {
        // The binding must already hold a Date before bind runs; a null answer shows empty text.
        final Date date = viewDataBinding.getDate();

        if (date.getAnswer() == null)
            viewDataBinding.dateTextView.setText("");
        else
            viewDataBinding.dateTextView.setText(CalendarUtils.toFullDateFormat(date.getAnswer()));

        viewDataBinding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After setEnabled(false) on the card this check fails, so a disabled field
                // ignores taps.
                if (v.isEnabled()) {

                    Calendar calendar = date.getAnswer();

                    // With no answer yet, the picker opens on the current day.
                    if (calendar == null) {
                        calendar = Calendar.getInstance();
                    }

                    CalendarDatePickerDialogFragment calendarDatePickerDialogFragment = new CalendarDatePickerDialogFragment();
                    calendarDatePickerDialogFragment.setOnDateSetListener(DynamicDocumentFieldDateViewHolder.this);

                    // Calendar.MONTH is zero-based, as is the monthOfYear the picker later passes
                    // to onDateSet, so no shift is needed in either direction.
                    calendarDatePickerDialogFragment.setPreselectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),  calendar.get(Calendar.DAY_OF_MONTH));

                    calendarDatePickerDialogFragment.setThemeCustom(R.style.DatePicker);
                    calendarDatePickerDialogFragment.show(fragmentManager, "");
                }
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        viewDataBinding.cardView.setEnabled(enabled);

        // Enabling never rewrites the text, so a not-required message shown earlier stays until
        // the next bind or date set.
        if (viewDataBinding.cardView.isEnabled()) return;
        if (viewDataBinding.getDate().getAnswer() != null) return;

        viewDataBinding.dateTextView.setText(EXPIRATION_DATE_NOT_REQUIRED);
    }

    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        // GregorianCalendar also takes a zero-based month, so monthOfYear 0 builds a January date
        // with the time at midnight.
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);

        Date date = viewDataBinding.getDate();
        date.setAnswer(calendar);
        date.isSelected = true;
        viewDataBinding.setDate(date);
        // Resource 0 removes the error background that setError applied.
        viewDataBinding.dateTextView.setBackgroundResource(0);
        viewDataBinding.dateTextView.setText(CalendarUtils.toFullDateFormat(date.getAnswer()));

        onDateSelectListener.onDateSelect();
    }

    @Override
    public void setError() {
        viewDataBinding.dateTextView.setBackgroundResource(R.drawable.dynamic_document_field_error);
    }

    @Override
    public void removeError() {
        viewDataBinding.dateTextView.setBackgroundResource(0);
    }

    public interface OnDateSelectListener {
        void onDateSelect();
    }
}
