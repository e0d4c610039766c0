/*
 * Starts a password reset through the credential-notice use case and shows the result on the view.
 * The presenter acts as the use case's callback. resetPassword shows a loading state, and
 * showMessage is the return path that clears it and shows the text.
 */
package com.ixtario.myrclportal.presentation.presenters.landing;

import com.ixtario.myrclportal.domain.repositories.PasswordRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.landing.CredentialNoticeUseCase;
import com.ixtario.myrclportal.presentation.contract.landing.CredentialNoticeContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class CredentialNoticePresenter extends DynamicProxyPresenter<CredentialNoticeContract.View>
        implements CredentialNoticeContract.Presenter,
        CredentialNoticeUseCase.Callback {

    private CredentialNoticeUseCase credentialNoticeUseCase;

    public CredentialNoticePresenter(PasswordRepository passwordRepository, SchedulerRepository schedulerRepository) {
        credentialNoticeUseCase = new CredentialNoticeUseCase(this, passwordRepository, schedulerRepository);
    }

    @Override
    public void resetPassword(String userName) {
        // The request starts even when no view is attached; only the loading indicator depends on
        // attachment.
        credentialNoticeUseCase.resetPassword(userName);
        CredentialNoticeContract.View view = getView();
        if (isViewAttached()) {
            view.showLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        CredentialNoticeContract.View view = getView();
        if (isViewAttached()) {
            // This clears the loading state that resetPassword showed, before the message is
            // displayed.
            view.dismissLoading();
            view.showMessage(message);
        }
    }

}
