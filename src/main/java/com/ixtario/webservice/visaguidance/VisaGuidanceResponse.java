/*
 * Visa guidance reply, holding a status code, a message and a list of guidance entries.
 */
package com.ixtario.webservice.visaguidance;

import java.util.List;

public class VisaGuidanceResponse {
    public int statuscode;
    public String message;
    public List<VisaGuidanceData> result;
}
