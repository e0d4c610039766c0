/*
 * Supplies the code strings for contract decline reasons, held with the id, code and description
 * fields inherited from the Serializable DeclineReason.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class ContractDeclineReason extends DeclineReason {
    public static final String COUPLE_ADJUSTMENT = "CADJ";
    public static final String PASSPORT_VISA_RENEWAL = "IMM";
    public static final String RESIGNATION = "RES";
    public static final String MATERNITY = "MAT";
    public static final String HR_TRAVEL = "TRV";
    public static final String OTHERS = "OTH";

}
