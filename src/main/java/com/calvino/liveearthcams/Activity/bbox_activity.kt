/*
 * Queries the webcams API for cams inside the map's visible rectangle and shows each result as a
 * marker whose tap opens that cam's player. The map arrives asynchronously. find builds the bbox
 * URL from the current bounds and passes this activity, a DataUpdateListener, to ReadUrl_cat.
 * onDataLoaded or onDataNotFound then hides the spinner. Each marker's snippet holds its index in
 * cams, so cams and the markers must be replaced together. The delete button clears only the
 * markers, and the close image hides the button bar.
 */
package com.calvino.liveearthcams.Activity

import com.calvino.liveearthcams.Hosts
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.ReadUrl_cat
import com.calvino.liveearthcams.Listener.DataUpdateListener
import com.calvino.liveearthcams.databinding.ActivityBboxBinding
import com.calvino.liveearthcams.models.CameraInfo
import com.calvino.liveearthcams.viewmodels.constants
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale

/**
 * Cams inside the area the map shows, one marker each.
 */
class bbox_activity : AppCompatActivity(), DataUpdateListener {
    lateinit var binding: ActivityBboxBinding
    var map: GoogleMap? = null
    var cams = ArrayList<CameraInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mapView = findViewById<MapView>(R.id.mapView)
        mapView.onCreate(savedInstanceState)
        // map stays null until this callback runs, so find does nothing until then.
        mapView.getMapAsync { googleMap ->
            map = googleMap
            googleMap.setOnMarkerClickListener { marker ->
                val cam = cams[marker.snippet.toInt()]
                startActivity(playerIntent(this, cam))
                true
            }
        }
        binding.find.setOnClickListener { find() }
        binding.delete.setOnClickListener { map?.clear() }
        binding.imgclose.setOnClickListener { binding.topButtons.visibility = View.GONE }
    }

    fun find() {
        // Returns silently while the map is not ready.
        val bounds = (map ?: return).projection.visibleRegion.latLngBounds
        // Locale.US keeps a decimal point in %f on every device locale; a comma would break the
        // path. The order is north-east latitude and longitude, then south-west. For example, 48.2
        // prints as 48.200000.
        val url = String.format(Locale.US,
            Hosts.api() + "/api/webcams/v2/list/bbox=%f,%f,%f,%f/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player",
            bounds.northeast.latitude, bounds.northeast.longitude, bounds.southwest.latitude, bounds.southwest.longitude)
        binding.loading.visibility = View.VISIBLE
        ReadUrl_cat(this, url).execute()
    }

    override fun onDataLoaded(list: ArrayList<CameraInfo>) {
        binding.loading.visibility = View.GONE
        cams = list
        // A copy is kept for the players, so later changes to cams do not change it.
        constants.tempAllcams = ArrayList(list)
        // Old markers go first so that every snippet index refers to the new list.
        map?.clear()
        list.forEachIndexed { i, cam ->
            map?.addMarker(MarkerOptions().position(cam.latLng).title(cam.name).snippet(i.toString()))
        }
    }

    override fun onDataNotFound() {
        binding.loading.visibility = View.GONE
        Toast.makeText(this, "No cams in this area", Toast.LENGTH_SHORT).show()
    }

    fun backpresser(view: View) {
        finish()
    }
}
