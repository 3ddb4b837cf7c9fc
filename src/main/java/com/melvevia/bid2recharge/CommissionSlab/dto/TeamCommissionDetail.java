/*
 * Carries seven values for one record, each with a plain getter and setter and no checks or
 * conversion.
 */
package com.melvevia.bid2recharge.CommissionSlab.dto;

public class TeamCommissionDetail {
    private String MobileNo;
    /**
     * Commission is a Float while Amount is an Integer, so arithmetic mixing them must convert
     * types; both start null.
     */
    private Float Commission;
    /**
     * EntryDate is an unparsed String, so ordering by it compares text, not time.
     */
    private String EntryDate;
    private String OpratorName;
    private Integer Amount;
    /**
     * TransactionID is a String, so any leading zeros or letters in it are kept as given.
     */
    private String TransactionID;
    private String ReceiveFrom;

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public Float getCommission() {
        return Commission;
    }

    public void setCommission(Float commission) {
        Commission = commission;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public String getOpratorName() {
        return OpratorName;
    }

    public void setOpratorName(String opratorName) {
        OpratorName = opratorName;
    }

    public Integer getAmount() {
        return Amount;
    }

    public void setAmount(Integer amount) {
        Amount = amount;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

    public String getReceiveFrom() {
        return ReceiveFrom;
    }

    public void setReceiveFrom(String receiveFrom) {
        ReceiveFrom = receiveFrom;
    }
}
