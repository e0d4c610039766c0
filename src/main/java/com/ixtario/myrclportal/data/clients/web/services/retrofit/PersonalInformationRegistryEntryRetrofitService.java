/*
 * Reads, saves and deletes entries of a personal information registry, all through one web service
 * path that differs only in HTTP verb, query parameters and multipart body. Saving turns each
 * text, date and select field of the entry into a plain-text multipart part keyed by the field's
 * name. Create and update share one private builder, and update adds only a "_method" part of PUT.
 * Delete is also a multipart POST, with "_method" set to DELETE. A form ID, from the caller or the
 * entry, is added as a query parameter only through the overloads that take one.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.DeletePersonalInformationRegistryEntryResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetPersonalInformationRegistryEntryResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PutPersonalInformationRegistryEntryResponse;
import com.ixtario.myrclportal.data.clients.web.services.PersonalInformationRegistryEntryWebService;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntry;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.Date;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.DocumentField;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.Select;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.TextField;
import com.ixtario.myrclportal.user.RxUser;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Retrofit;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

public class PersonalInformationRegistryEntryRetrofitService extends RetrofitService implements PersonalInformationRegistryEntryWebService {
    /**
     * Loaded once at construction; its correlationID goes into every request header.
     */
    private RxUser user;

    public PersonalInformationRegistryEntryRetrofitService(Context context, Retrofit retrofit) {
        super(retrofit);
        user = RxUser.load(context);
    }

    @Override
    public Observable<GetPersonalInformationRegistryEntryResponse> get(String sid, String personalDataId, String registryId) {
        Service service = create(Service.class);
        // The query carries personalDataId and registryId but no formId.
        return call(service.get(user.correlationID, sid, personalDataId, registryId));
    }

    @Override
    public Observable<GetPersonalInformationRegistryEntryResponse> get(String sid, String personalDataId, String formId, String registryId) {
        Service service = create(Service.class);
        // Same request as the overload above, with formId added to the query.
        return call(service.get(user.correlationID, sid, personalDataId, formId, registryId));
    }

    @Override
    public Observable<PutPersonalInformationRegistryEntryResponse> post(String sid, String personalDataId, String registryId, PersonalInformationRegistryEntry personalInformationRegistryEntry) {
        // Create sends the same body as update but without the "_method" part, so the server sees
        // a plain POST.
        return this.post(sid, personalDataId, registryId, personalInformationRegistryEntry, false);
    }

    @Override
    public Observable<DeletePersonalInformationRegistryEntryResponse> delete(String sid, String personalDataId, String formId, String registryId) {
        Service service = create(Service.class);
        // The body holds only the DELETE override. The entry to remove is picked out by the query
        // parameters.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("_method", RequestBody.create(MediaType.parse("text/plain"), "DELETE"));
        return call(service.delete(user.correlationID, sid, personalDataId, formId, registryId, map));
    }

    @Override
    public Observable<PutPersonalInformationRegistryEntryResponse> put(String sid, String personalDataId, String registryId, PersonalInformationRegistryEntry personalInformationRegistryEntry) {
        // Update reuses the create path with put set to true, which adds the "_method" part.
        return this.post(sid, personalDataId, registryId, personalInformationRegistryEntry, true);
    }

    /**
     * Builds the multipart map from the entry's fields. "_method" is added first, so a field whose
     * own name were "_method" would overwrite it, because keys in the HashMap are unique.
     */
    private Observable<PutPersonalInformationRegistryEntryResponse> post(String sid, String personalDataId, String registryId, PersonalInformationRegistryEntry personalInformationRegistryEntry, boolean put) {
        Service service = create(Service.class);
        Map<String, RequestBody> map = new HashMap<>();
        if (put) {
            map.put("_method", RequestBody.create(MediaType.parse("text/plain"), "PUT"));
        }
        // Fields of any other DocumentField subtype are skipped and never sent. If two fields
        // share a name, only the later one stays in the map.
        for (DocumentField df : personalInformationRegistryEntry.documentFields) {
            if (df instanceof TextField) {
                map.put(toKey((TextField) df), toRequestBody((TextField) df));
            } else if (df instanceof Date) {
                map.put(toKey((Date) df), toRequestBody((Date) df));
            } else if (df instanceof Select) {
                map.put(toKey((Select) df), toRequestBody((Select) df));
            }
        }

        // The entry's own formId decides the overload. A null formId gives a query with no formId
        // parameter.
        if(personalInformationRegistryEntry.formId == null) {
            return call(service.put(user.correlationID, sid, personalDataId, registryId, map));
        } else {
            return call(service.put(user.correlationID, sid, personalDataId, personalInformationRegistryEntry.formId, registryId, map));
        }
    }

    /**
     * The part name is the field's own name.
     */
    private String toKey(TextField textField) {
        return textField.field;
    }

    private RequestBody toRequestBody(TextField textField) {
        String value = textField.getValue();
        // Null or empty text gives a null body rather than a part with empty content.
        return (value == null || value.isEmpty()) ? null : RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * The part name is the field's own name.
     */
    private String toKey(Date date) {
        return date.field;
    }

    private RequestBody toRequestBody(Date date) {
        String value = date.getValue();
        // Same rule as text fields: a null or empty date string gives a null body.
        return (value == null || value.isEmpty()) ? null : RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * The part name is the field's own name.
     */
    private String toKey(Select select) {
        return select.field;
    }

    private RequestBody toRequestBody(Select select) {
        Select.Choice choice = select.getValue();
        // Sends the chosen option's key. No selection gives a null body.
        return choice == null ? null : RequestBody.create(MediaType.parse("text/plain"), choice.key);
    }

    /**
     * All five calls use the same path. The server tells them apart by method, query parameters
     * and the "_method" part.
     */
    interface Service {
        /**
         * Multipart POST, so the DELETE override can travel as a body part.
         */
        @Multipart
        @POST("index.php/websvc/personal-information")
        retrofit.Call<DeletePersonalInformationRegistryEntryResponse> delete(
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Query("personalDataId") String personalDataId,
                @Query("formId") String formId,
                @Query("registryId") String registryId,
                @PartMap Map<String, RequestBody> map
        );

        @GET("index.php/websvc/personal-information")
        retrofit.Call<GetPersonalInformationRegistryEntryResponse> get(
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Query("personalDataId") String personalDataId,
                @Query("registryId") String registryId
        );

        @GET("index.php/websvc/personal-information")
        retrofit.Call<GetPersonalInformationRegistryEntryResponse> get(
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Query("personalDataId") String personalDataId,
                @Query("formId") String formId,
                @Query("registryId") String registryId
        );

        /**
         * Used when the entry has no formId.
         */
        @Multipart
        @POST("index.php/websvc/personal-information")
        retrofit.Call<PutPersonalInformationRegistryEntryResponse> put(
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Query("personalDataId") String personalDataId,
                @Query("registryId") String registryId,
                @PartMap Map<String, RequestBody> map
        );

        /**
         * Used when the entry has a formId, which is sent as a query parameter.
         */
        @Multipart
        @POST("index.php/websvc/personal-information")
        retrofit.Call<PutPersonalInformationRegistryEntryResponse> put(
                @Header("X-CORRELATION-ID") String correlationId,
                @Query("sid") String sid,
                @Query("personalDataId") String personalDataId,
                @Query("formId") String formId,
                @Query("registryId") String registryId,
                @PartMap Map<String, RequestBody> map
        );

    }
}
