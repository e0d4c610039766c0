/*
 * Shows a success screen after a document is submitted. The document given at construction
 * supplies the name, and load writes that name to the view and then reveals the content. getView
 * is used without an attachment check, so load must run while a view is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.presentation.contract.assignment.SubmitPhoenixDocumentSuccessfullyContract;

public class SubmitPhoenixDocumentSuccessfullyPresenter extends MvpBasePresenter<SubmitPhoenixDocumentSuccessfullyContract.View> implements SubmitPhoenixDocumentSuccessfullyContract.Presenter {

    private RequiredDocument requiredDocument;

    public SubmitPhoenixDocumentSuccessfullyPresenter(RequiredDocument requiredDocument) {

        this.requiredDocument = requiredDocument;

    }

    @Override
    public void load() {

        SubmitPhoenixDocumentSuccessfullyContract.View view = getView();

        // requiredDocument must be non-null, because only its name is read here.
        view.setDocumentName(requiredDocument.name);

        view.showContent();

    }

}
