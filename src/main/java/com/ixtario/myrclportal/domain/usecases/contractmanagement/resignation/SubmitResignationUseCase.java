/*
 * Drives the resignation screen: load() disables submitting, then chains the session, the contract
 * and the resignation details, and downloads the resignation PDF into the external cache, where
 * the callback shows it and submitting is enabled again. Load errors go to
 * onLoadResignationFailed, which sends the user to login when the session is gone and otherwise
 * reports that no file is available. submit() loads the session again and submits the contract
 * under its id. Results reach the UI only through Callback, and every Rx chain here runs on the
 * scheduler supplied by schedulerRepository.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement.resignation;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.entities.contract.ResignationDetails;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.mycontract.MyContract;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class SubmitResignationUseCase {

    public Callback callback;
    private Context context;
    private SessionRepository sessionRepository;
    private ContractRepository contractRepository;
    private ResignationRepository resignationRepository;
    private SchedulerRepository schedulerRepository;

    public SubmitResignationUseCase(Callback callback, Context context, SessionRepository sessionRepository, ContractRepository contractRepository,
                                    ResignationRepository resignationRepository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.context = context;
        this.sessionRepository = sessionRepository;
        this.contractRepository = contractRepository;
        this.resignationRepository = resignationRepository;
        this.schedulerRepository = schedulerRepository;
    }

    public void load() {
        // Submit stays disabled until a PDF is shown, because setSubmitEnabled(true) is only
        // called right after showResignationForm.
        callback.setSubmitEnabled(false);

        sessionRepository.loadSession()
                .compose(schedulerRepository.scheduler())
                .subscribe(
                        session -> loadResignation(session),
                        throwable -> onLoadResignationFailed(throwable)
                );
    }

    /**
     * The session id, together with the contract's employeeId and id, selects the resignation
     * details; an error in either the contract load or the resignation load goes to the same
     * failure handler as the session load.
     */
    final void loadResignation(Session session) {

        contractRepository.loadContract()
                .flatMap(contract -> resignationRepository.loadResignation(session.id, contract.employeeId, contract.id))
                .compose(schedulerRepository.scheduler())
                .subscribe(
                        resignationDetails -> onLoadResignation(resignationDetails),
                        throwable -> onLoadResignationFailed(throwable)
                );
    }

    // Downloads the resignation PDF into the external cache directory and shows it.
    final void onLoadResignation(ResignationDetails resignationDetails) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://crew-portal.example")
                .build();
        final RxUser user = RxUser.load(context);

        MyContract.Service service = retrofit.create(MyContract.Service.class);
        // The session id is read again from the repository and appended as an sid parameter, so a
        // URL ending in "?x=1" becomes "?x=1&sid=" followed by the id.
        Call<ResponseBody> call = service.getPDF(user.correlationID,
                resignationDetails.ResignationURL + "&sid=" + sessionRepository.getSession().id);
        call.enqueue(new retrofit.Callback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response, Retrofit retrofit) {
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        // An error status carries no body, so there is no PDF to show.
                        callback.showNoFile();
                        return;
                    }
                    // The file is named after the resignation ID, which is how onFailure finds the
                    // same cached copy later.
                    File pdfDoc = new File(context.getExternalCacheDir(), resignationDetails.EmployeeContractResignationID);
                    // Deleting and recreating the file drops any older copy before the new bytes
                    // are written.
                    if (pdfDoc.exists()) {
                        pdfDoc.delete();
                    }
                    pdfDoc.createNewFile();

                    // The finally block closes the stream even when reading the body throws; that
                    // IOException then reaches the outer catch and showNoFile.
                    FileOutputStream output = new FileOutputStream(pdfDoc);
                    try {
                        byte[] data = body.bytes();
                        if (data != null) {
                            output.write(data);
                        }
                    } finally {
                        output.close();
                    }

                    callback.showResignationForm(pdfDoc);
                    callback.setSubmitEnabled(true);
                } catch (IOException e) {
                    callback.showNoFile();
                }
            }

            // Falls back to a previously cached copy of the PDF, if any.
            @Override
            public void onFailure(Throwable t) {
                try {
                    // Looks under the same external cache name that onResponse writes to, so a
                    // copy exists only if an earlier download succeeded.
                    File pdfDoc = new File(context.getExternalCacheDir(), resignationDetails.EmployeeContractResignationID);
                    if (pdfDoc.exists() == true) {
                        callback.showResignationForm(pdfDoc);
                        callback.setSubmitEnabled(true);
                    } else {
                        callback.showNoFile();
                    }
                } catch (Exception e) {
                    callback.showNoFile();
                }
            }
        });
    }

    final void onLoadResignationFailed(Throwable throwable) {

        // For a gone session the stored session is deleted first, and the login screen is shown
        // only when the deletion emits.
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(schedulerRepository.scheduler())
                    .subscribe(session -> callback.showLoginScreen());
        } else {
            callback.showNoFile();
        }
    }

    public void submit() {

        // The String emitted by the contract submit is handed to onSubmit.
        sessionRepository.loadSession()
                .flatMap(session -> contractRepository.submit(session.id))
                .compose(schedulerRepository.<String>scheduler())
                .subscribe(
                        message -> onSubmit(message),
                        throwable -> onSubmitFailed(throwable)
                );

    }

    /**
     * The message is not used, so any success leads to the check-in-complete screen.
     */
    final void onSubmit(String message) {
        callback.showContractCheckInCompleteScreen();
    }

    final void onSubmitFailed(Throwable throwable) {
        // getLocalizedMessage returns null for a throwable created without a message, so
        // implementations can receive null here.
        callback.showSomethingWentWrong(throwable.getLocalizedMessage());
    }

    /**
     * Every UI effect of this use case goes through these methods, called from the Rx subscribers
     * and from the Retrofit response handlers.
     */
    public interface Callback {

        void showSomethingWentWrong(String message);

        void showLoginScreen();

        void showContractCheckInCompleteScreen();

        void showNoFile();

        void showResignationForm(File pdfDoc);

        /**
         * Receives false at the start of load() and true only after a PDF, either downloaded or
         * taken from the cache, has been shown.
         */
        void setSubmitEnabled(boolean enable);
    }
}
