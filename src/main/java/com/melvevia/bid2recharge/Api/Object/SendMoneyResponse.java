/*
 * Wraps one DMR value with a plain getter and setter; it stays null until set.
 */
package com.melvevia.bid2recharge.Api.Object;

import com.melvevia.bid2recharge.DMR.dto.DMR;

public class SendMoneyResponse {
    DMR DMR;

    public DMR getDMR() {
        return DMR;
    }

    public void setDMR(DMR DMR) {
        this.DMR = DMR;
    }
}
