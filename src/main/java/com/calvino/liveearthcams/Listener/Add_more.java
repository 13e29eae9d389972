/*
 * Single-method callback that receives a list of CameraInfo objects through onMoreDataLoaded.
 */
package com.calvino.liveearthcams.Listener;

import com.calvino.liveearthcams.models.CameraInfo;

import java.util.ArrayList;

public interface Add_more {
    void onMoreDataLoaded(ArrayList<CameraInfo> list);
}
