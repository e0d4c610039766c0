/*
 * Loads and submits dynamic document forms through ApiClient callbacks, remembering MyDocument
 * instances of type ids "169" and "170" across calls. getDynamicDocumentForm maps the fetched form
 * into the inherited dynamicDocumentForm field, so submitDynamicDocumentForm must only run after a
 * load, since it reads that field. Submission sends a PUT when the form's document is already a
 * MyDocument or when a remembered document of the other of the two types exists, and a POST
 * otherwise. After a successful PUT, or a POST whose reply carries a result, the form's document
 * is replaced by a MyDocument carrying the returned docId. Failures go to the repository
 * callbacks, with HTTP field errors on POST flattened into a list of messages.
 */
package com.ixtario.myrclportal.data.managers.dynamicdocumentform;

import android.util.Log;

import com.google.gson.Gson;
import com.ixtario.myrclportal.data.clients.api.mappers.GetDynamicDocumentFormMapper;
import com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.ctrac.GetCTRACDynamicDocumentFormRequest;
import com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.ctrac.PostCTRACDynamicDocumentFormRequest;
import com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.ctrac.PutCTRACDynamicDocumentFormRequest;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.GetDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.ctrac.PostCTRACDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.ctrac.PostCTRACSeacareDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.ctrac.PutCTRACDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.Callback;
import com.ixtario.myrclportal.data.clients.api.simple.EmptyCacheException;
import com.ixtario.myrclportal.data.clients.api.simple.HttpException;
import com.ixtario.myrclportal.data.clients.api.simple.Request;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentFormStatus;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CTRACDynamicDocumentFormManager extends DynamicDocumentFormManager {

    /**
     * Last MyDocument seen with type "169"; kept for the life of this manager and reused by later
     * loads and submits.
     */
    private Document cdcDocument;
    /**
     * Last MyDocument seen with type "170"; used like cdcDocument.
     */
    private Document smoDocument;

    public CTRACDynamicDocumentFormManager(ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void getDynamicDocumentForm(String sessionToken, Document document, DynamicDocumentFormRepository.GetDynamicDocumentFormCallback getDynamicDocumentFormCallback) {
        // Only MyDocument instances are remembered, which is what makes the casts to MyDocument in
        // submitDynamicDocumentForm hold.
        if (document instanceof MyDocument && document.typeId.equals("169")) {
            this.cdcDocument = document;
        } else if (document instanceof MyDocument && document.typeId.equals("170")) {
            this.smoDocument = document;
        }
        // A plain Document of a type already remembered is swapped for the stored MyDocument, so
        // the request is built from that remembered document instead.
        if (cdcDocument != null && document.typeId.equals("169")) {
            document = cdcDocument;
        } else if (smoDocument != null && document.typeId.equals("170")) {
            document = smoDocument;
        }
        Request<GetDynamicDocumentFormResponse> getDynamicDocumentFormRequest = new GetCTRACDynamicDocumentFormRequest(sessionToken, document);
        apiClient.execute(getDynamicDocumentFormRequest, new Callback<GetDynamicDocumentFormResponse>() {
            @Override
            public void onCallback(GetDynamicDocumentFormResponse response) {
                // The mapped form is stored on the shared field before the callback fires, so
                // refreshDocumentField and submitDynamicDocumentForm work on this same instance.
                dynamicDocumentForm = GetDynamicDocumentFormMapper.mapGetDynamicDocumentFormResponse(response);
                getDynamicDocumentFormCallback.onGetDynamicDocumentFormSuccess(dynamicDocumentForm);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // HTTP failures are passed through as they are; any other failure is reported as a
                // new EmptyCacheException instead of the original throwable.
                if (throwable instanceof HttpException) {
                    getDynamicDocumentFormCallback.onGetDynamicDocumentFormFailure(throwable);
                } else {
                    getDynamicDocumentFormCallback.onGetDynamicDocumentFormFailure(new EmptyCacheException());
                }
            }
        });
    }

    @Override
    public void submitDynamicDocumentForm(String sessionToken, DynamicDocumentFormRepository.SubmitDynamicDocumentFormCallback submitDynamicDocumentFormCallback) {
        // Since && binds tighter than ||, this reads as (cdcDocument set and form type "170") or
        // (smoDocument set and form type "169"); for example, after loading a "169" MyDocument
        // with id 42, submitting a "170" form sends a PUT carrying id 42.
        if (cdcDocument != null && dynamicDocumentForm.document.typeId.equals("170") || smoDocument != null && dynamicDocumentForm.document.typeId.equals("169")) {
            // When both documents are remembered, the id of cdcDocument is used; the form keeps
            // its own type id and name.
            MyDocument myDocument = new MyDocument(cdcDocument != null ? ((MyDocument)cdcDocument).id : ((MyDocument) smoDocument).id, dynamicDocumentForm.document.typeId, dynamicDocumentForm.document.name);
            dynamicDocumentForm.document = myDocument;
            Request<PutCTRACDynamicDocumentFormResponse> putCTRACDynamicDocumentFormRequest = new PutCTRACDynamicDocumentFormRequest(sessionToken, dynamicDocumentForm);
            apiClient.execute(putCTRACDynamicDocumentFormRequest, new Callback<PutCTRACDynamicDocumentFormResponse>() {
                @Override
                public void onCallback(PutCTRACDynamicDocumentFormResponse response) {
                    // Type and name are kept so only the id changes to res.docId, which makes a
                    // later submit of this form take a PUT branch.
                    Document typeDocument = dynamicDocumentForm.document;

                    PutCTRACDynamicDocumentFormResponse.DynamicDocumentFormStatusResponse res
                            = response.result;
                    dynamicDocumentForm.document = new MyDocument(res.docId, typeDocument.typeId, typeDocument.name);

                    DynamicDocumentFormStatus dynamicDocumentFormStatus =
                            new DynamicDocumentFormStatus(response.message, true, new ArrayList<>());
                    submitDynamicDocumentFormCallback.onSubmitDynamicDocumentFormSuccess(dynamicDocumentFormStatus);
                    Log.i("Submission", "Put" + response.message);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    submitDynamicDocumentFormCallback.onSubmitDynamicDocumentFormFailure(throwable);
                    Log.i("Submission", "Put Fail" + throwable.getMessage());
                }
            });
        } else if (dynamicDocumentForm.document instanceof MyDocument) {
            Request<PutCTRACDynamicDocumentFormResponse> putCTRACDynamicDocumentFormRequest = new PutCTRACDynamicDocumentFormRequest(sessionToken, dynamicDocumentForm);
            apiClient.execute(putCTRACDynamicDocumentFormRequest, new Callback<PutCTRACDynamicDocumentFormResponse>() {
                @Override
                public void onCallback(PutCTRACDynamicDocumentFormResponse response) {
                    Document typeDocument = dynamicDocumentForm.document;

                    PutCTRACDynamicDocumentFormResponse.DynamicDocumentFormStatusResponse res
                            = response.result;
                    dynamicDocumentForm.document = new MyDocument(res.docId, typeDocument.typeId, typeDocument.name);

                    DynamicDocumentFormStatus dynamicDocumentFormStatus =
                            new DynamicDocumentFormStatus(response.message, true, new ArrayList<>());
                    submitDynamicDocumentFormCallback.onSubmitDynamicDocumentFormSuccess(dynamicDocumentFormStatus);
                    Log.i("Submission", "Put" + response.message);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    submitDynamicDocumentFormCallback.onSubmitDynamicDocumentFormFailure(throwable);
                    Log.i("Submission", "Put Fail" + throwable.getMessage());
                }
            });
        } else {
            // Otherwise a POST creates the document; the reply is read as a raw ResponseBody
            // because it comes in two JSON shapes handled below.
            Request<ResponseBody> postCTRACDynamicDocumentFormRequest = new PostCTRACDynamicDocumentFormRequest(sessionToken, dynamicDocumentForm);
            apiClient.execute(postCTRACDynamicDocumentFormRequest, new Callback<ResponseBody>() {
                @Override
                public void onCallback(ResponseBody response) {
                    Document typeDocument = dynamicDocumentForm.document;

                    Gson gson = new Gson();
                    // Marker text whose presence in the body selects the Seacare reply class.
                    String seaCareMessageFound = "[]";

                    try {
                        // string() reads the whole body and may throw IOException, which is
                        // reported as a submit failure in the catch below.
                        String responseString = response.string();
                        DynamicDocumentFormStatus dynamicDocumentFormStatus;

                        // A body containing "[]" is parsed as a Seacare response
                        if (!responseString.contains(seaCareMessageFound)) {
                            // Only this shape carries result.docId, which becomes the form's
                            // document id; the Seacare branch leaves the form's document
                            // unchanged.
                            PostCTRACDynamicDocumentFormResponse documentFormResponse = gson.fromJson(responseString, PostCTRACDynamicDocumentFormResponse.class);

                            dynamicDocumentForm.document = new MyDocument(documentFormResponse.result.docId, typeDocument.typeId, typeDocument.name);

                            dynamicDocumentFormStatus = new DynamicDocumentFormStatus(documentFormResponse.message, true, new ArrayList<>());
                        } else {
                            PostCTRACSeacareDynamicDocumentFormResponse documentFormResponse = gson.fromJson(responseString, PostCTRACSeacareDynamicDocumentFormResponse.class);
                            dynamicDocumentFormStatus = new DynamicDocumentFormStatus(documentFormResponse.message, true, new ArrayList<>());
                        }

                        submitDynamicDocumentFormCallback.onSubmitDynamicDocumentFormSuccess(dynamicDocumentFormStatus);
                    } catch (IOException e) {
                        e.printStackTrace();
                        submitDynamicDocumentFormCallback.onSubmitDynamicDocumentFormFailure(e);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Only an HttpException with a non-empty error map takes this path; any other
                    // failure goes to the single-argument callback.
                    if (throwable instanceof HttpException && ((HttpException) throwable).getErrors() != null && !((HttpException) throwable).getErrors().isEmpty()) {
                        List<String> errorList = new ArrayList<>();

                        // Keys are dropped and only the messages are kept, in the map's iteration
                        // order; for example, a map of {"name": "Required"} gives ["Required"].
                        for (Map.Entry<String, String> entry : ((HttpException) throwable).getErrors().entrySet()) {
                            errorList.add(entry.getValue());
                        }

                        submitDynamicDocumentFormCallback.onSubmitDynamicDocumentFormFailure(throwable.getMessage(), errorList);
                    } else {
                        submitDynamicDocumentFormCallback.onSubmitDynamicDocumentFormFailure(throwable);
                    }
                }
            });
        }
    }
}
