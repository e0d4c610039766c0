package com.ixtario.myrclportal.domain.usecases.landing;

import android.content.Context;

import com.ixtario.myrclportal.crewsso.CrewSSOStatusInteractor;
import com.ixtario.myrclportal.crewsso.CrewSSOStatusInteractorImpl;
import com.ixtario.myrclportal.domain.entities.Maintenance;
import com.ixtario.myrclportal.domain.repositories.MaintenanceRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.inbox.RetrieveInboxInteractor;
import com.ixtario.myrclportal.inbox.RetrieveInboxInteractorImpl;
import com.ixtario.myrclportal.inbox.model.Inbox;
import com.ixtario.myrclportal.user.RxUser;

public class LandingUseCase implements RetrieveInboxInteractor.OnRetrieveInboxListener,
                                       CrewSSOStatusInteractor.CrewSSOStatusCallback {

    private Callback callback;
    private Context context;
    private MaintenanceRepository repository;
    private SchedulerRepository schedulerRepository;
    private RetrieveInboxInteractor retrieveInboxInteractor;
    private CrewSSOStatusInteractor crewSSOStatusInteractor;
    private Boolean shouldCheckSSOTileSettings;
    public LandingUseCase(Context context, Callback callback, MaintenanceRepository repository,
            SchedulerRepository schedulerRepository) {
        this.context = context;
        this.callback = callback;
        this.repository = repository;
        this.schedulerRepository = schedulerRepository;
        // Starts false, so doCheckSSOTileSettings does nothing until doSetSSOTilesSettings(true)
        // is called.
        shouldCheckSSOTileSettings = false;
        crewSSOStatusInteractor = new CrewSSOStatusInteractorImpl(context);
    }

    public void getImportantNotice() {
        repository.getNotice().compose(schedulerRepository.scheduler()).subscribe(notice -> onLoadNotice(notice), throwable -> onLoadFailed(throwable));
    }

    final void onLoadNotice(Maintenance notice) {
        // Only a positive status shows the dialog; zero or a negative status shows nothing.
        if(notice.status <= 0)return;
        callback.showNoticeDialog(notice);
    }

    final void onLoadFailed(Throwable throwable) {

    }

    public void retrieveInbox() {
        // A new interactor is created on every call; the result comes back through
        // onRetrieveInbox.
        retrieveInboxInteractor = new RetrieveInboxInteractorImpl(context);
        retrieveInboxInteractor.retrieve(this);
    }

    /**
     * A null value is stored as given and throws on unboxing in doCheckSSOTileSettings once the
     * user allows SSO reset.
     */
    public void doSetSSOTilesSettings(Boolean shouldCheck){
        shouldCheckSSOTileSettings = shouldCheck;
    }

    public void doCheckSSOTileSettings() {
        // The user is reloaded on every check, so a changed allowSsoReset takes effect without
        // rebuilding this use case.
        RxUser rxUser = RxUser.load(context);
        // Both conditions must hold; the status check then answers through reloadTiles or
        // showCrewSSOPopUpPage.
        if (rxUser != null && rxUser.allowSsoReset && shouldCheckSSOTileSettings) {
            crewSSOStatusInteractor.checkStatus(this);
        }
    }

    // RetrieveInboxInteractor.OnRetrieveInboxListener callbacks

    @Override
    public void onRetrieveInbox(Inbox inbox) {
        callback.showUnreadInboxMessageCount(inbox.getUnreadCount());
    }

    @Override
    public void onRetrieveMore(Inbox inbox) {
    }

    @Override
    public void onError(String error, int statusCode) {
    }

    // CrewSSOStatusInteractor callbacks

    @Override
    public void reloadTiles() {
        callback.reloadTiles();
    }

    @Override
    public void showCrewSSOPopUpPage() {
        callback.showCrewSSOPopUpPage();
    }

    public interface Callback {
        void showNoticeDialog(Maintenance notice);
        void showUnreadInboxMessageCount(int count);
        void reloadTiles();
        void showCrewSSOPopUpPage();
    }
}
