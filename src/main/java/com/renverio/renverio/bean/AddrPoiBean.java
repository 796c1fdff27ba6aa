package com.renverio.renverio.bean;

/**
 * A picked place (point of interest): its name and description line, and where it is.
 */
public class AddrPoiBean {
    public String name;
    public String dec;
    public double longitude;
    public double latitude;

    public String getName() {
        return name;
    }

    public String getDec() {
        return dec;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
