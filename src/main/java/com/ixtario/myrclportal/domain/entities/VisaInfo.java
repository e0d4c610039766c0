package com.ixtario.myrclportal.domain.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of visa guidance: a country or region name, its visa types, the remarks ("Yes"/"No") and
 * the visas behind them; visaList starts empty.
 */
public class VisaInfo implements Serializable {
    public final String name;
    public final String type;
    public final String remarks;
    public final List<Visa> visaList = new ArrayList<>();

    public VisaInfo(String name, String type, String remarks) {
        this.name = name;
        this.type = type;
        this.remarks = remarks;
    }
}
