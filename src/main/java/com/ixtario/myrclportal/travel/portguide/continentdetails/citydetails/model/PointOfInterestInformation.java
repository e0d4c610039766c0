/*
 * A point of interest's title and description, serializable so it can travel in Intent extras.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model;

import java.io.Serializable;

public class PointOfInterestInformation implements Serializable {
    public String title;
    public String description;
}
