/*
 * One beneficiary of a money-transfer sender: its NAME, ACCOUNT and IFSC strings, shown by
 * BeneficiaryAdapter.
 */
package com.melvevia.bid2recharge.DMR.dto;

public class BENEFICIARY {
    private String NAME;
    private String ACCOUNT;
    private String IFSC;

    public String getNAME() {
        return NAME;
    }

    public String getACCOUNT() {
        return ACCOUNT;
    }

    public String getIFSC() {
        return IFSC;
    }
}
