/*
 * Serializable continent record whose icon resource is resolved through a static map from
 * continent code to drawable, filled once in the static initializer.
 */
package com.ixtario.myrclportal.travel.portguide.model;

import com.ixtario.myrclportal.R;

import java.io.Serializable;
import java.util.HashMap;

public class Continent implements Serializable {

    /**
     * Shared by every instance and, being static, not written out when a Continent is serialized.
     */
    public static HashMap<String, Integer> icons = new HashMap<>();
    public int id;
    public String code;
    public String name;
    public int portCount;

    /**
     * The order is id, name, code, portCount, with name before code.
     */
    public Continent(int id, String name, String code, int portCount) {
        this.id = id;
        this.portCount = portCount;
        this.name = name;
        this.code = code;
    }

    /**
     * The stored code must be one of the six keys added below. For any other code, or for null,
     * get returns null and unboxing it to int throws a NullPointerException.
     */
    public int getResId() {
        return icons.get(code);
    }

    static {
        icons.put("AFR", R.drawable.ic_continent_africa_50dp);
        icons.put("ASIA", R.drawable.ic_continent_asia_50dp);
        icons.put("AUS", R.drawable.ic_continent_ocenia_50dp);
        icons.put("EUR", R.drawable.ic_continent_europe_50dp);
        icons.put("NAM", R.drawable.ic_continent_north_america_50dp);
        icons.put("SAM", R.drawable.ic_continent_south_america_50dp);
    }
}
