/*
 * A region as an id, a code and a name, Serializable so a SailingRegion holding it can be
 * serialized.
 */
package com.ixtario.myrclportal.domain.entities;

import java.io.Serializable;

public class Region implements Serializable {
    public final String id;
    public final String code;
    public final String name;

    public Region(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }
}
