/*
 * Presenter contract for the contract list: load fetches and shows the list, and loadContract
 * opens one chosen entry.
 */
package com.ixtario.myrclportal.myassignment.mycontract;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;

public interface MyContractPresenter extends RefreshablePresenter {
    void load();
    void loadContract(Contract contract);
}
