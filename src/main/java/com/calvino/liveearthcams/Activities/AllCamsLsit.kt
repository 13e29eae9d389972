/*
 * Shows live cameras in a two-column grid, loaded page by page from a webcam list API through
 * Volley, with native ad slots mixed in. onCreate asks for the first page after 500 ms when a
 * network is connected, and the scroll listener asks for later pages once the grid reaches its
 * bottom. A response with count 0 replaces allcams and goes through famousItemsMenu, which inserts
 * "Ads" markers and sets totalLoadsAds; mainScreenAds then requests that many native ads for the
 * adapter. Later pages are appended to allcams and the adapter is notified. The loading flag,
 * allcams, tempallcams and totalLoadsAds are shared between these callbacks; Volley delivers its
 * responses on the main thread by default.
 */
package com.calvino.liveearthcams.Activities

import com.calvino.liveearthcams.Hosts
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.maps.model.LatLng
import com.calvino.liveearthcams.Activity.Player_day
import com.calvino.liveearthcams.Activity.Player_website
import com.calvino.liveearthcams.Adapter.DataPlace
import com.calvino.liveearthcams.Adapter.allCamsGridNativeAdapter
import com.calvino.liveearthcams.CustomApplication
import com.calvino.liveearthcams.Listener.Add_more
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.adsModuleJava.AdsConfig
import com.calvino.liveearthcams.adsModuleJava.Interstitail_Ads
import com.calvino.liveearthcams.models.CameraInfo
import com.calvino.liveearthcams.viewmodels.camerasViewModel
import com.calvino.liveearthcams.viewmodels.constants

import java.util.Collections
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is the grid adapter's callback for itemClick and favClick, and also an Add_more
 * listener; of these, only itemClick acts, by opening a player screen.
 */
class AllCamsLsit : AppCompatActivity(), allCamsGridNativeAdapter.myInterface, Add_more {
    var rvCams: RecyclerView? = null
    var mySwipeRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var appsLiveViewModel: camerasViewModel
    /**
     * Holds the items the grid shows. Because famousItemsMenu casts this same list object into
     * famousMenuItemsList, the "Ads" string markers end up in here alongside the CameraInfo
     * entries.
     */
    var allcams: ArrayList<CameraInfo> = arrayListOf()
    var mAdapter: allCamsGridNativeAdapter? = null
    /**
     * Holds only the cameras parsed from the latest response. It is cleared at the start of each
     * response and copied into constants.tempAllcams for the player screens.
     */
    var tempallcams: ArrayList<CameraInfo> = arrayListOf()

    private var adLoader: AdLoader? = null
    /**
     * Coroutines in this scope run on the main dispatcher, so each request is built and queued on
     * the UI thread.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Collects the native ads of one batch. This same list object is what mainAdsMutable emits.
     */
    private val mNativeAds = ArrayList<UnifiedNativeAd>()
    /**
     * Sets both how many native ads are requested and how many must arrive before they are
     * published. famousItemsMenu sets it to 5, 3 or 1 from the list size and leaves it unchanged
     * when the list has fewer than 10 items.
     */
    var totalLoadsAds = 5

    /**
     * Both LiveData holders are reused across first-page loads; their observers are removed before
     * new ones are added.
     */
    private var mainAdsMutable = MutableLiveData<ArrayList<UnifiedNativeAd>>()
    private var famousMenuItemsListMutable = MutableLiveData<DataPlace>()


    /**
     * Points at the same list object as allcams once famousItemsMenu has run; it is not a copy.
     */
    private var famousMenuItemsList = ArrayList<Any>()
    private var requestQueue: RequestQueue? = null
    /**
     * True while a page request is on its way, so further scroll events at the bottom send no
     * second request for the same page.
     */
    private var loading = false
    private var tvMore: TextView? = null
    private var favePlaceList: java.util.ArrayList<CameraInfo> = arrayListOf()

