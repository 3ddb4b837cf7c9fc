/*
 * Reply to CommissionSlab; CommissionScreen reads its day, self and team tables.
 */
package com.melvevia.bid2recharge.CommissionSlab.dto;

public class CommissionSlabResponse {
    private Commission Commission;

    public Commission getCommission() {
        return Commission;
    }
}
