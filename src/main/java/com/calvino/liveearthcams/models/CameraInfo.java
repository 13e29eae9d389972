/*
 * A mutable bean filled through setters. Every field starts as null or false until a loader sets
 * it. isavailable picks the player in playerIntent: true sends link and day_link to
 * Player_website, and false sends day_link to Player_day. latLng places the map marker in
 * bbox_activity.
 */
package com.calvino.liveearthcams.models;

import com.google.android.gms.maps.model.LatLng;

/**
 * One webcam as the loaders parse it from the webcams API.
 */
public class CameraInfo {
    private String id;
    private String name;
    private String imageUrl;
    private String country;
    private String country_code;
    private String link;
    /**
     * Passed under the "day_link" key to the live player, or under "link" when there is no live
     * stream.
     */
    private String day_link;
    /**
     * Used as the marker position. Its default null is not a valid position.
     */
    private LatLng latLng;
    // true when the cam has a live stream
    private boolean isavailable;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getImageUrl() { return imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public String getCountry() { return country; }

    public void setCountry(String country) { this.country = country; }

    public String getCountry_code() { return country_code; }

    public void setCountry_code(String country_code) { this.country_code = country_code; }

    public String getLink() { return link; }

    public void setLink(String link) { this.link = link; }

    public String getDay_link() { return day_link; }

    public void setDay_link(String day_link) { this.day_link = day_link; }

    public LatLng getLatLng() { return latLng; }

    public void setLatLng(LatLng latLng) { this.latLng = latLng; }

    /**
     * Kotlin reads this getter as the property isIsavailable, as playerIntent does.
     */
    public boolean isIsavailable() { return isavailable; }

    public void setIsavailable(boolean isavailable) { this.isavailable = isavailable; }
}
