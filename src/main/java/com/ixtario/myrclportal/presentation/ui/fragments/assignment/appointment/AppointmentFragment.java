/*
 * Drives the appointment step of a required document. The presenter is built from the pending
 * appointment, the stored session and an appointment manager over a web service and a Realm store.
 * The presenter picks one of four contents or an error. Clicks go to the presenter, which answers
 * with screens to start or booking sites to offer. The static helpers hold toolbar setup, booking
 * site choice and the booked-result check, which AppointmentDetailsFragment shares.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.AppointmentRealmService;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.AppointmentRetrofitService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit.RetrofitHelper;
import com.ixtario.myrclportal.data.managers.AppointmentManager;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.FragmentAssignmentAppointmentBinding;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.entities.appointment.Selection;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.AppointmentContract;
import com.ixtario.myrclportal.presentation.presenters.assignment.appointment.AppointmentPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.AppointmentDetailsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BookAppointmentActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BookAppointmentDateActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BookAppointmentSuccessfulActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.BrowserActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.NoAppointmentActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.appointment.AppointmentSelectionAdapter;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.appointment.AppointmentSelectionViewHolder;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The appointment step of a required document. It shows one of four contents: the booked
 * appointment, the booking offer, the list of selections, or that no appointment is needed.
 * Selections open their own screens; a booking made in any of them reloads this one.
 */
