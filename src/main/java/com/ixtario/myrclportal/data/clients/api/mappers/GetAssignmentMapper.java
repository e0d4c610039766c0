/*
 * Turns an assignment API response into Assignment domain entities through static methods that
 * share no state and build new objects on each call. toAssignment is the entry point: one response
 * code yields a message-only Assignment, and otherwise the analytics, assignment data and
 * assignment detail sections of the result are mapped and combined. The remaining mappers convert
 * nested pieces such as rules, statuses, required documents, document groups and submitted
 * documents, and toAssignment does not call them. Two helpers reformat server date strings for
 * display.
 */
package com.ixtario.myrclportal.data.clients.api.mappers;

import android.support.annotation.Nullable;

import com.ixtario.myrclportal.data.clients.api.responses.GetAssignmentResponse;
import com.ixtario.myrclportal.domain.entities.assignment.Analytics;
import com.ixtario.myrclportal.domain.entities.assignment.Assignment;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentAcceptedStatus;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentCrewEmploymentStatus;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentData;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentDetail;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentPosition;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentRequirements;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentRule;
import com.ixtario.myrclportal.domain.entities.assignment.AssignmentStatus;
import com.ixtario.myrclportal.domain.entities.assignment.Brand;
import com.ixtario.myrclportal.domain.entities.assignment.CostCenter;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.domain.entities.assignment.LOE;
import com.ixtario.myrclportal.domain.entities.assignment.Nationality;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocumentStatus;
import com.ixtario.myrclportal.domain.entities.assignment.Ship;
import com.ixtario.myrclportal.domain.entities.assignment.SignOffPort;
import com.ixtario.myrclportal.domain.entities.assignment.SignOffPortCountry;
import com.ixtario.myrclportal.domain.entities.assignment.SignOnPort;
import com.ixtario.myrclportal.domain.entities.assignment.SignOnPortCountry;
import com.ixtario.myrclportal.domain.entities.assignment.Status;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GetAssignmentMapper {

    /**
     * Returns null whenever mapping fails with a NullPointerException, for example because
     * source.code or a nested section is absent. The exception is printed and swallowed, so
     * callers must check for null rather than catch.
     */
    public static Assignment toAssignment(GetAssignmentResponse source) {
        String message = source.message;
        Assignment assignment = null;
        try {
            // Comparing with source.code.equals means a null code throws here and ends in the null
            // return below. For this code the detail, data and analytics are all null, and only
            // the message is kept.
            if (source.code.equals("AFS0DFNR")) {
                return new Assignment(message, null, null, null);
            }
            Analytics analytics = toAnalytics(source.result.analytics);
            AssignmentData assignmentData = toAssignmentData(source.result.assignment);
            AssignmentDetail assignmentDetail = toAssignmentDetail(source.result.assignmentDetail);
            // The result is assigned only after all three sub-mappings succeed, so a failure part
            // way through gives null and never a partly built Assignment.
            assignment = new Assignment(message, assignmentDetail, assignmentData, analytics);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return assignment;
    }

    /**
     * Both analytics fields are passed through unchanged.
     */
    public static Analytics toAnalytics(GetAssignmentResponse.Analytics source) {
        return new Analytics(source.details, source.documentStatuses);
    }

    /**
     * Every nested section except signOnPortCountry is dereferenced without a null check. A
     * missing section throws NullPointerException, which toAssignment turns into a null result.
     */
    public static AssignmentData toAssignmentData(GetAssignmentResponse.AssignmentDataResponse source) {
        LOE loe = new LOE(source.loe.controlNumber, source.loe.issueDate);
        CostCenter costCenter = new CostCenter(source.costCenter.id, source.costCenter.code, source.costCenter.name, source.costCenter.description);
        Brand brand = new Brand(source.brand.id, source.brand.code, source.brand.name);
        Nationality nationality = new Nationality(source.nationality.id, source.nationality.trigraph, source.nationality.digraph);
        Ship ship = new Ship(source.ship.id, source.ship.code, source.ship.name, source.ship.description);
        SignOnPort signOnPort = new SignOnPort(source.signOnPort.id, source.signOnPort.code, source.signOnPort.name, source.signOnPort.description);
        SignOnPortCountry signOnPortCountry = null;
        // signOnPortCountry is the only optional section. When it is absent, a placeholder with id
        // 0 and empty trigraph and digraph is used, so AssignmentData never holds null here.
        if (source.signOnPortCountry != null) {
            signOnPortCountry = new SignOnPortCountry(source.signOnPortCountry.id, source.signOnPortCountry.trigraph, source.signOnPortCountry.digraph);
        }
        else {
            signOnPortCountry = new SignOnPortCountry(0, "", "");
        }
        SignOffPort signOffPort = new SignOffPort(source.signOffPort.id, source.signOffPort.code, source.signOffPort.name, source.signOffPort.description);
        // Unlike the sign-on country, the sign-off country has no fallback, so a missing one
        // throws.
        SignOffPortCountry signOffPortCountry = new SignOffPortCountry(source.signOffPortCountry.id, source.signOffPortCountry.trigraph, source.signOffPortCountry.digraph);
        AssignmentAcceptedStatus status = new AssignmentAcceptedStatus(source.status.id, source.status.accepted, source.status.code, source.status.name, source.status.description, source.status.message);
        AssignmentPosition position = new AssignmentPosition(source.position.id, source.position.code, source.position.name, source.position.description);
        AssignmentRequirements requirements = new AssignmentRequirements(source.requirements.dueDate);
        AssignmentCrewEmploymentStatus crewEmploymentStatus = new AssignmentCrewEmploymentStatus(source.crewEmploymentStatus.id, source.crewEmploymentStatus.code, source.crewEmploymentStatus.name, source.crewEmploymentStatus.description);
        return new AssignmentData(loe, costCenter, brand, nationality, ship, signOnPort, signOnPortCountry, signOffPort, signOffPortCountry, status, position, requirements, crewEmploymentStatus);
    }

    /**
     * Copies id, code and message field by field.
     */
    public static AssignmentRule toAssignmentRule(GetAssignmentResponse.AssignmentRule source) {
        int id = source.id;
        String code = source.code;
        String message = source.message;
        return new AssignmentRule(id, code, message);
    }

    /**
     * Takes the rule already mapped, so a caller runs toAssignmentRule first and passes its result
     * in.
     */
    public static AssignmentStatus toAssignmentStatus(GetAssignmentResponse.AssignmentStatus source, AssignmentRule assignmentRule) {
        int id = source.id;
        String code = source.code;
        String name = source.name;
        String message = source.message;
        return new AssignmentStatus(id, code, name, message, assignmentRule);
    }

    /**
     * Only the sign-on date is reformatted, through toSignOnDate, which returns null if parsing
     * fails. The sign-off date keeps the server's raw format, so the two dates in AssignmentDetail
     * can differ in format.
     */
    public static AssignmentDetail toAssignmentDetail(GetAssignmentResponse.AssignmentDetailResponse source) {
        String shipName = source.shipName;
        String signOnDate = toSignOnDate(source.signOnDate);
        String crewStatus = source.crewStatus;
        String jobCode = source.jobCode;
        String signOffDate = source.signOffDate;
        return new AssignmentDetail(shipName, signOnDate, crewStatus, jobCode, signOffDate);
    }

    /**
     * documentTypeID and documentTypeName become the document's id and name, and the nested status
     * goes through toRequiredDocumentStatus.
     */
    public static RequiredDocument toRequiredDocument(GetAssignmentResponse.AssignmentRequiredDocument source) {
        String id = source.documentTypeID;
        String name = source.documentTypeName;
        int documentUploadCount = source.documentUploadCount;
        RequiredDocumentStatus status = toRequiredDocumentStatus(source.status);
        return new RequiredDocument(id, name, documentUploadCount, status);
    }

    public static RequiredDocumentStatus toRequiredDocumentStatus(GetAssignmentResponse.AssignmentRequiredDocumentStatus source) {
        int id = source.id;
        String code = source.code;
        String name = source.name;
        boolean allowUpload = source.allowUpload;
        boolean allowAppointment = source.allowAppointment;
        return new RequiredDocumentStatus(id, code, name, allowUpload, allowAppointment);
    }

    /**
     * The group's nested status is converted by the shared toStatus mapper.
     */
    public static DocumentGroup toDocumentGroup(GetAssignmentResponse.AssignmentDocumentGroup source) {
        String groupName = source.groupName;
        int count = source.count;
        Status status = toStatus(source.status);
        return new DocumentGroup(groupName, count, status);
    }

    public static Status toStatus(GetAssignmentResponse.Status source) {
        int id = source.id;
        String code = source.code;
        String name = source.name;
        return new Status(id, code, name);
    }

    /**
     * The type id and name come from the caller, not from source, so one type's values can be
     * applied to each upload of that type. The upload timestamp is reformatted by toUploadDate.
     */
    public static SubmittedDocument toSubmittedDocument(String typeId, String typeName, GetAssignmentResponse.AssignmentDocument source) {
        String id = source.uploadId;
        String dateUploaded = toUploadDate(source.dateUploaded);
        Status status = toStatus(source.status);
        return new SubmittedDocument(typeId, typeName, id, dateUploaded, status);
    }

    /**
     * Parses a "yyyy-MM-dd" string and re-formats it as weekday, day, abbreviated month and year,
     * upper-cased, so "Tue" becomes "TUE". Day and month names follow the device's default locale.
     * Input that does not parse prints the ParseException and returns null.
     */
    @Nullable
    public static String toSignOnDate(String signOnDateString) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat signOnDateForm = new SimpleDateFormat("E, dd MMM yyyy");
        String signOnDateString2 = null;
        try {
            Date signOnDate = df.parse(signOnDateString);
            signOnDateString2 = signOnDateForm.format(signOnDate).toUpperCase();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return signOnDateString2;
    }

    /**
     * Converts a 24-hour "yyyy-MM-dd HH:mm:ss" timestamp to month-day-two-digit-year with 12-hour
     * time and an upper-cased AM/PM marker. For example, hour 14 and minute 05 become "02:05 PM".
     * Like toSignOnDate, it returns null when parsing fails.
     */
    public static String toUploadDate(String uploadDateString) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat uploadDateForm = new SimpleDateFormat("MM-dd-yy hh:mm a");
        String uploadDateString2 = null;
        try {
            Date uploadDate = df.parse(uploadDateString);
            uploadDateString2 = uploadDateForm.format(uploadDate).toUpperCase();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return uploadDateString2;
    }
}
