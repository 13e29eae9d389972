/*
 * Shows a shuffled grid of every camera with native ads mixed in, and opens a player screen when a
 * camera is tapped. onCreate starts Fetch_data, which copies and shuffles the provider's camera
 * list off the main thread; its onPostExecute builds the grid through intilize_list and then
 * starts Add_MoreData to page cameras into adapter_cams nine at a time. intilize_list takes its
 * content from famousItemsMenu, which inserts "Ads" markers between cameras, and from
 * mainScreenAds, which hands loaded native ads to the adapter once five have arrived. Reaching the
 * bottom of the grid either pages more from allcams or asks TranslationsProvider for more, which
 * come back through onMoreDataLoaded and rebuild the grid. onDestroy sets destroyed, which update
 * checks before notifying the adapter, and cancels the two stored tasks.
 */
package com.calvino.liveearthcams.Activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.calvino.liveearthcams.Adapter.DataPlace
import com.calvino.liveearthcams.Adapter.allCamsGridNativeAdapter
import com.calvino.liveearthcams.CustomApplication
import com.calvino.liveearthcams.Listener.Add_more
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.TranslationsProvider
import com.calvino.liveearthcams.adsModuleJava.AdsConfig
import com.calvino.liveearthcams.models.CameraInfo

import java.util.Collections

/**
 * Acts as the provider's Add_more callback for extra camera pages and as the grid adapter's click
 * interface.
 */
class activity_allCam : AppCompatActivity(), Add_more, allCamsGridNativeAdapter.myInterface {
    private var adLoader: AdLoader? = null
    /**
     * Holds only the Add_MoreData started by Fetch_data, so this is the paging task onDestroy can
     * cancel.
     */
    var addMoreTask: Add_MoreData? = null
    var fb = true
    var inter_admob = 0
    var inter_fb = 0
    var c_native_fb = 0
    var c_native_admob = 0
    /**
     * Set in onDestroy; update stops notifying the adapter once it is true.
     */
    var destroyed: Boolean = false
    var fetchDataTask: Fetch_data? = null
    var mAdapter: allCamsGridNativeAdapter? = null

