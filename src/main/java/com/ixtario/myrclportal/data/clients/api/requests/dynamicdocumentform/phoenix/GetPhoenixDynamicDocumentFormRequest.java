/*
 * Builds the Retrofit call that fetches a dynamic document form for a session, choosing between
 * the service's get that takes only the type id and the get that also passes the document's own
 * id.
 */
package com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.phoenix;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.GetDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.phoenix.GetPhoenixDynamicDocumentFormService;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.MyDocument;

import retrofit.Call;

public class GetPhoenixDynamicDocumentFormRequest extends RetrofitRequest<GetDynamicDocumentFormResponse, GetPhoenixDynamicDocumentFormService> {

    private String sessionId;
    private Document document;

    public GetPhoenixDynamicDocumentFormRequest(String sessionId, Document document) {
        super(GetPhoenixDynamicDocumentFormService.class);
        this.sessionId = sessionId;
        this.document = document;
    }

    @Override
    protected Call<GetDynamicDocumentFormResponse> call() {
        // Only a MyDocument carries an id, so any other Document uses the type-only request. A
        // MyDocument whose typeId and name match either listed pair also uses it. A null typeId or
        // name throws NullPointerException here.
        if (document instanceof MyDocument) {
            if ((document.typeId.equals("169") && document.name.equals("SMO")) || (document.typeId.equals("170") && document.name.equals("CDC"))) {
                return (getService()).get(sessionId, document.typeId);
            } else {
                return (getService()).get(sessionId, ((MyDocument) document).id, document.typeId);
            }
        } else {
            return (getService()).get(sessionId, document.typeId);
        }
    }
}
