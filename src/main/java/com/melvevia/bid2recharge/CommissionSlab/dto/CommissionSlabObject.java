/*
 * Carries five values of mixed types with plain getters and setters and no validation or
 * conversion.
 */
package com.melvevia.bid2recharge.CommissionSlab.dto;

public class CommissionSlabObject {
    /**
     * Boxed Integer and Float fields start null, so unboxing an unset one into int or float throws
     * NullPointerException.
     */
    private Integer Column1;
    private Float comissionself;
    private String d2;
    /**
     * date is an unparsed String, so its format is whatever the setter was given, and sorting it
     * sorts text, not time.
     */
    private String date;
    private Integer teamCommission;

    public Integer getColumn1() {
        return Column1;
    }

    public void setColumn1(Integer column1) {
        Column1 = column1;
    }

    public Integer getTeamCommission() {
        return teamCommission;
    }

    public void setTeamCommission(Integer teamCommission) {
        this.teamCommission = teamCommission;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Float getComissionself() {
        return comissionself;
    }

    public void setComissionself(Float comissionself) {
        this.comissionself = comissionself;
    }

    public String getD2() {
        return d2;
    }

    public void setD2(String d2) {
        this.d2 = d2;
    }
}
