/*
 * Shows the home screen of a live webcam browser: a navigation drawer, tiles that open other
 * camera screens, and a list of popular webcams mixed with native ads. onCreate wires the tiles
 * and drawer entries, detects the country from the SIM or network, and requests a
 * popularity-ordered webcam list for that country, or for the US when none is found. In
 * onDataLoaded the cameras are copied into constants.tempAllcams, famousItemsMenu inserts "Ads"
 * placeholder strings into the same list, and a camsNativeAdapter is built over it before native
 * ads are requested. camsList, famousMenuItemsList and totalLoadsAds are shared between these
 * steps, so famousItemsMenu must run before mainScreenAds. Rating, feedback, share and exit
 * dialogs are reached from the drawer and the back button.
 */
package com.calvino.liveearthcams.Activities

import com.calvino.liveearthcams.Hosts
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obberix.space.view.cameras.Adapter.camsNativeAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.calvino.liveearthcams.Activity.CountryList
import com.calvino.liveearthcams.Activity.Player_day
import com.calvino.liveearthcams.Activity.Player_website
import com.calvino.liveearthcams.Activity.PrivacyPolicy
import com.calvino.liveearthcams.Activity.activity_category
import com.calvino.liveearthcams.Activity.activity_favourite
import com.calvino.liveearthcams.Activity.activity_map
import com.calvino.liveearthcams.Activity.bbox_activity
import com.calvino.liveearthcams.Activity.nearby_activity
import com.calvino.liveearthcams.Activity.rate_us_dialog
import com.calvino.liveearthcams.Adapter.DataPlace
import com.calvino.liveearthcams.CustomApplication
import com.calvino.liveearthcams.Listener.Add_more
import com.calvino.liveearthcams.Listener.DataUpdateListener
import com.calvino.liveearthcams.Provider.DataProvider
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.ReadUrl_New
import com.calvino.liveearthcams.ReadUrl_cat
import com.calvino.liveearthcams.TranslationsProvider
import com.calvino.liveearthcams.adsModuleJava.AdsConfig
import com.calvino.liveearthcams.adsModuleJava.Interstitail_Ads
import com.calvino.liveearthcams.databinding.ActivityMainBinding
import com.calvino.liveearthcams.databinding.ExitDialogBinding
import com.calvino.liveearthcams.databinding.FeedbackDialogBinding
import com.calvino.liveearthcams.databinding.RatingDialogBinding
import com.calvino.liveearthcams.databinding.RatingPlaystoreDialogBinding
import com.calvino.liveearthcams.models.CameraInfo
import com.calvino.liveearthcams.viewmodels.constants
import java.util.Locale

/**
 * itemClick, onDataNotFound, onMoreDataLoaded and onDataLoaded are this activity's overrides of
 * its listener interfaces; onMoreDataLoaded has an empty body here.
 */
class MainActivity : AppCompatActivity(), camsNativeAdapter.MyInterface, DataUpdateListener, Add_more {
    lateinit var binding: ActivityMainBinding
    var mAdapter: camsNativeAdapter? = null
    /**
     * Created once in onCreate as a fullscreen dialog and reused by exitDialog on every back
     * press, which replaces its content each time.
     */
    var mdialog: Dialog? = null
    /**
     * False until the first empty result; onDataNotFound sets it so the US fallback is requested
     * only once, and onDataLoaded reads it to pick the heading.
     */
    var tryAgain: Boolean = false
    /**
     * Replaced by the list passed to onDataLoaded, which becomes a mixed list once famousItemsMenu
     * inserts "Ads" strings into it.
     */
    var camsList: ArrayList<CameraInfo> = ArrayList<CameraInfo>()
    private var adLoader: AdLoader? = null
    private val mNativeAds = ArrayList<UnifiedNativeAd>()
    /**
     * Receives the whole mNativeAds list object once enough native ads have arrived; mainScreenAds
     * returns this same instance on every call.
     */
    private var mainAdsMutable = MutableLiveData<ArrayList<UnifiedNativeAd>>()
    /**
     * Set synchronously by famousItemsMenu and returned to the caller, so an observer attached
     * afterwards still receives the latest value.
     */
    private var famousMenuItemsListMutable: MutableLiveData<DataPlace> = MutableLiveData<DataPlace>()
    private var famousMenuItemsList: ArrayList<Any> = ArrayList<Any>()
    private var favePlaceList: ArrayList<CameraInfo> = ArrayList<CameraInfo>()
    var myCountry: String = ""
    /**
     * How many native ads are requested and must arrive before they are published. famousItemsMenu
     * sets it to 5, 3 or 1 to match the placeholders it inserts, and leaves it unchanged for lists
     * under 10.
     */
    var totalLoadsAds: Int = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdsConfig.isSplash_running = false
        var layoutManager = LinearLayoutManager(this.applicationContext)

