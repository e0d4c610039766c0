/*
 * Drives the contract list. load hides both the list and the empty state and shows a spinner
 * before asking the interactor. refresh asks the interactor again without changing visibility.
 * Either way, onGetContracts stops the refresh indicator, hides the spinner, and shows the list or
 * the empty state depending on the list's size.
 */
package com.ixtario.myrclportal.myassignment.mycontract;

import android.content.Context;
import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;
import com.ixtario.myrclportal.myassignment.mycontract.contract.ContractViewImpl;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;

import java.util.List;

public class MyContractPresenterImpl extends NavigationPresenterImpl implements MyContractPresenter, GetContractsInteractor.OnGetContractsListener {

    private MyContractView mMyContractView;
    private GetContractsInteractor mGetContractsInteractor;

    public MyContractPresenterImpl(MyContractView myContractView) {
        super(myContractView);
        // The view is cast to Context, so it must be an Android component such as the activity
        // itself.
        mGetContractsInteractor = new GetContractsInteractorImpl((Context) myContractView);
        mMyContractView = myContractView;
    }

    @Override
    public void load() {
        mMyContractView.hideContracts();
        mMyContractView.hideNoContract();
        mMyContractView.showLoadingDialog();
        mGetContractsInteractor.get(this);
    }
    @Override
    public void loadContract(Contract contract) {
        Intent intent = new Intent();
        // The contract travels as an extra keyed by the class's simple name, "Contract".
        intent.putExtra(Contract.class.getSimpleName(), contract);
        intent.setClass((Context) mMyContractView, ContractViewImpl.class);
        mMyContractView.showContractView(intent);
    }

    @Override
    public void refresh() {
        mGetContractsInteractor.get(this);
    }

    @Override
    public void onGetContracts(List<Contract> contractList) {
        mMyContractView.setRefreshing(false);
        mMyContractView.hideLoadingDialog();
        if(contractList.size() == 0){
            mMyContractView.showNoContract();
        } else {
            mMyContractView.showContract(contractList);
        }
    }
}
