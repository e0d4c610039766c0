package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;

public interface FileViewerContract {
    interface Presenter extends MvpPresenter<View> {
        void load(File file);
        void load();

        void hideProgressDialog();
    }

    interface View extends MvpView {
        /**
         * useDocsViewer is a boxed Boolean, so it can be null as well as true or false.
         */
        void showFile(File file, Boolean useDocsViewer);

        void showProgressDialog();

        void hideProgressDialog();
    }
}
