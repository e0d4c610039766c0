/*
 * Operations the contract screen asks of its presenter.
 */
package com.ixtario.myrclportal.myassignment.mycontract.contract;

import android.content.Intent;

public interface ContractPresenter {
    void load(Intent intent);
    void refresh();
    void download();
}
