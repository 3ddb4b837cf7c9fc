/*
 * One banner image row from the gallery reply, holding its ImageUrl string.
 */
package com.melvevia.bid2recharge.Api.Object;

public class GalleryObject {
    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }
}