        binding.layoutMain.rvMain.setLayoutManager(layoutManager)
        mdialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        // Each home tile logs an event and passes its target intent, along with that screen's own
        // ad-unit and config keys, to Interstitail_Ads.loadInterstitialAdShow instead of calling
        // startActivity, so starting the screen is left to that call.
        binding.layoutMain.imgAllCams.setOnClickListener {
            val intent = Intent(this@MainActivity, AllCamsLsit::class.java)
            DataProvider.getInstance().log_event("all_cams","open")

            Interstitail_Ads.getInstance().loadInterstitialAdShow(
                this@MainActivity, AdsConfig.allCams_int,
                AdsConfig.allCams_int_fb,
                AdsConfig.allCams_int_config,
                intent,
                "",false,true
            )
        }
        binding.layoutMain.imgNearBy.setOnClickListener {
            val intent = Intent(this@MainActivity, nearby_activity::class.java)
            DataProvider.getInstance().log_event("nearby","open")

            Interstitail_Ads.getInstance().loadInterstitialAdShow(
                this@MainActivity, AdsConfig.nearBy_int,
                AdsConfig.nearBy_int_fb,
                AdsConfig.nearBy_int_config,
                intent,
                "",false,true
            )
        }
        binding.layoutMain.imgMap.setOnClickListener {
            val intent = Intent(this@MainActivity, activity_map::class.java)
            DataProvider.getInstance().log_event("map","open")

            Interstitail_Ads.getInstance().loadInterstitialAdShow(
                this@MainActivity, AdsConfig.map_int,
                AdsConfig.map_int_fb,
                AdsConfig.map_int_config,
                intent,
                "",false,true
            )
        }
        binding.layoutMain.imgCategory.setOnClickListener {
            val intent = Intent(this@MainActivity,activity_category::class.java)
            DataProvider.getInstance().log_event("category","open")

            Interstitail_Ads.getInstance().loadInterstitialAdShow(
                this@MainActivity, AdsConfig.category_int,
                AdsConfig.category_int_fb,
                AdsConfig.category_int_config,
                intent,
                "",false,true
            )
        }
        binding.layoutMain.imgCountrywise.setOnClickListener {
            val intent = Intent(this@MainActivity, CountryList::class.java)
            DataProvider.getInstance().log_event("CountryList","open")

            Interstitail_Ads.getInstance().loadInterstitialAdShow(
                this@MainActivity, AdsConfig.countrywise_int,
                AdsConfig.countrywise_int_fb,
                AdsConfig.countrywise_int_config,
                intent,
                "",false,true
            )
        }

