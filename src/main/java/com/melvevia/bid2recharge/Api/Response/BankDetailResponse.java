/*
 * LoginScreen turns this whole object back into JSON with Gson and stores it under the bank-detail
 * preference key.
 */
package com.melvevia.bid2recharge.Api.Response;

import com.google.gson.JsonArray;

/**
 * The bank rows are cached as JSON and handed on unread, so they are kept as the server sent them.
 */
public class BankDetailResponse {
    private JsonArray Table;
}
