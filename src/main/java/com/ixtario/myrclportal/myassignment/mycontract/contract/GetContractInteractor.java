/*
 * Fetches a contract's PDF as a local file and reports either the file or an error, through the
 * inherited ErrorListener, to a listener.
 */
package com.ixtario.myrclportal.myassignment.mycontract.contract;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;

import java.io.File;

public interface GetContractInteractor {
    interface OnGetContractListener extends ErrorListener {
        void onGetContract(File file);
    }


    void get(Contract contract, OnGetContractListener onGetContractListener);
}
