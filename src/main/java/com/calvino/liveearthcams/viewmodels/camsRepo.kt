/*
 * Fetches one page of popular live webcams from a JSON web API through Volley and turns each entry
 * into a CameraInfo. Both methods build the same paged URL from count, queue a GET request, and
 * parse result.webcams in the response listener. That listener runs only after the method has
 * returned. getcamsData hands the parsed list to callers through a MutableLiveData, while readUrl
 * returns a list that the listener fills in place later. Neither method keeps state between calls,
 * and each call creates its own request queue.
 */
package com.calvino.liveearthcams.viewmodels

import com.calvino.liveearthcams.Hosts
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.maps.model.LatLng
import com.calvino.liveearthcams.models.CameraInfo
import java.io.IOException
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Has no fields, so one instance can serve any number of calls; the API and stream hosts both come
 * from Hosts.
 */
class camsRepo {

    /**
     * Returns the LiveData at once holding an empty list. When the response arrives and parses
     * without a JSONException, the listener sets it again to the list of live cameras, and that
     * second update is the one observers should wait for. count picks the page through the limit
     * range in the URL.
     */
    fun getcamsData(context: Context, count:Int): MutableLiveData<ArrayList<CameraInfo>> {
        var data = MutableLiveData<ArrayList<CameraInfo>>()
        // The same list object is given to the LiveData at return and again after parsing, so an
        // observer holding the first value also sees it fill.
        var camsData: ArrayList<CameraInfo>? = arrayListOf()
        try {

            val queue = Volley.newRequestQueue(context)
            // For count = 0 the range reads limit=50[0,50], and for count = 50 it reads
            // limit=50[50,100]. The show part asks for location, image and player, the three
            // objects the parser reads from each entry.
            val url=Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/property=live/limit=50["+count+","+(count+50)+"]/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player"
            val jsonObjectRequest =    JsonObjectRequest(
                    Request.Method.GET, url, null,
                    listener@{ jsonObject->
                        try {
                            Log.d("getRespo", "parese called" + jsonObject)
                            try {
                                // The response is turned back into a string and parsed again. A
                                // missing result or webcams key throws a JSONException, which is
                                // caught below, so data.value is then never set from this
                                // response.
                                val result: JSONObject = JSONObject(jsonObject.toString()).getJSONObject("result")
                                val webcams: JSONArray = result.getJSONArray("webcams")
                                Log.d("getRespo", "parese called" + webcams)
                                for (i in 0 until webcams.length()) {
                                    val webCam: JSONObject = webcams.getJSONObject(i)

                                    var cam= CameraInfo()

                                    // Entries are kept only while player.live.available is true,
                                    // so every CameraInfo added here gets available set to true
                                    // and a stream link.
                                    if(webCam.getJSONObject("player").getJSONObject("live").getBoolean("available")==true) {
                                        cam.id = webCam.getString("id")
                                        cam.name = webCam.getString("title")
                                        cam.imageUrl =
                                            webCam.getJSONObject("image").getJSONObject("current")
                                                .getString("preview")
                                        // For city Paris and country France this gives "Paris,
                                        // France".
                                        cam.country = webCam
                                            .getJSONObject("location")
                                            .getString("city") + ", " + webCam
                                            .getJSONObject("location")
                                            .getString("country")
                                        // The code is lowercased whatever the device locale.
                                        cam.setCountry_code(webCam
                                            .getJSONObject("location")
                                            .getString("country_code").lowercase(Locale.ROOT))
                                        cam.latLng = LatLng(
                                            webCam
                                                .getJSONObject("location")
                                                .getDouble("latitude"),
                                            webCam
                                                .getJSONObject("location")
                                                .getDouble("longitude")
                                        )

                                        cam.setIsavailable(
                                            webCam.getJSONObject("player").getJSONObject("live")
                                                .getBoolean("available")
                                        )


                                        if (cam.isIsavailable()) {
                                            // The link is the stream host followed by
                                            // /webcams/stream/ and the id, so id 123 ends in
                                            // /webcams/stream/123.
                                            cam.link =
                                                Hosts.stream() + "/webcams/stream/" + webCam.getString(
                                                    "id"
                                                )
                                        }
                                        // player.day must exist even when it is not available. If
                                        // it is missing, the getter throws and parsing stops, and
                                        // the cameras added so far never reach a new data.value.
                                        if (webCam.getJSONObject("player").getJSONObject("day")
                                                .getBoolean("available")
                                        ) {
                                            cam.setDay_link(
                                                webCam.getJSONObject("player").getJSONObject("day")
                                                    .getString("embed")
                                            )
                                        }
                                        camsData!!.add(cam)
                                        Log.d("getRespo", "parese called" + camsData!!.size)
                                    } else {
                                        // the first camera without a live stream ends parsing
                                        break
                                    }
                                }
                                // Observers get the page once it is parsed.
                                data.value = camsData

                            } catch (e: JSONException) {
                                // Reached on any missing key or wrong type. The LiveData keeps the
                                // list set at return, which by then holds the cameras added before
                                // the failure, but observers get no new notification.
                                Log.d("getRespo", "parese error "+e.message)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } },
                    { error-> Log.d("getRespo",
                            "Error"+error.message) })

            // Queuing only starts the request. Parsing happens later in the listener, so the code
            // after this line always runs first.
            queue.add(jsonObjectRequest)

        }catch (ex:Exception){
            // Catches failures while building the queue or the request. The empty list is still
            // set and returned.
            ex.printStackTrace()
        }

        // At return time the listener has not run yet, so this is still the empty list.
        data.value=camsData

        return data
    }

    /**
     * Returns a list straight away, before any response. The listener later adds cameras to that
     * same list object, with no callback or LiveData to tell the caller. Parsing follows the same
     * rules as getcamsData.
     */
    @Throws(IOException::class)
    fun readUrl(count:Int,context:Context): ArrayList<CameraInfo> {

        var camsData: ArrayList<CameraInfo> = arrayListOf<CameraInfo>()

        val queue = Volley.newRequestQueue(context)
        // Same paged URL as in getcamsData, so count = 100 gives limit=50[100,150].
        val url=Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/property=live/limit=50["+count+","+(count+50)+"]/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player"
        val jsonObjectRequest =    JsonObjectRequest(
            Request.Method.GET, url, null,
            listener@{ jsonObject->
                try {
                    Log.d("getRespo", "parese called" + jsonObject)
                    try {
                        // A missing result or webcams key throws here, and the returned list then
                        // stays empty.
                        val result: JSONObject = JSONObject(jsonObject.toString()).getJSONObject("result")
                        val webcams: JSONArray = result.getJSONArray("webcams")
                        Log.d("getRespo", "parese called" + webcams)
                        for (i in 0 until webcams.length()) {
                            val webCam: JSONObject = webcams.getJSONObject(i)

                            var cam= CameraInfo()

                            if(webCam.getJSONObject("player").getJSONObject("live").getBoolean("available")==true) {
                                cam.id = webCam.getString("id")
                                cam.name = webCam.getString("title")
                                cam.imageUrl =
                                    webCam.getJSONObject("image").getJSONObject("current")
                                        .getString("preview")
                                cam.country = webCam
                                    .getJSONObject("location")
                                    .getString("city") + ", " + webCam
                                    .getJSONObject("location")
                                    .getString("country")
                                cam.setCountry_code(webCam
                                    .getJSONObject("location")
                                    .getString("country_code").lowercase(Locale.ROOT))
                                cam.latLng = LatLng(
                                    webCam
                                        .getJSONObject("location")
                                        .getDouble("latitude"),
                                    webCam
                                        .getJSONObject("location")
                                        .getDouble("longitude")
                                )

                                cam.setIsavailable(
                                    webCam.getJSONObject("player").getJSONObject("live")
                                        .getBoolean("available")
                                )


                                if (cam.isIsavailable()) {
                                    cam.link =
                                        Hosts.stream() + "/webcams/stream/" + webCam.getString(
                                            "id"
                                        )
                                }
                                // As in getcamsData, a missing player.day throws and stops
                                // parsing, leaving only the cameras added before it in the list.
                                if (webCam.getJSONObject("player").getJSONObject("day")
                                        .getBoolean("available")
                                ) {
                                    cam.setDay_link(
                                        webCam.getJSONObject("player").getJSONObject("day")
                                            .getString("embed")
                                    )
                                }
                                camsData.add(cam)
                                Log.d("getRespo", "parese called" + camsData.size)
                            } else {
                                // the first camera without a live stream ends parsing
                                return@listener
                            }
                        }

                    } catch (e: JSONException) {
                        Log.d("getRespo", "parese error "+e.message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } },
            { error-> Log.d("getRespo",
                "Error"+error.message) })

        queue.add(jsonObjectRequest)
        // Always empty at this point, because the request has only been queued and the listener
        // fills this list later.
        return camsData
    }
}
