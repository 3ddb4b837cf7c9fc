/*
 * One top-up entry from the UserTopUpDetail reply, as TopUpDetailAdapter shows it. Every field,
 * Amount and EntryDate included, stays the string the server sent, so any sum or date comparison
 * must parse it first.
 */
package com.melvevia.bid2recharge.Api.Response;

public class TopupListObject {
    private String Id;
    private String Name;
    private String Mobileno;
    private String Status;
    private String Amount;
    private String EntryDate;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getMobileno() {
        return Mobileno;
    }

    public String getStatus() {
        return Status;
    }

    public String getAmount() {
        return Amount;
    }

    public String getEntryDate() {
        return EntryDate;
    }
}
