/*
 * Reply to the UserTopUpDetail call; TopUpDetailAdapter receives its Table rows.
 */
package com.melvevia.bid2recharge.Api.Response;

import java.util.ArrayList;

public class BankListResponse {
    private ArrayList<TopupListObject> Table;

    public ArrayList<TopupListObject> getTable() {
        return Table;
    }
}
