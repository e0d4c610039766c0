package com.ixtario.myrclportal.domain.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The visas required for the sign-on country and for each sailing region; sailingRegion starts
 * empty.
 */
public class VisaGuidanceInfo implements Serializable {
    public final SignOnCountry signOnCountry;
    public final List<SailingRegion> sailingRegion = new ArrayList<>();

    public VisaGuidanceInfo(SignOnCountry signOnCountry) {
        this.signOnCountry = signOnCountry;
    }
}
