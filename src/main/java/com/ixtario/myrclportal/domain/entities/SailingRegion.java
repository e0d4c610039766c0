package com.ixtario.myrclportal.domain.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A sailing region with the visas it requires; visas starts empty.
 */
public class SailingRegion implements Serializable {
    public final Region region;
    public final List<Visa> visas = new ArrayList<>();

    public SailingRegion(Region region) {
        this.region = region;
    }
}
