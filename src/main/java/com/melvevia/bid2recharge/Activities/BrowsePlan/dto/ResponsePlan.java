/*
 * Reply holder for a plan; it declares no fields, so it carries no data.
 */
package com.melvevia.bid2recharge.Activities.BrowsePlan.dto;

public class ResponsePlan {
}
