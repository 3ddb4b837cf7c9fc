/*
 * Three lists that Gson fills from one reply. Each getter returns the stored list itself rather
 * than a copy, and a list stays null when the reply lacks its key, so callers must check for null
 * before looping.
 */
package com.melvevia.bid2recharge.Api.Response;

import com.melvevia.bid2recharge.Api.Object.GalleryObject;
import com.melvevia.bid2recharge.Api.Object.MotivationalObject;
import com.melvevia.bid2recharge.Api.Object.VideoObject;

import java.util.ArrayList;

/**
 * Table holds videos, Table1 banner images and Table2 motivational videos.
 */
public class VideoGalleryResponse {
    private ArrayList<VideoObject> Table;
    private ArrayList<GalleryObject> Table1;
    private ArrayList<MotivationalObject> Table2;

    public ArrayList<VideoObject> getTable() {
        return Table;
    }

    public ArrayList<GalleryObject> getTable1() {
        return Table1;
    }

    public ArrayList<MotivationalObject> getTable2() {
        return Table2;
    }
}
