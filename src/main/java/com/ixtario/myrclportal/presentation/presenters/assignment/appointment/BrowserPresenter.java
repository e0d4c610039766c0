/*
 * Puts a warning in front of a booking site. load only shows the warning. continueBrowsing hands
 * the stored site string to the view and shows it, but only while a view is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.appointment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.presentation.contract.assignment.appointment.BrowserContract;

public class BrowserPresenter extends MvpBasePresenter<BrowserContract.View> implements
        BrowserContract.Presenter {

    private String bookingSite;

    public BrowserPresenter(String bookingSite) {
        this.bookingSite = bookingSite;
    }

    @Override
    public void load() {
        BrowserContract.View view = getView();
        view.showWarning();
    }

    @Override
    public void continueBrowsing() {
        BrowserContract.View view = getView();
        if (isViewAttached()) {
            // The site is set before showBookingSite so the view already has it when displaying.
            view.setBookingSite(bookingSite);
            view.showBookingSite();
        }
    }

}
