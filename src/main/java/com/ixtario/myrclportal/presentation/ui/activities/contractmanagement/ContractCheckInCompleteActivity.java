/*
 * Shows the result screen after a contract check-in, using the message text and top icon to tell
 * the user whether the check-in was accepted, declined or a resignation. createPresenter builds
 * the presenter from a session repository and a contract repository that share one
 * SharedPreferences-backed properties client. onCreate sets up the toolbar and the listeners, then
 * asks the presenter to load once. The presenter's answer arrives through one of the three
 * show*Message View methods. Leaving by the toolbar arrow or the submit card goes through
 * finish(View), so the caller always gets RESULT_CONTRACT_CHECK_IN_COMPLETE back.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contractmanagement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.ContractWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.ContractRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultContractRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.ActivityContractCheckInCompleteBinding;
import com.ixtario.myrclportal.databinding.LayoutContractCheckInCompleteContentViewBinding;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.ContractCheckInCompleteContract;
import com.ixtario.myrclportal.presentation.presenters.contractmanagement.ContractCheckInCompletePresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ContractCheckInCompleteActivity
    extends MVPActivityDataBinding<ContractCheckInCompleteContract.View, ContractCheckInCompleteContract.Presenter, ActivityContractCheckInCompleteBinding>
    implements ContractCheckInCompleteContract.View {

    /**
     * Kept as a field because showResignationMessage retitles the action bar after onCreate has
     * finished.
     */
    private ActionBar actionBar;

    /**
     * Set in onCreate to the time the screen opened, and overwritten in place by toCalendar, so
     * the resignation message shows that moment and not the moment of the presenter's callback.
     */
    private Calendar calendar;

    /**
     * The request code and the result code share the value 10018; the caller checks the result
     * code that finish(View) sets.
     */
    public static final int REQUEST_CONTRACT_CHECK_IN_COMPLETE = 10018;

    public static final int RESULT_CONTRACT_CHECK_IN_COMPLETE = 10018;

    public ContractCheckInCompleteActivity() {
    }

    /**
     * No extras are needed, because the presenter gets its data from the repositories and not from
     * the intent.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ContractCheckInCompleteActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getSupportActionBar, which otherwise returns null and makes the next
        // calls throw.
        setSupportActionBar(activityDataBinding.toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Created before presenter.load because showResignationMessage reads it and may be called
        // from that load.
        calendar = Calendar.getInstance();

        // Both method references resolve to finish(View), since click listeners receive a View, so
        // every exit sets the result first.
        activityDataBinding.toolbar.setNavigationOnClickListener(this::finish);
        activityDataBinding.content.submitCardView.setOnClickListener(this::finish);

        // Runs last so that the action bar, calendar and listeners exist before any View callback
        // can touch them.
        presenter.load(false);
    }

    final void finish(View view) {
        // An empty intent is enough because the caller only needs the result code.
        Intent intent = new Intent();
        setResult(RESULT_CONTRACT_CHECK_IN_COMPLETE, intent);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_check_in_complete;
    }

    @NonNull
    @Override
    public ContractCheckInCompleteContract.Presenter createPresenter() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        final PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        final SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        // Each presenter gets its own Retrofit instance and web service, wrapped by the contract
        // repository together with the shared properties client.
        final ContractWebService contractWebService = new ContractRetrofit2Service(
            this,
            Retrofit2Helper.createRetrofit()
        );
        final ContractRepository contractRepository = new DefaultContractRepository(
            contractWebService,
            propertiesClient
        );
        final SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();

        return new ContractCheckInCompletePresenter(
            sessionRepository,
            contractRepository,
            schedulerRepository
        );
    }

    @Override
    public void showAcceptMessage() {
        LayoutContractCheckInCompleteContentViewBinding contentViewBinding = this.activityDataBinding.content;
        contentViewBinding.messageTextView.setText(R.string.contract_check_in_complete_accept_header_message);
        contentViewBinding.messageTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_check_63dp,
            0,
            0
        );
    }

    @Override
    public void showDeclineMessage() {
        LayoutContractCheckInCompleteContentViewBinding contentViewBinding = this.activityDataBinding.content;
        contentViewBinding.messageTextView.setText(R.string.contract_check_in_complete_decline_header_message);
        contentViewBinding.messageTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_warning_red_45dp,
            0,
            0
        );
    }

    @Override
    public void showResignationMessage() {
        LayoutContractCheckInCompleteContentViewBinding contentViewBinding = this.activityDataBinding.content;

        actionBar.setTitle(R.string.submit_resignation);
        contentViewBinding.resignationHeader.getRoot().setVisibility(View.VISIBLE);

        String headerMessage = getString(R.string.contract_check_in_complete_resignation_header_message);
        // Builds a "year-month-day hour:minute marker" string from the calendar fields; MONTH is
        // zero-based, so 1 is added, and no field is zero-padded.
        String calendarString = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" +
                calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR) + ":" +
                calendar.get(Calendar.MINUTE) + " " + calendar.get(Calendar.AM_PM);

        // Replaces the "$date$" placeholder in the string resource with the long-form time
        // produced by toCalendar and then toFullDateFormat.
        headerMessage = headerMessage.replace("$date$", String.valueOf(toFullDateFormat(toCalendar(calendarString))));

        contentViewBinding.messageTextView.setText(headerMessage);
        contentViewBinding.messageTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_warning_red_45dp,
                0,
                0
        );
    }

    /**
     * Parses the string in the default locale and writes the result into the shared calendar
     * field, returning that same instance rather than a new Calendar.
     */
    private Calendar toCalendar(String date){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm aa");
        try {
            Date mDate = formatter.parse(date);
            calendar.setTime(mDate);
        }catch (Exception e){
            // on a parse failure the calendar keeps its current time
        }
        return calendar;
    }

    @NonNull
    private static String toFullDateFormat(@NonNull Calendar calendar) {
        // Formats in the default locale with a full month name and a 12-hour clock, so a time of
        // 15:05 appears as "03:05 PM" after the date.
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy - hh:mm aa");
        return formatter.format(calendar.getTime());
    }
}
