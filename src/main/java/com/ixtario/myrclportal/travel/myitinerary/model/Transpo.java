/*
 * Serializable record of one transport booking: name, contact details and a date.
 */
package com.ixtario.myrclportal.travel.myitinerary.model;

import java.io.Serializable;
import java.util.Date;

public class Transpo implements Serializable {
    public String name;
    public String address;
    public String contact;
    public String website;
    public Date date;
}
