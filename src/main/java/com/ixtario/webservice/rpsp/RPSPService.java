/*
 * Declares two Retrofit multipart POSTs to the same document-type endpoint. Both pass the session
 * id and document type as query parameters and send each form part from a name-to-RequestBody map.
 * The update call differs only in also sending documentID. Both replies decode into Response,
 * whose Result holds an id, a validity flag and Criteria with its rejected map; as members of an
 * interface, these nested classes are implicitly public and static.
 */
package com.ixtario.webservice.rpsp;

import com.squareup.okhttp.RequestBody;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

public interface RPSPService {

  @Multipart
  @POST("index.php/websvc/forms/documents/document-type")
  Call<Response> update(@Query("sid") String sessionId, @Query("documentTypeID") int documentTypeID, @Query("documentID") int documentID,
      @PartMap Map<String, RequestBody> request);

  @Multipart
  @POST("index.php/websvc/forms/documents/document-type")
  Call<Response> createNewDocument(@Query("sid") String sessionId, @Query("documentTypeID") int documentTypeId,
      @PartMap Map<String, RequestBody> newDocument);

  class Criteria {
    public HashMap<String, String> rejected;

  }

  class Response {
    public boolean success;
    public String message;
    public Result result;
    public int code;
    public int status;
  }

  class Result {
    public int id;
    public boolean isValid;
    public Criteria criteria;
  }
}
