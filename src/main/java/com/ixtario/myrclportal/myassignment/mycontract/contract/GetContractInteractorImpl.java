/*
 * Downloads a contract's PDF with Retrofit, using the document URL both as the base URL and as the
 * request argument, along with the stored user's correlation ID. The response bytes are written to
 * the public Downloads folder under the contract's name and control number, and the file goes to
 * the listener. If the request fails, an earlier download of the same file is handed over instead,
 * so a contract saved once can still be opened.
 */
package com.ixtario.myrclportal.myassignment.mycontract.contract;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.mycontract.MyContract;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit.Call;
import retrofit.Retrofit;

public class GetContractInteractorImpl implements GetContractInteractor {
    private Context mContext;

    public GetContractInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void get(final Contract contract, final OnGetContractListener onGetContractListener) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(contract.documentUrl).build();

        RxUser user = RxUser.load(mContext);
        MyContract.Service service = retrofit.create(MyContract.Service.class);
        Call<ResponseBody> call = service.getPDF(user.correlationID, contract.documentUrl);

        call.enqueue(new RetrofitCallback<ResponseBody>(onGetContractListener) {
            @Override
            public void onResponse(ResponseBody response) {
                try {
                    // The file name is the name, a hyphen, then the control number; for example,
                    // "LOE" and "A12" give "LOE-A12.pdf". Each new download therefore replaces the
                    // previous copy of that contract.
                    File pdfDoc = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            contract.name + "-" + contract.controlNumber + ".pdf");
                    if (pdfDoc.exists()) {
                        pdfDoc.delete();
                    }
                    pdfDoc.createNewFile();
                    FileOutputStream output = new FileOutputStream(pdfDoc);
                    try {
                        byte[] data = response.bytes();
                        // A null body leaves an empty file that is still passed to the listener.
                        // The stream is closed in finally even when the write fails.
                        if (data != null) {
                            output.write(data);
                        }
                    } finally {
                        output.close();
                    }
                    onGetContractListener.onGetContract(pdfDoc);
                } catch (IOException e) {
                    // Any file error is reported as the document not being ready, with code -2.
                    onGetContractListener.onError(contract.name + " is not ready", -2);
                }
            }

            @Override
            public void onError() {
                File pdfDoc = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        contract.name + "-" + contract.controlNumber + ".pdf");
                try {
                    if (pdfDoc.exists()) {
                        onGetContractListener.onGetContract(pdfDoc);
                    } else {
                        onGetContractListener.onError(contract.name + " is not ready", -2);
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage());
                }

            }
        });
    }
}
