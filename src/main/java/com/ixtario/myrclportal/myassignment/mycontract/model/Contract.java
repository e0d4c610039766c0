/*
 * Serializable holder for one contract's display data, with its names, ship, control number, three
 * dates and icon and document URLs all kept as plain strings.
 */
package com.ixtario.myrclportal.myassignment.mycontract.model;

import java.io.Serializable;

public class Contract implements Serializable {

    public String brandIconUrl;
    public String iconUrl;
    public String controlNumber;
    public String name;
    public String shipName;
    public String issueDate;
    public String signOnDate;
    public String signOffDate;
    public String documentUrl;
}
