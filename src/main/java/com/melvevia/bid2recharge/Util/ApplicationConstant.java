/*
 * App-wide strings held as public fields on a single enum constant reached through INSTANCE: the
 * server base URL, the page names, and the preference file names and keys.
 */
package com.melvevia.bid2recharge.Util;

public enum ApplicationConstant {
    /**
     * An enum constant exists once, but these fields are not final, so a change made by any code
     * is seen by all readers.
     */
    INSTANCE;

    // The API server; this machine by default.
    public String baseUrl = "http://localhost:8080/";
    public String appId = "1";

    // Pages on the base URL, opened by WebviewActivity.
    public String termsUrl = "terms.html";
    public String privacyUrl = "privacy.html";
    public String refundUrl = "refund.html";
    public String aboutUrl = "about.html";

    // Login preferences
    public String prefNameLoginPref = "loginPref";
    public String UName = "UName";
    public String UMobile = "UMobile";
    public String UPassword = "UPassword";

    // DMR and bank preferences
    public String prefNamePref = "dmrPref";
    public String senderNumberPref = "senderNumberPref";
    public String bankDetailListPref = "bankDetailListPref";

    // Preferences keys
    public String DashboardData = "DashboardData";
    public String operatorList = "operatorList";
}
