/*
 * Builds the submission screen's presenter from the PendingAppointment in the fragment arguments.
 * It also gets a session manager over the default shared preferences and an appointment manager
 * that pairs a Retrofit web service with a Realm store. Once the view exists, the submit card
 * hands control to the presenter, and the View methods below are how it reports back: progress,
 * errors, success or a return to login. Any result from the success screen, which is started for a
 * result, is forwarded to the booking flow's shared finish check.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.AppointmentRealmService;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.AppointmentRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.AppointmentManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.FragmentAssignmentAppointmentSubmissionBinding;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.AppointmentSubmissionContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.appointment.AppointmentSubmissionPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BookAppointmentSuccessfulActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

/**
 * The last step of a booking: shows the document and the chosen date and sends the booking (or
 * the change of an existing appointment) to the server.
 */
public class AppointmentSubmissionFragment
        extends MVPFragmentDataBinding<AppointmentSubmissionContract.View, AppointmentSubmissionContract.Presenter, FragmentAssignmentAppointmentSubmissionBinding>
        implements AppointmentSubmissionContract.View {

    /**
     * Arguments key read by createPresenter with getSerializable, so the creator must store a
     * serializable PendingAppointment under this exact string.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.AppointmentSubmissionFragment.KEY_PENDING_APPOINTMENT";

    /**
     * The dialog opened by showProgressDialog, or null; kept so hideProgressDialog dismisses that
     * same instance.
     */
    private MaterialDialog materialDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_appointment_submission;
    }

    @Override
    public AppointmentSubmissionContract.Presenter createPresenter() {
        Context context = getContext();
        // getArguments() is null for a fragment created without a bundle, so the arguments must be
        // set before the presenter is created.
        PendingAppointment pendingAppointment = (PendingAppointment) getArguments().getSerializable(KEY_PENDING_APPOINTMENT);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The session manager reads the app's default SharedPreferences through this properties
        // client.
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        return new AppointmentSubmissionPresenter(pendingAppointment, new LegacySessionManager(propertiesClient),
                new AppointmentManager(new AppointmentRetrofitService(context, RetrofitHelper.createRetrofit()), new AppointmentRealmService()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppointmentFragment.setUpToolbar((AppCompatActivity) getActivity(), fragmentDataBinding.toolbar);
        // Submitting starts only from this card; what follows is up to the presenter.
        fragmentDataBinding.content.submitCardView.setOnClickListener(v -> presenter.submitAppointment());
        // Runs last because the presenter's answers write into fragmentDataBinding and rely on the
        // listeners being set.
        presenter.load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: every result that comes back is handed, with the host
        // activity, to AppointmentFragment.finishIfBooked.
        AppointmentFragment.finishIfBooked(getActivity(), resultCode);
    }

    @Override
    public void showSomethingWentWrong(String defaultErrorMessage) {
        // A null message falls back to the generic string resource; a non-null one, even an empty
        // one, is shown as given.
        String message = defaultErrorMessage == null ? getString(R.string.something_went_wrong) : defaultErrorMessage;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        // Indeterminate and not cancelable, so the user cannot dismiss it; it stays until
        // hideProgressDialog runs.
        materialDialog = new MaterialDialog.Builder(getContext())
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing when no dialog is open, and the field is cleared so a repeated call is also
        // a no-op.
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    @Override
    public void setDocumentName(String documentName) {
        fragmentDataBinding.content.setDocumentName(documentName);
    }

    @Override
    public void setAppointmentDate(String date) {
        fragmentDataBinding.content.setAppointmentDate(date);
    }

    @Override
    public void showBookAppointmentSuccessfulScreen(PendingAppointment pendingAppointment) {
        startActivityForResult(BookAppointmentSuccessfulActivity.newIntent(getContext(), pendingAppointment),
                BookAppointmentSuccessfulActivity.REQUEST_BOOK_APPOINTMENT_SUCCESSFUL);
    }

    @Override
    public void showLoginScreen() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        // CLEAR_TASK with NEW_TASK empties the task, so the login screen is the only activity left
        // and back cannot return to the booking flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Called after startActivity so that the fade replaces the default transition for this
        // switch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }
}
