/*
 * DMRLogin treats a non-null TABLE as a known sender, and BeneficiaryAdapter lists its BENEFICIARY
 * rows.
 */
package com.melvevia.bid2recharge.DMR.dto;

import java.util.ArrayList;

/**
 * The sender's details; BENEFICIARY lists the sender's beneficiaries.
 */
public class TABLE {
    private ArrayList<BENEFICIARY> BENEFICIARY;

    public ArrayList<com.melvevia.bid2recharge.DMR.dto.BENEFICIARY> getBENEFICIARY() {
        return BENEFICIARY;
    }
}
