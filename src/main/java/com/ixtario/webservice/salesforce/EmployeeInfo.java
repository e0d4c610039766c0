/*
 * Holds the employee part of a SalesForceSubmitCase, with each field bound by SerializedName to
 * its JSON key. The single constructor copies twenty-five positional String arguments into the
 * fields and renames several of them on the way. Several keys carry an employee suffix (for
 * example Sign_On_Dateemployee__c) and differ from the matching CaseInfo keys, so the same value
 * has to be set in both classes to appear under both keys.
 */
package com.ixtario.webservice.salesforce;

import com.google.gson.annotations.SerializedName;

public class EmployeeInfo {

  /**
   * The argument order differs from the field order, so callers must follow this parameter list.
   * status is the only argument written to two fields.
   */
  public EmployeeInfo(String employeeNumber, String status, String shipBrand, String firstName, String lastName,
                      String nationality, String shipAssignmentCode, String crewMemberSignOnDate, String statusAsOf,
                      String travelDetail, String portCode, String accountingCode, String crewMemberEmail,
                      String hiringPartner, String hiringPartnerCode, String costCenter, String crewMemberSignOffDate,
                      String schedulerName, String schedulerEmail, String starts, String jobCode, String middleName,
                      String type, String reason, String lastSignOffDate) {
    this.employeeNumber = employeeNumber;
    this.employeeStatus = status;
    this.shipBrand = shipBrand;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nationality = nationality;
    this.shipCode = shipAssignmentCode;
    this.signOnDate = crewMemberSignOnDate;
    this.statusAsOf = statusAsOf;
    // travelDetail is stored whole as one string in travelDateAndTime.
    this.travelDateAndTime = travelDetail;
    this.portCode = portCode;
    // The accountingCode argument is stored as workerType, under the WorkerType key.
    this.workerType = accountingCode;
    this.email = crewMemberEmail;
    this.hiringPartnerName = hiringPartner;
    this.hiringPartnerCode = hiringPartnerCode;
    this.costCenter = costCenter;
    this.signOffDate = crewMemberSignOffDate;
    // Receives the same status value as employeeStatus, sent a second time under
    // Crew_Member_Status_Employee__c.
    this.recordStatus = status;
    this.schedulerName = schedulerName;
    this.schedulerEmail = schedulerEmail;
    // The starts argument feeds stripes, under Stripes__c.
    this.stripes = starts;
    this.jobCode = jobCode;
    this.middleName = middleName;
    // type becomes crewType and reason becomes signOffReasonCode, so callers pass the crew type
    // and the sign-off reason code in these two slots.
    this.crewType = type;
    this.signOffReasonCode = reason;
    this.lastSignOffDate = lastSignOffDate;
  }

  @SerializedName("EmployeeNumber")
  public String employeeNumber;

  @SerializedName("EmployeeStatus")
  public String employeeStatus;

  @SerializedName("Cruise_Line__c")
  public String shipBrand;

  @SerializedName("FirstName")
  public String firstName;

  @SerializedName("LastName")
  public String lastName;

  @SerializedName("Nationality__c")
  public String nationality;

  @SerializedName("Ship_AssignmentEmployee__c")
  public String shipCode;

  @SerializedName("Sign_On_Dateemployee__c")
  public String signOnDate;

  @SerializedName("StatusAsOf")
  public String statusAsOf;

  @SerializedName("Travel_Detailsemployee__c")
  public String travelDateAndTime;

  @SerializedName("Port_Code__c")
  public String portCode;

  @SerializedName("WorkerType")
  public String workerType;

  @SerializedName("Email")
  public String email;

  @SerializedName("Hiring_Partner__c")
  public String hiringPartnerName;

  @SerializedName("Hiring_Partner_Code__c")
  public String hiringPartnerCode;

  @SerializedName("CostCenter__c")
  public String costCenter;

  @SerializedName("Sign_Off_Dateemployee__c")
  public String signOffDate;

  @SerializedName("Crew_Member_Status_Employee__c")
  public String recordStatus;

  @SerializedName("Scheduler_Name__c")
  public String schedulerName;

  @SerializedName("Scheduler_Email__c")
  public String schedulerEmail;

  @SerializedName("Stripes__c")
  public String stripes;

  @SerializedName("Job_Code__c")
  public String jobCode;

  @SerializedName("MiddleName")
  public String middleName;

  @SerializedName("Crew_Type__c")
  public String crewType;

  @SerializedName("Sign_Off_Reason_Codeemployee__c")
  public String signOffReasonCode;

  @SerializedName("Last_Sign_Off_Dateemployee__c")
  public String lastSignOffDate;

}
