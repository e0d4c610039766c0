/*
 * Port details read from an Intent extra on the port screen. The description-like fields hold HTML
 * text, and flag holds an image URL.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model;

import java.io.Serializable;

public class PortInformation implements Serializable {
    public String name;
    public String flag;
    public String address;
    public String thumbnail;
    public String contactNumber;
    public String airPortInformation;
    public String hotelInformation;
    public String helpInformation;
}