    /**
     * Shuffled working copy of the provider's cameras; paging reads it from the front in order.
     */
    var allcams: MutableList<CameraInfo> = ArrayList()
    /**
     * Cameras paged in so far. Its size against allcams decides, on reaching the bottom, whether
     * to page locally or ask the provider.
     */
    var adapter_cams: ArrayList<CameraInfo>? = ArrayList()
    /**
     * Index into adapter_cams of the camera goto_player opens.
     */
    var current = 0
    /**
     * Count of allcams entries already copied into adapter_cams; getAllCams resets it to 0.
     */
    var current_showing = 0
    var rvCams: RecyclerView? = null
    var mySwipeRefreshLayout: SwipeRefreshLayout? = null
    private var tvMore: TextView? = null
    var add = false
    /**
     * Filled one ad at a time by the AdLoader callback; this same list object is what
     * mainAdsMutable is set to.
     */
    private val mNativeAds: ArrayList<UnifiedNativeAd> = ArrayList()
    private var mainAdsMutable: MutableLiveData<ArrayList<UnifiedNativeAd>> = MutableLiveData()
    private var famousMenuItemsListMutable: MutableLiveData<DataPlace> = MutableLiveData()
    /**
     * Holds CameraInfo items and "Ads" string markers together, which is why its element type is
     * Any.
     */
    private var famousMenuItemsList = ArrayList<Any>()
    /**
     * Passed into every DataPlace next to the grid list.
     */
    private var favePlaceList = ArrayList<CameraInfo>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frag_all_cams_swipe)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionbar = supportActionBar
        // The toolbar's up arrow is handled in onOptionsItemSelected, which finishes this
        // activity.
        actionbar!!.setDisplayHomeAsUpEnabled(true)
        TranslationsProvider.getInstance()
            .log_event("all_cam_acc", "viewing", "open")
        rvCams = findViewById<RecyclerView>(R.id.cams)
        requestedOrientation = requestedOrientation
        val display_metrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display.getMetrics(display_metrics)
        fetchDataTask = Fetch_data()
        // The camera fetch starts here; the grid is built once it is done.
        fetchDataTask!!.execute()
        title = "All Cams"
    }

    /**
     * Only the home item is handled here; every item, home included, still reaches the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on Fetch_data's background thread and also on the main thread from famousItemsMenu.
     * Each call reshuffles and restarts paging from zero with an empty adapter_cams.
     */
    fun getAllCams() {
        adapter_cams = ArrayList()
        current_showing = 0
        // A copy: the provider appends each new page to its own list before it calls
        // onMoreDataLoaded, which appends that page here.
        this.allcams = ArrayList(TranslationsProvider.getInstance().allCams)
        if (allcams.size > 0) {
            Collections.shuffle(allcams)
            // The activity registers itself as the provider's listener only while fewer than 500
            // cameras are held, so further pages can reach onMoreDataLoaded.
            if (allcams.size < 500) {
                TranslationsProvider.getInstance().set_listener(this)
            }
        } else {
            // An empty list triggers a reload only when online and the previous provider load
            // failed. This screen listens for that rvCams.
            if (isNetworkOnline() &&
                TranslationsProvider.getInstance().data_load_failed
            ) {
                TranslationsProvider.getInstance().load_cams()
                TranslationsProvider.getInstance().set_listener(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Copies the next page of at most nine cameras from allcams into adapter_cams. With 18 cameras
     * and current_showing 9, 9 + 9 < 18 is false, so the else loop copies indexes 9 to 17 one by
     * one and leaves current_showing at 18. The next call returns at once.
     */
    fun loadMoreData() {
        if (current_showing == allcams.size) {
            return
        }
        // Full page: exactly nine entries, with current_showing advanced in one step afterwards.
        if (current_showing + 9 < allcams.size) {
            var i = current_showing
            while (i < current_showing + 9) {
                adapter_cams!!.add(allcams[i])
                i++
            }
            current_showing += 9
        } else {
            // Last partial page: current_showing rises with each copied entry, so it ends equal to
            // allcams.size. For 20 cameras at 18, indexes 18 and 19 are copied.
            var i = current_showing
            while (i < allcams.size) {
                adapter_cams!!.add(allcams[i])
                i++
                current_showing++
            }
        }
    }

    /**
     * Builds the list the grid shows. Because it calls getAllCams first, every rebuild gets a new
     * shuffle and resets paging.
     */
    fun famousItemsMenu(context: Context, list: Int): MutableLiveData<DataPlace> {
        famousMenuItemsList.clear()
        getAllCams()
        famousMenuItemsList = ArrayList<Any>(allcams)
        // Ads are added only when billing allows them, the country allows them and there are at
        // least 12 cameras. With 20 cameras, markers go in at 6, 13 and 20, and then 27 is past
        // the size of 23, so the list holds 3 ads.
        if (CustomApplication.billingHelper!!.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
            if (famousMenuItemsList.size >= 12) {
                // Ads go in at 6, 13, 20, 27 and 34, as far as the list reaches. Each insert
                // shifts the rest, so every ad follows six cameras, which is two full rows of
                // three in the grid. The ad therefore always starts a row.
                var k = 6
                var j = 1
                while (j <= 5 && k <= famousMenuItemsList.size) {
                    famousMenuItemsList.add(k, "Ads")
                    k += 7
                    j++
                }
            }
        }
        // Setting the value before intilize_list observes still reaches the new observer, because
        // LiveData delivers its latest value when an observer becomes active.
        famousMenuItemsListMutable.value = DataPlace(famousMenuItemsList, favePlaceList)
        return famousMenuItemsListMutable
    }

    /**
     * Returns the LiveData at once; it gets a value later, from the ad callback, only after ads
     * arrive.
     */
    fun mainScreenAds(context: Context): MutableLiveData<ArrayList<UnifiedNativeAd>> {
        Log.e("NAtiveAddLOadwed", "Enter")
        if (mNativeAds.size > 0) {
            mNativeAds.clear()
        }
        // Requests up to five native ads. Each delivered ad is appended, and the list is published
        // only when the loader has finished and holds at least five. With fewer, nothing is posted
        // and the adapter gets no ads.
        adLoader = AdLoader.Builder(context, AdsConfig.main_native_admob)
            .forUnifiedNativeAd { unifiedNativeAd: UnifiedNativeAd ->
                mNativeAds.add(unifiedNativeAd)
                if (!adLoader!!.isLoading) {
                    if (mNativeAds.size >= 5) {
                        Log.e("NAtiveAddLOadwed", "loaded")
                        mainAdsMutable.value = mNativeAds
                    }
                }
            }
            .withAdListener(object : AdListener() {
                // Both failure overloads only log; no retry is made and mainAdsMutable keeps its
                // old value.
                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.e(
                        "NAtiveAddLOadwed",
                        " notloaded error" + loadAdError!!.message
                    )
                    Log.e(
                        "NAtiveAddLOadwed",
                        " notloaded error" + loadAdError.cause
                    )
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.e(
                        "NAtiveAddLOadwed",
                        " notloaded error "
                    )
                    Log.d(
                        "NAtiveAddLOadwed",
                        "The previous native ad failed to load. Attempting to $errorCode"
                    )
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(1).build())
            .build()
        // No request is sent unless billing and country both allow ads, so then the callback never
        // runs.
        if (CustomApplication.billingHelper!!.shouldShowAds()) {
            if (CustomApplication.shouldShowInThisCountry) {
                Log.e("NAtiveAddLOadwed", "loaded")
                adLoader!!.loadAds(AdRequest.Builder().build(), 5)
            }
        }
        Log.e("NAtiveAddLOadwed", mainAdsMutable.toString())
        return mainAdsMutable
    }

    fun intilize_list() {
        // A rebuild replaces the earlier observers and scroll listener instead of adding to them.
        famousMenuItemsListMutable.removeObservers(this)
        mainAdsMutable.removeObservers(this)
        rvCams!!.clearOnScrollListeners()
        // Each DataPlace posted creates a new adapter and layout manager, so the grid is rebuilt
        // from scratch on every rebuild.
        famousItemsMenu(this, 1).observe(
            this,
            object : Observer<DataPlace> {
                override fun onChanged(dataPlace: DataPlace) {
                    mAdapter = allCamsGridNativeAdapter(
                        this@activity_allCam,
                        dataPlace.placesList,
                        false,
                        this@activity_allCam
                    )
                    // Three columns. With ads at 6 and 13, positions 0 to 5 fill two rows, the ad
                    // at 6 takes a full row, then the next six cameras follow.
                    val mLayoutManager = GridLayoutManager(this@activity_allCam, 3)
                    // "Ads" entries take the full row width
                    mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (dataPlace.placesList[position] == "Ads") {
                                3
                            } else {
                                1
                            }
                        }
                    }
                    rvCams!!.setLayoutManager(mLayoutManager)
                    rvCams!!.setAdapter(mAdapter)
                    // Ads are requested only after the new adapter is attached, so setAdsList
                    // always has an adapter to go to.
                    mainScreenAds(this@activity_allCam)
                        .observe(
                            this@activity_allCam,
                            object : Observer<ArrayList<UnifiedNativeAd>> {
                                override fun onChanged(ads: ArrayList<UnifiedNativeAd>) {
                                    // Mirrors the loader's own five-ad threshold, so a smaller
                                    // batch is never shown.
                                    if (ads.size >= 5) {
                                        if (ads.size > 0) {
                                            mAdapter!!.setAdsList(ads)
                                        }
                                    }
                                }
                            })
                }
            })
        rvCams!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
            }
        })
        rvCams!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    // While allcams still has cameras not paged in, the next page is copied
                    // locally. Otherwise the provider is asked for more, with this activity passed
                    // as the callback.
                    if (adapter_cams!!.size < allcams.size) {
                        Add_MoreData().execute()
                        // The load_more view is hidden again by update, one second after a page is
                        // applied.
                        findViewById<View>(R.id.load_more).visibility = View.VISIBLE
                    } else {
                        TranslationsProvider.getInstance().load_more(this@activity_allCam)
                        findViewById<View>(R.id.load_more).visibility = View.VISIBLE
                    }
                }
            }
        })
        mySwipeRefreshLayout =
            findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        // Pulling to refresh only stops the spinner; no data is reloaded.
        mySwipeRefreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mySwipeRefreshLayout!!.isRefreshing = false
            }
        })
    }

    /**
     * Shuffles the new page on its own before appending it, then rebuilds the grid and starts
     * paging again from the reset position.
     */
    override fun onMoreDataLoaded(more_cams: ArrayList<CameraInfo>) {
        Collections.shuffle(more_cams)
        allcams.addAll(more_cams)
        intilize_list()
        Add_MoreData().execute()
        findViewById<View>(R.id.load_more).visibility = View.VISIBLE
    }

    /**
     * Counts only mobile and Wi-Fi connections in the CONNECTED state as online; any other network
     * type, or any exception from the system service, gives false.
     */
    fun isNetworkOnline(): Boolean {
        var status = false
        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (netInfo != null && netInfo.state ==
                NetworkInfo.State.CONNECTED
            ) {
                status = true
            } else {
                val netInfo2 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (netInfo2 != null && netInfo2.state ==
                    NetworkInfo.State.CONNECTED
                ) status = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return status
    }

    /**
     * Pages cameras off the main thread and applies the change on the main thread in
     * onPostExecute.
     */
    inner class Add_MoreData :
        AsyncTask<String, String, Void>() {
        override fun doInBackground(vararg strings: String): Void? {
            loadMoreData()
            return null
        }

        override fun onPostExecute(result: Void?) {
            // When adapter_cams is still empty, update is skipped, so a load_more view the caller
            // made visible stays shown.
            if (!isCancelled && adapter_cams != null && adapter_cams!!.size > 0) {
                update()
            }
        }
    }

    /**
     * Called from onPostExecute, so both the notify and the Handler, which binds to the calling
     * thread's looper, run on the main thread. The delayed hide is posted even after destroyed is
     * set.
     */
    fun update() {
        if (!destroyed) {
            mAdapter!!.notifyDataSetChanged()
        }
        Handler().postDelayed({ findViewById<View>(R.id.load_more).visibility = View.GONE }, 1000)
    }

    inner class Fetch_data :
        AsyncTask<String, String, Void>() {
        /**
         * Only the list copy and shuffle run here; all view work waits for onPostExecute.
         */
        override fun doInBackground(vararg strings: String): Void? {
            getAllCams()
            return null
        }

        override fun onPostExecute(result: Void?) {
            if (!isCancelled) {
                // The grid and its adapter exist before the first page notifies them.
                intilize_list()
                addMoreTask = Add_MoreData()
                addMoreTask!!.execute()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        // Only tasks kept in these two fields are cancelled; a cancelled task skips its
        // onPostExecute work through its isCancelled check.
        if (addMoreTask != null) addMoreTask!!.cancel(true)
        if (fetchDataTask != null) fetchDataTask!!.cancel(true)
    }

    private fun populateUnifiedNativeAdView(
        nativeAd: UnifiedNativeAd?,
        adView: UnifiedNativeAdView
    ) { // Set the media view.
        val videoController = nativeAd!!.videoController
        videoController.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
            override fun onVideoEnd() {
                super.onVideoEnd()
            }
        }
        val mediaView =
            adView.findViewById<MediaView>(R.id.ad_media)
        val mainImageView =
            adView.findViewById<ImageView>(R.id.ad_image)
        if (videoController.hasVideoContent()) {
            adView.mediaView = mediaView
            mainImageView.visibility = View.GONE
        } else {
            adView.imageView = mainImageView
            mediaView.visibility = View.GONE
            try {
                val images = nativeAd.images
                if (images.size > 0) {
                    val image = images[0]
                    mainImageView.setImageDrawable(image.drawable)
                }
            } catch (ignored: Exception) {
            }
        }
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView?)!!.text = nativeAd.headline
        (adView.bodyView as TextView?)!!.text = nativeAd.body
        (adView.callToActionView as Button?)!!.text = nativeAd.callToAction // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
// check before trying to display them.
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView?)!!.text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView?)!!.text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar?)!!
                .rating = nativeAd.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView?)!!.text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        } // This method tells the Google Mobile Ads SDK that you have finished populating your
