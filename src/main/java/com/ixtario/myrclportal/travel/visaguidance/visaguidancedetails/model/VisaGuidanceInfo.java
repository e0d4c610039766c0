/*
 * A Serializable holder for the three guidance texts on the detail screen, passed in as an intent
 * extra. The presenter shows a null or empty otherRequirements as dashes.
 */
package com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails.model;

import java.io.Serializable;

public class VisaGuidanceInfo implements Serializable {
    public String requirements;
    public String info;
    public String otherRequirements;

    public VisaGuidanceInfo(String requirements, String info, String otherRequirements) {
        this.requirements = requirements;
        this.info = info;
        this.otherRequirements = otherRequirements;
    }
}
