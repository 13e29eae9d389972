/* Stand-in for Google Maps, a renderer that cannot run here: it draws nothing, keeps the markers and the camera. */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    public static int initialize(Context context) { return 0; }
}
