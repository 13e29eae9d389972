package com.calvino.liveearthcams.viewmodels;

import com.calvino.liveearthcams.models.CameraInfo;

import java.util.ArrayList;

/**
 * The cams of the screen the user is on, handed to the players for their more-cams list.
 */
public class constants {
    public static ArrayList<CameraInfo> tempAllcams = new ArrayList<>();
}
