/* Stand-in for Google Maps, a renderer that cannot run here: it draws nothing, keeps the markers and the camera. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;

    GoogleMap(MapView view) { this.view = view; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() { markers.clear(); }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
    }

    /** The area a Web Mercator map of the view's size shows around the camera target. */
    public Projection getProjection() {
        double worldPx = 256 * Math.pow(2, zoom) * view.getResources().getDisplayMetrics().density;
        double halfLng = Math.min(180, Math.max(view.getWidth(), 1) / worldPx * 180);
        double halfLat = Math.min(85, Math.max(view.getHeight(), 1) / worldPx * 180);
        return new Projection(new VisibleRegion(new LatLngBounds(
                new LatLng(Math.max(-85, target.latitude - halfLat), Math.max(-180, target.longitude - halfLng)),
                new LatLng(Math.min(85, target.latitude + halfLat), Math.min(180, target.longitude + halfLng)))));
    }

    /** What the host sees: the markers on the map. */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    /** The host's tap on a marker, handed to the app's listener. */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
