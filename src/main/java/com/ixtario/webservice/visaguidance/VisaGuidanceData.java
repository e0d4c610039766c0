/*
 * One visa guidance entry, made of three free-text sections.
 */
package com.ixtario.webservice.visaguidance;

public class VisaGuidanceData {
    public String requirements;
    public String other_requirements;
    public String additional_info;
}
