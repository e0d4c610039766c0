/*
 * Connects the volunteer screen to VolunteerUseCase. A user action on the view first puts up a
 * loading state or a progress dialog, then starts the use case. The use case reports back through
 * the Callback methods, which pass results on to the view. The presenter hands itself to the use
 * case as its callback, so every result reaches the view through this object.
 */
package com.ixtario.myrclportal.presentation.presenters;

import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.repositories.VolunteerRepository;
import com.ixtario.myrclportal.domain.usecases.VolunteerUseCase;
import com.ixtario.myrclportal.presentation.contract.VolunteerContract;

public class VolunteerPresenter extends DynamicProxyPresenter<VolunteerContract.View> implements VolunteerContract.Presenter, VolunteerUseCase.Callback {

    /**
     * Built once in the constructor with this presenter as its callback, so the results of load
     * and volunteer come back to the methods below.
     */
    private VolunteerUseCase volunteerUseCase;

    public VolunteerPresenter(SessionRepository sessionRepository,
                              VolunteerRepository volunteerRepository,
                              SchedulerRepository schedulerRepository) {

        volunteerUseCase = new VolunteerUseCase(this,
                sessionRepository,
                volunteerRepository,
                schedulerRepository);

    }

    @Override
    public void loadVolunteer() {

        VolunteerContract.View view = getView();

        // Loading is shown before the use case starts, so the view gives feedback for the whole
        // request.
        view.showLoading();

        volunteerUseCase.load();

    }

    @Override
    public void confirmVolunteer() {

        VolunteerContract.View view = getView();

        // Opens the dialog that showError and showYesMessage later close, covering both outcomes
        // of a confirmation.
        view.showProgressDialog();

        volunteerUseCase.volunteer();

    }

    @Override
    public void showError(String message) {

        VolunteerContract.View view = getView();

        view.showError(message);
        // Closes the progress dialog opened by confirmVolunteer after the error message is shown.
        view.hideProgressDialog();

    }

    @Override
    public void showLoginScreen() {

        VolunteerContract.View view = getView();

        view.showLoginScreen();

    }

    @Override
    public void showVolunteerContent(boolean hasVolunteered) {

        VolunteerContract.View view = getView();

        view.showVolunteerContent(hasVolunteered);

    }

    @Override
    public void showYesMessage() {

        VolunteerContract.View view = getView();

        view.showYesMessage();
        // Closes the same progress dialog on the success path, after the confirmation message.
        view.hideProgressDialog();

    }

}