    /**
     * Sets up the grid, the bottom-of-list paging and the pull-to-refresh shuffle. It then
     * schedules the first page request, but only while a mobile or Wi-Fi connection is up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_cams_lsit)

        rvCams = findViewById(R.id.rv_cams)
        rvCams!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })
        rvCams!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list is at its bottom. This runs on
                // every scroll state change while there; a request already on its way sends no
                // other.
                if (!recyclerView.canScrollVertically(1) && !loading) {
                    // At 50 cameras or fewer this reloads page one, which replaces the whole list
                    // and rebuilds the adapter. Otherwise it asks for the page after the cameras
                    // loaded so far, leaving out the "Ads" markers.
                    if (allcams.size <= 50) {
                        getCamerasData(0)
                        // The load-more indicator stays visible until the success, JSON-error or
                        // network-error handler hides it again.
                        val load_more = findViewById<View>(R.id.load_more)
                        load_more.visibility = View.VISIBLE

                    } else {
                        // As an example, 48 cameras and 5 markers give a size of 53, which is
                        // above 50, so the offset sent is 48 rather than 53.
                        getCamerasData((allcams as ArrayList<Any>).count { it is CameraInfo })
                        val load_more = findViewById<View>(R.id.load_more)
                        load_more.visibility = View.VISIBLE

                    }
                }
            }

        })

        mySwipeRefreshLayout = findViewById(R.id.swipeContainer)
        // Pull-to-refresh fetches nothing. It shuffles allcams in place, "Ads" markers included,
        // and redraws the adapter.
        mySwipeRefreshLayout!!.setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    if (allcams.size > 0) {
                        Collections.shuffle(allcams)
                    }
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    }
                    // The spinner is cleared after a fixed 2000 ms, whatever happened in the
                    // meantime.
                    Handler(Looper.getMainLooper()).postDelayed(
                        object : Runnable {
                            override fun run() {
                                mySwipeRefreshLayout!!.isRefreshing = false
                            }
                        },
                        2000
                    )
                }
            }
        )

        appsLiveViewModel = ViewModelProvider(this).get(camerasViewModel::class.java)
        // When offline at launch, no request is made and no dialog is shown, so the grid stays
        // empty until a scroll at the bottom triggers a load.
        if (isNetworkOnline()) {
            val mainhandler = Handler(Looper.getMainLooper())
            val myRunnable = Runnable {
                // Offset 0 marks a first page, which the response handler treats as a full
                // replacement of the list.
                getCamerasData(0)

            }


            mainhandler.postDelayed(myRunnable, 500)
        }
    }

    /**
     * Fetches up to 50 cameras starting at offset count and merges them into the grid. Loading is
     * set here and cleared in both the success and the error listener, so exactly one page request
     * is in flight at a time.
     */
    fun getCamerasData(count: Int) {
        loading = true
        scope.launch {
            // The block only builds and queues the request. Volley runs the network call on its
            // own threads and calls the listeners back on the main thread.
            async {
                val tempList: ArrayList<CameraInfo> = arrayListOf()
                // One request queue serves every page request; onDestroy stops it.
                if (requestQueue == null) requestQueue = Volley.newRequestQueue(this@AllCamsLsit)
                // For count 50 the range in the URL becomes [50,100]; for count 0 it is [0,50].
                val limited = count + 50

                // The path asks for live cameras ordered by descending popularity, plus location,
                // image and player data for each. The bracket carries the start offset and end
                // taken from count and limited.
                val url =
                    Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/property=live/limit=50[" + count + "," + limited + "]/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player"
                // Only the part before the query string is logged, so the key parameter never
                // reaches the log.
                Log.d("loadmore", url.substringBefore("?key="))
                val jsonObjectRequest = JsonObjectRequest(
                    Request.Method.GET,
                    url,
                    null,
                    object : Response.Listener<JSONObject> {
                        override fun onResponse(response: JSONObject) {
                            // Loading is cleared before parsing, so even a page that fails to
                            // parse lets the next bottom scroll try again.
                            loading = false
                            try {
                                // The clear happens before parsing, so a failed parse leaves
                                // tempallcams empty or holding only part of the page.
                                tempallcams.clear()
                                Log.d("getRespo", "parese called" + response)
                                try {
                                    val jSONObject = JSONObject(response.toString())
                                    // A missing "result" object or "webcams" array throws
                                    // JSONException, which the inner catch handles, leaving
                                    // allcams untouched.
                                    val arr = jSONObject.getJSONObject("result")
                                        .getJSONArray("webcams")
                                    Log.d("getRespo", "parese called" + arr)
                                    for (i in 0 until arr.length()) {
                                        val obj = arr.getJSONObject(i)
                                        val cameraInfo = CameraInfo()
                                        // A camera without a "player" or "live" object throws and
                                        // ends the loop for the whole page, so nothing from that
                                        // page reaches allcams.
                                        val live = obj.getJSONObject("player")
                                            .getJSONObject("live")

                                        // Skip a camera without a live stream
                                        if (!live.getBoolean("available")) {
                                            continue
                                        }
                                        cameraInfo.setId(obj.getString("id"))
                                        val title = obj.getString("title")
                                        cameraInfo.setName(title)
                                        val currentImage = obj.getJSONObject("image")
                                            .getJSONObject("current")
                                        cameraInfo.setImageUrl(currentImage.getString("preview"))
                                        val location = obj.getJSONObject("location")
                                        val city_name = location.getString("city")
                                        val country_name = location.getString("country")
                                        // The country field holds "city, country", for example
                                        // "Rome, Italy", rather than the country alone.
                                        cameraInfo.setCountry("$city_name, $country_name")


                                        val sCountrycode =
                                            obj.getJSONObject("location").getString("country_code")
                                        // The country code is stored lowercased, whatever the
                                        // device locale.
                                        cameraInfo.setCountry_code(sCountrycode.lowercase(Locale.ROOT))

                                        val lat = location.getDouble("latitude")
                                        val lng = location.getDouble("longitude")
                                        cameraInfo.setLatLng(LatLng(lat, lng))

                                        /**
                                         * check livecam url is available or not *
                                         */
                                        cameraInfo.setIsavailable(obj.getJSONObject("player")
                                            .getJSONObject("live").getBoolean("available"))
                                        // The loop already skips any camera whose live player is
                                        // unavailable, so this is always true here and every added
                                        // camera gets a stream link.
                                        if (cameraInfo.isIsavailable()) {
                                            // The stream link is built from Hosts.stream() and the
                                            // camera id, not from the response's player data.
                                            cameraInfo.setLink(
                                                Hosts.stream() + "/webcams/stream/" + obj.getString(
                                                    "id"
                                                )
                                            )
                                        }


                                        /**
                                         * check offlinecam url is available or not *
                                         */
                                        if (obj.getJSONObject("player").getJSONObject("day")
                                                .getBoolean("available")
                                        ) {
                                            // The day link is the "embed" value of the day player.
                                            // It stays unset when that player is not available.
                                            cameraInfo.setDay_link(
                                                obj.getJSONObject("player").getJSONObject("day")
                                                    .getString("embed")
                                            )
                                        }
                                        // Both lists receive the same CameraInfo objects. tempList
                                        // feeds later-page appends, and tempallcams feeds page one
                                        // and constants.tempAllcams.
                                        tempList.add(cameraInfo)
                                        tempallcams.add(cameraInfo)
                                        Log.d("getRespo", "parese called" + tempList.size)
                                    }
                                    // The load-more indicator is hidden after a successful parse,
                                    // and on a JSON or network error below.
                                    val load_more = findViewById<View>(R.id.load_more)
                                    load_more.visibility = View.GONE
                                    // Page one replaces the list and rebuilds the adapter with its
                                    // ad markers. Any other offset takes the append path below.
                                    if (count == 0) {
                                        allcams.clear()
                                        constants.tempAllcams.clear()
                                        // The shared constants list ends up holding just this
                                        // page's cameras.
                                        constants.tempAllcams.addAll(tempallcams)
                                        allcams.addAll(tempallcams)
                                        // famousItemsMenu must run before mainScreenAds, because
                                        // it sets totalLoadsAds, which decides how many ads are
                                        // requested.
                                        // An earlier first page's observers go, so one emission
                                        // builds one adapter and asks for one batch of ads.
                                        famousMenuItemsListMutable.removeObservers(this@AllCamsLsit)
                                        mainAdsMutable.removeObservers(this@AllCamsLsit)
                                        // famousItemsMenu sets its value synchronously before this
                                        // observe call. LiveData therefore hands the value to the
                                        // new observer as soon as the activity is at least
                                        // started, which builds the adapter then.
                                        famousItemsMenu(this@AllCamsLsit, 1).observe(this@AllCamsLsit,
                                            Observer<DataPlace> { dataPlace ->
                                                mAdapter =
                                                    allCamsGridNativeAdapter(
                                                        this@AllCamsLsit,
                                                        dataPlace.placesList,
                                                        false,
                                                        this@AllCamsLsit
                                                    )
                                                // Uses a vertical grid with two columns. Each camera
                                                // fills one cell, and the span lookup below widens
                                                // ad rows.
                                                val manager = GridLayoutManager(
                                                    this@AllCamsLsit,
                                                    2,
                                                    RecyclerView.VERTICAL,
                                                    false
                                                )
                                                rvCams!!.layoutManager = manager
                                                rvCams!!.adapter = mAdapter
                                                mAdapter!!.notifyDataSetChanged()
                                                // With 30 or more cameras the markers sit at
                                                // positions 6, 13, 20, 27 and 34. Each of those rows
                                                // spans both columns, so a marker row follows every
                                                // three rows of cameras.
                                                manager.spanSizeLookup =
                                                    object : GridLayoutManager.SpanSizeLookup() {
                                                        override fun getSpanSize(position: Int): Int {

                                                            /**
                                                             * Ad items span both columns, cameras one
                                                             */
                                                            return when (dataPlace.placesList[position] == "Ads") {
                                                                true -> 2
                                                                else -> {
                                                                    1
                                                                }
                                                            }
                                                        }
                                                    }
                                                // Runs inside the observer, after famousItemsMenu
                                                // has set totalLoadsAds, so the ad request size
                                                // matches the number of markers.
                                                val nativeAdsMainScreenData =
                                                    mainScreenAds(this@AllCamsLsit)
                                                nativeAdsMainScreenData.observe(
                                                    this@AllCamsLsit,
                                                    object : Observer<ArrayList<UnifiedNativeAd>?> {
                                                        override fun onChanged(ads: ArrayList<UnifiedNativeAd>?) {

                                                            // Ads are handed to the adapter only once a full
                                                            // batch is present. With 3 markers, for example,
                                                            // nothing is set until 3 ads have loaded.
                                                            if (ads!!.size >= totalLoadsAds) {
                                                                if (ads.size > 0) {
                                                                    mAdapter!!.setAdsList(ads)
                                                                }
                                                            }


                                                        }
                                                    })

                                            })
                                        // Page one stops here, so the append below runs only for
                                        // later offsets.
                                        return
                                    }

                                    // If no adapter exists yet, the parsed page is not added to
                                    // allcams.
                                    if (mAdapter != null) {
                                        allcams.addAll(tempList)
                                        mAdapter!!.notifyDataSetChanged()
                                    }

                                } catch (e: JSONException) {
                                    // On a JSON error the indicator is hidden and nothing is
                                    // merged into the grid.
                                    findViewById<View>(R.id.load_more).visibility = View.GONE
                                    Log.d("getRespo", "parese error " + e.message)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }
                    },
                    object : Response.ErrorListener {
                        // A network or HTTP failure clears the flag and hides the indicator, and
                        // the list keeps what it had.
                        override fun onErrorResponse(error: VolleyError) {
                            loading = false
                            findViewById<View>(R.id.load_more).visibility = View.GONE
                            Log.d("getRespo", "Error" + error.message)
                        }
                    })
                // Volley sends the request on its own threads; on success or failure it calls the
                // matching listener above.
                requestQueue!!.add(jsonObjectRequest)
            }
        }

    }

    /**
     * Only the legacy mobile and Wi-Fi NetworkInfo entries are checked. Any other transport counts
     * as offline, a missing entry reads as not connected through the safe calls, and an exception
     * returns false.
     */
    fun isNetworkOnline(): Boolean {
        var isOnline = false
        try {
            val connMgr =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if ((connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    ?.getState() === NetworkInfo.State.CONNECTED) || (connMgr.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI
                )
                    ?.getState() === NetworkInfo.State.CONNECTED)
            ) {
                isOnline = true
            }
            return isOnline
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Inserts "Ads" markers into the list when ads apply to this user, this country and this
     * config, sets totalLoadsAds to match, and publishes the list in a DataPlace. The list
     * parameter is not read.
     */
    fun famousItemsMenu(context: Context, list: Int): MutableLiveData<DataPlace> {
        // The cast does not copy, so every insert below also lands in allcams. It is called only
        // right after allcams is cleared and refilled, so it starts with no markers.
        famousMenuItemsList = allcams as ArrayList<Any>

        /**
         * if ads are enabled for this user then add ads in listed items
         */
        val billingHelper = CustomApplication.billingHelper

        if (billingHelper!!.shouldShowAds()) {

            if (CustomApplication.shouldShowInThisCountry) {
                if (AdsConfig.allcams_native_config != "NO") {
                    // Markers go in at 6, 13, 20 and so on. Each insert shifts the later items by
                    // one, so six cameras always sit before each marker.
                    var index = 6
                    if (famousMenuItemsList.size >= 30) {

                        for (i in 1..5) {
                            famousMenuItemsList.add(index, "Ads")
                            index += 7
                        }
                        totalLoadsAds = 5
                    } else if (famousMenuItemsList.size >= 20) {
                        for (i in 1..3) {
                            famousMenuItemsList.add(index, "Ads")
                            index += 7
                        }
                        totalLoadsAds = 3
                    } else if (famousMenuItemsList.size >= 10) {
                        for (i in 1..1) {
                            famousMenuItemsList.add(index, "Ads")
                            index += 7
                        }
                        totalLoadsAds = 1
                    }

                }
            }
        }



        // setValue must run on the main thread, which holds here because this is reached from the
        // Volley response listener.
        famousMenuItemsListMutable.setValue(DataPlace(famousMenuItemsList, favePlaceList))

        return famousMenuItemsListMutable
    }

    /**
     * Builds a loader for totalLoadsAds native ads and returns the LiveData that receives them.
     * The ads are published only when the whole batch has loaded. If fewer arrive, or ads are
     * disabled, nothing new is emitted.
     */
    fun mainScreenAds(context: Context): MutableLiveData<ArrayList<UnifiedNativeAd>> {
        Log.e("NAtiveAddLOadwed", "Enter")

        if (mNativeAds.size > 0) {
            // Clearing this list also empties any list that mainAdsMutable already holds, because
            // both refer to the same object.
            mNativeAds.clear()
        }

        adLoader = AdLoader.Builder(context, AdsConfig.allcams_native_admob)
            .forUnifiedNativeAd(
                object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
                    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {

                        mNativeAds.add(ad)
                        // isLoading turns false only after the last ad of the batch. Together with
                        // the size check, this publishes the list once, for example at the fifth
                        // ad of five.
                        if (!adLoader!!.isLoading) {
                            if (mNativeAds.size >= totalLoadsAds) {
                                Log.e("NAtiveAddLOadwed", "loaded")
                                mainAdsMutable.value = mNativeAds
                            }
                        }
                    }
                })
            .withAdListener(object : AdListener() {

                // Both failure overloads only log; no retry is made, so a failed ad leaves the
                // batch short and unpublished.
                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.e("NAtiveAddLOadwed", " notloaded error ")

                    Log.d(
                        "NAtiveAddLOadwed",
                        "The previous native ad failed to load. Attempting to $errorCode"
                    )
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.e("NAtiveAddLOadwed", " notloaded error" + loadAdError.message)
                    Log.e("NAtiveAddLOadwed", " notloaded error" + loadAdError.cause)

                }
            })

            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )

            .build()

        /**
         * load multiple ads
         * call loadAds once
         */

        if (CustomApplication.billingHelper!!.shouldShowAds()) {

            // This uses the same gates as famousItemsMenu. When fewer than 10 cameras produced no
            // markers, totalLoadsAds ads are still requested here.
            if (CustomApplication.shouldShowInThisCountry && AdsConfig.allcams_native_config != "NO"
            ) {
                Log.e("NAtiveAddLOadwed", "loaded")
                // A single loadAds call asks for the whole batch, instead of one call per ad.
                adLoader!!.loadAds(AdRequest.Builder().build(), totalLoadsAds)
            }
        }

        Log.e("NAtiveAddLOadwed", mainAdsMutable.toString())
        return mainAdsMutable


    }

