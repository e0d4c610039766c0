/*
 * Maps the reply listing reasons for declining an assignment confirmation: an envelope with
 * success, code, status and message, and a result of primary reasons. Each ReasonData can hold its
 * own SecondaryReasons list of the same type, so reasons form a tree. @SerializedName ties the
 * Java fields to the capitalised JSON keys.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {@link Response} for getting decline reasons for assignment confirmation from backend.
 */
public class GetAssignmentConfirmationDeclineReasonResponse {

    public final boolean success;
    public final int code;
    public final int status;
    public final String message;
    public final GetAssignmentConfirmationDeclineReasonResult result;

    /**
     * Status comes before code in this parameter list even though the fields declare code first.
     * Gson does not call this constructor when parsing and sets the final fields directly.
     */
    public GetAssignmentConfirmationDeclineReasonResponse(boolean success, int status, int code, String message, GetAssignmentConfirmationDeclineReasonResult result) {
        this.success = success;
        this.status = status;
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public class GetAssignmentConfirmationDeclineReasonResult {

        @SerializedName("PrimaryReasons")
        public final List<ReasonData> primaryReasons;

        public GetAssignmentConfirmationDeclineReasonResult(List<ReasonData> primaryReasons) {
            this.primaryReasons = primaryReasons;
        }
    }

    public class ReasonData {

        @SerializedName("ID")
        public final int id;
        @SerializedName("Code")
        public final String code;
        @SerializedName("Name")
        public final String name;

        @SerializedName("Description")
        public final String description;

        @SerializedName("SecondaryReasons")
        public final List<ReasonData> secondaryReasons;

        public ReasonData(int id, String code, String name, String description, List<ReasonData> secondaryReasons) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.description = description;
            this.secondaryReasons = secondaryReasons;
        }
    }
}
