/*
 * Serializable route with origin, destination and its travel days, starting as an empty list.
 */
package com.ixtario.myrclportal.travel.myitinerary.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Itinerary implements Serializable {

    public String from;
    public String to;
    public List<Travel> list = new ArrayList<>();

}
