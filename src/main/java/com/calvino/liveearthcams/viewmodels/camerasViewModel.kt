/*
 * Fetches one page of live webcams with Volley, turns the JSON response into CameraInfo objects
 * and publishes them through a MutableLiveData. getCamerasData creates that LiveData and sends the
 * request once per view model; later calls hand back the same LiveData. An empty list is published
 * right away, and the Volley response callback later fills that same list and publishes it again.
 * Parsing stops at the first camera whose live player is not available.
 */
package com.calvino.liveearthcams.viewmodels

import com.calvino.liveearthcams.Hosts
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.maps.model.LatLng
import com.calvino.liveearthcams.models.CameraInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.Locale

class camerasViewModel : ViewModel() {
    /**
     * Work launched here runs on the main thread; the SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Stays null until the first getCamerasData call, and its null check is what stops a second
     * request.
     */
    var camerasList: MutableLiveData<ArrayList<CameraInfo>>? = null


    /**
     * Only the first call, while camerasList is null, builds the list and sends the request.
     * Later calls return the same LiveData and ignore count.
     */
    fun getCamerasData(context: Context,count:Int): LiveData<ArrayList<CameraInfo>>? {
        // With Dispatchers.Main.immediate on the main thread the block runs before the return
        // below, so camerasList is already set; from another thread the first call may still
        // return null.
        viewModelScope.launch {

            // The block runs as a child coroutine whose result is never awaited.
            async {
                if (camerasList == null) {
                    camerasList = MutableLiveData()
                    // The same list object is published at once and later filled by the response
                    // callback.
                    val dataList: ArrayList<CameraInfo> = ArrayList()
                    // Instantiate the RequestQueue.
                    val queue = Volley.newRequestQueue(context)

                    // count sets the range inside the limit segment; count 100 gives
                    // "limit=50[100,150]".
                    val url =
                        Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/property=live/limit=50[" +
                                count + "," + (count + 50) + "]/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player"
                    // Volley calls the listeners on the main thread, which lets the callback set
                    // the LiveData value directly.
                    queue.add(
                        JsonObjectRequest(Request.Method.GET,
                            url,
                            null, parse@{ response ->
                                try {
                                    Log.d("getRespo", "parese called" + response)
                                    try {
                                        // The response is re-parsed from its text; this val
                                        // shadows the callback parameter.
                                        val response = JSONObject(response.toString())
                                        val result = response.getJSONObject("result")
                                        val array: JSONArray = result.getJSONArray("webcams")

                                        Log.d("getRespo", "parese called" + array)


                                        for (i in 0 until array.length()) {
                                            val jsonObject = array.getJSONObject(i)

                                            val cameraInfo = CameraInfo()
                                            // Cameras are kept only while player.live.available is
                                            // true; availabilities true, true, false, true yield
                                            // two entries, because the third ends the loop.
                                            if (jsonObject.getJSONObject("player").getJSONObject("live").getBoolean("available")) {
                                                cameraInfo.id = jsonObject.getString("id")
                                                cameraInfo.name =
                                                    jsonObject.getString("title")
                                                cameraInfo.imageUrl = jsonObject.getJSONObject("image")
                                                    .getJSONObject("current").getString("preview")
                                                // Joins two location fields, so city "Paris" and
                                                // country "France" give "Paris, France".
                                                cameraInfo.country =
                                                    jsonObject.getJSONObject("location")
                                                        .getString("city") + ", " + jsonObject.getJSONObject(
                                                        "location"
                                                    )
                                                        .getString("country")
                                                cameraInfo.country_code = jsonObject.getJSONObject("location")
                                                    .getString("country_code").lowercase(Locale.ROOT)


                                                val lat: Double =
                                                    jsonObject.getJSONObject("location")
                                                        .getDouble("latitude")
                                                val lng: Double =
                                                    jsonObject.getJSONObject("location")
                                                        .getDouble("longitude")

                                                cameraInfo.latLng= LatLng(lat, lng)
                                                // Inside this branch the value is always true, so
                                                // the check below always sets link.
                                                cameraInfo.setIsavailable(
                                                    jsonObject.getJSONObject("player").getJSONObject("live")
                                                        .getBoolean("available")
                                                )
                                                if (cameraInfo.isIsavailable()) {
                                                    cameraInfo.link=Hosts.stream() + "/webcams/stream/" + jsonObject.getString("id")
                                                }

                                                // day_link is set only when a day player exists;
                                                // otherwise it keeps whatever CameraInfo starts
                                                // with.
                                                if (jsonObject.getJSONObject("player").getJSONObject("day").getBoolean("available")) {
                                                    cameraInfo.day_link=jsonObject.getJSONObject("player").getJSONObject("day").getString("embed")
                                                }
                                                dataList.add(cameraInfo)
                                                Log.d("getRespo", "parese called" + dataList.size)
                                            } else {
                                                // a camera without a live stream ends parsing of the response
                                                break
                                            }

                                        }
                                        // Observers get the page once it is parsed.
                                        camerasList!!.value = dataList
                                    } catch (e: JSONException) {
                                        // A missing key throws here before the value is set, so
                                        // observers are not notified, though dataList keeps the
                                        // cameras parsed before the error.
                                        Log.d("getRespo", "parese error " + e.message)
                                    }
                                } catch (e: JSONException) {
                                    // Only exceptions thrown outside the inner try reach this
                                    // catch.
                                    e.printStackTrace()
                                }

                            },
                            { error ->
                                Log.d("getRespo", "Error" + error.message)
                            })
                    )
                    // Runs before any response arrives, so observers first receive an empty list.
                    camerasList!!.value = dataList
                }

            }
        }
        return camerasList
    }

}
