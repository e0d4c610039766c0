/*
 * Runs the two-page flow for picking a reason to decline an assignment confirmation, with one
 * instance per page. The Primary page loads the reason list for the current session, and the
 * Secondary page lists the sub-reasons of the primary reason saved in the repository.
 * didSelectReason records the user's choice and sets the button to next or submit. doSubmit sends
 * the chosen ids, and the result handlers either go to the success page and clear the repository,
 * or report the error. All UI output goes through Callback, and loads and submits run on the
 * threads that schedulerRepository.scheduler() sets.
 */
package com.ixtario.myrclportal.domain.usecases.assignment;

import android.content.res.Resources;

import com.ixtario.myrclportal.MyRCLPortalApplication;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.data.managers.AssignmentConfirmationDeclineReasonRepositoryContract;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentConfirmationDeclineReason;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentConfirmationDeclineReasonSubmitResult;
import com.ixtario.myrclportal.domain.entities.assignment.Reason;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import java.util.List;

public class AssignmentConfirmationDeclineReasonUseCase {

    /**
     * Receives every UI effect; each handler below reports only through it.
     */
    private Callback callback;
    private SessionRepository sessionRepository;
    private AssignmentConfirmationDeclineReasonRepositoryContract repository;
    private SchedulerRepository schedulerRepository;
    /**
     * Filled only by onLoadReason, so it stays null until the first load succeeds.
     */
    private AssignmentConfirmationDeclineReason reasonData;
    /**
     * Fixed at construction, so each instance serves a single page for its whole life.
     */
    private PageType pageReasonType;
    /**
     * Set only by a Primary-page instance; on a Secondary-page instance it stays null, and the
     * saved primary reason is read from the repository instead.
     */
    private Reason selectedPrimaryReason;
    /**
     * Set only by a Secondary-page instance.
     */
    private Reason selectedSecondaryReason;

    /**
     * Resolves string resources through the application singleton, so the use case needs no
     * Context passed in.
     */
    private String getString(int id) {
        MyRCLPortalApplication app = MyRCLPortalApplication.get();
        Resources res = app.getResources();
        return res.getString(id);
    }

    public interface Callback {

        void showLoginScreen();

        void doSetHeaderMessage(String header);
        void doSetTableHeaderMessage(String message);
        void doSetConfirmationMessage(String message);
        void doShowList(List<Reason> list);
        void doSetButtonToNext();
        void doSetButtonToSubmit();
        void doChangeButton(String title);
        void doShowToast(String message);
        void doShowRetry(String message);
        void doNavigateToSuccessfulDeclinePage(String message, String selectedReason);
    }

    public enum PageType {
        Primary,
        Secondary
    }

    public AssignmentConfirmationDeclineReasonUseCase(Callback callback,
                                                      SessionRepository sessionRepository,
                                                      AssignmentConfirmationDeclineReasonRepositoryContract repository,
                                                      PageType pageReasonType,
                                                      SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.repository = repository;
        this.pageReasonType = pageReasonType;
        this.schedulerRepository = schedulerRepository;
    }

    public void doGetReasonList() {
        String headerMessage = getString(R.string.assignment_confirmation_decline_reason_header_message);
        String tableHeaderMessage;

        if (this.pageReasonType == PageType.Primary) {
            Session session = sessionRepository.getSession();
            // The load is asynchronous and its result arrives in onLoadReason or
            // onLoadReasonFailed.
            this.repository.loadReason(session.id)
                    .compose(schedulerRepository.scheduler())
                    .subscribe(data -> onLoadReason(data),
                            (ex) -> onLoadReasonFailed(ex));

            tableHeaderMessage = getString(R.string.assignment_confirmation_decline_reason_primary_table_header_message);
            // Unless the scheduler delivers at once, reasonData here holds only data from an
            // earlier successful load, so on a first call the list is shown by onLoadReason
            // instead.
            if (reasonData != null && reasonData.primaryList != null && reasonData.primaryList.size() > 0) {
                callback.doShowList(reasonData.primaryList);
            }

        }
        else { //this.pageReasonType == PageType.Secondary
            // Relies on the Primary page having saved a reason through didSelectReason before this
            // page opens.
            String primaryReason = this.repository.getSelectedPrimaryReason().name;
            // With a saved primary reason named "Illness", the header is "Illness " followed by
            // the secondary header text.
            tableHeaderMessage = primaryReason + " " + getString(R.string.assignment_confirmation_decline_reason_secondary_table_header_message);
            List<Reason> list = this.repository.getSelectedPrimaryReason().secondaryReason;

            if (list != null && list.size() > 0) {
                callback.doShowList(list);
            }

        }

        // The headers are set in both branches, even when no list is shown.
        callback.doSetHeaderMessage(headerMessage);
        callback.doSetTableHeaderMessage(tableHeaderMessage);

    }

