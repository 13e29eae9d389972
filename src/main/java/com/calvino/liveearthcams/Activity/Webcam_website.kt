/*
 * Shows a scrolling list of webcams for one category, fetched page by page and mixed with native
 * ads. onCreate reads the category from the intent and calls load_data, which starts ReadUrl_cat;
 * the results come back through onDataLoaded or onDataNotFound. The first non-empty page builds
 * the list in intilize_list, which inserts ad placeholders through famousItemsMenu and starts ad
 * loading through mainScreenAds. Later pages are requested when the list is scrolled to its bottom
 * and are appended to allcams. The shared count and loading fields keep page offsets in order and
 * allow one request at a time.
 */
package com.calvino.liveearthcams.Activity

import com.calvino.liveearthcams.Hosts
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.obberix.space.view.cameras.Adapter.camsNativeAdapter2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.calvino.liveearthcams.Adapter.DataPlace
import com.calvino.liveearthcams.CustomApplication
import com.calvino.liveearthcams.Listener.DataUpdateListener
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.ReadUrl_cat
import com.calvino.liveearthcams.TranslationsProvider
import com.calvino.liveearthcams.adsModuleJava.AdsConfig
import com.calvino.liveearthcams.models.CameraInfo
import com.calvino.liveearthcams.viewmodels.constants


/**
 * Acts as the listener for ReadUrl_cat results through DataUpdateListener, and for item taps from
 * camsNativeAdapter2 through MyInterface.
 */
class Webcam_website : AppCompatActivity(), DataUpdateListener,camsNativeAdapter2.MyInterface {

    var rvCams: RecyclerView? = null
    /**
     * Every camera received so far, in arrival order; once the list is built it also holds the
     * "Ads" placeholder strings that famousItemsMenu inserts.
     */
    var allcams: ArrayList<CameraInfo>? = ArrayList()
    var mAdapter: camsNativeAdapter2? = null
    var fb = true
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Number of cameras received so far, used as the start offset of the next page; while it is 0,
     * the next answer is treated as the first page.
     */
    var count = 0
    var type: String? = null
    var cat_name: String? = null
    /**
     * Set in onDestroy so that late result callbacks return without touching views or the adapter.
     */
    var destroyed = false
    /**
     * Adapter position of the last tapped item.
     */
    var current = 0
    var current_showing = 0
    var ended = false
    private var adLoader: AdLoader? = null


    /**
     * How many native ads to request and wait for; famousItemsMenu sets it to 5, 3 or 1 to match
     * the number of placeholders, and it keeps its old value when fewer than 10 cameras are
     * present.
     */
    var totalLoadsAds = 5
    var add = false
    /** True from a page request until its answer, so the bottom of the list asks only once. */
    var loading = false

    var category: String = ""