    /**
     * Shows a one-button dialog; pressing "ok" only dismisses it.
     */
    fun showNonet() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Something went wrong.Check your internet connection")
            .setPositiveButton("ok", object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    di.cancel()
                }
            })
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Builds an intent for Player_website when the camera has a live link, or for Player_day with
     * the day link otherwise. It then hands the intent to the interstitial helper rather than
     * starting it directly. When offline, it shows the no-network dialog instead.
     */
    fun goto_player(mCamera_info: CameraInfo) {
        try {
            if (isNetworkOnline()) {
                val intent: Intent
                if (mCamera_info.isIsavailable()) {
                    intent = Intent(this, Player_website::class.java)
                    intent.putExtra("link", mCamera_info.getLink())
                    intent.putExtra("day_link", mCamera_info.getDay_link())
                    intent.putExtra("input_type", "country")
                    // A copy of the page, so a later clear of either list leaves the other intact.
                    constants.tempAllcams = ArrayList(tempallcams)
                    intent.putExtra("catg_name", mCamera_info.getCountry())
                } else {
                    intent = Intent(this, Player_day::class.java)
                    intent.putExtra("link", mCamera_info.getDay_link())
                    intent.putExtra("input_type", "country")
                    intent.putExtra("catg_name", mCamera_info.getCountry())
                    constants.tempAllcams = ArrayList(tempallcams)
                }
                intent.putExtra("name", mCamera_info.getName())
                // The current screen orientation is passed along with the camera name.
                intent.putExtra("orientation", this.resources.configuration.orientation)

                Interstitail_Ads.getInstance().loadInterstitialAdShow(
                    this,
                    AdsConfig.play_video_int,
                    AdsConfig.play_video_int_fb,
                    AdsConfig.play_video_int_config,
                    intent, "", false, true
                )
            } else {
                showNonet()
            }
        } catch (e: Exception) {
        }
    }

    fun backpresser(view: View) {
        onBackPressed()

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
    }

    /**
     * A grid tap opens the player for the camera the adapter passes in; the position is not used.
     */
    override fun itemClick(position: Int, camera_info: CameraInfo) {

        goto_player(camera_info)
    }

    /**
     * This only logs the size. Pages are merged in getCamerasData instead.
     */
    override fun onMoreDataLoaded(more: ArrayList<CameraInfo>?) {
        Log.d("MoreLoadedData", more!!.size.toString())
    }

    override fun favClick(position: Int, camera_info: CameraInfo) {
    }


}
