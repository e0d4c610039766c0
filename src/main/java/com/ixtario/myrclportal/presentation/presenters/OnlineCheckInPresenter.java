/*
 * Starts online check-in. loadOnlineCheckIn shows loading and asks OnlineCheckInUseCase to sign
 * in. The use case then calls showContent on this presenter when the view should switch to
 * content.
 */
package com.ixtario.myrclportal.presentation.presenters;

import com.ixtario.myrclportal.domain.usecases.OnlineCheckInUseCase;
import com.ixtario.myrclportal.presentation.contract.OnlineCheckInContract;

public class OnlineCheckInPresenter extends DynamicProxyPresenter<OnlineCheckInContract.View>
        implements OnlineCheckInContract.Presenter,
        OnlineCheckInUseCase.Callback {
    
    private OnlineCheckInUseCase onlineCheckInUseCase;
    
    public OnlineCheckInPresenter() {
        this.onlineCheckInUseCase = new OnlineCheckInUseCase(this);
    }
    
    @Override
    public void loadOnlineCheckIn() {
        OnlineCheckInContract.View view = getView();
        view.showLoading();
        // The use case reports back through showContent; no other callback is defined here.
        onlineCheckInUseCase.signIn();
    }
    
    /**
     * This is called by the use case, and it reaches the view without an isViewAttached check.
     */
    @Override
    public void showContent() {
        OnlineCheckInContract.View view = getView();
        view.showContent();
    }
}
