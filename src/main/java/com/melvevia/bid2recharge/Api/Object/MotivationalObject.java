package com.melvevia.bid2recharge.Api.Object;

/**
 * A motivational video row has the same keys as a video row.
 */
public class MotivationalObject extends VideoObject {
}
