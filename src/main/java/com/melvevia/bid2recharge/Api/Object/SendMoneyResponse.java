package com.melvevia.bid2recharge.Api.Object;

import com.melvevia.bid2recharge.DMR.dto.DMR;

public class SendMoneyResponse {
    DMR DMR;

    /**
     * The field shares its name with its type; the fully qualified names in both accessors refer
     * to the same class as the import.
     */
    public com.melvevia.bid2recharge.DMR.dto.DMR getDMR() {
        return DMR;
    }

    public void setDMR(com.melvevia.bid2recharge.DMR.dto.DMR DMR) {
        this.DMR = DMR;
    }
}
