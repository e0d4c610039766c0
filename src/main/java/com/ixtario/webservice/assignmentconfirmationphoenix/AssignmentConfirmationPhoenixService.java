/*
 * Retrofit interface for the crew-assignment endpoints. Fetching, confirming and declining each
 * send only the session id, and all three replies parse into the same nested Response. The nested
 * classes follow the JSON tree: Response wraps Result, which holds the assignment detail and the
 * list of required documents. The assignment detail has a status, and that status has a rule. Each
 * required document has its own status.
 */
package com.ixtario.webservice.assignmentconfirmationphoenix;

import java.util.List;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface AssignmentConfirmationPhoenixService {
    @GET("index.php/websvc/crew-assignment/get-assignment")
    Call<Response> assignment(@Query("sid") String sid);

    /**
     * Confirm and decline are GET requests with no body, and sid is the only value they send.
     */
    @GET("index.php/websvc/crew-assignment/confirm")
    Call<Response> confirm(@Query("sid") String sid);

    @GET("index.php/websvc/crew-assignment/decline")
    Call<Response> decline(@Query("sid") String sid);

    /**
     * Classes nested in an interface are implicitly public and static, so Gson can create them
     * without an outer instance.
     */
    class Response {
        public String code;
        public String message;
        public boolean success;
        public int statuscode;
        public Result result;
    }

    class Result {
        public AssignmentDetail assignmentDetail;
        public List<AssignmentRequiredDocument> requiredDocuments;
    }

    class AssignmentDetail {
        public String shipName;
        public String signOnDate;
        public AssignmentDetailStatus status;
    }

    class AssignmentDetailStatus {
        public int id;
        public String name;
        public String message;
        public String code;
        public AssignmentDetailStatusRule rule;
    }

    /**
     * confirmable sits in the rule of the assignment status, apart from the upload flag on each
     * required document.
     */
    class AssignmentDetailStatusRule {
        public int id;
        public boolean confirmable;
        public String code;
        public String message;
    }

    class AssignmentRequiredDocument {
        public AssignmentRequiredDocumentStatus status;
        public String documentTypeCode;
        public String documentTypeName;
        public String documentDescription;
        public int documentTypeID;
    }

    /**
     * allowUpload is set per required document.
     */
    class AssignmentRequiredDocumentStatus {
        public int id;
        public String code;
        public boolean allowUpload;
        public String name;
    }
}