        binding.layoutMain.imgBoundingBox.setOnClickListener {
            val intent = Intent(this@MainActivity,bbox_activity::class.java)
            DataProvider.getInstance().log_event("bbox_activity","open")

            Interstitail_Ads.getInstance().loadInterstitialAdShow(
                this@MainActivity, AdsConfig.boundingBox_int,
                AdsConfig.boundingBox_int_fb,
                AdsConfig.boundingBox_int_config,
                intent,
                "",false,true
            )
        }
        binding.layoutMain.imgFav.setOnClickListener {
            DataProvider.getInstance().log_event("favourite","open")
            val intent = Intent(this@MainActivity,activity_favourite::class.java)
            Interstitail_Ads.getInstance().loadInterstitialAdShow(
                this@MainActivity, AdsConfig.fav_int,
                AdsConfig.fav_int_fb,
                AdsConfig.fav_int_config,
                intent,
                "",false,true
            )
        }
        binding.drwaLayout.navPrivacy.setOnClickListener {
            val intent = Intent(this@MainActivity,PrivacyPolicy::class.java)
            DataProvider.getInstance().log_event("privacy","open")
            Interstitail_Ads.getInstance().loadInterstitialAdShow(
                this@MainActivity, AdsConfig.privacy_int,
                AdsConfig.privacy_int_fb,
                AdsConfig.privacy_int_config,
                intent,
                "",false,true
            )
        }
        // Drawer entries that open a dialog or leave the screen close the drawer first, so it is
        // not still open when the user returns.
        binding.drwaLayout.navFeedback.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            FeedBackDialog()
        }
        binding.drwaLayout.navMoreApps.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            more()
        }
        binding.drwaLayout.navRateUs.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            RatingDialog()
        }
        // Unlike the other entries, Remove Ads starts its screen directly with no interstitial
        // call.
        binding.drwaLayout.navRemoveAds.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            val intent = Intent(this@MainActivity,RemoveAdsActivity::class.java )
            startActivity(intent)
        }
        binding.drwaLayout.navShareApp.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            share()
        }
        // getUserCountry is evaluated twice here; the second call is expected to return the same
        // code as the first.
        if (getUserCountry() != null) {
            myCountry = getUserCountry()!!
            load_data(myCountry)
        } else {
            load_data_famous()
            Log.d("methodCalled", "else country")
        }
    }


    /**
     * Builds the popularity-ordered list URL for one country; the code is upper-cased, so "de"
     * from getUserCountry becomes "DE".
     */
    fun load_data(code: String) {
        Log.d("methodCalled", "country called")
        val url = String.format(
            Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/country=%s/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player",
            code.uppercase(Locale.getDefault())
        )
        // When offline no request is made, so the progress view stays visible and neither
        // onDataLoaded nor onDataNotFound runs for this attempt.
        if (isNetworkOnline) ReadUrl_cat(this@MainActivity, url).execute()
    }

    /**
     * Same request as load_data but fixed to the US; used when no country is detected and as the
     * single retry from onDataNotFound.
     */
    fun load_data_famous() {
        Log.d("methodCalled", "country called")
        val url = String.format(
            Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/country=%s/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player",
            "US"
        )
        if (isNetworkOnline) ReadUrl_cat(this@MainActivity, url).execute()
    }

    /**
     * Shares a plain-text message made of the app name and a store link built from this package
     * name, through a chooser so the user picks the target app.
     */
    fun share(){
        val i =
            Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        val appName = this.getResources().getString(R.string.app_name)
        i.putExtra(Intent.EXTRA_SUBJECT, appName)
        val appLink = "\nLet me recommend you this application\n"+appName+"\n"
        i.putExtra(
            Intent.EXTRA_TEXT, """
            ${appLink}https://play.google.com/store/apps/details?id=${this.packageName}
            
            
            """.trimIndent()
        )
        startActivity(Intent.createChooser(i, "Share Link"))
    }
    fun show_rate_us(){
        startActivity(Intent(this@MainActivity,rate_us_dialog::class.java))
    }

    override fun onResume() {
        super.onResume()
    }

    // True when the mobile or the wifi network is connected
    val isNetworkOnline: Boolean
        get() {
            // Any exception from the connectivity service, such as a missing permission, is
            // printed and treated as offline rather than propagated.
            var status = false
            try {
                val cm = this
                    .getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

                // The mobile network is checked first, and wifi only when mobile is not connected;
                // a missing NetworkInfo for a type counts as not connected.
                if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
                    status = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!!
                        .state == NetworkInfo.State.CONNECTED
                }

                if (!status) {
                    if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
                        status = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
                            .state == NetworkInfo.State.CONNECTED
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            return status
        }

    /**
     * With cameras already loaded, lists under 500 entries register this activity with
     * TranslationsProvider and larger lists do nothing; with none loaded, page 0 is requested
     * through ReadUrl_New only when online.
     */
    fun load_cameras() {
        Log.d("methodCalled", "load_cams enter")
        if (camsList.size > 0) {
            Log.d("methodCalled", "load_cams CAlled country not" + camsList.size)
            if (camsList.size < 500) {
                TranslationsProvider.getInstance().set_listener(this)
            }
        } else {
            if (isNetworkOnline) {
                Log.d("methodCalled", "load_cams CAlled")
                if (isNetworkOnline) ReadUrl_New(0,this).execute()
            }
        }
    }

    /**
     * Builds the list shown on the home screen and publishes it as a DataPlace together with
     * favePlaceList. Placeholders are inserted only when ads are enabled for this user and country
     * and the main native config is not "NO"; otherwise the list is published as it came.
     */
    fun famousItemsMenu(
        context: Context,
        list: Int,
    ): MutableLiveData<DataPlace> {
        famousMenuItemsList.clear()
        // The cast makes famousMenuItemsList the same list object as camsList, so the "Ads"
        // strings inserted below also land in camsList. The clear() above empties whatever list
        // the previous call left here.
        famousMenuItemsList = camsList as ArrayList<Any>
        if (CustomApplication.billingHelper.shouldShowAds()
            && CustomApplication.shouldShowInThisCountry
        ) {
            if (AdsConfig.main_native_config != "NO") {
                // Insert an ad placeholder every 7 items, starting at position 3
                if (famousMenuItemsList.size >= 30) {
                    var itemPos = 3
                    var i = 1
                    while (i <= 5) {
                        famousMenuItemsList.add(itemPos, "Ads")
                        itemPos += 7
                        i++
                    }
                    totalLoadsAds = 5
                } else if (famousMenuItemsList.size >= 20) {
                    var itemPos = 3
                    var i = 1
                    while (i <= 3) {
                        famousMenuItemsList.add(itemPos, "Ads")
                        itemPos += 7
                        i++
                    }
                    totalLoadsAds = 3
                } else if (famousMenuItemsList.size >= 10) {
                    var itemPos = 3
                    var i = 1
                    while (i <= 1) {
                        famousMenuItemsList.add(itemPos, "Ads")
                        itemPos += 7
                        i++
                    }
                    totalLoadsAds = 1
                }
            }
        }
        // setValue runs on the calling thread, so this method must be called on the main thread,
        // as onDataLoaded does.
        famousMenuItemsListMutable.setValue(
            DataPlace(
                famousMenuItemsList,
                favePlaceList
            )
        )
        return famousMenuItemsListMutable
    }

    /**
     * Requests totalLoadsAds native ads and publishes the collected list through mainAdsMutable
     * once loading has finished and enough ads have arrived. Any ads from a previous call are
     * cleared first, so a new request starts from zero.
     */
    fun mainScreenAds(context: Context): MutableLiveData<ArrayList<UnifiedNativeAd>> {
        Log.e("NAtiveAddLOadwed", "Enter")

        if (mNativeAds.size > 0) {
            mNativeAds.clear()
        }
        // Each ad is appended as it arrives; if some fail, the count stays below totalLoadsAds and
        // nothing is published for this round.
        adLoader = AdLoader.Builder(context, AdsConfig.main_native_admob)
            .forUnifiedNativeAd { unifiedNativeAd: UnifiedNativeAd ->
                mNativeAds.add(unifiedNativeAd)
                // Publishing waits until the loader reports it is no longer loading, so with
                // totalLoadsAds at 3 only the final callback, holding the third ad, sets the
                // value.
                if (!(adLoader!!.isLoading())) {
                    if (mNativeAds.size >= totalLoadsAds) {
                        Log.e("NAtiveAddLOadwed", "loaded")
                        mainAdsMutable.setValue(mNativeAds)

                    }
                }
            }

            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.e("NAtiveAddLOadwed", " notloaded ")
                    Log.d(
                        "MainActivity",
                        "The previous native ad failed to load. Attempting to "
                                + errorCode
                    )
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .build()
        // The loader is always built, but ads are requested only under the same conditions
        // famousItemsMenu uses to insert placeholders, so without placeholders no ads are fetched.
        if (CustomApplication.billingHelper.shouldShowAds()
            && CustomApplication.shouldShowInThisCountry
        ) {
            if (AdsConfig.main_native_config != "NO") {
                Log.e("NAtiveAddLOadwed", "loaded")
                // The requested count must match the placeholders inserted earlier, which is why
                // famousItemsMenu has to run first.
                adLoader!!.loadAds(AdRequest.Builder().build(), totalLoadsAds)
            }
        }

        Log.e("NAtiveAddLOadwed", mainAdsMutable.toString())
        return mainAdsMutable
    }

    /**
     * Opens the navigation drawer when it is closed and closes it when open; the View argument is
     * not read.
     */
    fun toggleDrawer(view: View){
        val drawerLayout = binding.drawerLayout // root layout
        val navigationView = binding.navigationView
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView)
        } else {
            drawerLayout.openDrawer(navigationView)
        }
    }

    /**
     * Shown by itemClick when no connection is detected; the OK button only cancels the dialog.
     */
    fun showNonet() {
        val builder = AlertDialog.Builder(
            this
        )
        builder.setMessage("Something went wrong.Check your internet connection")
            .setPositiveButton(
                "ok"
            ) { dialog, id ->
                dialog.cancel()
            }

        val alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Opens a player for the tapped camera through the same interstitial call as the tiles. Any
     * exception while building the intent is swallowed, so a failing tap does nothing visible.
     */
    override fun itemClick(adapterPosition: Int, item: CameraInfo) {
        try {
            if (isNetworkOnline) {
                var intent: Intent
                // Available cameras go to Player_website with both the live and the day link;
                // others go to Player_day with only the day link.
                if (item.isIsavailable()) {
                    intent = Intent(this, Player_website::class.java)
                    intent.putExtra("link", item.getLink())
                    intent.putExtra("day_link", item.getDay_link())
                    try {
                        intent.putExtra("catg_name", item.getCountry())
                        intent.putExtra("input_type", "country")
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    intent = Intent(this, Player_day::class.java)
                    intent.putExtra("link", item.getDay_link())
                    try {
                        intent.putExtra("catg_name", item.getCountry())
                        intent.putExtra("input_type", "country")
                    } catch (e: java.lang.Exception) {
                    }
                }

                // The current orientation is passed along so the player screen can read the
                // orientation in effect at the moment of the tap.
                intent.putExtra("name", item.getName())
                intent.putExtra("orientation", this.getResources().getConfiguration().orientation)
                Interstitail_Ads.getInstance().loadInterstitialAdShow(
                    this@MainActivity, AdsConfig.play_video_int,
                    AdsConfig.play_video_int_fb,
                    AdsConfig.play_video_int_config,
                    intent,
                    "",false,true
                )
            } else {
                this.showNonet()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On the first empty result the US list is requested; on the second the not-found view is
     * shown. When no country was detected, onCreate already requested the US list, so an empty US
     * result still triggers one more US request.
     */
    override fun onDataNotFound() {
        if (tryAgain) {
            binding.layoutMain.tvLiveCamsHeading.text = "No Cams Available in Your Country"
            binding.layoutMain.notFound.setVisibility(View.VISIBLE)
            binding.layoutMain.llProgress.setVisibility(View.GONE)
        } else {
            // Fall back to the famous cams once
            tryAgain = true
            load_data_famous()
        }
    }

    override fun onMoreDataLoaded(list: ArrayList<CameraInfo?>?) {
    }


    /**
     * Receives the loaded cameras; a null list throws at all!!, so callers must pass a non-null
     * list.
     */
    override fun onDataLoaded(all: ArrayList<CameraInfo>?) {

        Log.d("methodCalled", "interface called")

        // tryAgain set, or no country found, means the shown list is the US one, not the user's
        // country.
        if (tryAgain || myCountry.isEmpty()) {
            binding.layoutMain.tvLiveCamsHeading.text = "Famous Live Cams"
        } else {
            binding.layoutMain.tvLiveCamsHeading.text = "Live Cams From " + myCountry
        }
        binding.layoutMain.notFound.setVisibility(View.GONE)

        binding.layoutMain.llProgress.setVisibility(View.GONE)
        // The copy into constants.tempAllcams is made before famousItemsMenu inserts "Ads"
        // strings, so the shared copy holds only cameras.
        constants.tempAllcams.clear()
        constants.tempAllcams
            .addAll(all!!)
        camsList = all
        // The returned LiveData already holds a value, so the observer fires as soon as the
        // activity is at least started, builds a fresh adapter over the mixed list and then
        // requests native ads.
        famousItemsMenu(
            this@MainActivity,
            1
        ).observe(this, Observer { place ->
            var placesList = place.placesList
            mAdapter = camsNativeAdapter(
                this@MainActivity,
                placesList,
                this
            )
            binding.layoutMain.rvMain.setAdapter(mAdapter)
            // A new ad request is made each time this observer fires, and the adapter receives the
            // ads only if enough arrived for every placeholder.
            mainScreenAds(this@MainActivity).observe(
                this
            ) { unifiedNativeAds ->
                if (unifiedNativeAds.size >= totalLoadsAds && unifiedNativeAds.size > 0) {
                    mAdapter!!.setAdsList2(unifiedNativeAds)
                }
            }
        })

    }

    /**
     * Back first closes an open drawer; only with the drawer closed does it show the exit
     * confirmation instead of leaving the screen.
     */
    override fun onBackPressed() {
        val drawerLayout = binding.drawerLayout // root layout
        val navigationView = binding.navigationView
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView)
        } else {
            exitDialog()
        }
    }

    /**
     * Opens the developer's store page; if no app handles the link, the tap does nothing.
     */
    fun more() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
                )
            )
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Shows a fullscreen rating dialog with a transparent window background so only its own layout
     * is visible.
     */
    fun RatingDialog() {
        try {
            val mdialogRating =
                Dialog(this@MainActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            var bindingDialog = RatingDialogBinding.inflate(layoutInflater)
            mdialogRating.setContentView(bindingDialog.root)
            mdialogRating.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            mdialogRating.window?.setFormat(PixelFormat.TRANSLUCENT)
            mdialogRating.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mdialogRating.show()
            bindingDialog.btnSubmit.setOnClickListener {
                // A rating above 3, such as 4, leads to the store prompt; 3 or lower leads to the
                // feedback dialog.
                if (bindingDialog.ratingBar.rating > 3) {
                    mdialogRating.dismiss()
                    PlayStoreRateDialog()
                } else {
                    mdialogRating.dismiss()
                    FeedBackDialog()
                }
            }
            bindingDialog.btnClose.setOnClickListener { mdialogRating.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * Asks the user to rate on the store; the market: link opens the store app for this package
     * name.
     */
    fun PlayStoreRateDialog() {
        try {
            val mdialogStore =
                Dialog(this@MainActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            var bindingDialog = RatingPlaystoreDialogBinding.inflate(layoutInflater)
            mdialogStore.setContentView(bindingDialog.root)
            mdialogStore.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            mdialogStore.window?.setFormat(PixelFormat.TRANSLUCENT)
            mdialogStore.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mdialogStore.show()

            // The dialog is dismissed even when no app can open the market: link, because that
            // exception is swallowed first.
            bindingDialog.btnSubmit.setOnClickListener {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this@MainActivity.packageName)
                        )
                    )
                } catch (e: java.lang.Exception) {
                }
                mdialogStore.dismiss()
            }

            bindingDialog.btnClose.setOnClickListener { mdialogStore.dismiss() }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Offers to send feedback by email through a fullscreen dialog.
     */
    fun FeedBackDialog() {
        try {
            val mdialogFeed =
                Dialog(this@MainActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            var bindingDialog = FeedbackDialogBinding.inflate(layoutInflater)
            mdialogFeed.setContentView(bindingDialog.root)
            mdialogFeed.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            mdialogFeed.window?.setFormat(PixelFormat.TRANSLUCENT)
            mdialogFeed.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mdialogFeed.show()

            // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the dialog is
            // dismissed only after the chooser starts, so on failure it stays open.
            bindingDialog.btnSubmit.setOnClickListener {
                try {
                    val email = Intent(Intent.ACTION_SENDTO)
                    email.data =
                        Uri.fromParts("mailto", "feedback@mail.example", null)
                    email.putExtra(Intent.EXTRA_SUBJECT, "Feedback Live Earth Cams")
                    startActivity(
                        Intent.createChooser(
                            email,
                            null
                        )
                    )
                    mdialogFeed.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            bindingDialog.btnClose.setOnClickListener { mdialogFeed.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the exit confirmation in the shared mdialog; because mdialog is created in onCreate,
     * this must not run before onCreate.
     */
    fun exitDialog() {
        try {
            //start custom dialog
            var bindingDialog = ExitDialogBinding.inflate(layoutInflater)
            // A new binding is inflated each time and set as content, so the Yes and No listeners
            // always belong to the views currently shown.
            mdialog!!.setContentView(bindingDialog.root)
            mdialog!!.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            mdialog!!.window?.setFormat(PixelFormat.TRANSLUCENT)
            mdialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mdialog!!.show()
            // Yes closes the dialog and finishes this activity along with the activities below it
            // in the same task.
            bindingDialog.btnYes.setOnClickListener {
                mdialog!!.dismiss()
                finish()
                finishAffinity()
            }
            bindingDialog.btnNo.setOnClickListener { mdialog!!.dismiss() }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Detects the user's country from the SIM or, failing that, the network.
    fun getUserCountry(): String? {
        // Any exception from the telephony service is swallowed and treated as no country, which
        // makes onCreate fall back to the US list.
        try {
            val tm =
                getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            // Only a two-letter code is accepted, and it is returned in lower case, for example
            // "de".
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // Network country code
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) {
                    return networkCountry.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }
        return null
    }
}
