/*
 * Shows the webcams of one country in a list that loads more pages as you scroll and can mix
 * native ads in among the cameras. The country code and title come from the launching intent, and
 * load_data starts a background ReadUrl_cat request. Its result comes back through the
 * DataUpdateListener callbacks onDataLoaded or onDataNotFound. The first page builds the list via
 * intilize_list. It inserts "Ads" placeholders with famousItemsMenu and asks for that many native
 * ads with mainScreenAds. Later pages are requested when the list hits bottom, and each is
 * appended while the paging offset is kept in count.
 */
package com.calvino.liveearthcams.Activity

import com.calvino.liveearthcams.Hosts
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.obberix.space.view.cameras.Adapter.camsNativeAdapter2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.calvino.liveearthcams.Adapter.DataPlace
import com.calvino.liveearthcams.CustomApplication
import com.calvino.liveearthcams.Listener.DataUpdateListener
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.ReadUrl_cat
import com.calvino.liveearthcams.TranslationsProvider
import com.calvino.liveearthcams.adsModuleJava.AdsConfig
import com.calvino.liveearthcams.adsModuleJava.Interstitail_Ads
import com.calvino.liveearthcams.models.CameraInfo
import com.calvino.liveearthcams.viewmodels.constants

import java.util.Locale

/**
 * Acts as the data listener for ReadUrl_cat and as the click interface for camsNativeAdapter2, so
 * camera taps come back through itemClick.
 */
class activity_countryCam : AppCompatActivity(), DataUpdateListener,camsNativeAdapter2.MyInterface {
    var mAdapter: camsNativeAdapter2? = null

