/*
 * Declares the Mosby MVP pair for assignment details: a no-argument load on the presenter, and a
 * view that shows the assignment list, a loading state or an error string.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.contract.Assignment;

import java.util.List;

public interface AssignmentDetailsContract {
    interface View extends MvpView {
        void showAssignments(List<Assignment> assignment);

        void showLoading(boolean pullToRefresh);

        void showSomethingWentWrong(String error);
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
    }
}
