/*
 * Finds cams within a radius set on a seek bar around the device's last known location, lists them
 * in a RecyclerView, and opens the tapped cam's player. find first makes sure fine location
 * permission is granted. After a grant, onRequestPermissionsResult calls find again. find then
 * sends the nearby request to ReadUrl_cat, with this activity as the DataUpdateListener. The
 * top-level playerIntent builds the player Intent for both this screen and bbox_activity.
 */
package com.calvino.liveearthcams.Activity

import com.calvino.liveearthcams.Hosts
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.ReadUrl_cat
import com.calvino.liveearthcams.Listener.DataUpdateListener
import com.calvino.liveearthcams.databinding.ActivityNearbyBinding
import com.calvino.liveearthcams.models.CameraInfo
import com.calvino.liveearthcams.viewmodels.constants
import com.obberix.space.view.cameras.Adapter.camsNativeAdapter2
import java.util.Locale

/**
 * Cams within the chosen radius (km) of the device's last known location.
 */
class nearby_activity : AppCompatActivity(), DataUpdateListener, camsNativeAdapter2.MyInterface {
    lateinit var binding: ActivityNearbyBinding
    var radius = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearbyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<RecyclerView>(R.id.cams).layoutManager = LinearLayoutManager(this)
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0 becomes 1, so the request never asks for a zero-km radius.
                radius = maxOf(progress, 1)
                binding.find.text = "Find cams within $radius km"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // This is set after the listener is attached, so the jump from the bar's starting position
        // also sets radius and the button text. If the bar's max is below 50, radius takes the
        // clamped value.
        binding.seekbar.progress = radius
        binding.find.setOnClickListener { find() }
    }

    fun find() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult, and this call stops here until
            // then.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            return
        }
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked, and only for a cached fix. Providers without one yield
        // null and are dropped, and the first remaining provider in list order wins. No fresh fix
        // is requested.
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.firstOrNull()
        if (location == null) {
            Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show()
            return
        }
        // %d takes the integer radius. For example, radius 50 at 52.5, 13.4 gives
        // nearby=52.500000,13.400000,50.
        val url = String.format(Locale.US,
            Hosts.api() + "/api/webcams/v2/list/nearby=%f,%f,%d/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player",
            location.latitude, location.longitude, radius)
        binding.loading.visibility = View.VISIBLE
        ReadUrl_cat(this, url).execute()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, such as a cancelled dialog, or a denial does nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) find()
    }

    override fun onDataLoaded(list: ArrayList<CameraInfo>) {
        binding.loading.visibility = View.GONE
        constants.tempAllcams = ArrayList(list)
        // A new adapter is built on each load from a copy of the list. Its click callback is this
        // activity through MyInterface.
        findViewById<RecyclerView>(R.id.cams).adapter = camsNativeAdapter2(this, ArrayList<Any>(list), this)
    }

    override fun onDataNotFound() {
        binding.loading.visibility = View.GONE
        Toast.makeText(this, "No cams found nearby", Toast.LENGTH_SHORT).show()
    }

    /**
     * Called by camsNativeAdapter2 with the tapped cam.
     */
    override fun itemClick(adapterPosition: Int, item: CameraInfo) {
        startActivity(playerIntent(this, item))
    }

    fun backpresser(view: View) {
        finish()
    }
}

/** The player for a cam, with the extras the category screen puts. */
fun playerIntent(context: Context, item: CameraInfo): Intent {
    val intent: Intent
    // A cam with a live stream opens Player_website and gets both links. Any other cam opens
    // Player_day, with day_link sent under the "link" key.
    if (item.isIsavailable) {
        intent = Intent(context, Player_website::class.java)
        intent.putExtra("link", item.link)
        intent.putExtra("day_link", item.day_link)
    } else {
        intent = Intent(context, Player_day::class.java)
        intent.putExtra("link", item.day_link)
    }
    // These extras are set for both players alike.
    intent.putExtra("input_type", "catg")
    intent.putExtra("catg_name", item.country)
    intent.putExtra("name", item.name)
    return intent
}
