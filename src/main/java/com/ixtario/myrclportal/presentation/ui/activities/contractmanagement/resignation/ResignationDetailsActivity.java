/*
 * Screen where the user picks a sign-off date and a resignation reason before moving on to submit
 * the resignation. onCreate wires the toolbar, date picker, Next card and reason list, then asks
 * the presenter to load. Date picks and reason clicks are handed to the presenter through
 * setSignOffDate and setResignationReason, and the presenter updates the screen through the
 * contract's view methods, such as showResignationReasons and setNextEnabled. When the submission
 * screen reports completion, that result is passed back to whoever opened this screen.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.resignation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.ContractWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.ContractRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultResignationRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.databinding.ActivityContractResignationResignationDetailsBinding;
import com.ixtario.myrclportal.domain.entities.contract.ResignationReason;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation.ResignationDetailsContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.resignation.ResignationDetailsPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.ContractCheckInCompleteActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.contractmanagement.ResignationReasonAdapter;
import com.ixtario.myrclportal.utils.CalendarUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ResignationDetailsActivity extends MVPActivityDataBinding<ResignationDetailsContract.View, ResignationDetailsContract.Presenter, ActivityContractResignationResignationDetailsBinding> implements ResignationDetailsContract.View, ResignationReasonAdapter.OnResignationReasonClickListener {

    /**
     * Public request code for callers that open this screen for a result; it is not read anywhere
     * in this class.
     */
    public static final int REQUEST_RESIGNATION_DETAILS = 10123;
    /**
     * Assigned only in onCreate, so it always holds the moment the screen was created and is never
     * moved by a date pick.
     */
    private Calendar calendar;
    private ResignationReasonAdapter resignationReasonAdapter;

    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, ResignationDetailsActivity.class);
        return i;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_resignation_resignation_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(activityDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is used right after setSupportActionBar with the bound toolbar, so
        // it is expected to be non-null here.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        calendar = Calendar.getInstance();

        activityDataBinding.content.calendarRelativeLayout.setOnClickListener(view -> showDatePicker());
        // The date label shows a prompt until a date is picked; the weekday label is left as laid
        // out.
        activityDataBinding.content.dateTextView.setText(getString(R.string.select_date));
        activityDataBinding.toolbar.setNavigationOnClickListener(view -> finish());

        activityDataBinding.content.nextResignationCardView.setOnClickListener(view -> showSubmitResignationScreen());

        activityDataBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        resignationReasonAdapter = new ResignationReasonAdapter(this);
        activityDataBinding.content.recyclerView.setAdapter(resignationReasonAdapter);

        // load is called last so that any view callback it triggers, such as filling the reason
        // list, finds the adapter already attached.
        presenter.load();

    }


    private void showDatePicker() {
        CalendarDatePickerDialogFragment calendarDatePickerDialogFragment = new CalendarDatePickerDialogFragment();
        // Because calendar is never updated, the picker always opens on the creation day rather
        // than on a previously chosen date.
        calendarDatePickerDialogFragment.setPreselectedDate(calendar.get(Calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH));
        calendarDatePickerDialogFragment.setThemeCustom(R.style.DatePicker);
        MonthAdapter.CalendarDay startDay = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH));
        // The creation day is the start of the range, so days before it cannot be chosen.
        calendarDatePickerDialogFragment.setDateRange(startDay, null);
        calendarDatePickerDialogFragment.setOnDateSetListener((dialog, year, monthOfYear, dayOfMonth) -> {
            // The picker's month is zero-based like Calendar's, hence the +1, and parts are not
            // zero-padded; month index 2 with day 7 gives a string ending in "-3-7", which
            // CalendarUtils.toResignationCalendar must accept.
            String datePicked = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            activityDataBinding.content.dayTextView.setText(toDayFormat(CalendarUtils.toResignationCalendar(datePicked)));
            activityDataBinding.content.dateTextView.setText(CalendarUtils.toFullDateFormat(CalendarUtils.toResignationCalendar(datePicked)));
            // The presenter receives the same full-date string that is shown in dateTextView, not
            // a Calendar.
            presenter.setSignOffDate(CalendarUtils.toFullDateFormat(CalendarUtils.toResignationCalendar(datePicked)));
        });
        calendarDatePickerDialogFragment.show(getSupportFragmentManager(), "");
    }

    private static String toDayFormat(@NonNull Calendar calendar) {
        // "EE" yields the abbreviated weekday name in the device's default locale.
        DateFormat dateFormat = new SimpleDateFormat("EE");

        String formattedDate = dateFormat.format(calendar.getTime());

        return formattedDate;
    }

    @NonNull
    @Override
    public ResignationDetailsContract.Presenter createPresenter() {
        // Builds the presenter's dependency chain by hand: preferences and a Retrofit-backed
        // contract service feed the resignation repository, and a scheduler repository is passed
        // alongside it.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        ContractWebService contractWebService = new ContractRetrofit2Service(ResignationDetailsActivity.this, Retrofit2Helper.createRetrofit());
        ResignationRepository resignationRepository = new DefaultResignationRepository(contractWebService, propertiesClient);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        return new ResignationDetailsPresenter(resignationRepository, schedulerRepository);
    }

    @Override
    public void showResignationReasons() {
        // Clearing first means repeated calls replace the list instead of appending duplicates.
        resignationReasonAdapter.clear();
        resignationReasonAdapter.addAll(initializeResignationReasons());
        resignationReasonAdapter.notifyDataSetChanged();
    }

    private List<ResignationReason> initializeResignationReasons() {
        List<ResignationReason> resignationReasons = new ArrayList<>();
        // Reasons come from two resource arrays paired by index rather than from the web service.
        String[] codeArray = getResources().getStringArray(R.array.reason_codes);
        String[] descriptionArray = getResources().getStringArray(R.array.reason_descriptions);

        // The loop is bounded by the codes array, so the descriptions array must have at least as
        // many entries or indexing throws; extra descriptions are ignored.
        for (int i = 0; i < codeArray.length; i++) {
            ResignationReason reason = new ResignationReason();
            reason.description = descriptionArray[i];
            reason.code = codeArray[i];
            resignationReasons.add(reason);
        }
        return resignationReasons;
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        // The colour change is only visual; the setEnabled call below is what stops the click
        // listener set in onCreate from firing.
        activityDataBinding.content.nextResignationCardView.setCardBackgroundColor(enabled ? ContextCompat.getColor(this, R.color.blue_bright) :
                ContextCompat.getColor(this, R.color.disable));

        activityDataBinding.content.nextResignationCardView.setEnabled(enabled);
    }

    @Override
    public void showSubmitResignationScreen() {
        // Started for a result so onActivityResult can see whether the submission completed.
        Intent intent = SubmitResignationActivity.newIntent(this);
        startActivityForResult(intent, SubmitResignationActivity.REQUEST_SUBMIT_RESIGNATION);
    }

    @Override
    public void onResignationReasonClick(ResignationReason resignationReason) {
        // The selected reason is only forwarded; deciding when Next becomes enabled is left to the
        // presenter.
        presenter.setResignationReason(resignationReason);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A completed resignation is passed back to the calling screen.
        if (requestCode == SubmitResignationActivity.REQUEST_SUBMIT_RESIGNATION
                && resultCode == ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE) {

            // An empty Intent is enough because only the result code carries meaning to the
            // caller.
            Intent intent = new Intent();
            setResult(ContractCheckInCompleteActivity.RESULT_CONTRACT_CHECK_IN_COMPLETE, intent);
            // Finishing here closes this screen as well, so the completion result reaches the
            // screen that opened this one.
            finish();
        }
    }
}
