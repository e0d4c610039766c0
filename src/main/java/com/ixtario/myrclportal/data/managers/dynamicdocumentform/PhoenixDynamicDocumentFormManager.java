/*
 * Loads a dynamic document form through the API client and later submits it, choosing between an
 * update (PUT) and a create (POST) request. getDynamicDocumentForm keeps the last MyDocument seen
 * for type ids "169" and "170" in two fields. It stores the mapped form in the inherited
 * dynamicDocumentForm field. submitDynamicDocumentForm reads that same field, so it expects a form
 * to have been stored first. Both methods are asynchronous and report only through the repository
 * callbacks passed in. Submitting may replace dynamicDocumentForm.document with a new MyDocument,
 * so later submits of the same form see the new id.
 */
package com.ixtario.myrclportal.data.managers.dynamicdocumentform;

import com.ixtario.myrclportal.data.clients.api.mappers.GetDynamicDocumentFormMapper;
import com.ixtario.myrclportal.data.clients.api.mappers.PhoenixDynamicDocumentFormMapper;
import com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.phoenix.GetPhoenixDynamicDocumentFormRequest;
import com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.phoenix.PostPhoenixDynamicDocumentFormRequest;
import com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.phoenix.PutPhoenixDynamicDocumentFormRequest;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.GetDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.phoenix.PhoenixDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.phoenix.PostPhoenixDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.phoenix.PutPhoenixDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.Callback;
import com.ixtario.myrclportal.data.clients.api.simple.EmptyCacheException;
import com.ixtario.myrclportal.data.clients.api.simple.HttpException;
import com.ixtario.myrclportal.data.clients.api.simple.Request;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentFormStatus;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;

public class PhoenixDynamicDocumentFormManager extends DynamicDocumentFormManager {

    /**
     * Last MyDocument passed to getDynamicDocumentForm with type id "169". It persists across
     * calls, replaces later plain Documents of that type, and lends its id to cross-type submits.
     */
    private Document cdcDocument;
    /**
     * Last MyDocument passed to getDynamicDocumentForm with type id "170", used the same way as
     * cdcDocument.
     */
    private Document smoDocument;

