/*
 * Models the assignment response as a tree of classes with public fields. The envelope holds code,
 * message, status and success values, plus a result that groups the assignment data, its required
 * documents, a detail summary and analytics. Lookup entities take one of two shapes: the
 * CostCenter shape with ID, Name, Code and Description, or the Nationality shape with ID, Digraph
 * and Trigraph. Subclasses inherit these fields and their capitalized key names unchanged.
 * Document status trees reuse the Status base, which carries no key annotations.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAssignmentResponse {

    public String code;
    public String message;
    public int status;
    public boolean success;
    /**
     * The assignment, its documents, the detail and the analytics are all read through this one
     * object.
     */
    public AssignmentResultResponse result;

    public class AssignmentResultResponse {

        public AssignmentDataResponse assignment;
        public List<AssignmentRequiredDocument> requiredDocuments;
        public AssignmentDetailResponse assignmentDetail;
        public Analytics analytics;
    }

    /**
     * A flat summary with its dates kept as strings, so any parsing is left to whoever reads these
     * fields.
     */
    public class AssignmentDetailResponse {
        public String signOnDate;
        public String signOffDate;
        public String jobCode;
        public String shipName;
        public String crewStatus;
    }

    public class AssignmentDataResponse {

        public Brand brand;
        public CostCenter costCenter;
        public AssignmentPosition position;
        public Ship ship;
        public CrewEmploymentStatus crewEmploymentStatus;
        public SignOnPort signOnPort;
        public SignOnPortCountry signOnPortCountry;
        public SignOffPort signOffPort;
        public SignOffPortCountry signOffPortCountry;
        public Nationality nationality;
        public LOE loe;
        /**
         * Typed as AssignmentAcceptedStatus rather than the shared Status, so it also carries an
         * int accepted value and a message.
         */
        public AssignmentAcceptedStatus status;
        public Requirements requirements;


    }

    public class AssignmentAcceptedStatus {
        public String code;
        public int id;
        public String name;
        public String description;
        public int accepted;
        public String message;


    }

    /**
     * The keys here are capitalized, so the annotations bind ControlNumber and IssueDate to the
     * lowercase fields.
     */
    public class LOE {

        @SerializedName("ControlNumber")
        public String controlNumber;

        @SerializedName("IssueDate")
        public String issueDate;
    }

    public class Nationality {

        @SerializedName("ID")
        public int id;

        @SerializedName("Digraph")
        public String digraph;

        @SerializedName("Trigraph")
        public String trigraph;
    }

    /**
     * Adds no fields and reuses CostCenter's four annotated fields, so a brand entry reads the
     * same ID, Name, Code and Description keys.
     */
    public class Brand extends CostCenter {

    }

    public class CrewEmploymentStatus extends CostCenter {

    }

    public class Ship extends CostCenter {


    }

    public class SignOffPort extends CostCenter {


    }

    /**
     * Like SignOnPortCountry, it inherits Nationality's ID, Digraph and Trigraph keys without
     * adding any.
     */
    public class SignOffPortCountry extends Nationality {

    }

    public class SignOnPort extends CostCenter {


    }

    public class SignOnPortCountry extends Nationality {

    }

    public class AssignmentPosition extends CostCenter {

    }

    /**
     * Shared shape for six lookup entities, so renaming an annotation here changes the key for all
     * of them at once.
     */
    public class CostCenter {

        @SerializedName("ID")
        public int id;

        @SerializedName("Name")
        public String name;

        @SerializedName("Code")
        public String code;

        @SerializedName("Description")
        public String description;

    }

    /**
     * Extends Status with a message and an AssignmentRule, so it carries id, name and code plus an
     * attached rule.
     */
    public class AssignmentStatus extends Status {

        public String message;
        public AssignmentRule rule;
    }

    /**
     * documentTypeID is a String here, while the Status ids are ints.
     */
    public class AssignmentRequiredDocument {
        public String documentTypeName;
        public String documentTypeCode;
        public String documentTypeID;
        public String documentDescription;
        /**
         * This count is declared apart from documentUploads, and nothing here ties it to that
         * list's size.
         */
        public int documentUploadCount;
        public AssignmentRequiredDocumentStatus status;
        public List<AssignmentDocumentGroup> documentUploads;

    }

    public class AssignmentRule {
        public int id;
        public String code;
        public String message;
    }

    /**
     * Adds upload and appointment permission flags on top of the id, name and code from Status.
     */
    public class AssignmentRequiredDocumentStatus extends Status {
        public boolean allowUpload;
        public boolean allowAppointment;

    }

    /**
     * One named group of uploads with its own count and Status, nested inside a required document.
     */
    public class AssignmentDocumentGroup {
        public String groupName;
        public int count;
        public Status status;
        public List<AssignmentDocument> uploads;

    }

    /**
     * Has no key annotations, unlike CostCenter and Nationality, which map their fields to
     * capitalized keys.
     */
    public class Status {

        public int id;
        public String name;
        public String code;
    }

    /**
     * dateUploaded is kept as a string, and the upload's state comes from the shared Status.
     */
    public class AssignmentDocument {

        public String uploadId;
        public Status status;
        public String dateUploaded;

    }

    public class Requirements {

        public String dueDate;

    }

    public class Analytics {
        /**
         * The hyphenated key is not a legal Java identifier, so the annotation is what binds it to
         * this field.
         */
        @SerializedName("document-statuses")
        public String documentStatuses;

        public String details;

    }

}
