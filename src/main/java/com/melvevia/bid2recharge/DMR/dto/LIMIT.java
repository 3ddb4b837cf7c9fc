/*
 * Carries three String values, NAME, REMAINING and USED, with plain getters and setters.
 */
package com.melvevia.bid2recharge.DMR.dto;

public class LIMIT {
    private String NAME;
    /**
     * REMAINING and USED are Strings, so arithmetic on them needs parsing first, which fails on
     * non-numeric text.
     */
    private String REMAINING;
    private String USED;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getUSED() {
        return USED;
    }

    public void setUSED(String USED) {
        this.USED = USED;
    }

    public String getREMAINING() {
        return REMAINING;
    }

    public void setREMAINING(String REMAINING) {
        this.REMAINING = REMAINING;
    }
}
