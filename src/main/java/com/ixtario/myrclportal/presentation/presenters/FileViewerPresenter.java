/*
 * Shows a single file in a viewer screen. FileViewerUseCase decides how the file is displayed and
 * reports it through showFile. Progress is shown only for the Google Docs viewer path, and
 * hideProgressDialog closes it later.
 */
package com.ixtario.myrclportal.presentation.presenters;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;
import com.ixtario.myrclportal.domain.usecases.FileViewerUseCase;
import com.ixtario.myrclportal.presentation.contract.FileViewerContract;

public class FileViewerPresenter extends MvpBasePresenter<FileViewerContract.View>
    implements FileViewerContract.Presenter , FileViewerUseCase.Callback {

  /**
   * This is the file that the no-argument load uses.
   */
  private File file;
  private FileViewerUseCase useCase;

  public FileViewerPresenter(File file) {
    this.file = file;
    this.useCase = new FileViewerUseCase(this, file);
  }

  @Override public void load() {
    useCase.load(file);
  }

  @Override public void hideProgressDialog() {
    FileViewerContract.View view = getView();
    if(isViewAttached())
      view.hideProgressDialog();
    }

  /**
   * Replaces the stored file, so a later load() reloads this one and not the file given to the
   * constructor.
   */
  @Override public void load(File file) {
    this.file = file;
    useCase.load(file);
  }

  @Override public void showFile(File file, Boolean useGoogleDocsViewer) {
    FileViewerContract.View view = getView();
    if (isViewAttached()) {
      view.showFile(file, useGoogleDocsViewer);
      // The progress dialog opens after the view starts showing the file, and only for the Google
      // Docs viewer; the hideProgressDialog callback closes it.
      if(useGoogleDocsViewer)
        view.showProgressDialog();
    }
  }
}
