/*
 * Gates app startup: it sends first-time users to onboarding, waits for a connection, copies ad
 * settings from Firebase Remote Config into AdsConfig and, after a fixed delay, hands the
 * MainActivity intent to the interstitial helper. onCreate runs the onboarding check first. It
 * then starts either the 7 s timer or the offline alert, and dismissing the alert starts a 3 s
 * polling loop that calls splashtime once isNetworkOnline reports a mobile or Wi-Fi connection.
 * fetchConfig parses two JSON arrays into AdsConfig, stores a country flag in TinyDB and preloads
 * the splash interstitial. onDestroy clears both handlers so no delayed step runs after the
 * activity is gone.
 */
package com.calvino.liveearthcams.Activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.adsModuleJava.AdsConfig
import com.calvino.liveearthcams.adsModuleJava.Interstitail_Ads
import com.calvino.liveearthcams.adsModuleJava.TinyDB
import com.calvino.liveearthcams.databinding.ActivitySplashBinding
import com.calvino.liveearthcams.viewmodels.camerasViewModel

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException

/**
 * Covers the deprecated calls used below, such as NetworkInfo, getNetworkInfo, the no-argument
 * Handler and startActivityForResult.
 */
@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    private var cameraViewModel: camerasViewModel? = null
    var count = 0

    /**
     * Assigned in onCreate before fetchConfig runs; fetchConfig dereferences it with !! when
     * writing the country flag.
     */
    var tinyDB: TinyDB? = null
    /**
     * Assigned in onCreate before fetchConfig, which reads it with !!.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Holds the handler from the latest splashtime call so onDestroy can cancel its pending 7 s
     * callback.
     */
    var handler: Handler? = null
    /**
     * Replaced on every polling round; only the handler created last has a pending check, and that
     * is the one onDestroy clears.
     */
    var networkCheckHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before the onboarding check, so it is true even when this activity redirects to
        // onboarding and finishes.
        AdsConfig.isSplash_running = true

        //onboarding
        val preferences: SharedPreferences = getSharedPreferences("my_preferences", MODE_PRIVATE)
        // A missing key reads as false, so a fresh install always goes to onboardingActivity,
        // which writes true before sending the user back here.
        val isOnboardingComplete = preferences.getBoolean("onboarding_complete", false)
        if(!isOnboardingComplete){
            val intent = Intent(this, onboardingActivity::class.java)
            startActivity(intent)
            // finish plus return ends onCreate here: no ViewModel, timer, Remote Config setup or
            // fetchConfig runs on this pass.
            finish()
            return
        }

        cameraViewModel = ViewModelProvider(this)[camerasViewModel::class.java]
        // Online starts the 7 s timer now; offline shows the alert, and the timer starts only
        // later from the polling loop. Either way the Remote Config and ad setup below runs
        // immediately.
        if (isNetworkOnline()) {
            splashtime()
        } else {
            showConnectionLostAlert()
        }
        // tinyDB and mFirebaseRemoteConfig must both be assigned before fetchConfig, which uses
        // each with !!.
        tinyDB = TinyDB(this@SplashActivity)
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(30).build()
        mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
        // Defaults from R.xml.remote_config apply to any key the backend has not supplied.
        mFirebaseRemoteConfig!!.setDefaultsAsync(R.xml.remote_config)
        // fetchAndActivate completes asynchronously, so fetchConfig just below reads whatever
        // values are active at that moment, which can be the defaults or values activated on an
        // earlier run.
        mFirebaseRemoteConfig!!.fetchAndActivate()
        // Subscribes the device to an FCM topic named after the application package.
        FirebaseMessaging.getInstance().subscribeToTopic(packageName)
        fetchConfig()
    }

    fun splashtime() {
        // The 7000 ms wait runs on the main looper; onDestroy removes it if the activity
        // finishes first.
        handler = Handler(Looper.getMainLooper())
        // After 7000 ms it builds the MainActivity intent and a full-screen, no-title dialog. It
        // passes both, with AdsConfig.splash_int_config, to Interstitail_Ads. This activity never
        // starts MainActivity itself; it only hands over the intent.
        handler!!.postDelayed({
            val intent = Intent(
                this@SplashActivity,
                MainActivity::class.java
            )
            val opt_dialog =
                Dialog(
                    this@SplashActivity,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen
                )
            Interstitail_Ads.getInstance().startActivityMediationWithLoadAd(
                this@SplashActivity,
                intent,
                AdsConfig.splash_int_config,
                "",
                true,
                opt_dialog
            )
        }, 7000)
    }

    /**
     * Copies three Remote Config strings into AdsConfig and parses two of them as JSON arrays of
     * ad settings. It then derives the country flag and requests the splash interstitial using the
     * IDs and config just parsed.
     */
    private fun fetchConfig() {
        AdsConfig.configrations = (mFirebaseRemoteConfig!!.getString("configrations"))
        AdsConfig.countries = (mFirebaseRemoteConfig!!.getString("countries_rest"))
        AdsConfig.ads_ids = (mFirebaseRemoteConfig!!.getString("ads_ids"))

        Log.d("remote_test", "config: ${AdsConfig.configrations}")
        Log.d("remote_test", "Ads IDS: ${AdsConfig.ads_ids}")


        // Only a non-empty string is parsed; an invalid JSON string lands in the outer catch and
        // leaves the AdsConfig fields as they were.
        if (AdsConfig.configrations != null && AdsConfig.configrations.isNotEmpty()) {
            try {
                val jsonArray = JSONArray(AdsConfig.configrations)
                if (jsonArray.length() > 0) {
                    // Every element writes the same fields, so with several objects the last one
                    // wins. If the second of two objects lacks map_int_config, the fields before
                    // that key come from the second object, and map_int_config and the fields
                    // after it keep the values from the first. break then skips any later
                    // elements.
                    for (i in 0 until jsonArray.length()) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(i)
                            AdsConfig.open_app_config = jsonObject.getString("open_app_config")
                            AdsConfig.splash_int_config = jsonObject.getString("splash_int_config")
                            AdsConfig.allCams_int_config =
                                jsonObject.getString("allCams_int_config")
                            AdsConfig.nearBy_int_config = jsonObject.getString("nearBy_int_config")
                            AdsConfig.map_int_config = jsonObject.getString("map_int_config")
                            AdsConfig.category_int_config =
                                jsonObject.getString("category_int_config")
                            AdsConfig.countrywise_int_config =
                                jsonObject.getString("countrywise_int_config")
                            AdsConfig.boundingBox_int_config =
                                jsonObject.getString("boundingBox_int_config")
                            AdsConfig.fav_int_config = jsonObject.getString("fav_int_config")
                            AdsConfig.play_video_int_config =
                                jsonObject.getString("play_video_int_config")
                            AdsConfig.privacy_int_config =
                                jsonObject.getString("privacy_int_config")

                            AdsConfig.catgItem_int_config =
                                jsonObject.getString("catgItem_int_config")
                            AdsConfig.countryItem_int_config =
                                jsonObject.getString("countryItem_int_config")

                            AdsConfig.main_native_config =
                                jsonObject.getString("main_native_config")
                            AdsConfig.privacy_native_config =
                                jsonObject.getString("privacy_native_config")
                            AdsConfig.allcams_native_config =
                                jsonObject.getString("allcams_native_config")
                            AdsConfig.catg_cams_native_config =
                                jsonObject.getString("catg_cams_native_config")
                            AdsConfig.country_cams_native_config =
                                jsonObject.getString("country_cams_native_config")
                            AdsConfig.fav_cam_native_config =
                                jsonObject.getString("fav_cam_native_config")

                        } catch (e: JSONException) {
                            print(e.message)
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }




        // Same pattern for ad unit IDs: each element overwrites the same fields, and a missing key
        // stops the loop partway through the object.
        if (AdsConfig.ads_ids != null && AdsConfig.ads_ids.isNotEmpty()) {
            try {
                val jsonArray = JSONArray(AdsConfig.ads_ids)
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(i)
                            AdsConfig.splash_int = jsonObject.getString("splash_int")
                            AdsConfig.allCams_int = jsonObject.getString("allCams_int")
                            AdsConfig.nearBy_int = jsonObject.getString("nearBy_int")
                            AdsConfig.map_int = jsonObject.getString("map_int")
                            AdsConfig.category_int = jsonObject.getString("category_int")
                            AdsConfig.countrywise_int = jsonObject.getString("countrywise_int")
                            AdsConfig.boundingBox_int = jsonObject.getString("boundingBox_int")
                            AdsConfig.fav_int = jsonObject.getString("fav_int")
                            AdsConfig.play_video_int = jsonObject.getString("play_video_int")
                            AdsConfig.privacy_int = jsonObject.getString("privacy_int")

                            AdsConfig.catgItem_int = jsonObject.getString("catgItem_int")
                            AdsConfig.countryItem_int = jsonObject.getString("countryItem_int")

                            AdsConfig.main_native_admob = jsonObject.getString("main_native_admob")
                            AdsConfig.allcams_native_admob =
                                jsonObject.getString("allcams_native_admob")
                            AdsConfig.catg_cams_native_admob =
                                jsonObject.getString("catg_cams_native_admob")
                            AdsConfig.country_cams_native_admob =
                                jsonObject.getString("country_cams_native_admob")
                            AdsConfig.fav_cam_native_admob =
                                jsonObject.getString("fav_cam_native_admob")
                            AdsConfig.privacy_native_admob =
                                jsonObject.getString("privacy_native_admob")

                            AdsConfig.openAp_id = jsonObject.getString("openAp_id")

                            // The _fb keys fill a second set of IDs beside the first set;
                            // loadInterstitialAd below receives splash_int and splash_int_fb
                            // together.
                            AdsConfig.splash_int_fb = jsonObject.getString("splash_int_fb")
                            AdsConfig.allCams_int_fb = jsonObject.getString("allCams_int_fb")
                            AdsConfig.nearBy_int_fb = jsonObject.getString("nearBy_int_fb")
                            AdsConfig.map_int_fb = jsonObject.getString("map_int_fb")
                            AdsConfig.category_int_fb = jsonObject.getString("category_int_fb")
                            AdsConfig.countrywise_int_fb = jsonObject.getString("countrywise_int_fb")
                            AdsConfig.boundingBox_int_fb = jsonObject.getString("boundingBox_int_fb")
                            AdsConfig.fav_int_fb = jsonObject.getString("fav_int_fb")
                            AdsConfig.play_video_int_fb = jsonObject.getString("play_video_int_fb")
                            AdsConfig.privacy_int_fb = jsonObject.getString("privacy_int_fb")

                            AdsConfig.catgItem_int_fb = jsonObject.getString("catgItem_int_fb")
                            AdsConfig.countryItem_int_fb = jsonObject.getString("countryItem_int_fb")

                            AdsConfig.privacy_native_fb =
                                jsonObject.getString("privacy_native_fb")
                        } catch (e: JSONException) {
                            print(e.message)
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }




        // Spaces are stripped so that "us, gb" splits into "us" and "gb". split keeps empty
        // entries, so an empty string yields a single empty element, which is compared like any
        // other entry.
        if (AdsConfig.countries!!.contains(" ")) {
            AdsConfig.countries = AdsConfig.countries.replace(" ".toRegex(), "")
        }
        val countriesList: List<String> = AdsConfig.countries.split(",")
        val deviceCountry: String? = getUserCountry(this@SplashActivity)

        // Take countries "us,gb". Device "us" matches the first entry, so false is stored for
        // AdsConfig.countryRestrict and the loop breaks. Device "pk" matches nothing; on the
        // second entry i equals the size, 2, so true is stored. With no device country nothing is
        // written, and any value from an earlier launch stays.
        if (deviceCountry != null && deviceCountry != "") {
            // A 1-based position, so i == countriesList.size marks the last entry.
            var i = 1
            for (country in countriesList) {
                if (country.lowercase(Locale.getDefault())
                        .equals(deviceCountry.lowercase(Locale.getDefault()))
                ) {
                    Log.d("TestADRestrict", "Restrict")
                    tinyDB!!.putBoolean(AdsConfig.countryRestrict, false)
                    break
                } else if (i == countriesList.size) {
                    if (country.lowercase(Locale.getDefault())
                            .equals(deviceCountry.lowercase(Locale.getDefault()))
                    ) {
                        Log.d("TestADRestrict", "Restrict")
                        tinyDB!!.putBoolean(AdsConfig.countryRestrict, false)
                    } else {
                        Log.d("TestADRestrict", "not Restrict")
                        tinyDB!!.putBoolean(AdsConfig.countryRestrict, true)
                    }
                }
                i++
            }
        }

        // A second fetch request; values it activates are read only by a later run of onCreate,
        // because fetchConfig has already copied the active values above.
        mFirebaseRemoteConfig!!.fetchAndActivate()

        // Preloads the splash interstitial with the IDs and config parsed above. The final
        // argument here is false, while splashtime passes true to the mediation call.
        Interstitail_Ads.getInstance()
            .loadInterstitialAd(
                this@SplashActivity,
                AdsConfig.splash_int,
                AdsConfig.splash_int_fb,
                AdsConfig.splash_int_config,
                false
            )
    }

    /**
     * Returns a lower-case two-letter ISO code, trying the SIM country first and then, on non-CDMA
     * phones only, the network country. Anything else, including a thrown exception, gives null.
     * SIM "GB" gives "gb"; a blank SIM on a CDMA phone gives null.
     */
    fun getUserCountry(context: Context): String? {
        try {
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * The alert has only a positive button; any dismissal, whether from that button or otherwise,
     * fires the dismiss listener and starts network polling.
     */
    private fun showConnectionLostAlert() {
        val alertDialog = AlertDialog.Builder(this@SplashActivity).create()

        alertDialog.apply {
            setTitle("")
            setMessage("Internet Connection Lost")
            setButton(AlertDialog.BUTTON_POSITIVE, "Go to Settings") { dialog, _ ->
                val wifiSettings = Intent(Settings.ACTION_WIFI_SETTINGS)
                // Polling started by the dismiss keeps running on the main looper while the
                // settings screen is open, so startup resumes as soon as a connection appears.
                startActivityForResult(wifiSettings, 100)
                dialog.dismiss()
            }

            setOnDismissListener {
                start_handler_network_connection()
            }
            show()
        }
    }


    /**
     * Checks 3 s after the dismiss, and again every 3 s while the device is still offline.
     */
    fun start_handler_network_connection() {
        // The no-argument Handler binds to the calling thread's looper, here the main thread,
        // since it is reached from the dialog listener or an earlier main-thread callback. The
        // check repeats every 3000 ms until isNetworkOnline is true, then calls splashtime once.
        networkCheckHandler = Handler()
        networkCheckHandler!!.postDelayed({
            if (isNetworkOnline()) {
                splashtime()
            } else {
                start_handler_network_connection()
            }
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback of each handler, so neither the delayed ad
        // hand-off nor another network check fires after destruction.
        handler?.removeCallbacksAndMessages(null)
        networkCheckHandler?.removeCallbacksAndMessages(null)
    }


    /**
     * True only when the mobile or the Wi-Fi NetworkInfo is CONNECTED, with mobile tested first.
     * Other transports, a null NetworkInfo or an exception give false.
     */
    fun isNetworkOnline(): Boolean {
        var isConnected = false
        try {
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if ((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) && connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE
                )!!.state === NetworkInfo.State.CONNECTED
            ) {
                isConnected = true

            } else if ((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) && connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI
                )!!.state === NetworkInfo.State.CONNECTED
            ) {
                isConnected = true

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isConnected
    }

}
