/*
 * Plain data holder for a position, where isCatC is true only when isCatC1 is exactly "1" and
 * throws if isCatC1 is null.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class Position {
    public static final String CatC = "1";
    public static final String isNotCatC = "0";
    public String id;
    public String code;
    public String name;
    public String isCatC1;

    public boolean isCatC() {
        return isCatC1.equals(CatC);
    }
}
