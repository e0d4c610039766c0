/*
 * Sits between the live chat view and its network interactor: load and refresh go to the
 * interactor with this presenter as listener, and each result callback is forwarded to the
 * matching view method. Every outcome except showLoginScreen also stops the pull-to-refresh
 * indicator.
 */
package com.ixtario.myrclportal.contactus.crewassistlivechat;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.services.ContactUsWebService;
import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;

public class CrewAssistLiveChatPresenterImpl extends NavigationPresenterImpl implements CrewAssistLiveChatPresenter, CrewAssistLiveChatNetworkInteractor.OnCrewAssistLiveChatListener {

    private CrewAssistLiveChatView mCrewAssistLiveChatView;
    private CrewAssistLiveChatNetworkInteractor mCrewAssistLiveChatNetworkInteractor;

    private ContactUsWebService contactUsWebService;



    public CrewAssistLiveChatPresenterImpl(CrewAssistLiveChatView crewAssistLiveChatView) {
        super(crewAssistLiveChatView);

        mCrewAssistLiveChatView = crewAssistLiveChatView;
        // The interactor is created here, not injected, and gets its context only when load is
        // called.
        mCrewAssistLiveChatNetworkInteractor = new CrewAssistLiveChatNetworkInteractorImpl();
    }


    @Override
    public void load(Context context) {
        mCrewAssistLiveChatNetworkInteractor.load(this, context);
    }

    @Override
    public void onLoad(String url, String sid) {
        mCrewAssistLiveChatView.showWebView(url, sid);
        mCrewAssistLiveChatView.setRefreshing(false);
    }

    @Override
    public void refresh() {
        // refresh reuses the repositories and listener set up by an earlier load call.
        mCrewAssistLiveChatNetworkInteractor.refresh();
    }

    @Override
    public void showSomethingWentWrong() {
        mCrewAssistLiveChatView.showSomethingWentWrong();
        mCrewAssistLiveChatView.setRefreshing(false);
    }

    @Override
    public void showLoginScreen() {
        mCrewAssistLiveChatView.showLoginScreen();
    }

    @Override
    public void showErrorMessage(String message) {
        mCrewAssistLiveChatView.showErrorMessage(message);
        mCrewAssistLiveChatView.setRefreshing(false);
    }
}
