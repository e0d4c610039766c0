/*
 * A transfer option's title and description, serializable for passing between screens.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model;

import java.io.Serializable;

public class TransferInformation implements Serializable {
    public String title;
    public String description;
}
