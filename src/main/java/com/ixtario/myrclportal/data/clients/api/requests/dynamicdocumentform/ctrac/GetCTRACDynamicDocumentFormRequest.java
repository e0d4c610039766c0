/*
 * Builds the Retrofit call that fetches a CTRAC dynamic document form for a document, choosing
 * between two service overloads. MyDocument instances normally use the overload taking both
 * document id and type id. Plain documents and two specific type/name pairs use the type-id-only
 * overload. Every variant passes the string "false" as the last argument.
 */
package com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.ctrac;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.GetDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.ctrac.GetCTRACDynamicDocumentFormService;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.MyDocument;

import retrofit.Call;

public class GetCTRACDynamicDocumentFormRequest extends RetrofitRequest<GetDynamicDocumentFormResponse, GetCTRACDynamicDocumentFormService> {
    //region Attributes
    private String sessionId;
    private Document document;
    //endregion

    //region Constructor
    public GetCTRACDynamicDocumentFormRequest(String sessionId, Document document) {
        super(GetCTRACDynamicDocumentFormService.class);
        this.sessionId = sessionId;
        this.document = document;
    }
    //endregion

    @Override
    protected Call<GetDynamicDocumentFormResponse> call() {
        Call<GetDynamicDocumentFormResponse> call;
        if(document instanceof MyDocument){
            // Type id "169" with name "SMO" and type id "170" with name "CDC" are requested by
            // type id alone, even though they are MyDocument instances. Here typeId and name must
            // be non-null, or equals throws NullPointerException.
            if(( document.typeId.equals("169") && document.name.equals("SMO")) || (document.typeId.equals("170") && document.name.equals("CDC"))){
                call = getService().get(sessionId, ((MyDocument) this.document).typeId, String.valueOf("false"));
            } else {
                call = getService().get(sessionId, ((MyDocument) this.document).id, ((MyDocument) this.document).typeId, String.valueOf("false"));
            }
        } else {
            // Documents that are not MyDocument are looked up by type id only.
            call = getService().get(sessionId, this.document.typeId, String.valueOf("false"));
        }
        return call;
    }
}
