/*
 * Wraps one DMR value, null until setDMR is called.
 */
package com.melvevia.bid2recharge.DMR.dto;

public class LoginSenderResponse {
    private DMR DMR;

    public DMR getDMR() {
        return DMR;
    }

    public void setDMR(DMR DMR) {
        this.DMR = DMR;
    }
}