public class AppointmentFragment
        extends MVPFragmentDataBinding<AppointmentContract.View, AppointmentContract.Presenter, FragmentAssignmentAppointmentBinding>
        implements AppointmentContract.View, AppointmentSelectionViewHolder.OnAppointmentSelectionClickListener {

    /**
     * Argument key for the PendingAppointment, read with getSerializable.
     */
    public static final String KEY_PENDING_APPOINTMENT = "com.ixtario.myrclportal.presentation.ui.fragments.assignment.appointment.AppointmentFragment.KEY_PENDING_APPOINTMENT";

    /**
     * Built in onViewCreated with this fragment as the click listener, so showSelections must come
     * after the view exists.
     */
    private AppointmentSelectionAdapter appointmentSelectionAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assignment_appointment;
    }

    @Override
    public AppointmentContract.Presenter createPresenter() {
        // The session repository lets the presenter send the user to login; the appointment
        // repository wraps a Retrofit service and a Realm service.
        Context context = getContext();
        PendingAppointment pendingAppointment = (PendingAppointment) getArguments().getSerializable(KEY_PENDING_APPOINTMENT);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        AppointmentRepository appointmentRepository = new AppointmentManager(
                new AppointmentRetrofitService(context, RetrofitHelper.createRetrofit()), new AppointmentRealmService());
        return new AppointmentPresenter(pendingAppointment, sessionRepository, appointmentRepository);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpToolbar((AppCompatActivity) getActivity(), fragmentDataBinding.toolbar);

        // Row clicks arrive in onAppointmentSelectionClick.
        appointmentSelectionAdapter = new AppointmentSelectionAdapter(this);
        fragmentDataBinding.appointmentSelection.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDataBinding.appointmentSelection.recyclerView.setAdapter(appointmentSelectionAdapter);

        fragmentDataBinding.bookAppointment.bookCardView.setOnClickListener(v -> presenter.loadBookingSites());
        // The next-step card and the edit card below both lead to the date screen.
        fragmentDataBinding.bookAppointment.nextStepCardView.setOnClickListener(v -> presenter.loadBookAppointmentDate());
        fragmentDataBinding.appointmentDetails.editAppointmentCardView.setOnClickListener(v -> presenter.loadBookAppointmentDate());
        // Returning finishes without a result, so the caller does not reload.
        fragmentDataBinding.noAppointment.returnCardView.setOnClickListener(v -> getActivity().finish());
        // The retry label is set in code, not in the layout.
        fragmentDataBinding.error.refreshButton.setTitle("TRY AGAIN");
        // Retry runs the same load as the first display.
        fragmentDataBinding.error.refreshButton.buttonCardView.setOnClickListener(v -> presenter.load());

        // Called after every listener and the adapter are in place.
        presenter.load();
    }

    /**
     * The fragment's toolbar is the screen's action bar; its up arrow closes the screen.
     */
    static void setUpToolbar(AppCompatActivity activity, android.support.v7.widget.Toolbar toolbar) {
        // setSupportActionBar must run first, or getSupportActionBar returns null.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set last, so no listener installed while the toolbar becomes the action bar replaces
        // this one.
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }

    /**
     * Shows the booking site: one site opens directly, several are offered in a list.
     */
    static void showBookingSites(android.support.v4.app.Fragment fragment, List<BookingSite> bookingSites) {
        // An empty list only shows a toast; nothing is opened.
        if (bookingSites.isEmpty()) {
            Toast.makeText(fragment.getContext(), "No booking site is available.", Toast.LENGTH_SHORT).show();
        } else if (bookingSites.size() == 1) {
            // A single site opens directly, with no dialog.
            openBookingSite(fragment, bookingSites.get(0).url);
        } else {
            // The labels are built in the same order as bookingSites, so a dialog position indexes
            // the matching site. A URL with no host, such as a bare path, shows in full.
            List<String> hosts = new ArrayList<>();
            for (BookingSite bookingSite : bookingSites) {
                String host = Uri.parse(bookingSite.url).getHost();
                hosts.add(host == null ? bookingSite.url : host);
            }
            new MaterialDialog.Builder(fragment.getContext())
                    .title("Choose a booking site")
                    .items(hosts)
                    .itemsCallback((dialog, itemView, position, text) -> openBookingSite(fragment, bookingSites.get(position).url))
                    .show();
        }
    }

    private static void openBookingSite(android.support.v4.app.Fragment fragment, String url) {
        // Started for a result, so a booking finished in the browser screen reaches this
        // fragment's onActivityResult.
        Intent intent = BrowserActivity.newIntent(fragment.getContext(), url);
        fragment.startActivityForResult(intent, BrowserActivity.REQUEST_BROWSER);
    }

    /**
     * A booking completed further on closes every screen of the flow up to this one.
     */
    static boolean finishIfBooked(Activity activity, int resultCode) {
        // A booked result is set on this activity with an empty Intent and the activity finishes,
        // so the code climbs one screen at a time. The return value tells the caller whether the
        // screen closed.
        if (resultCode == BookAppointmentSuccessfulActivity.RESULT_BOOK_APPOINTMENT_SUCCESSFUL) {
            activity.setResult(resultCode, new Intent());
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request qualifies; other results leave the current content as it is.
        if (resultCode == BookAppointmentSuccessfulActivity.RESULT_BOOK_APPOINTMENT_SUCCESSFUL) {
            presenter.load();
        }
    }

    /**
     * Hides every content but the given one (null hides all).
     */
    private void hideContents(View except) {
        // Only the four content views are handled; loading and error are left to LceAnimator. The
        // comparison is by reference, so except must be one of these roots.
        View[] contents = {fragmentDataBinding.appointmentDetails.getRoot(), fragmentDataBinding.bookAppointment.getRoot(),
                fragmentDataBinding.appointmentSelection.getRoot(), fragmentDataBinding.noAppointment.getRoot()};
        for (View content : contents) {
            if (content != except) {
                content.setVisibility(View.GONE);
            }
        }
    }

    private void showContent(View contentView) {
        // Hiding the others first leaves exactly one content view visible once the animator shows
        // the chosen one.
        hideContents(contentView);
        LceAnimator.showContent(fragmentDataBinding.loading.getRoot(), contentView, fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showLoading() {
        // LceAnimator takes one content view, so appointmentDetails is passed; hideContents has
        // already hidden the other three.
        hideContents(null);
        LceAnimator.showLoading(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.appointmentDetails.getRoot(),
                fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showSomethingWentWrong(String defaultErrorMessage) {
        // A null message falls back to the something_went_wrong string resource.
        String message = defaultErrorMessage == null ? getString(R.string.something_went_wrong) : defaultErrorMessage;
        fragmentDataBinding.error.setMessage(message);
        // The retry button is made visible on every error.
        fragmentDataBinding.error.refreshButton.buttonCardView.setVisibility(View.VISIBLE);
        hideContents(null);
        LceAnimator.showErrorView(fragmentDataBinding.loading.getRoot(), fragmentDataBinding.appointmentDetails.getRoot(),
                fragmentDataBinding.error.getRoot());
    }

    @Override
    public void showNoAppointment(String documentName) {
        fragmentDataBinding.noAppointment.setDocumentName(documentName);
        showContent(fragmentDataBinding.noAppointment.getRoot());
    }

    @Override
    public void showBooking(String documentName) {
        fragmentDataBinding.bookAppointment.setDocumentName(documentName);
        fragmentDataBinding.bookAppointment.setAppointmentName(documentName);
        showContent(fragmentDataBinding.bookAppointment.getRoot());
    }

    @Override
    public void showAppointment(String documentName, String appointmentName, String date, boolean isEditable) {
        // All four fields are set before the view is shown, so it never appears half filled.
        fragmentDataBinding.appointmentDetails.setDocumentName(documentName);
        fragmentDataBinding.appointmentDetails.setAppointmentName(appointmentName);
        fragmentDataBinding.appointmentDetails.setAppointmentDate(date);
        fragmentDataBinding.appointmentDetails.setEditable(isEditable);
        showContent(fragmentDataBinding.appointmentDetails.getRoot());
    }

    @Override
    public void showSelections(String documentName, List<Selection> selections) {
        fragmentDataBinding.appointmentSelection.setDocumentName(documentName);
        // Replaces the rows rather than appending, so a reload shows no duplicates.
        appointmentSelectionAdapter.clear();
        appointmentSelectionAdapter.addAll(selections);
        appointmentSelectionAdapter.notifyDataSetChanged();
        showContent(fragmentDataBinding.appointmentSelection.getRoot());
    }

    @Override
    public void onAppointmentSelectionClick(Selection selection) {
        // The presenter decides which screen the selection opens.
        presenter.loadSelection(selection);
    }

    @Override
    public void showBookingSites(List<BookingSite> bookingSites) {
        // Passes this fragment, so a browser opened from the dialog reports back here.
        showBookingSites(this, bookingSites);
    }

    @Override
    public void showNoAppointmentScreen(PendingAppointment pendingAppointment) {
        // This screen and the ones started below only reload this fragment when they return the
        // booking success code.
        startActivityForResult(NoAppointmentActivity.newIntent(getContext(), pendingAppointment),
                NoAppointmentActivity.REQUEST_NO_APPOINTMENT);
    }

    @Override
    public void showBookingScreen(PendingAppointment pendingAppointment) {
        startActivityForResult(BookAppointmentActivity.newIntent(getContext(), pendingAppointment),
                BookAppointmentActivity.REQUEST_BOOKING);
    }

    @Override
    public void showAppointmentDetailsScreen(PendingAppointment pendingAppointment) {
        startActivityForResult(AppointmentDetailsActivity.newIntent(getContext(), pendingAppointment),
                AppointmentDetailsActivity.REQUEST_APPOINTMENT_DETAILS);
    }

    @Override
    public void showBookAppointmentDateScreen(PendingAppointment pendingAppointment) {
        startActivityForResult(BookAppointmentDateActivity.newIntent(getContext(), pendingAppointment),
                BookAppointmentDateActivity.REQUEST_BOOK_APPOINTMENT_DATE);
    }

    @Override
    public void showLoginScreen() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        // Starts login as a new task and removes every activity of the current task, so back
        // cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // The transition is overridden right after startActivity, and the activity finishes
        // afterwards.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }
}
