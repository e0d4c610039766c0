/*
 * Realm row for one visa type. The setters fill it, and toVisa copies a subset into the Visa
 * model. The nationality and country codes sit on the row beside the visa's own name and code.
 */
package com.ixtario.myrclportal.data.clients.database.realm;

import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Cached visa type for a nationality and country pair, one row per id.
 */
public class VisaTypeTable extends RealmObject {

    @PrimaryKey
    private String id;

    private String name;

    private String code;

    /**
     * Country half of the pair the row belongs to, stored but not passed to the model.
     */
    private String countryCode;

    private String nationalityCode;

    /**
     * This and the two requirement fields hold free text stored with the row.
     */
    private String additionalInfo;

    private String otherRequirements;

    private String visaType;

    private String requirements;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setOtherRequirements(String otherRequirements) {
        this.otherRequirements = otherRequirements;
    }

    public void setVisaType(String visaType) {
        this.visaType = visaType;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    /**
     * Only the name, the code and the visa type reach the model, in that order. The country code,
     * nationality code, additional info, other requirements and requirements stay in the table.
     */
    public static Visa toVisa(VisaTypeTable table) {
        return new Visa(table.name, table.code, table.visaType);
    }
}
