/*
 * Pairs a mixed-type list of places with a list of favourite CameraInfo entries. The constructor
 * and setters store the given lists by reference, so the caller and this object share them.
 */
package com.calvino.liveearthcams.Adapter;

import com.calvino.liveearthcams.models.CameraInfo;

import java.util.ArrayList;

public class DataPlace {

    public ArrayList<Object> placesList;
    public ArrayList<CameraInfo> placesFavList;

    public DataPlace(ArrayList<Object> list,ArrayList<CameraInfo> fav_list) {
        this.placesList = list;
        this.placesFavList = fav_list;
    }

    public ArrayList<Object> getPlacesList() {
        return placesList;
    }

    public void setPlacesList(ArrayList<Object> placesList) {
        this.placesList = placesList;
    }

    public ArrayList<CameraInfo> getPlacesFavList() {
        return placesFavList;
    }

    public void setPlacesFavList(ArrayList<CameraInfo> placesFavList) {
        this.placesFavList = placesFavList;
    }
}
