/*
 * One offer row from the OfferDetail reply: its Title, Body and EntryDate, all kept as strings.
 */
package com.melvevia.bid2recharge.Api.Object;

public class OfferDetail {
    private String Title;
    private String Body;
    private String EntryDate;

    public String getTitle() {
        return Title;
    }

    public String getBody() {
        return Body;
    }

    public String getEntryDate() {
        return EntryDate;
    }
}