// native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Opens the camera at index current of adapter_cams, using the same link and player choice as
     * itemClick. Any exception, including an index out of range, is swallowed silently.
     */
    fun goto_player() {
        try {
            if (isNetworkOnline()) {
                var intent: Intent? = null
                if (adapter_cams!![current].isIsavailable) {
                    intent = Intent(this, Player_website::class.java)
                    intent.putExtra("link", adapter_cams!![current].link)
                    intent.putExtra("day_link", adapter_cams!![current].day_link)
                } else {
                    intent = Intent(this, Player_day::class.java)
                    intent.putExtra("link", adapter_cams!![current].day_link)
                }
                intent.putExtra("name", adapter_cams!![current].name)
                intent.putExtra("orientation", resources.configuration.orientation)
                startActivity(intent)
            } else {
                showNonet()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * A single ok button only dismisses the dialog; no retry follows.
     */
    fun showNonet() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Something went wrong.Check your internet connection")
            .setPositiveButton("ok", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, i: Int) {
                    dialog.cancel()
                }
            })
        val alert = builder.create()
        alert.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * When isIsavailable is true, Player_website gets both link and day_link. Otherwise Player_day
     * gets day_link under the "link" key. Both receive the name and the current orientation. When
     * offline, a dialog is shown instead, and any exception from the start is dropped.
     */
    override fun itemClick(adapterPosition: Int, item: CameraInfo) {
        try {
            if (isNetworkOnline()) {
                var intent: Intent? = null
                if (item.isIsavailable) {
                    intent = Intent(this, Player_website::class.java)
                    intent.putExtra("link", item.link)
                    intent.putExtra("day_link", item.day_link)
                } else {
                    intent = Intent(this, Player_day::class.java)
                    intent.putExtra("link", item.day_link)
                }
                intent.putExtra("name", item.name)
                intent.putExtra("orientation", resources.configuration.orientation)
                startActivity(intent)
            } else {
                showNonet()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun favClick(adapterPosition: Int, item: CameraInfo) {}
}