    private val mNativeAds = ArrayList<UnifiedNativeAd>()
    private var mainAdsMutable: MutableLiveData<ArrayList<UnifiedNativeAd>> = MutableLiveData()
    private var famousMenuItemsListMutable: MutableLiveData<DataPlace> = MutableLiveData()
    private var famousMenuItemsList: ArrayList<Any> = ArrayList()
    private var favePlaceList: ArrayList<CameraInfo> = ArrayList()
    var ids = ArrayList<String>()
    var c_native_admob = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cam)
        rvCams = findViewById(R.id.cams)
        TranslationsProvider.getInstance().log_event("category_activity","open","open")

        val title: TextView = findViewById(R.id.tvTitle)

        type = intent.getStringExtra("code")
        title.text = type
        // The lowercased code is the category placed in the request URL, while the visible title
        // is replaced just below by the "name" extra; a missing "name" extra makes the !! on the
        // next line throw.
        type = type!!.toLowerCase()

        category = intent.getStringExtra("name")!!

        title.text = intent.getStringExtra("name")

        load_data()
    }

    fun backpresser(v: View?) {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called once, after the first non-empty page, to attach a layout manager, the adapter and the
     * bottom-of-list loader.
     */
    fun intilize_list() {
        // The result of this lookup is not used; only orientation picks the layout.
        resources.getBoolean(R.bool.isTablet)
        val orientation = resources.configuration.orientation

        // Portrait uses a single column, and any other orientation uses a two-column staggered
        // grid; both branches build the adapter in the same way.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val mLayoutManager = LinearLayoutManager(applicationContext)
            rvCams!!.layoutManager = mLayoutManager
            // The LiveData already holds a value when it is returned, so this observer can run as
            // soon as the activity is active; the adapter is built from the list that contains the
            // ad placeholders.
            famousItemsMenu(this, 1).observe(this, Observer { place: DataPlace ->
                mAdapter = camsNativeAdapter2(this, place.placesList, this)
                rvCams!!.adapter = mAdapter

                mainScreenAds(this).observe(this, Observer { ads ->
                    if (ads.size >= totalLoadsAds) {
                        if (ads.size > 0) {
                            mAdapter!!.setAdsList2(ads)
                        }
                    }
                })
            })

        } else {
            val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvCams!!.layoutManager = mLayoutManager

            famousItemsMenu(this, 1).observe(this, Observer{ place: DataPlace ->
                mAdapter = camsNativeAdapter2(this, place.placesList, this)
                rvCams!!.adapter = mAdapter
                mainScreenAds(this).observe(this, Observer { ads ->
                    if (ads.size >= totalLoadsAds) {
                        if (ads.size > 0) {
                            mAdapter!!.setAdsList2(ads)
                        }
                    }
                })
            })


        }
        rvCams!!.adapter = mAdapter
        rvCams!!.setOnClickListener(View.OnClickListener { })
        rvCams!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Reached the bottom: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    // A new page starts only when no request is in flight; load_data sets loading
                    // only when the network is up, so the spinner appears only while a page is
                    // actually being fetched.
                    if (!loading) load_data()
                    findViewById<View>(R.id.load_more).visibility = if (loading) View.VISIBLE else View.GONE

                } else {
                    findViewById<View>(R.id.load_more).visibility = View.GONE
                }
            }
        })
    }

    fun load_data() {
        var url: String
        // The first page asks for the range count to count+30, and later pages for count to
        // count+10. For example, after a first answer of 30 cameras, the next URL carries 30 and
        // 40.
        if (count == 0) {
            url = String.format(Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/category=%s/limit=10[%d,%d]/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player", type, count, count + 30)
        } else {
            url = String.format(Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/category=%s/limit=10[%d,%d]/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player", type, count, count + 10)
        }

        // When offline nothing is requested and loading stays false, so the next scroll to the
        // bottom tries again.
        if (isNetworkOnline()) {
            loading = true
            ReadUrl_cat(this, url).execute()
        }
    }

    /**
     * Refreshes the adapter and moves current_showing forward by one step of 10, doing nothing
     * after onDestroy.
     */
    fun update() {
        if (destroyed) {
            return
        }
        mAdapter!!.notifyDataSetChanged()

        findViewById<View>(R.id.load_more).visibility = View.GONE
        current_showing += 10
    }

    /**
     * Ends the in-flight request; the not-found view is shown only if no camera was ever loaded,
     * so a failed later page keeps the existing list visible.
     */
    override fun onDataNotFound() {
        loading = false
        findViewById<View>(R.id.load_more).visibility = View.GONE
        if (allcams == null || allcams!!.size == 0) {
            findViewById<View>(R.id.not_found).visibility = View.VISIBLE
        }
    }

    override fun onDataLoaded(all: ArrayList<CameraInfo>) {
        // Cleared before the destroyed check, so the flag is released even when the answer arrives
        // late.
        loading = false

        if (destroyed) {
            return
        }
        findViewById<View>(R.id.load_more).visibility = View.GONE
        current_showing += 10
        // constants.tempAllcams is replaced with just this page, while allcams keeps growing.
        constants.tempAllcams.clear()
        constants.tempAllcams.addAll(all)
        allcams!!.addAll(all)

            // The list is built only while count is still 0. An empty first answer leaves count at
            // 0, so the next answer is also handled as a first page.
            if (count == 0) {
                count += all.size
                intilize_list()
            } else {
                count += all.size
                // Later pages were appended to allcams above, so a refresh is enough when the
                // adapter shows that same list.
                if (mAdapter != null) {
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        findViewById<View>(R.id.load_more).visibility = View.GONE
    }

    override fun itemClick(adapterPosition: Int, item: CameraInfo) {
        current = adapterPosition
        val intent: Intent
        // Available cameras open Player_website with both links; the others open Player_day, which
        // receives day_link under the "link" key. Both screens get the category name and the
        // camera name.
        if (item.isIsavailable) {
            intent = Intent(this, Player_website::class.java)
            intent.putExtra("link", item.link)
            intent.putExtra("day_link", item.day_link)
            intent.putExtra("input_type", "catg")
            try {
                intent.putExtra("catg_name", category)
            } catch (ex: Exception) {

            }

        } else {
            intent = Intent(this, Player_day::class.java)
            intent.putExtra("link", item.day_link)
            intent.putExtra("input_type", "catg")
            try {
                intent.putExtra("catg_name", category)
            } catch (ex: Exception) {

            }
        }
        intent.putExtra("name", item.name)
        startActivity(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    /**
     * Reports online when either the mobile or the Wi-Fi network is CONNECTED, checking mobile
     * first; any exception from the lookup counts as offline.
     */
    fun isNetworkOnline(): Boolean {
        var status = false
        try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (netInfo != null && netInfo.state == NetworkInfo.State.CONNECTED) {
                status = true
            } else {
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (netInfo != null && netInfo.state == NetworkInfo.State.CONNECTED)
                    status = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return status
    }


    fun showNonet() {
        val builder = AlertDialog.Builder(this)

        builder.setMessage("Something went wrong.Check your internet connection")
                .setPositiveButton("ok", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, id: Int) {
                        dialog.cancel()
                    }
                })

        val alert = builder.create()
        alert.show()
    }

    fun do_nothing(v: View) {}
    override fun onBackPressed() {
        super.onBackPressed()
    }


    fun famousItemsMenu(
        context: Context,
        list: Int
    ): MutableLiveData<DataPlace> {

        // The first call clears a separate empty list; the assignment that follows makes this
        // field the same object as allcams, so the insertions below change allcams itself.
        famousMenuItemsList.clear()
        famousMenuItemsList = allcams as ArrayList<Any>

        // Insert "Ads" placeholders into the list for native ads
        if (CustomApplication.billingHelper!!.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
            if (AdsConfig.catg_cams_native_config != "NO") {
                // Fewer than 10 cameras get no placeholder.
                if (famousMenuItemsList.size >= 30) {

                    // Each insert shifts the later items, so the placeholders end up at indexes 3,
                    // 10, 17, 24 and 31 with six cameras between each pair. For example, 30
                    // cameras become 35 entries.
                    var place = 3
                    for (i in 1..5) {
                        famousMenuItemsList.add(place, "Ads")
                        place += 7
                    }
                    totalLoadsAds = 5
                } else if (famousMenuItemsList.size >= 20) {

                    var place = 3
                    for (i in 1..3) {
                        famousMenuItemsList.add(place, "Ads")
                        place += 7
                    }
                    totalLoadsAds = 3
                } else if (famousMenuItemsList.size >= 10) {

                    var place = 3
                    for (i in 1..1) {
                        famousMenuItemsList.add(place, "Ads")
                        place += 7
                    }
                    totalLoadsAds = 1
                }
            }
        }

        famousMenuItemsListMutable.value =
            DataPlace(famousMenuItemsList, this.favePlaceList)

        return famousMenuItemsListMutable
    }

    /**
     * Starts loading totalLoadsAds native ads and returns the shared LiveData, which receives the
     * whole batch once enough ads have arrived.
     */
    fun mainScreenAds(context: Context): MutableLiveData<ArrayList<UnifiedNativeAd>> {
        Log.e("NAtiveAddLOadwed", "Enter")
        val builder: AdLoader.Builder

        // Ads from a previous call are dropped, so each batch is counted from zero.
        if (mNativeAds.size > 0) {
            mNativeAds.clear()
        }
        builder = AdLoader.Builder(context, AdsConfig.catg_cams_native_admob)
        adLoader = builder.forUnifiedNativeAd { unifiedNativeAd ->
            mNativeAds.add(unifiedNativeAd)
            // The list is published only when the loader has finished and the count reaches
            // totalLoadsAds. Failed ads are only logged, so a short batch never reaches the
            // observers.
            if (!adLoader!!.isLoading && mNativeAds.size >= totalLoadsAds) {
                Log.e("NAtiveAddLOadwed", "loaded")
                mainAdsMutable.setValue(mNativeAds)
            }
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                Log.e("NAtiveAddLOadwed", " notloaded ")
                Log.d(
                    "MainActivity",
                    "The previous native ad failed to load. Attempting to " + errorCode
                )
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


        // When any of these conditions fails, no request is made and the returned LiveData is
        // never set by this call.
        if (CustomApplication.billingHelper!!.shouldShowAds()) {
            if (CustomApplication.shouldShowInThisCountry) {
                if (AdsConfig.catg_cams_native_config != "NO") {
                    Log.e("NAtiveAddLOadwed", "loaded")
                    adLoader!!.loadAds(AdRequest.Builder().build(), totalLoadsAds)
                }
            }
        }

        Log.e("NAtiveAddLOadwed", mainAdsMutable.toString())
        return mainAdsMutable
    }
}