    public void doSubmit() {

        Session session = sessionRepository.getSession();

        // An id of 0 is sent when no reason of that level was chosen.
        int primaryReasonID = 0;
        int secondaryReasonID = 0;

        //selectedPrimaryReason is null if user did not actually re-select a primary reason
        if (selectedPrimaryReason == null &&
                repository.getSelectedPrimaryReason() != null) {
            // On a Secondary-page instance selectedPrimaryReason is null, so the id comes from the
            // reason the Primary page saved.
            primaryReasonID = repository.getSelectedPrimaryReason().id;
        } else {
            primaryReasonID = selectedPrimaryReason.id;
        }

        // Stays 0 on the Primary page, which never sets a secondary reason.
        if (selectedSecondaryReason != null) {
            secondaryReasonID = selectedSecondaryReason.id;
        }

        this.repository.submitDeclineAssignment(session.id, primaryReasonID, secondaryReasonID)
                .compose(schedulerRepository.scheduler())
                .subscribe(data -> onSubmitDeclineAssignmentSuccess(data),
                        (ex) -> onSubmitDeclineAssignmentFailed(ex));

    }

    final void onLoadReason(AssignmentConfirmationDeclineReason reason) {
        this.reasonData = reason;

        if (this.reasonData != null && this.reasonData.primaryList != null && this.reasonData.primaryList.size() > 0) {
            callback.doShowList(this.reasonData.primaryList);
        }
    }

    final void onLoadReasonFailed(Throwable throwable) {

        // On an expired session the local session is deleted first, and the login screen is shown
        // only after the deletion emits.
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(schedulerRepository.scheduler())
                    .subscribe((data) -> {
                        callback.showLoginScreen();
                    });
        } else if (throwable instanceof NoNetworkConnectivityException) {
            // let user know could not connect to internet
            callback.doShowToast("Something went wrong. Please try again later");
        } else {
            // Any other failure shows the exception's own message.
            callback.doShowToast(throwable.getMessage());
        }
    }

    final void onSubmitDeclineAssignmentSuccess(AssignmentConfirmationDeclineReasonSubmitResult submitResult) {
        // Only status 200 counts as success; any other status shows the message from the result.
        if (submitResult.status == 200) {
            String chosenReason = "";
            String message = getString(R.string.assignment_confirmation_decline_reason_submitted_declined_success_message);

            //On the secondary page, report the saved primary reason together with the chosen secondary reason
            if (selectedPrimaryReason == null &&
                    pageReasonType == PageType.Secondary &&
                    repository.getSelectedPrimaryReason() != null &&
                    selectedSecondaryReason != null) {

                chosenReason = repository.getSelectedPrimaryReason().name +
                        " - " + selectedSecondaryReason.name;
            } else {
                chosenReason = selectedPrimaryReason.name;
            }

            // Navigation comes before the repository is cleared, because chosenReason above is
            // built from the saved primary reason.
            callback.doNavigateToSuccessfulDeclinePage(message, chosenReason);

            //Clear cached data
            this.repository.clear();

        } else {
            // The server-side message is shown as is, and the user stays on the page.
            callback.doShowToast(submitResult.message);
        }
    }

    /**
     * Handles failures the same way onLoadReasonFailed does, for the submit call.
     */
    final void onSubmitDeclineAssignmentFailed(Throwable throwable) {

        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(schedulerRepository.scheduler())
                    .subscribe((data) -> {
                        callback.showLoginScreen();
                    });
        } else if (throwable instanceof NoNetworkConnectivityException){
            // let user know could not connect to internet
            callback.doShowToast("Something went wrong. Please try again later");
        } else {
            callback.doShowToast(throwable.getMessage());
        }
    }

    public void didSelectReason(Reason reason) {
        if (this.pageReasonType == PageType.Primary) {
            selectedPrimaryReason = reason;
            // Saved in the repository so that a Secondary-page instance, and doSubmit there, can
            // read the primary choice.
            this.repository.saveSelectedPrimaryReason(reason);
            callback.doSetConfirmationMessage(getString(R.string.assignment_confirmation_decline_reason_confirmation_message));
            // A reason with sub-reasons leads to the Secondary page through "next"; one without
            // them can be submitted directly.
            if (selectedPrimaryReason.secondaryReason != null && selectedPrimaryReason.secondaryReason.size() > 0) {
                callback.doSetButtonToNext();
                callback.doChangeButton(getString(R.string.assignment_confirmation_decline_reason_next_button_title));
            } else {
                callback.doSetButtonToSubmit();
                callback.doChangeButton(getString(R.string.assignment_confirmation_decline_reason_submit_button_title));
            }

        } else { //this.pageReasonType == PageType.Secondary
            // Kept only on this instance, not in the repository, because it is used only by this
            // instance's doSubmit and success handler.
            selectedSecondaryReason = reason;
            callback.doSetButtonToSubmit();
            callback.doChangeButton(getString(R.string.assignment_confirmation_decline_reason_submit_button_title));
            callback.doSetConfirmationMessage(getString(R.string.assignment_confirmation_decline_reason_confirmation_message));
        }
    }
}
