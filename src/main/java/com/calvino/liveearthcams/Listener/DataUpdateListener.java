/*
 * Callback for a cam-list load. bbox_activity and nearby_activity implement it to hide their
 * spinner and show the results or a toast.
 */
package com.calvino.liveearthcams.Listener;

import com.calvino.liveearthcams.models.CameraInfo;

import java.util.ArrayList;

public interface DataUpdateListener {
    void onDataLoaded(ArrayList<CameraInfo> list);

    void onDataNotFound();
}
