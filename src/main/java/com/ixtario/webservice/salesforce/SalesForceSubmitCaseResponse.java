/*
 * Decodes a created case: its Id and CaseNumber, the Employee__c id string, and the Employee__r
 * nested record, each with type and url attributes.
 */
package com.ixtario.webservice.salesforce;

import com.google.gson.annotations.SerializedName;

public class SalesForceSubmitCaseResponse {

  public Attributes attributes;
  @SerializedName("Id")
  public String id;
  @SerializedName("CaseNumber")
  public String caseNumber;
  @SerializedName("Employee__c")
  public String employee;

  @SerializedName("Employee__r")
  public Employee employeeObject;


  public class Attributes {

    public String type;
    public String url;
  }

  public class Employee {

    /**
     * Reuses the outer Attributes type for the nested employee record's type and url.
     */
    public SalesForceSubmitCaseResponse.Attributes attributes;
    @SerializedName("Id")
    public String id;
    @SerializedName("EmployeeNumber")
    public String employee;

  }
}
