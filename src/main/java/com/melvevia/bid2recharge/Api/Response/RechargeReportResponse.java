/*
 * Reply holder for the recharge report; it declares no fields, so it carries nothing.
 */
package com.melvevia.bid2recharge.Api.Response;

public class RechargeReportResponse {
}