    var rvCams: RecyclerView? = null
    var ended = false
    /**
     * Grows by every page from onDataLoaded; its size decides whether the "not found" view appears
     * when a request returns nothing.
     */
    var allcams: ArrayList<CameraInfo>? = ArrayList<CameraInfo>()
    var destroyed = false
    var ads_native_admob = ArrayList<String>()
    var current = 0
    /**
     * Paging offset: 0 means no page has loaded yet, otherwise it is the number of cameras
     * received so far and the start of the next range.
     */
    var count = 0
    var fb: Boolean = true
    var catg = ""
    private var adLoader: AdLoader? = null
    /**
     * Filled by the AdLoader callback in mainScreenAds and published through mainAdsMutable once
     * enough ads have arrived.
     */
    private val mNativeAds: ArrayList<UnifiedNativeAd> = ArrayList()
    var c_native_admob = 0
    private var mainAdsMutable: MutableLiveData<ArrayList<UnifiedNativeAd>> = MutableLiveData()
    private var famousMenuItemsListMutable: MutableLiveData<DataPlace> = MutableLiveData()
    var current_showing = 0
    /**
     * Number of native ads to request and wait for; famousItemsMenu lowers it to 3 or 1 for
     * shorter lists and leaves it unchanged below 10 cameras.
     */
    var totalLoadsAds = 5
    var cat_name: String? = null
    private var famousMenuItemsList = ArrayList<Any>()
    private var favePlaceList = ArrayList<CameraInfo>()
    var add = false
    /** True from a page request until its answer, so the bottom of the list asks only once. */
    var loading = false
    var ids = ArrayList<String>()
    var admob: Runnable? = null
    var ad_fb: Runnable? = null
    /**
     * Country code from the intent, upper-cased in onCreate and substituted into the request URL.
     */
    var code: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cam)
        rvCams = findViewById<RecyclerView>(R.id.cams)
        TranslationsProvider.getInstance().log_event("category_activity", "open", "open")
        code = getIntent().getStringExtra("code")
        val tv = findViewById<TextView>(R.id.tvTitle)
        catg = getIntent().getStringExtra("name")!!
        tv.text = getIntent().getStringExtra("name")
        code = code!!.uppercase(Locale.getDefault())
        Toast.makeText(this,code,Toast.LENGTH_LONG).show()
        // The first request has count 0, so it uses the URL without a limit range.
        load_data()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Called once, after the first page arrives; portrait uses a single column and landscape a
     * two-column staggered grid, and both branches then do the same adapter and ad wiring.
     */
    fun intilize_list() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            rvCams!!.setLayoutManager(LinearLayoutManager(getApplicationContext()))
            // The adapter is built from DataPlace.placesList, the camera list with any "Ads"
            // placeholders inserted, so adapter positions include the ad slots.
            famousItemsMenu(this@activity_countryCam, 1).observe(this, {
                place: DataPlace ->
                mAdapter = camsNativeAdapter2(this, place.placesList, this)
                rvCams!!.adapter = mAdapter
                mainScreenAds(this).observe(this, { ads: ArrayList<UnifiedNativeAd> ->
                    if (ads.size >= totalLoadsAds && ads.size > 0) {
                        mAdapter!!.setAdsList2(ads)
                    }
                })
            })
        } else {
            rvCams!!.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            famousItemsMenu(this@activity_countryCam, 1).observe(this, {
                place: DataPlace ->
            mAdapter = camsNativeAdapter2(this, place.placesList, this)
            rvCams!!.adapter = mAdapter
            mainScreenAds(this).observe(this, { ads: ArrayList<UnifiedNativeAd> ->
                if (ads.size >= totalLoadsAds && ads.size > 0) {
                    mAdapter!!.setAdsList2(ads)
                }
            })
        })
        }
        rvCams!!.adapter = mAdapter
       rvCams!!.setOnClickListener(View.OnClickListener {
        })
        // Paging trigger: canScrollVertically(1) turns false when nothing is left below, and
        // loading stops a second request while one is pending.
        rvCams!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // reaching the bottom of the list requests the next page
                if (!recyclerView.canScrollVertically(1)) {
                    if (!loading) load_data()
                    val load = findViewById<View>(R.id.load_more)
                    // Because load_data sets loading only when online, the spinner shows only if a
                    // request actually went out.
                    load.visibility = if (loading) View.VISIBLE else View.GONE
                } else {

                    val load = findViewById<View>(R.id.load_more)
                    load.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The first URL asks for the default popularity-ordered list; later URLs add
     * limit=50[count,count+50], e.g. after a first page of 10 cameras the next range is [10,60].
     */
    fun load_data() {
        val url = if (count == 0) {
            val urlFormat = Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/country=%s/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player"
            String.format(urlFormat, code)
        } else {
            val urlFormat =
                Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/country=%s/limit=50[%d,%d]/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player"
            String.format(urlFormat, code, count, count + 50)
        }
        // When offline, no request is made and no data callback follows, so the list stays as it
        // is and the spinner stays hidden.
        if (isNetworkOnline()) {
            // Set before execute so a scroll event arriving during the request cannot start
            // another; both data callbacks clear it.
            loading = true
            ReadUrl_cat(this, url).execute()
        }
    }

    /**
     * Refreshes the adapter, hides the spinner and advances current_showing by 10, unless the
     * activity is already destroyed.
     */
    fun update() {
        if (destroyed) return
        mAdapter!!.notifyDataSetChanged()
        val load = findViewById<View>(R.id.load_more)
        load.visibility = View.GONE
        current_showing += 10
    }

    /**
     * Clears the pending flag and hides the spinner; the empty-state view appears only when no
     * camera has ever loaded, so a failed later page keeps the existing list.
     */
    override fun onDataNotFound() {
        loading = false
        val load = findViewById<View>(R.id.load_more)
        load.visibility = View.GONE
        if (allcams == null || allcams!!.size == 0) {
            findViewById<View>(R.id.not_found).visibility = View.VISIBLE
        }
    }

    /**
     * loading is cleared before the destroyed check so the flag resets even when the result
     * arrives after onDestroy.
     */
    override fun onDataLoaded(all: ArrayList<CameraInfo>) {
        loading = false
        if (destroyed) return
        val load = findViewById<View>(R.id.load_more)
        load.visibility = View.GONE
        current_showing += 10
        // constants.tempAllcams is overwritten with just this page, while allcams keeps
        // accumulating all pages.
        constants.tempAllcams.clear()
        constants.tempAllcams.addAll(all)
        allcams!!.addAll(all)
        // count is still 0 only for the first page, which builds the list; later pages raise the
        // offset and refresh the adapter that is already there.
        if (count == 0) {
            count += all.size
            intilize_list()
        } else {
            count += all.size
            if (mAdapter != null) mAdapter!!.notifyDataSetChanged()
        }
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Binds a native ad's assets to the views of an inflated UnifiedNativeAdView; optional assets
     * that are missing are hidden, and setNativeAd is called last, after every asset view is
     * registered.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: UnifiedNativeAd,
        adView: UnifiedNativeAdView
    ) {
        val vc = nativeAd.videoController

        vc.videoLifecycleCallbacks = object :
            VideoController.VideoLifecycleCallbacks() {
            public override fun onVideoEnd() {
                super.onVideoEnd()
            }
        }
        val mediaView :MediaView = adView.findViewById<MediaView>(R.id.ad_media)
        val imageView : ImageView = adView.findViewById<ImageView>(R.id.ad_image)
        // Video ads use the MediaView and hide the image; other ads show the first image from
        // nativeAd.images instead.
        if (vc.hasVideoContent()) {
            adView.mediaView = mediaView
            imageView.visibility = View.GONE
        } else {
            adView.imageView = imageView
            mediaView.visibility = View.GONE

            // Any exception while reading the image list is swallowed, leaving the ImageView as
            // inflated.
            try {
                val images = nativeAd.images
                if (images.size > 0) {
                    val image = images[0]
                    imageView.setImageDrawable(image.drawable)
                }
            } catch (e: Exception) {
            }
        }

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline and media content are guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }
        // Price, store and advertiser become INVISIBLE and keep their layout space, while icon and
        // stars become GONE and give it up.
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * The destroyed flag is checked by update and onDataLoaded so late network results do not
     * touch views after the activity ends.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    /**
     * Returns true when either the mobile or the Wi-Fi network reports CONNECTED, checked in that
     * order; any exception while asking ConnectivityManager yields false.
     */
    fun isNetworkOnline(): Boolean {
        var status = false
        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            var netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (netInfo != null && netInfo.state == NetworkInfo.State.CONNECTED) {
                status = true
            } else {
                // Wi-Fi is queried only when the mobile network is absent or not connected.
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (netInfo != null && netInfo.state == NetworkInfo.State.CONNECTED) status =
                    true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return status
    }

    /**
     * Shows a one-button dialog that closes itself on "ok".
     */
    fun showNonet() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Something went wrong.Check your internet connection")
            .setPositiveButton("ok") { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Makes the row's ad card visible and replaces whatever the banner_ad container held with a
     * newly inflated and populated native ad view, so a recycled row never shows two ads.
     */
    fun show_native_admob(unifiedNativeAd: UnifiedNativeAd, row: View) {
        val cardViewAd = row.findViewById<CardView>(R.id.cardView_ad)
        cardViewAd.visibility = View.VISIBLE
        val frameLayout = row.findViewById<LinearLayout>(R.id.banner_ad)
        val adView = layoutInflater.inflate(R.layout.ad_view_native_admob, null)
        val nativeAdView = adView as UnifiedNativeAdView
        populateUnifiedNativeAdView(unifiedNativeAd, nativeAdView)
        frameLayout.removeAllViews()
        frameLayout.addView(nativeAdView)
        frameLayout.visibility = View.VISIBLE
    }

    fun backpresser(view: View?) {
        finish()
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }

    fun do_nothing(v:View?){

    }

    /**
     * Builds the adapter data from allcams and, when ads are enabled for this user and country and
     * the config is not "NO", inserts "Ads" markers and sets totalLoadsAds to match. It
     * republishes the same LiveData each call.
     */
    fun famousItemsMenu(context: Context, clicks: Int): MutableLiveData<DataPlace> {
        famousMenuItemsList.clear()
        // The variable now refers to the allcams object itself, so the inserts below go into that
        // same list.
        famousMenuItemsList = allcams as ArrayList<Any>
        if (CustomApplication.billingHelper!!.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
            if (AdsConfig.country_cams_native_config != "NO") {
                // ad placeholders start at position 3 and repeat every 7 items
                if (famousMenuItemsList.size >= 30) {
                    // Each insert shifts later items, so with 30 or more cameras markers land at
                    // 3, 10, 17, 24 and 31. A list of exactly 30 has grown to 34 by the fifth
                    // insert, so index 31 is still in range.
                    var i = 3
                    for (j in 1..5) {
                        famousMenuItemsList.add(i, "Ads")
                        i += 7
                    }
                    totalLoadsAds = 5
                } else if (famousMenuItemsList.size >= 20) {
                    var i = 3
                    for (j in 1..3) {
                        famousMenuItemsList.add(i, "Ads")
                        i += 7
                    }
                    totalLoadsAds = 3
                } else if (famousMenuItemsList.size >= 10) {
                    var i = 3
                    for (j in 1..1) {
                        famousMenuItemsList.add(i, "Ads")
                        i += 7
                    }
                    totalLoadsAds = 1
                }
            }
        }
        // DataPlace carries the item list and favePlaceList, which this activity never fills.
        famousMenuItemsListMutable.value = DataPlace(famousMenuItemsList, favePlaceList)
        return famousMenuItemsListMutable
    }

    /**
     * Creates a new AdLoader each call and clears the previously collected ads; the returned
     * LiveData is the same instance every time, so earlier observers also receive the new list.
     */
    fun mainScreenAds(context: Context): MutableLiveData<ArrayList<UnifiedNativeAd>> {
        Log.e("NAtiveAddLOadwed", "Enter")
        if (mNativeAds.size > 0) {
            mNativeAds.clear()
        }
        // Every ad the loader delivers is appended; the list is published only after the loader
        // has finished loading and holds at least totalLoadsAds ads, so a partial batch is never
        // posted.
        adLoader = AdLoader.Builder(context, AdsConfig.country_cams_native_admob)
            .forUnifiedNativeAd { unifiedNativeAd ->
                mNativeAds.add(unifiedNativeAd)
                if (!adLoader!!.isLoading) {
                    if (mNativeAds.size >= totalLoadsAds) {
                        Log.e("NAtiveAddLOadwed", "loaded")
                        mainAdsMutable.setValue(mNativeAds)
                    }
                }
            }.withAdListener(object : AdListener() {
                // A failed load only logs, so the observer in intilize_list never fires and the
                // list shows no ads.
                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.e("NAtiveAddLOadwed", " notloaded ")
                    Log.d(
                        "MainActivity",
                        "The previous native ad failed to load. Attempting to $errorCode"
                    )
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(1).build())
            .build()
        // Same gating as famousItemsMenu: ads are requested only when billing, country and config
        // allow them, and the count asked for is totalLoadsAds.
        if (CustomApplication.billingHelper!!.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
            if (AdsConfig.country_cams_native_config != "NO") {
                Log.e("NAtiveAddLOadwed", "loaded")
                adLoader!!.loadAds(AdRequest.Builder().build(),
                totalLoadsAds
                )
            }
        }
        Log.e("NAtiveAddLOadwed", mainAdsMutable.toString())
        return mainAdsMutable
    }

    /**
     * Remembers the tapped position and builds an intent for the web player when the camera is
     * available, otherwise for the day player with day_link as its link; both carry the country
     * input type and category name.
     */
    override fun itemClick(adapterPosition: Int, item: CameraInfo) {
        current = adapterPosition
        val intent: Intent
        if (item.isIsavailable()) {
            intent = Intent(this, Player_website::class.java)
            intent.putExtra("link", item.getLink())
            intent.putExtra("input_type", "country")
            intent.putExtra("day_link",item.day_link)
            intent.putExtra("catg_name", catg)
        } else {
            intent = Intent(this, Player_day::class.java)
            intent.putExtra("input_type", "country")
            intent.putExtra("link", item.day_link)
            intent.putExtra("catg_name", catg)
        }
        intent.putExtra("name", item.name)
      // The intent is passed to Interstitail_Ads with the play-video ad settings instead of being
      // started here.
      Interstitail_Ads.getInstance().loadInterstitialAdShow(this, AdsConfig.play_video_int, AdsConfig.play_video_int_fb, AdsConfig.play_video_int_config, intent, "", false, true)
    }

}
