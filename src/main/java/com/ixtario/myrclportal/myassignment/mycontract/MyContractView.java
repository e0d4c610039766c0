/*
 * Screen operations for the contract list: list and empty-state visibility, a loading indicator,
 * and starting the detail screen from an Intent the presenter builds.
 */
package com.ixtario.myrclportal.myassignment.mycontract;

import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationView;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;

import java.util.List;

public interface MyContractView extends RefreshableNavigationView {
    void showContract(List<Contract> contractList);
    void showNoContract();
    void hideNoContract();
    void showLoadingDialog();
    void hideLoadingDialog();
    void hideContracts();
    void showContractView(Intent intent);
}
