package com.elvazo.streetview.ui.model;

/**
 * Position sent to the map page as JSON.
 */
public class JSLocation {
    public double lat;
    public double lng;

    public JSLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
