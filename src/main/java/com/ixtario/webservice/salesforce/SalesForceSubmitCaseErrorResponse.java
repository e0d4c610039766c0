/*
 * Holds an error envelope whose statuscode is a String, with a nested SFResult carrying created,
 * errorCode and message.
 */
package com.ixtario.webservice.salesforce;

public class SalesForceSubmitCaseErrorResponse {

    public SFResult result;
    public String statuscode;
    public String status;
    public String message;

  public class SFResult {

    public String created;
    public String errorCode;
    public String message;

  }
}
