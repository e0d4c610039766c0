/*
 * Holds the fields of one support case, each bound by SerializedName to its JSON key. The
 * constructor fills the crew, assignment, contact, scheduler, sign-off and hiring-partner fields
 * from its arguments. The remaining public fields (contact id, day count, origin, priority,
 * reason, sub reason, source application, status and type) stay null until set directly.
 * SalesForceSubmitCase carries one of these next to an EmployeeInfo and a list of TravelInfo.
 */
package com.ixtario.webservice.salesforce;

import com.google.gson.annotations.SerializedName;

public class CaseInfo {

    @SerializedName("CrewMember_ID__c")
    public String crewMemberId;

    @SerializedName("ContactId")
    public String contactId;

    @SerializedName("Crew_Type__c")
    public String crewType;

    /**
     * Kept as text, so the Integer returned by
     * TravelDetailsResponse.Travel.countDaysBeforeTravelDate has to be converted to a String
     * before it can be stored here.
     */
    @SerializedName("Numberof_Days_Until_Travel_Date__c")
    public String numberOfDaysBeforeTravelDate;

    @SerializedName("Origin")
    public String origin;

    @SerializedName("Priority")
    public String priority;

    @SerializedName("Reason")
    public String reason;

    @SerializedName("Sub_Case_Reason__c")
    public String subReason;

    @SerializedName("Source_Application__c")
    public String sourceApplication;

    @SerializedName("Status")
    public String status;

    @SerializedName("Type")
    public String type;

    @SerializedName("Cruise_Line__c")
    public String brand;

    @SerializedName("Ship_Assignment__c")
    public String shipCode;

    @SerializedName("Port_Code__c")
    public String portCode;

    @SerializedName("Sign_On_Date__c")
    public String signOnDate;

    @SerializedName("Subject")
    public String subject;

    @SerializedName("Description")
    public String description;

    @SerializedName("ContactEmail")
    public String contactEmail;

    @SerializedName("SuppliedEmail")
    public String suppliedEmail;

    @SerializedName("Scheduler_Name__c")
    public String schedulerName;

    @SerializedName("Scheduler_Email__c")
    public String schedulerEmail;

    @SerializedName("Sign_Off_Date__c")
    public String signOffDate;

    @SerializedName("Concern__c")
    public String concern;

    @SerializedName("Nationality__c")
    public String nationality;

    @SerializedName("Last_Sign_Off_Date__c")
    public String lastSignOffDate;

    @SerializedName("Sign_Off_Reason_Code__c")
    public String signOffReasonCode;

    @SerializedName("Hiring_Partner_Code__c")
    public String hiringPartnerCode;

    @SerializedName("Hiring_Partner__c")
    public String hiringPartnerName;


    /**
     * Eighteen String arguments are assigned by position, so swapping two of them still compiles
     * and silently stores the values under the wrong keys.
     */
    public CaseInfo(String crewMemberId, String crewType, String brand, String shipCode, String portCode,
                    String signOnDate, String subject, String description, String contactEmail, String schedulerName,
                    String schedulerEmail, String signOffDate, String concern, String nationalityCode,
                    String lastSignOffDate, String signOffReasonCode, String hiringPartnerCode,
                    String hiringPartnerName) {
        this.crewMemberId = crewMemberId;
        this.crewType = crewType;
        this.brand = brand;
        this.shipCode = shipCode;
        this.portCode = portCode;
        this.signOnDate = signOnDate;
        this.subject = subject;
        this.description = description;
        this.contactEmail = contactEmail;
        // The single contactEmail argument fills both ContactEmail and SuppliedEmail, so right
        // after construction the two keys carry the same value.
        this.suppliedEmail = contactEmail;
        this.schedulerName = schedulerName;
        this.schedulerEmail = schedulerEmail;
        this.signOffDate = signOffDate;
        this.concern = concern;
        // The nationalityCode argument is what ends up under Nationality__c.
        this.nationality = nationalityCode;
        this.lastSignOffDate = lastSignOffDate;
        this.signOffReasonCode = signOffReasonCode;
        this.hiringPartnerCode = hiringPartnerCode;
        this.hiringPartnerName = hiringPartnerName;
    }
}
