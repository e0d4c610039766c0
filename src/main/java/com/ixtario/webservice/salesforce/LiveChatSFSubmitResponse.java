/*
 * Wraps a status string around a created-case result that reuses the SalesForceSubmitCaseResponse
 * shape.
 */
package com.ixtario.webservice.salesforce;

public class LiveChatSFSubmitResponse {

    public String status;
    public SalesForceSubmitCaseResponse result;

}
