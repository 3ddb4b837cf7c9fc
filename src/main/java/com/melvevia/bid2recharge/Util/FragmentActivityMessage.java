/*
 * An immutable pair sent over EventBus: from names the sender, which LoginScreen matches against
 * "videogallery", and message carries text.
 */
package com.melvevia.bid2recharge.Util;

public class FragmentActivityMessage {
    private String from;
    private String message;

    public FragmentActivityMessage(String from, String message) {
        this.from = from;
        this.message = message;
    }

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }
}
