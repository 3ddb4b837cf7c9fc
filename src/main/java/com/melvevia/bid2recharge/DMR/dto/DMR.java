/*
 * Pairs a MESSAGE string with a TABLE value; both start null, and each setter stores exactly what
 * it is given.
 */
package com.melvevia.bid2recharge.DMR.dto;

public class DMR {
    private String MESSAGE;
    private TABLE TABLE;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public TABLE getTABLE() {
        return TABLE;
    }

    public void setTABLE(TABLE TABLE) {
        this.TABLE = TABLE;
    }
}
