/*
 * Forwards the contract agreement step of resignation to a ContractAgreementUseCase. The chosen
 * statement goes to the use case, which answers by marking the active statement and enabling or
 * disabling Next. The presenter keeps no state of its own beyond the use case.
 */
package com.ixtario.myrclportal.presentation.presenters.contractmanagement.resignation;

import com.ixtario.myrclportal.domain.repositories.ResignationRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.usecases.contractmanagement.resignation.ContractAgreementUseCase;
import com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation.ContractAgreementContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class ContractAgreementPresenter extends DynamicProxyPresenter<ContractAgreementContract.View>
        implements ContractAgreementContract.Presenter,
        ContractAgreementUseCase.Callback {

    private ContractAgreementUseCase useCase;

    public ContractAgreementPresenter(ResignationRepository resignationRepository,
                                      SchedulerRepository schedulerRepository) {
        useCase = new ContractAgreementUseCase(this, resignationRepository, schedulerRepository);
    }

    @Override
    public void load() {
        // No loading state is shown before delegating, unlike the contract management and submit
        // presenters.
        useCase.load();
    }

    @Override
    public void setResignationStatement(int resignationStatement) {
        // The selection goes to the use case, not straight to the view; the view learns the active
        // statement only through setActiveStatement.
        useCase.setResignationStatement(resignationStatement);
    }

    @Override
    public void setActiveStatement(int resignationStatement) {
        ContractAgreementContract.View view = getView();
        if (isViewAttached()) {
            view.setActiveStatement(resignationStatement);
        }
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        ContractAgreementContract.View view = getView();
        // Forwarded without the isViewAttached check that setActiveStatement uses.
        view.setNextEnabled(enabled);
    }

}
