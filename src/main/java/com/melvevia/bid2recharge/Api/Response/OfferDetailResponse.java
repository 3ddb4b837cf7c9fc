/*
 * Reply to the OfferDetail call; NotificationScreen passes its Table rows straight to
 * NotificationAdapter.
 */
package com.melvevia.bid2recharge.Api.Response;

import com.melvevia.bid2recharge.Api.Object.OfferDetail;

import java.util.ArrayList;

public class OfferDetailResponse {
    private ArrayList<OfferDetail> Table;

    public ArrayList<OfferDetail> getTable() {
        return Table;
    }
}
