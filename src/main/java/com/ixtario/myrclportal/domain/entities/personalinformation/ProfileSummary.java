/*
 * Identity and contact summary of one profile: name, image URL, position, email address, employee
 * number and a data ID, all public mutable Strings set by the constructor.
 */
package com.ixtario.myrclportal.domain.entities.personalinformation;

public class ProfileSummary {
    public String name;
    public String imageUrl;
    public String position;
    public String emailAddress;
    public String employeeNumber;
    public String dataId;

    public ProfileSummary(String name, String imageUrl, String position, String emailAddress, String employeeNumber, String dataId) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.position = position;
        this.emailAddress = emailAddress;
        this.employeeNumber = employeeNumber;
        this.dataId = dataId;
    }
}
