/*
 * The fields are boxed, so each one stays null when the reply lacks it, and unboxing such a null
 * into an int or float throws a NullPointerException.
 */
package com.melvevia.bid2recharge.UserDayBook.dto;

/**
 * The day's figures for one mobile: how many transactions, their amount and the commission.
 */
public class UserDayBookResponse {
    private Integer TotalHit;
    private Integer TotalAmount;
    private Float Commission;

    public Integer getTotalHit() {
        return TotalHit;
    }

    public Integer getTotalAmount() {
        return TotalAmount;
    }

    public Float getCommission() {
        return Commission;
    }
}