    public PhoenixDynamicDocumentFormManager(ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void getDynamicDocumentForm(String sessionId, Document document, final DynamicDocumentFormRepository.GetDynamicDocumentFormCallback callback) {
        // Only MyDocument instances are cached. A plain Document of the same type leaves the
        // cached field as it was.
        if(document instanceof MyDocument  &&  document.typeId.equals("169")) {
            cdcDocument = document;

        }else if(document instanceof MyDocument && document.typeId.equals("170")) {
            smoDocument = document;
        }

        // Example: after a MyDocument of type "169" has been fetched once, a later call with a
        // plain Document of type "169" is swapped for the cached MyDocument before the request is
        // built.
        if(cdcDocument != null &&  document.typeId.equals("169")) {
            document = cdcDocument;
        }else if(smoDocument != null  &&  document.typeId.equals("170")) {
            document = smoDocument;
        }


        Request<GetDynamicDocumentFormResponse> request = new GetPhoenixDynamicDocumentFormRequest(sessionId, document);
        // On success the mapped form is stored in the inherited field before the callback runs, so
        // submitDynamicDocumentForm works on this same object.
        apiClient.execute(request, new Callback<GetDynamicDocumentFormResponse>() {
            @Override
            public void onCallback(GetDynamicDocumentFormResponse getDynamicDocumentFormResponse) {
                dynamicDocumentForm = GetDynamicDocumentFormMapper
                        .mapGetDynamicDocumentFormResponse(getDynamicDocumentFormResponse);
                callback.onGetDynamicDocumentFormSuccess(dynamicDocumentForm);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // An HttpException is passed through unchanged; any other failure is reported as a
                // new EmptyCacheException and the original throwable is dropped.
                if (throwable instanceof HttpException) {
                    callback.onGetDynamicDocumentFormFailure(throwable);
                } else {
                    callback.onGetDynamicDocumentFormFailure(new EmptyCacheException());
                }
            }
        });
    }

    @Override
    public void submitDynamicDocumentForm(String sessionId, final DynamicDocumentFormRepository.SubmitDynamicDocumentFormCallback callback) {
        // Cross-type case: a document of one type is cached while the form is of the other type.
        // If both are cached, cdcDocument's id is used. Example: cdcDocument is cached and the
        // form has type "170", so the form's document becomes new MyDocument(cdcDocument.id,
        // "170", form name) and is sent as a PUT.
        if((cdcDocument != null && dynamicDocumentForm.document.typeId.equals("170")) ||
                (smoDocument != null && dynamicDocumentForm.document.typeId.equals("169"))) {
            // The casts hold because the two fields are only ever assigned documents that passed
            // the instanceof MyDocument checks in getDynamicDocumentForm.
            MyDocument cdcSmoDocument = new MyDocument(cdcDocument != null ? ((MyDocument)cdcDocument).id : ((MyDocument)smoDocument).id, dynamicDocumentForm.document.typeId, dynamicDocumentForm.document.name);
            dynamicDocumentForm.document = cdcSmoDocument;
            Request<PutPhoenixDynamicDocumentFormResponse> request = new PutPhoenixDynamicDocumentFormRequest(sessionId, dynamicDocumentForm);
            apiClient.execute(request, new Callback<PutPhoenixDynamicDocumentFormResponse>() {
                @Override
                public void onCallback(PutPhoenixDynamicDocumentFormResponse response) {
                    // The status is built from the response together with the form, which by now
                    // carries the rebuilt document.
                    PhoenixDynamicDocumentFormMapper phoenixDynamicDocumentFormMapper = new PhoenixDynamicDocumentFormMapper(response);
                    DynamicDocumentFormStatus dynamicDocumentFormStatus = phoenixDynamicDocumentFormMapper.toDynamicDocumentFormStatus(dynamicDocumentForm);
                    callback.onSubmitDynamicDocumentFormSuccess(dynamicDocumentFormStatus);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onSubmitDynamicDocumentFormFailure(throwable);
                }
            });
         }else if(dynamicDocumentForm.document instanceof MyDocument) {

            // The form's document is already a MyDocument, so it is updated with a PUT without
            // changing its document.
            Request<PutPhoenixDynamicDocumentFormResponse> request = new PutPhoenixDynamicDocumentFormRequest(sessionId, dynamicDocumentForm);
            apiClient.execute(request, new Callback<PutPhoenixDynamicDocumentFormResponse>() {
                @Override
                public void onCallback(PutPhoenixDynamicDocumentFormResponse response) {
                    PhoenixDynamicDocumentFormMapper phoenixDynamicDocumentFormMapper = new PhoenixDynamicDocumentFormMapper(response);
                    DynamicDocumentFormStatus dynamicDocumentFormStatus = phoenixDynamicDocumentFormMapper.toDynamicDocumentFormStatus(dynamicDocumentForm);
                    callback.onSubmitDynamicDocumentFormSuccess(dynamicDocumentFormStatus);
                }

                @Override
                public void onFailure(Throwable throwable) {

                    callback.onSubmitDynamicDocumentFormFailure(throwable);

                }
            });

        }else {

            // Any other document is treated as a new form and created with a POST.
            Request<PostPhoenixDynamicDocumentFormResponse> request = new PostPhoenixDynamicDocumentFormRequest(sessionId, dynamicDocumentForm);
            apiClient.execute(request, new Callback<PostPhoenixDynamicDocumentFormResponse>() {
                @Override
                public void onCallback(PostPhoenixDynamicDocumentFormResponse response) {
                    // The document is rebuilt as a MyDocument with the id from response.result,
                    // keeping its type and name. A later submit of the same form then takes the
                    // PUT branch.
                    Document myDocument = dynamicDocumentForm.document;
                    PhoenixDynamicDocumentFormResponse.DynamicDocumentFormStatusResponse ddfResponse = response.result;
                    dynamicDocumentForm.document = new MyDocument(ddfResponse.id, myDocument.typeId, myDocument.name);
                    PhoenixDynamicDocumentFormMapper phoenixDynamicDocumentFormMapper = new PhoenixDynamicDocumentFormMapper(response);
                    DynamicDocumentFormStatus dynamicDocumentFormStatus = phoenixDynamicDocumentFormMapper.toDynamicDocumentFormStatus(dynamicDocumentForm);
                    callback.onSubmitDynamicDocumentFormSuccess(dynamicDocumentFormStatus);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Submit failures are forwarded unchanged, unlike the get path, which converts
                    // non-HTTP errors.
                    callback.onSubmitDynamicDocumentFormFailure(throwable);
                }
            });
        }
    }
}
