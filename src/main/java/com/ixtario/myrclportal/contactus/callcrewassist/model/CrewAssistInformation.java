/*
 * Holds one crew assist contact entry as plain public fields set once by the constructor; the
 * adapter shows countryName and countryNumber and uses the first character of countryName for its
 * section header.
 */
package com.ixtario.myrclportal.contactus.callcrewassist.model;

public class CrewAssistInformation {

    public String countryName;
    public String countryNumber;
    public String dialNumber;
    public String crewAssistNumber;
    public String message;
    public boolean isTwoStepDialing;

    public CrewAssistInformation(String countryName, String countryNumber, String dialNumber, String crewAssistNumber, String message, boolean isTwoStepDialing) {
        this.countryName = countryName;
        this.countryNumber = countryNumber;
        this.dialNumber = dialNumber;
        this.crewAssistNumber = crewAssistNumber;
        this.message = message;
        this.isTwoStepDialing = isTwoStepDialing;
    }
}
