/*
 * Reply to a recharge, carrying only the server's MESSAGE string.
 */
package com.melvevia.bid2recharge.Api.Response;

public class RechargeResponse {
    private String MESSAGE;

    public String getMESSAGE() {
        return MESSAGE;
    }
}
