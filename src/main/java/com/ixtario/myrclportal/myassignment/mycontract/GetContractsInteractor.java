/*
 * Contract for fetching the user's contracts asynchronously. Results arrive as a list of Contract
 * models through the listener, and errors arrive through ErrorListener.
 */
package com.ixtario.myrclportal.myassignment.mycontract;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;

import java.util.List;

public interface GetContractsInteractor {
    void get(OnGetContractsListener onGetContractsListener);

    interface OnGetContractsListener extends ErrorListener {
        void onGetContracts(List<Contract> contractList);
    }
}
