/*
 * The login reply: the server's MESSAGE and the user's UName, which LoginScreen saves.
 */
package com.melvevia.bid2recharge.Login.dto;

public class LoginResponse {
    private String MESSAGE;
    private String UName;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public String getUName() {
        return UName;
    }
}
