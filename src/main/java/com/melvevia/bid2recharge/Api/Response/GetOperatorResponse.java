/*
 * Keeps the operator rows as a raw Gson JsonArray and declares no getter.
 */
package com.melvevia.bid2recharge.Api.Response;

import com.google.gson.JsonArray;

/**
 * The operator rows are cached as JSON for the recharge screens, as the server sent them.
 */
public class GetOperatorResponse {
    private JsonArray Table;
}
