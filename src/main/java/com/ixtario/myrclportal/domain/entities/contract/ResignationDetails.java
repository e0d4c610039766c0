/*
 * Plain data holder for a resignation: its reason, date, report, identifiers, URL, and the int
 * fields awareness and statement, whose values come from the declared constants.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class ResignationDetails {

    public static final int AWARENESS_I_AM_NOT = 0;
    public static final int AWARENESS_I_AM = 1;
    /**
     * The statement constants are 2 and 1, while the awareness constants are 0 and 1, so the value
     * 1 means something different in each field.
     */
    public static final int STATEMENT_BEFORE_RESIGNATION = 2;
    public static final int STATEMENT_UNTIL_RESIGNATION = 1;
    public ResignationReason reason;
    public String date;
    public String report;
    public String EmployeeContractResignationID;
    public String ContractID;
    public String ResignationURL;
    public int awareness;
    public int statement;
}
