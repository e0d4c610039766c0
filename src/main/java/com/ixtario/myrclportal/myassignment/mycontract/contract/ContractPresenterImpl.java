/*
 * Drives the contract screen from a Contract passed in the launching Intent: it fills the view's
 * header fields, picks a short title and has the view render the PDF in a web view. The contract
 * is kept in a field, so refresh can redraw it and download can hand it to the interactor. The
 * interactor answers through onGetContract or onError, so load(Intent) must run before either.
 */
package com.ixtario.myrclportal.myassignment.mycontract.contract;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ContractPresenterImpl extends SingleNavigationPresenterImpl implements
  ContractPresenter,
  GetContractInteractor.OnGetContractListener {
    /**
     * Dates arrive as year-month-day text and are shown with the full month name. For example,
     * "2019-03-05" becomes "March 05, 2019" in an English default locale.
     */
    private static final SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");


    private ContractView mContractView;
    private GetContractInteractor mGetContractInteractor;
    private Contract mContract;

    public ContractPresenterImpl(ContractView contractView) {
        super(contractView);
        mContractView = contractView;
        // The view is cast to Context, so it must be an Android Context such as an activity.
        mGetContractInteractor = new GetContractInteractorImpl((Context) mContractView);
    }

    @Override
    public void load(Intent intent) {
        mContractView.showLoadingDialog();
        mContractView.hideDocumentError();
        mContractView.hideContract();

        // The extra key is the simple class name "Contract", so the sender must store the contract
        // under that key.
        mContract = (Contract) intent.getSerializableExtra(Contract.class.getSimpleName());
        load(mContract);
    }

    private void load(Contract contract) {
        String name = contract.name.toLowerCase(Locale.ROOT);
        // Matching ignores case and checks employment first, so a name with both words gets "LOE".
        // A name with neither leaves the title as it was.
        if (name.contains("employment")) {
            mContractView.setTitle("LOE");
        } else if (name.contains("insurance")) {
            mContractView.setTitle("LOI");
        }
        mContractView.setShipName(contract.shipName);
        mContractView.setDocumentLogo(contract.iconUrl);
        mContractView.setBrandLogo(contract.brandIconUrl);
        mContractView.setIssueDate(getDate(contract.issueDate));
        mContractView.setSignOnDate(getDate(contract.signOnDate));
        mContractView.setSignOffDate(getDate(contract.signOffDate));
        mContractView.setUniqueId(contract.controlNumber);
        //show pdf
        mContractView.loadPDFFromWebView(contract);
    }

    @Override
    public void refresh() {
        mContractView.showProgressDialog("Loading", "Connecting to server please wait...");
        load(mContract);
    }

    @Override
    public void download() {
        mGetContractInteractor.get(mContract, this);
    }

    @Override
    public void onGetContract(File file) {
        if(mContractView != null) {
            mContractView.showDocument(file);
        }
    }

    /**
     * Returns an empty string when the text does not parse, so the field shows blank instead of
     * failing.
     */
    public static String getDate(String dateString) {
        String newString = "";
        try {
            Date date = dateParser.parse(dateString);
            newString = dateFormat.format(date);
        } catch (ParseException e) {
            Log.e("Exception", e.getMessage());
        }
        return newString;
    }

    @Override
    public void onError(String message, int code) {
        super.onError(message, code);
        if(mContractView != null) {
            mContractView.showDocumentError();
        }
    }
}
