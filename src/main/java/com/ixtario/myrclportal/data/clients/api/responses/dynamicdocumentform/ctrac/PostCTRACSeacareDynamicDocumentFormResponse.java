/*
 * Keeps the base message, but result here is a plain array of strings.
 */
package com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.ctrac;

public class PostCTRACSeacareDynamicDocumentFormResponse extends CTRACDynamicDocumentFormResponse {
    public String result[];
}
