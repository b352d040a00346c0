/*
 * Holds a pair of coordinates, longitude first in the constructor; both are set once and only read
 * afterwards.
 */
package com.daltalix.sdk.core.dto;

/**
 * Position handed in through CoreLibConfig's location callable and sent as runtime headers.
 */
public class Location {
    private double longitude;
    private double latitude;

    public Location(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
