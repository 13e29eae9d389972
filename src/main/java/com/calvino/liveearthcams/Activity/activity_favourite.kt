/*
 * Lists the user's saved favourite cameras in a RecyclerView, with native ads mixed into the list.
 * onCreate starts Get_Data, which loads the favourites off the main thread into adapter_cams. Its
 * onPostExecute then either shows the empty view or calls intilize_list. intilize_list observes
 * famousItemsMenu, which emits the favourites with "Ads" placeholder strings inserted. It then
 * builds the adapter and calls mainScreenAds, which hands loaded native ads to the adapter once
 * totalLoadsAds of them exist. Taps arrive through itemClick, which checks connectivity and picks
 * a player screen.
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
import android.util.DisplayMetrics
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

import com.obberix.space.view.cameras.Adapter.FavNativeAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.calvino.liveearthcams.Adapter.DataPlace
import com.calvino.liveearthcams.CustomApplication
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.TranslationsProvider
import com.calvino.liveearthcams.adsModuleJava.AdsConfig
import com.calvino.liveearthcams.adsModuleJava.Interstitail_Ads
import com.calvino.liveearthcams.models.CameraInfo
import com.calvino.liveearthcams.viewmodels.constants


class activity_favourite : AppCompatActivity(), FavNativeAdapter.MyInterface{
    var adapter_cams: ArrayList<CameraInfo> = ArrayList()

    var rvCams: RecyclerView? = null
    var mAdapter: FavNativeAdapter? = null
    /**
     * Number of native ads the list expects, which is also the threshold mainScreenAds and its
     * observers wait for. famousItemsMenu resets it, but only when it inserts placeholders;
     * otherwise the previous value, initially 5, stays.
     */
    var totalLoadsAds = 5
    //Custom Ads
    private val mNativeAds = ArrayList<UnifiedNativeAd>()
    /**
     * Kept as a field so the load callback can ask isLoading on the same loader that delivered the
     * ad.
     */
    private var adLoader: AdLoader? = null
    private var mainAdsMutable = MutableLiveData<ArrayList<UnifiedNativeAd>>()
    private var famousMenuItemsListMutable = MutableLiveData<DataPlace>()
    /**
     * Mixed list: CameraInfo entries plus "Ads" String placeholders that the adapter receives as
     * placesList.
     */
    private var famousMenuItemsList = ArrayList<Any?>()
    private var favePlaceList = ArrayList<CameraInfo>()

    /**
     * Called from Get_Data on a background thread. It replaces adapter_cams with the provider's
     * favourites and mirrors them into the shared constants.tempAllcams list, discarding whatever
     * that list held before.
     */
    fun getAllCams() {
        adapter_cams = ArrayList()
        val translationsProvider = TranslationsProvider.getInstance()
        adapter_cams = translationsProvider.get_fav()
        constants.tempAllcams.clear()
        constants.tempAllcams.addAll(adapter_cams)
    }

    /**
     * Index into adapter_cams that delete_entry removes. It must be a valid index when
     * delete_entry runs, or removeAt throws.
     */
    var pos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         setContentView(R.layout.frag_all_cams)
        rvCams = findViewById<RecyclerView>(R.id.cams)
        requestedOrientation = requestedOrientation
        getWindowManager()
            .defaultDisplay
            .getMetrics(DisplayMetrics())
        TranslationsProvider.getInstance().log_event("faviourite_acc", "viewing", "open")
        // Loading is asynchronous, so the list and empty views are only set later, in
        // Get_Data.onPostExecute on the main thread.
        Get_Data().execute()
         val tvTitle = this.findViewById<TextView>(R.id.tvTitle)
        tvTitle.setText("Favourites")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun backpresser(view: View?) {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Any exception from getAllCams is swallowed. If get_fav fails, adapter_cams stays the fresh
     * empty list and onPostExecute shows the no_fav view.
     */
    private inner class Get_Data : AsyncTask<Void?, String?, Void?>() {
        override fun doInBackground(vararg voids: Void?): Void? {
            try {
                this@activity_favourite.getAllCams()
            } catch (e: Exception) {
            }

            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            // An empty favourites list shows no_fav and hides the load_more indicator; anything
            // else builds the list.
            if (this@activity_favourite.adapter_cams.size > 0) {
                this@activity_favourite.intilize_list()
            } else {
                findViewById<View>(R.id.no_fav).visibility = View.VISIBLE
               findViewById<View>(R.id.load_more).visibility =
                    View.GONE
            }
        }
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (requestedOrientation != requestedOrientation) {
            requestedOrientation = requestedOrientation
        }
        }



    /**
     * Inserts placeholders only when ads are allowed for billing and country and the config is not
     * "NO". Each insert shifts later items, so a placeholder lands at index 6 and then every 7th
     * slot. For 30 favourites this gives 35 items with placeholders at 6, 13, 20, 27 and 34, the
     * last one appended at the end. Lists of 20–29 get three placeholders, lists of 10–19 get one,
     * and shorter lists get none.
     */
    fun famousItemsMenu(
        context: Context,
        numberOfCustomAds: Int
    ): MutableLiveData<DataPlace> {
        famousMenuItemsList.clear()
        // A copy, so the "Ads" markers below stay out of the shared favourites list.
        famousMenuItemsList = java.util.ArrayList<kotlin.Any?>(adapter_cams)
        if (CustomApplication.billingHelper!!.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
            if (AdsConfig.fav_cam_native_config != "NO") {
                if (famousMenuItemsList.size >= 30) {
                    var i = 1
                    var nextTab = 6
                    while (i <= 5) {
                        famousMenuItemsList.add(nextTab,"Ads")
                        nextTab += 7
                        i++
                    }
                    totalLoadsAds = 5
                } else if (famousMenuItemsList.size >= 20) {
                    var i = 1
                    var nextTab = 6
                    while (i <= 3) {
                        famousMenuItemsList.add(nextTab,"Ads")
                        nextTab += 7
                        i++
                    }
                    totalLoadsAds = 3
                } else if (famousMenuItemsList.size >= 10) {
                    var i = 1
                    var nextTab = 6
                    while (i <= 1) {
                        famousMenuItemsList.add(nextTab,"Ads")
                        nextTab += 7
                        i++
                    }
                    totalLoadsAds = 1
                }
            }
        }
        // Setting value directly needs the main thread. This holds because intilize_list runs from
        // onPostExecute.
        famousMenuItemsListMutable.value = DataPlace(
            famousMenuItemsList,
            favePlaceList
        )
        return famousMenuItemsListMutable
    }

    /**
     * Clears previously collected ads and asks AdMob for up to 5 native ads. Each ad is appended
     * to mNativeAds. The list is published only after the loader has finished and at least
     * totalLoadsAds ads arrived. For example, 25 favourites set totalLoadsAds to 3, so 3, 4 or 5
     * successful loads publish and 2 do not.
     */
    fun mainScreenAds(context: Context): MutableLiveData<ArrayList<UnifiedNativeAd>> {
        Log.e("NAtiveAddLOadwed", "Enter")
        if (mNativeAds.size > 0) {
            mNativeAds.clear()
        }
        adLoader = AdLoader.Builder(context, AdsConfig.fav_cam_native_admob)
            .forUnifiedNativeAd { unifiedNativeAd ->
                mNativeAds.add(unifiedNativeAd)
                if (!adLoader!!.isLoading) {
                    if (mNativeAds.size >= totalLoadsAds) {
                        Log.e("NAtiveAddLOadwed", "loaded")
                        mainAdsMutable.value = mNativeAds
                    }
                }
            }
            .withAdListener(object : AdListener() {
                // Failures are only logged. Too few successes leave mainAdsMutable unset, and the
                // adapter keeps showing its placeholders without ads.
                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.e("NAtiveAddLOadwed", " notloaded ")
                    Log.d(
                        "MainActivity", "The previous native ad failed to load. "
                                + "Attempting to " + errorCode
                    )
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(
                    NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
            .build()
        // Same gates as the placeholder insertion in famousItemsMenu, so ads are only requested
        // when placeholders exist.
        if (CustomApplication.billingHelper!!.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
            if (AdsConfig.fav_cam_native_config != "NO") {
                Log.e("NAtiveAddLOadwed", "loaded")
                adLoader!!.loadAds(AdRequest.Builder().build(), 5)
            }
        }
        Log.e("NAtiveAddLOadwed", mainAdsMutable.toString())
        return mainAdsMutable
    }

    /**
     * Portrait uses a single-column LinearLayoutManager; any other orientation uses a two-column
     * vertical staggered grid. Both branches build the adapter only when the DataPlace observer
     * fires, then chain the ad request from inside that observer.
     */
    fun intilize_list() {
        findViewById<View>(R.id.load_more).visibility = View.GONE
        findViewById<View>(R.id.no_fav).visibility = View.GONE
        resources.getBoolean(R.bool.isTablet)
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            rvCams!!.layoutManager = LinearLayoutManager(applicationContext)
             val numberOfColumns = 1
            famousItemsMenu(this, numberOfColumns).observe(
                this,
                Observer<DataPlace> { place ->

                    mAdapter = FavNativeAdapter(this, place.placesList, this)
                    rvCams!!.adapter = mAdapter
                    mainScreenAds(this@activity_favourite).observe(
                        this@activity_favourite,
                        Observer<ArrayList<UnifiedNativeAd>> { list ->
                            if (list.size >= totalLoadsAds && list.size > 0) {
                                mAdapter!!.setAdsList2(list)
                            }

                        })
                })
        } else {
             val numberOfColumns = 2
            rvCams!!.layoutManager =
                StaggeredGridLayoutManager(numberOfColumns, StaggeredGridLayoutManager.VERTICAL)
            famousItemsMenu(this, 1).observe(
                this,
                Observer<DataPlace> { place ->

                    mAdapter = FavNativeAdapter(this, place.placesList, this)
                    rvCams!!.adapter = mAdapter
                    mainScreenAds(this@activity_favourite).observe(
                        this@activity_favourite,
                        Observer<ArrayList<UnifiedNativeAd>> { list ->
                            if (list.size >= totalLoadsAds && list.size > 0) {
                                mAdapter!!.setAdsList2(list)
                            }

                        })
                })
        }
        rvCams!!.adapter = mAdapter
    }

    /**
     * Evaluated on every read, so each itemClick checks the current connection.
     */
    val isNetworkOnline: Boolean
        get() {
            var status = false
            try {
                val cm =
                    this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The device counts as online if either is connected, and any exception counts as
                // offline.
                val netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                if (netInfo != null && netInfo.state == NetworkInfo.State.CONNECTED) {
                    status = true
                } else {
                    val netInfo2 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    if (netInfo2 != null && netInfo2.state == NetworkInfo.State.CONNECTED) status =
                        true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return status
        }

    /**
     * Runs delete_entry off the main thread. Afterwards it either refreshes the list or, if no
     * favourites remain, shows the empty view.
     */
    private inner class Delete_entry : AsyncTask<String?, String?, Void?>() {
        override fun doInBackground(vararg strings: String?): Void? {
            this@activity_favourite.delete_entry()
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            if (this@activity_favourite.adapter_cams.size > 0) {
                this@activity_favourite.update()
            } else {
               findViewById<View>(R.id.no_fav).visibility = View.VISIBLE
                findViewById<View>(R.id.load_more).visibility =
                    View.GONE
            }
        }
    }


    /**
     * Skips the refresh when destroyed is true. The mAdapter!! dereference requires that
     * intilize_list has already created the adapter.
     */
    fun update() {
        if (destroyed) return
        mAdapter!!.notifyDataSetChanged()
        findViewById<View>(R.id.load_more).visibility = View.GONE
        findViewById<View>(R.id.no_fav).visibility = View.GONE
    }

    /**
     * Removes the entry at pos from adapter_cams and then deletes the same CameraInfo from the
     * provider's stored favourites.
     */
    fun delete_entry() {
        val camera = adapter_cams[pos]
        adapter_cams.removeAt(pos)
         val translationProvider = TranslationsProvider.getInstance()
        translationProvider.delete_fav(camera)
    }

    var current_showing = 0
    var current = 0
    var destroyed = false
    override fun onDestroy() {
        super.onDestroy()
        // Each loaded native ad is destroyed so its resources are released along with the
        // activity.
        for (ad in mNativeAds) ad.destroy()
    }

    /**
     * When offline, only the no-network dialog is shown. Available cameras open Player_website
     * with both link and day_link. Others open Player_day with only day_link as "link". Instead of
     * starting the intent here, it is passed to Interstitail_Ads together with the play-video ad
     * ids and config.
     */
    override fun itemClick(adapterPosition: Int, item: CameraInfo) {
           if (isNetworkOnline) {
            val intent: Intent
            if (item.isIsavailable) {
                intent = Intent(this, Player_website::class.java)
                intent.putExtra("input_type", "country")
                intent.putExtra("link", item.link)
                intent.putExtra("day_link", item.day_link)
                intent.putExtra("catg_name", item.country)
            } else {
                intent = Intent(this, Player_day::class.java)
                intent.putExtra("link", item.day_link)
                intent.putExtra("input_type", "country")
                intent.putExtra("catg_name", item.country)
            }
            intent.putExtra("name", item.name)

            // Passes the current orientation so the player screen receives it as an extra.
            intent.putExtra("orientation", resources.configuration.orientation)
            Interstitail_Ads.getInstance()
                .loadInterstitialAdShow(
                    this, AdsConfig.play_video_int,
                    AdsConfig.play_video_int_fb,
                    AdsConfig.play_video_int_config, intent, "", false, true
                )
        } else {
            showNonet()
        }

    }

    /**
     * Simple blocking notice whose "ok" button only cancels the dialog.
     */
    fun showNonet() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(
                 "Something went wrong.Check your internet connection")

            .setPositiveButton("ok",DialogInterface.OnClickListener({ dialog, id -> dialog.cancel() }))
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
