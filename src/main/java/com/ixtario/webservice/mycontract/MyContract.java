/*
 * Groups the Retrofit calls for a seafarer's contract documents. get lists them using both
 * correlation and session headers. The PDF calls return the raw ResponseBody, so the caller reads
 * the bytes instead of having them parsed as JSON.
 */
package com.ixtario.webservice.mycontract;

import com.squareup.okhttp.ResponseBody;

import java.util.List;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;
import retrofit.http.Url;

// index.php/websvc/mydocuments/getloe?sid=&seafarer_id
public final class MyContract {

    public interface Service {
        @GET("index.php/websvc/mydocuments/getloe")
        Call<Response> get(@Header("X-CORRELATION-ID") String correlationId,
                           @Header("X-RCCL-SESSION-ID") String authInfo,
                           @Query("sid") String sessionId,
                           @Query("seafarer_id") String seafarerId);

        /**
         * The leading slash makes the path resolve from the host root, dropping any path in the
         * base URL.
         */
        @GET("/samples/pdf.pdf")
        Call<ResponseBody> getSamplePDF();

        @GET
        Call<ResponseBody> getPDF(@Header("X-CORRELATION-ID") String correlationId,@Url
                                  String contractUrl);
    }

    public class Response {
        public String message;
        public boolean status;
        public List<ResultData> result;
        public int statuscode;
    }

    public class ResultData {
        public String signOnDate;
        public String issueDate;
        public String BrandLogoUrl;
        public String signOffDate;
        public String shipName;
        public String controlNumber;
        public String documentIconUrl;
        public String documentType;
        public String documentUrl;
    }

    public class ContractData {
    }
}
