/*
 * Callbacks the presenter uses to drive the contract screen: header fields, logos, the loading and
 * progress indicators, the error panel and the two ways of showing the PDF.
 */
package com.ixtario.myrclportal.myassignment.mycontract.contract;

import com.ixtario.myrclportal.etc.navigation.NavigationView;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;

import java.io.File;

public interface ContractView extends NavigationView {
    void setShipName(String shipName);
    void showLoadingDialog();
    void hideLoadingDialog();
    void hideContract();
    void showContract(File file);
    void hideDocumentError();
    void setDocumentLogo(String iconUrl);
    void setBrandLogo(String brandIconUrl);
    void setIssueDate(String date);
    void setSignOnDate(String date);
    void setSignOffDate(String date);
    void setUniqueId(String uniqueId);
    void showDocument(File file);
    void showProgressDialog(String title, String message);
    void hideProgressDialog();
    void setDocumentErrorMessage(String message);
    /**
     * Renders the contract's document URL in an embedded web view, whereas showDocument hands a
     * downloaded file to another app.
     */
    void loadPDFFromWebView(Contract contract);
    void setDocumentErrorLogo(String iconUrl);
    void showDocumentError();
    void setTitle(String title);
}
