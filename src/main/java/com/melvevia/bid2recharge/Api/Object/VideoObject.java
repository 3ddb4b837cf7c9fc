/*
 * One video row from the gallery reply: its VideoUrl and Tital strings, read only through getters.
 */
package com.melvevia.bid2recharge.Api.Object;

public class VideoObject {
    private String VideoUrl;
    private String Tital;

    public String getVideoUrl() {
        return VideoUrl;
    }

    public String getTital() {
        return Tital;
    }
}
