/*
 * Shows a success screen after a document update. On load, the name given at construction is
 * written to the view and the content is revealed. There is no attachment check, so load expects
 * an attached view.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.presentation.contract.assignment.UpdatePhoenixDocumentSuccessfullyContract;

public class UpdatePhoenixDocumentSuccessfullyPresenter extends MvpBasePresenter<UpdatePhoenixDocumentSuccessfullyContract.View> implements UpdatePhoenixDocumentSuccessfullyContract.Presenter {

    private String documentName;

    public UpdatePhoenixDocumentSuccessfullyPresenter(String documentName) {

        this.documentName = documentName;

    }

    @Override
    public void load() {

        UpdatePhoenixDocumentSuccessfullyContract.View view = getView();

        view.setDocumentName(documentName);

        view.showContent();

    }

}
