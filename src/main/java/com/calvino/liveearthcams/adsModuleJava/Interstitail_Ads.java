/*
 * Decides when to load and show full-screen interstitial ads from two ad networks, AdMob and
 * Facebook Audience Network, around moving from one Activity to another. One shared instance keeps
 * one ad object per network, which survives across calls, so an ad loaded by loadInterstitialAd
 * can later be shown by loadInterstitialAdShow. The config string picks which network is loaded
 * and, in startActivityMediation, which network is tried first. A shared counter in AdsConfig can
 * throttle both entry points together. Every display path ends with the loading dialog dismissed
 * and, unless eventName is "empty", the given Intent started, either at once or when the ad
 * closes.
 */
package com.calvino.liveearthcams.adsModuleJava;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.calvino.liveearthcams.CustomApplication;
import com.calvino.liveearthcams.R;

/**
 * Kept as a single instance through SingletonHolder; callers reach it only through getInstance,
 * since the constructor is private.
 */
public class Interstitail_Ads {
    /**
     * Set once, from CustomApplication.getContext(), when the holder class creates the instance.
     * The methods below use the Context or Activity passed to each call instead.
     */
    Context mcontext;
    /**
     * Created at most once, on the first call that finds it null, using that call's context and ad
     * unit id. Later calls reuse it, so a different adMobId passed afterwards is not applied to
     * the existing object.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Replaced with a fresh object by loadinterstitialadFb whenever the current one has not
     * finished loading; kept only while isAdLoaded() is true.
     */
    com.facebook.ads.InterstitialAd interstitialAd_fb;
    /**
     * Log tag for most messages here. startActivityMediation logs under "ConfigType" instead.
     */
    String TAG = "InterstitialAds";

    /**
     * Private so the only instance is the one built in SingletonHolder.
     */
    private Interstitail_Ads(Context context) {
        this.mcontext = context;
    }


    /**
     * The nested holder class is initialised only on the first getInstance() call, so the
     * instance, and the CustomApplication.getContext() lookup, are created lazily and only once.
     */
    private static class SingletonHolder {
        public static final Interstitail_Ads INSTANCE = new Interstitail_Ads(CustomApplication.getContext());
    }

    /**
     * Returns the shared instance. Both ad fields live on it, so every caller shares the same
     * loaded ads.
     */
    public static Interstitail_Ads getInstance() {
        return Interstitail_Ads.SingletonHolder.INSTANCE;
    }

    /**
     * Preloads ads without showing them, so a later loadInterstitialAdShow can show them at once.
     * It returns the AdMob object, which may be created but not loaded, as in the "NO", "F" and
     * default cases. When interconter is true, the load happens only on the call that finds the
     * shared counter at 3. Other calls just make sure the AdMob object exists and then count up.
     */
    public com.google.android.gms.ads.InterstitialAd loadInterstitialAd(Context context, String adMobId, String fbad_id, String config, Boolean interconter) {
        // Boolean is unboxed here, so a null interconter throws NullPointerException.
        if (interconter) {
            // Starting from 0, calls one to three raise the counter to 1, 2 and 3, and the fourth
            // call takes this branch and sets it back to 0. Loads therefore happen on one call in
            // four. The counter is shared with loadInterstitialAdShow, so calls to either method
            // advance it.
            if (AdsConfig.interstitail_counter == 3) {
                switch (config) {
                    // "NO" only creates the AdMob object and requests nothing. This keeps
                    // mInterstitialAd non-null for the display code.
                    case "NO":
                        if (mInterstitialAd == null) {
                            Log.e(TAG, "AdMobAd null Request new Ad");
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                        }

                        break;
                    // "A" loads AdMob only, and does not request again when an ad is already
                    // loaded, so a ready ad is not thrown away.
                    case "A":
                        if (mInterstitialAd == null) {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                            Log.e(TAG, "AdMobAd null Request new Ad" + adMobId + " and config" + config);
                        }
                        if (mInterstitialAd.isLoaded()) {
                            Log.e(TAG, "AdMobAd loaded loaded");
                        } else {
                            Log.e(TAG, "AdMobAd Laoding Enter ");
                            // Requests are made only when billing says ads should show and the
                            // country check passes. Otherwise the object stays created but empty.
                            if (CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);
                                Log.e(TAG, "AdMobAd Ad is Load now  ");
                            }
                        }
                        break;
                    // "F" requests a Facebook ad and only creates, without loading, the AdMob
                    // object.
                    case "F":
                        loadinterstitialadFb(context, fbad_id);
                        if (mInterstitialAd == null) {
                            Log.e(TAG, "AdMobAd null Request new Ad");
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                        }
                        break;

                    // "AF" requests AdMob first and then Facebook. Both loads run in parallel in
                    // the background.
                    case "AF":
                        if (mInterstitialAd == null) {
                            Log.e(TAG, "AdMobAd null Request new Ad");
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                        }
                        if (mInterstitialAd.isLoaded()) {
                            Log.e(TAG, "AdMobAd loaded loaded");
                        } else {
                            if (CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);
                            }
                        }
                        loadinterstitialadFb(context, fbad_id);
                        break;
                    // "FA" requests Facebook first and then AdMob. The end state is the same as
                    // "AF"; only the order of the requests differs.
                    case "FA":
                        loadinterstitialadFb(context, fbad_id);
                        if (mInterstitialAd == null) {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                            Log.e(TAG, "AdMobAd null Request new Ad");
                        }
                        if (mInterstitialAd.isLoaded()) {
                            Log.e(TAG, "AdMobAd loaded loaded");
                        } else {
                            if (CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);
                            }
                        }
                        break;
                    // Any other config value behaves like "NO": the object is created and nothing
                    // is requested.
                    default:
                        if (mInterstitialAd == null) {
                            Log.e(TAG, "AdMobAd null Request new Ad");
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                        }
                        break;

                }
                // The counter is reset after the switch. Every case reaches this line, because
                // each ends in break.
                AdsConfig.interstitail_counter = 0;
            } else {
                // On non-loading calls the AdMob object is still created, so the display path
                // never has to handle a null mInterstitialAd after a preload.
                if (mInterstitialAd == null) {
                    mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                    mInterstitialAd.setAdUnitId(adMobId);
                    Log.e(TAG, "AdMobAd null Request new Ad " + adMobId + "and config" + config);
                }
                // The counter has no upper bound here. It only goes back to 0 through the branch
                // above.
                AdsConfig.interstitail_counter += 1;
            }

        } else {
            // Without throttling, every call runs the same per-config logic as the counted branch,
            // and the counter is not touched.
            switch (config) {
                case "NO":
                    if (mInterstitialAd == null) {
                        Log.e(TAG, "AdMobAd null Request new Ad");
                        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(adMobId);
                    }

                    break;
                case "A":
                    if (mInterstitialAd == null) {
                        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(adMobId);
                        Log.e(TAG, "AdMobAd null Request new Ad" + adMobId + " and config" + config);
                    }
                    if (mInterstitialAd.isLoaded()) {
                        Log.e(TAG, "AdMobAd loaded loaded");
                    } else {
                        Log.e(TAG, "AdMobAd Laoding Enter ");
                        if (CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);

                            Log.e(TAG, "AdMobAd Ad is Load now  ");
                        }
                    }
                    break;
                case "F":
                    loadinterstitialadFb(context, fbad_id);
                    if (mInterstitialAd == null) {
                        Log.e(TAG, "AdMobAd null Request new Ad");
                        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(adMobId);
                    }
                    break;
                case "AF":
                    if (mInterstitialAd == null) {
                        Log.e(TAG, "AdMobAd null Request new Ad");
                        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(adMobId);
                    }
                    if (mInterstitialAd.isLoaded()) {
                        Log.e(TAG, "AdMobAd loaded loaded");
                    } else {
                        if (CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                        }
                    }
                    loadinterstitialadFb(context, fbad_id);
                    break;
                case "FA":
                    loadinterstitialadFb(context, fbad_id);
                    if (mInterstitialAd == null) {
                        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(adMobId);
                        Log.e(TAG, "AdMobAd null Request new Ad");
                    }
                    if (mInterstitialAd.isLoaded()) {
                        Log.e(TAG, "AdMobAd loaded loaded");
                    } else {
                        if (CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                        }
                    }
                    break;
                default:
                    if (mInterstitialAd == null) {
                        Log.e(TAG, "AdMobAd null Request new Ad");
                        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(adMobId);
                    }
                    break;
            }
        }

        // May return an object that has not loaded, or is still loading. Check isLoaded() before
        // showing it.
        return mInterstitialAd;
    }


    /**
     * Navigates to mintent, optionally finishing the current Activity, and tries to show an
     * interstitial first. Each path hands off to startActivityMediationWithLoadAd, either at once
     * or after a 3000 ms wait that gives a fresh request time to finish. Passing eventName "empty"
     * means finish without starting mintent. Most ad paths below pass "" instead, so the caller's
     * eventName matters only when config is "A" with an ad already loaded, or when the offline
     * branch at the end is taken.
     */
    public void loadInterstitialAdShow(Activity context, String adMobId, String fbad_id, String config, Intent mintent, String eventName, Boolean finish, Boolean interconter) {

        // With no network, an ad-free user, or a blocked country, no dialog is made and no ad is
        // tried, so navigation happens at once in the else branch.
        if (hasInternetConnection(context) && CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {

            // One full-screen dialog per call. The same instance is passed down the whole chain so
            // that each path can dismiss the dialog it showed.
            Dialog mdialog_AdLoad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // Throttled path: on a zero-based counter only every fourth call tries an ad, as
            // traced in loadInterstitialAd.
            if (interconter == true) {
                if (AdsConfig.interstitail_counter == 3) {

                    // Reset before the switch, because every case returns early and would skip a
                    // reset placed after it.
                    AdsConfig.interstitail_counter = 0;
                    switch (config) {
                        // "NO" never shows an ad. It goes straight to navigation, and
                        // startActivityMediation dismisses the dialog that was never shown.
                        case "NO":

                            if (mInterstitialAd == null) {
                                Log.e(TAG, "AdMobAd null Request new Ad");
                                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                                mInterstitialAd.setAdUnitId(adMobId);
                            }
                            // Passing "" rather than eventName means the navigation paths, which
                            // only skip startActivity for "empty", always start mintent here.
                            startActivityMediationWithLoadAd(context, mintent, config, "", finish, mdialog_AdLoad);
                            return;
                        // "A" shows a cached AdMob ad at once. Otherwise it shows the loading
                        // dialog, requests an ad, and checks again after 3000 ms.
                        case "A":
                            if (mInterstitialAd == null) {
                                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                                mInterstitialAd.setAdUnitId(adMobId);
                                Log.e(TAG, "AdMobAd null Request new Ad ${adMobId} and config ${config}");
                            }
                            if (mInterstitialAd.isLoaded()) {
                                // Only this loaded branch forwards the caller's eventName, so
                                // "empty" can take effect here.
                                startActivityMediationWithLoadAd(context, mintent, config, eventName, finish, mdialog_AdLoad);
                                Log.e(TAG, "AdMobAd loaded loaded");
                            } else {
                                Log.e(TAG, "AdMobAd Laoding Enter ");
                                if (CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
                                    // The dialog is shown before the request so the user sees a
                                    // loading screen during the 3000 ms wait.
                                    LaodingAdDialogue(mdialog_AdLoad, context, true);
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    mInterstitialAd.loadAd(adRequest);
                                    Log.e(TAG, "AdMobAd Ad is Load now  ");
                                    // After 3 seconds, startActivityMediationWithLoadAd checks
                                    // isLoaded() again. If the ad is still not ready, it navigates
                                    // without showing one.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            startActivityMediationWithLoadAd(context, mintent, config, "", finish, mdialog_AdLoad);
                                        }
                                    }, 3000);

                                }
                            }
                            return;
                        // "F" asks for a Facebook ad, which is reused if already loaded, and waits
                        // 3000 ms before trying to show it. No loading dialog is shown during this
                        // wait.
                        case "F":
                                                            loadinterstitialadFb(context, fbad_id);
                            if (mInterstitialAd == null) {
                                Log.e(TAG, "AdMobAd null Request new Ad");
                                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                                mInterstitialAd.setAdUnitId(adMobId);
                            }
                            // The Runnable captures the Activity, so it still runs if the Activity
                            // is finished during the 3 seconds.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startActivityMediationWithLoadAd(context, mintent,config, "", finish, mdialog_AdLoad);
                                }
                            }, 3000);


                            return;

                        // "AF" and "FA" both start Facebook and AdMob loads here. The order in
                        // which they are shown is decided later, in startActivityMediation.
                        case "AF":
                                                           loadinterstitialadFb(context, fbad_id);
                            if (mInterstitialAd == null) {
                                Log.e(TAG, "AdMobAd null Request new Ad");
                                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                                mInterstitialAd.setAdUnitId(adMobId);
                            }
                            // A loaded AdMob ad is kept rather than requested again.
                            if (mInterstitialAd.isLoaded()) {
                                Log.e(TAG, "AdMobAd loaded loaded");
                            } else if (CustomApplication.billingHelper.shouldShowAds() &&CustomApplication.shouldShowInThisCountry) {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);
                            }

                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startActivityMediationWithLoadAd(context, mintent,config, "", finish, mdialog_AdLoad);
                                }
                            }, 3000);
                            return;

                        case "FA":
                                                           loadinterstitialadFb(context, fbad_id);
                            if (mInterstitialAd == null) {
                                Log.e(TAG, "AdMobAd null Request new Ad");
                                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                                mInterstitialAd.setAdUnitId(adMobId);
                            }
                            if (mInterstitialAd.isLoaded()) {
                                Log.e(TAG, "AdMobAd loaded loaded");
                            } else if (CustomApplication.billingHelper.shouldShowAds() &&CustomApplication.shouldShowInThisCountry) {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);
                            }
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startActivityMediationWithLoadAd(context, mintent,config, "", finish, mdialog_AdLoad);
                                }
                            }, 3000);
                            return;
                    }


                    // Reached only for config values other than the five handled above. It
                    // navigates at once with no ad, like "NO".
                    if (mInterstitialAd == null) {
                        Log.e(TAG, "AdMobAd null Request new Ad");
                        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(adMobId);
                    }
                    startActivityMediationWithLoadAd(context, mintent,config, "", finish, mdialog_AdLoad);


                } else {
                    // Calls that are not due an ad still go through the full navigation chain,
                    // where "NO"-style handling does not apply unless config says so. An ad
                    // already loaded may therefore still be shown.
                    if (mInterstitialAd == null) {
                        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(adMobId);
                        Log.e(TAG, "AdMobAd null Request new Ad" + adMobId + " and config " + config);
                    }
                    // Counts this call towards the next ad-eligible call.
                    AdsConfig.interstitail_counter += 1;
                    startActivityMediationWithLoadAd(context, mintent, config, "", finish, mdialog_AdLoad);

                }
            } else {
                // Unthrottled path: the same cases as above, tried on every call.
                switch (config) {
                    case "NO":

                        if (mInterstitialAd == null) {
                            Log.e(TAG, "AdMobAd null Request new Ad");
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                        }
                        startActivityMediationWithLoadAd(context, mintent, config,"", finish, mdialog_AdLoad);
                        return;
                    // Same as the throttled "A" case: a cached ad is shown at once; otherwise
                    // there is a loading dialog, a request and a 3000 ms recheck.
                    case "A":
                        if (mInterstitialAd == null) {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                            Log.e(TAG, "AdMobAd null Request new Ad ${adMobId} and config ${config}");
                        }
                        if (mInterstitialAd.isLoaded()) {
                            startActivityMediationWithLoadAd(context, mintent,config, eventName, finish, mdialog_AdLoad);
                            Log.e(TAG, "AdMobAd loaded loaded");
                        } else {
                            Log.e(TAG, "AdMobAd Laoding Enter ");
                            if (CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
                                LaodingAdDialogue(mdialog_AdLoad, context, true);
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);
                                Log.e(TAG, "AdMobAd Ad is Load now  ");
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        startActivityMediationWithLoadAd(context, mintent,config, "", finish, mdialog_AdLoad);
                                    }
                                }, 3000);


                            }
                        }
                        return;
                    // Facebook is loaded and the display is delayed 3000 ms, as in the throttled
                    // "F" case.
                    case "F":
                         loadinterstitialadFb(context, fbad_id);
                        if (mInterstitialAd == null) {
                            Log.e(TAG, "AdMobAd null Request new Ad");
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivityMediationWithLoadAd(context, mintent,config, "", finish, mdialog_AdLoad);
                            }
                        }, 3000);


                        return;

                    case "AF":
                                                           loadinterstitialadFb(context, fbad_id);
                        if (mInterstitialAd == null) {
                            Log.e(TAG, "AdMobAd null Request new Ad");
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                        }
                        if (mInterstitialAd.isLoaded()) {
                            Log.e(TAG, "AdMobAd loaded loaded");
                        } else if (CustomApplication.billingHelper.shouldShowAds() &&CustomApplication.shouldShowInThisCountry) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivityMediationWithLoadAd(context, mintent,config, "", finish, mdialog_AdLoad);
                            }
                        }, 3000);
                        return;

                    case "FA":
                                                           loadinterstitialadFb(context, fbad_id);
                        if (mInterstitialAd == null) {
                            Log.e(TAG, "AdMobAd null Request new Ad");
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                            mInterstitialAd.setAdUnitId(adMobId);
                        }
                        if (mInterstitialAd.isLoaded()) {
                            Log.e(TAG, "AdMobAd loaded loaded");
                        } else if (CustomApplication.billingHelper.shouldShowAds() &&CustomApplication.shouldShowInThisCountry) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivityMediationWithLoadAd(context, mintent,config, "", finish, mdialog_AdLoad);
                            }
                        }, 3000);
                        return;
                }


                // Unknown config values navigate immediately without an ad.
                if (mInterstitialAd == null) {
                    Log.e(TAG, "AdMobAd null Request new Ad");
                    mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                    mInterstitialAd.setAdUnitId(adMobId);
                }
                startActivityMediationWithLoadAd(context, mintent,config, "", finish, mdialog_AdLoad);
            }
        } else {

            // Offline or ad-free path: a literal "empty" event only finishes the current Activity
            // when finish is true. Any other value starts mintent.
            if (eventName.equals("empty")) {
                if (finish) {
                    context.finish();
                }
            } else {
                // When finish is true, mintent is started before finish(), so the new Activity is
                // launched from a live Activity.
                if (finish) {
                    context.startActivity(mintent);
                    context.finish();
                } else {
                    context.startActivity(mintent);
                }

            }
        }

    }

    /**
     * Inserts a short wait between showing the loading dialog and showing a ready ad. When no ad
     * is ready, or ads are off, it hands over to startActivityMediation with no delay.
     */
    public void startActivityMediationWithLoadAd(Activity context, Intent mintent,String config, String eventName, Boolean finish, Dialog mdialog_AdLoad) {
        // Checked again because the 3000 ms callers re-enter here later, and the ad-free state may
        // have changed in the meantime.
        if (CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
            if (!"NO".equals(config)) {
                // Either network being ready is enough to take the delayed path.
                // startActivityMediation then chooses which one to show, based on config.
                if ((mInterstitialAd != null && mInterstitialAd.isLoaded()) || (interstitialAd_fb != null&& interstitialAd_fb.isAdLoaded())) {
                    Log.d(TAG,"Enter Show Ad");
                    // Avoids calling show() twice when the "A" path already put up the dialog
                    // before its request.
                    if ( mdialog_AdLoad != null && !mdialog_AdLoad.isShowing()){
                        LaodingAdDialogue(mdialog_AdLoad, context, true);
                    }
                    // 1000 ms with the loading dialog visible before the ad appears over it.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG,"Enter Show Ad function called");
                            startActivityMediation(context, mintent,config, eventName, finish, mdialog_AdLoad);
                        }
                    }, 1000);
                } else {
                    // No ad is ready, so navigation goes ahead at once. startActivityMediation
                    // falls through to its dismiss-and-navigate branches.
                    startActivityMediation(context, mintent,config, eventName, finish, mdialog_AdLoad);
                }
            } else {
                startActivityMediation(context, mintent,config, eventName, finish, mdialog_AdLoad);
            }
        } else {
            startActivityMediation(context, mintent,config, eventName, finish, mdialog_AdLoad);
        }

    }

    /**
     * Shows the ad chosen by config, or navigates at once if none is ready. When an ad is shown,
     * navigation moves into the ad listener's close or dismiss callback, so mintent starts only
     * after the user closes the ad. mdialog_AdLoad must not be null here, because every branch
     * calls dismiss() on it.
     */
    public void startActivityMediation(Activity context, Intent mintent, String config, String eventName, Boolean finish, Dialog mdialog_AdLoad) {
        Log.d("ConfigType", "Recive  $config");
        // A switch on a String throws NullPointerException for a null config.
        switch (config) {
            // "NO" never shows an ad. It only dismisses the dialog and applies the eventName and
            // finish rules.
            case "NO":
                Log.d("ConfigType", "Recive  $config");
                // The literal "empty" suppresses startActivity. Callers above mostly pass "", so
                // for them this test is false and mintent is started.
                if (eventName.equals("empty")) {
                    if (finish) {
                        mdialog_AdLoad.dismiss();
                        context.finish();
                    } else {
                        mdialog_AdLoad.dismiss();
                    }
                } else {
                    if (finish) {
                        mdialog_AdLoad.dismiss();
                        context.startActivity(mintent);
                        context.finish();
                    } else {
                        mdialog_AdLoad.dismiss();
                        context.startActivity(mintent);
                    }
                }


                break;
            // "A" shows AdMob only. The listener attached below carries out navigation when the ad
            // is closed.
            case "A":
                Log.d("ConfigType", "Recive  $config");
                // The try covers a NullPointerException thrown from show() or from the navigation
                // calls.
                try {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("ConfigType", "mInterstitialAd Null  $config");
                        if (eventName.equals("empty")) {
                            if (finish) {
                                mdialog_AdLoad.dismiss();
                                context.finish();
                            } else {
                                mdialog_AdLoad.dismiss();
                            }
                        } else {
                            if (finish) {
                                mdialog_AdLoad.dismiss();
                                context.startActivity(mintent);
                                context.finish();
                            } else {
                                mdialog_AdLoad.dismiss();
                                context.startActivity(mintent);
                            }
                        }
                    }
                } catch (NullPointerException e) {
                    // On that exception, a non-"empty" event starts mintent without finishing the
                    // Activity, whatever the value of finish.
                    if (eventName.equals("empty")) {
                        if (finish) {
                            mdialog_AdLoad.dismiss();
                            context.finish();
                        } else {
                            mdialog_AdLoad.dismiss();
                        }
                    } else {
                        mdialog_AdLoad.dismiss();
                        context.startActivity(mintent);
                    }
                }

                // The listener is attached after show() has been called. Its onAdClosed callback
                // comes later on the main thread, so it is in place by the time the ad closes.
                if (mInterstitialAd != null) {
                    // This replaces any earlier AdMob listener, so only the navigation for the
                    // latest call runs on close.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (eventName.equals("empty")) {
                                if (finish) {
                                    mdialog_AdLoad.dismiss();
                                    context.finish();
                                } else {
                                    mdialog_AdLoad.dismiss();
                                }
                            } else {
                                if (finish) {
                                    mdialog_AdLoad.dismiss();
                                    context.startActivity(mintent);
                                    context.finish();
                                } else {
                                    mdialog_AdLoad.dismiss();
                                    context.startActivity(mintent);
                                }
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }
                    });
                }
                break;
            // "F" shows Facebook only, and only when the ad is loaded and not invalidated. An
            // expired ad counts as not ready and leads to immediate navigation.
            case "F":
                Log.d("ConfigType", "Recive  " + config);
                if ((interstitialAd_fb != null) && (interstitialAd_fb.isAdLoaded() && !interstitialAd_fb.isAdInvalidated())) {
                    interstitialAd_fb.show();
                } else {
                    if (eventName.equals("empty")) {
                        if (finish) {
                            mdialog_AdLoad.dismiss();
                            context.finish();
                        } else {
                            mdialog_AdLoad.dismiss();
                        }
                    } else {
                        if (finish) {
                            mdialog_AdLoad.dismiss();
                            context.startActivity(mintent);
                            context.finish();
                        } else {
                            mdialog_AdLoad.dismiss();
                            context.startActivity(mintent);
                        }
                    }
                }
                // Replaces the log-only listener set by loadinterstitialadFb. Another
                // loadinterstitialadFb call before the ad is dismissed would swap it back and drop
                // this navigation.
                if (interstitialAd_fb != null) {
                    interstitialAd_fb.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                            mdialog_AdLoad.dismiss();
                        }

                        // Navigation for the "F" case happens here, after the user closes the
                        // Facebook ad.
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            if (eventName.equals("empty")) {
                                if (finish) {
                                    mdialog_AdLoad.dismiss();
                                    context.finish();
                                } else {
                                    mdialog_AdLoad.dismiss();
                                }
                            } else {
                                if (finish) {
                                    mdialog_AdLoad.dismiss();
                                    context.startActivity(mintent);
                                    context.finish();
                                } else {
                                    mdialog_AdLoad.dismiss();
                                    context.startActivity(mintent);
                                }
                            }
                        }

                        // On an error only the dialog is dismissed. No navigation happens from
                        // this callback.
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            mdialog_AdLoad.dismiss();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        // Clicking the ad hides the loading dialog. Navigation still waits for
                        // onInterstitialDismissed.
                        @Override
                        public void onAdClicked(Ad ad) {
                            mdialog_AdLoad.dismiss();
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    });

                }
                break;
            // In the display step, "AF" tries Facebook first and falls back to AdMob. This is the
            // reverse of the order in the "FA" case below.
            case "AF":
                Log.d("ConfigType", "Recive  $config");
                // The dialog is dismissed right after show(). If show() throws, the exception is
                // caught, the dialog is still dismissed and no navigation happens in that branch.
                if ((interstitialAd_fb != null) && (interstitialAd_fb.isAdLoaded() && !interstitialAd_fb.isAdInvalidated())) {
                    try {
                        interstitialAd_fb.show();
                        mdialog_AdLoad.dismiss();

                    } catch (Exception e) {
                        mdialog_AdLoad.dismiss();
                        e.printStackTrace();
                    }
                } else {
                    // AdMob fallback: it is shown only when Facebook was not ready. Otherwise the
                    // user is sent on at once.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mdialog_AdLoad.dismiss();
                    } else {

                        if (eventName.equals("empty")) {
                            if (finish) {
                                mdialog_AdLoad.dismiss();
                                context.finish();
                            } else {
                                mdialog_AdLoad.dismiss();
                            }
                        } else {
                            if (finish) {
                                mdialog_AdLoad.dismiss();
                                context.startActivity(mintent);
                                context.finish();
                            } else {
                                context.startActivity(mintent);
                            }
                        }
                    }

                    // The AdMob close listener is attached only on this fallback branch, because
                    // only here can AdMob be the ad on screen.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();

                                if (eventName.equals("empty")) {
                                    if (finish) {
                                        mdialog_AdLoad.dismiss();
                                        context.finish();
                                    } else {
                                        mdialog_AdLoad.dismiss();
                                    }
                                } else {
                                    if (finish) {
                                        mdialog_AdLoad.dismiss();
                                        context.startActivity(mintent);
                                        context.finish();
                                    } else {
                                        mdialog_AdLoad.dismiss();
                                        context.startActivity(mintent);
                                    }
                                }

                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();

                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }
                        });
                    }
                }
                // The Facebook listener is attached on both branches. Its dismiss callback always
                // starts mintent and does not test eventName.
                if (interstitialAd_fb != null) {
                    interstitialAd_fb.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                            mdialog_AdLoad.dismiss();
                        }

                        // Unlike the other dismiss callbacks, this one starts mintent even when
                        // eventName is "empty".
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            if (finish) {
                                mdialog_AdLoad.dismiss();
                                context.startActivity(mintent);
                                context.finish();
                            } else {
                                mdialog_AdLoad.dismiss();
                                context.startActivity(mintent);
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            mdialog_AdLoad.dismiss();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            mdialog_AdLoad.dismiss();
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    });

                }
                break;
            // In the display step, "FA" tries AdMob first and falls back to Facebook, the reverse
            // of "AF".
            case "FA":
                Log.d("ConfigType", "Recive  " + config);
                // The dialog is dismissed before show(), so it cannot cover the AdMob ad.
                if ((mInterstitialAd != null && mInterstitialAd.isLoaded())){
                    mdialog_AdLoad.dismiss();
                    mInterstitialAd.show();
                } else {
                    // Facebook is used only when AdMob was not loaded, and only if its ad has not
                    // been invalidated.
                    if (interstitialAd_fb != null && interstitialAd_fb.isAdLoaded() && !interstitialAd_fb.isAdInvalidated()) {
                       mdialog_AdLoad.dismiss();
                        interstitialAd_fb.show();
                    }else{
                        if (eventName.equals("empty")) {
                            if (finish) {
                                mdialog_AdLoad.dismiss();
                                context.finish();
                            } else {
                                mdialog_AdLoad.dismiss();
                            }
                        } else {
                            if (finish) {
                                mdialog_AdLoad.dismiss();
                                context.startActivity(mintent);
                                context.finish();
                            } else {
                                mdialog_AdLoad.dismiss();
                                context.startActivity(mintent);
                            }
                        }
                    }

                    // The Facebook navigation listener is attached only on the fallback branch.
                    // When AdMob was shown, the listener at the end of this case handles
                    // navigation.
                    if (interstitialAd_fb != null) {
                        interstitialAd_fb.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                mdialog_AdLoad.dismiss();
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                if (eventName.equals("empty")) {
                                    if (finish) {
                                        mdialog_AdLoad.dismiss();
                                        context.finish();
                                    } else {
                                        mdialog_AdLoad.dismiss();
                                    }
                                } else {
                                    if (finish) {
                                        mdialog_AdLoad.dismiss();
                                        context.startActivity(mintent);
                                        context.finish();
                                    } else {
                                        mdialog_AdLoad.dismiss();
                                        context.startActivity(mintent);
                                    }
                                }
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                mdialog_AdLoad.dismiss();
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                mdialog_AdLoad.dismiss();
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        });

                    }
                }
                // The AdMob close listener is attached on every "FA" path, so a loaded AdMob ad
                // always leads to navigation when it is closed.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (eventName.equals("empty")) {
                                if (finish) {
                                    mdialog_AdLoad.dismiss();
                                    context.finish();
                                } else {
                                    mdialog_AdLoad.dismiss();
                                }
                            } else {
                                if (finish) {
                                    mdialog_AdLoad.dismiss();
                                    context.startActivity(mintent);
                                    context.finish();
                                } else {
                                    mdialog_AdLoad.dismiss();
                                    context.startActivity(mintent);
                                }
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }
                    });
                }
                break;
            // Unknown config values dismiss the dialog and navigate by the usual eventName and
            // finish rules.
            default:
                Log.d("ConfigType", "Recive  $config");
                if (eventName.equals("empty")) {
                    if (finish) {

                        mdialog_AdLoad.dismiss();
                        context.finish();
                    } else {
                        mdialog_AdLoad.dismiss();
                    }
                } else {
                    if (finish) {

                        mdialog_AdLoad.dismiss();
                        context.startActivity(mintent);
                        context.finish();
                    } else {

                        mdialog_AdLoad.dismiss();
                        context.startActivity(mintent);
                    }
                }
                break;
        }
    }

    /**
     * Gets a Facebook interstitial ready and returns it. A loaded ad is kept. Otherwise a new
     * object is built with fbad_ids, and its load is started only when ads are allowed. In all
     * three branches the listener is reset to a logging one at the end.
     */
    public com.facebook.ads.InterstitialAd loadinterstitialadFb(Context context, String fbad_ids) {
        // On the first call a new object is created. Its load starts only if billing and country
        // allow ads, so the object can exist without ever loading.
        if (interstitialAd_fb == null) {
            interstitialAd_fb = new com.facebook.ads.InterstitialAd(context, fbad_ids);
            if (CustomApplication.billingHelper.shouldShowAds() &&CustomApplication.shouldShowInThisCountry) {
                    // Load the interstitial ad
                    interstitialAd_fb.loadAd();
            }
            Log.d(TAG, "== facebook request ads" + fbad_ids);
        } else if (interstitialAd_fb.isAdLoaded()) {
            Log.d(TAG, "facebook Already loaded");
        } else {
            // An ad that is not loaded, whether still loading, failed or never requested, is
            // replaced by a new object that makes a new request.
            interstitialAd_fb = new com.facebook.ads.InterstitialAd(context, fbad_ids);
            if (CustomApplication.billingHelper.shouldShowAds() &&CustomApplication.shouldShowInThisCountry) {
                    // Load the interstitial ad
                    interstitialAd_fb.loadAd();
            }
            Log.d(TAG, "facebook else request");
        }

        // Log-only listener; startActivityMediation replaces it with one that dismisses the dialog
        // and navigates.
        interstitialAd_fb.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "fb Errors");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "fb ad loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "fb Clicked update");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "fb Impression  update");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG, "Displayed");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d(TAG, "Dismissed");
            }
        });


        // The returned object may still be loading. Callers check isAdLoaded() before showing it.
        return interstitialAd_fb;
    }

    /**
     * Styles the dialog as a full-screen transparent overlay with the dialog_load_ad layout.
     * aBoolean true shows it, but only when ads are allowed; false dismisses it.
     */
    public void LaodingAdDialogue(Dialog dialog, Context context, Boolean aBoolean) {
        try {
            // The content view is set again on each call. This is why
            // startActivityMediationWithLoadAd skips the call when the dialog is already showing.
            dialog.setContentView(R.layout.dialog_load_ad);
            //Progress dialog transparent
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // A translucent format and a transparent background let the Activity behind the dialog
            // show through everything except the layout's own content.
            dialog.getWindow().setFormat(PixelFormat.TRANSLUCENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Even when asked to show, the dialog stays hidden for ad-free users or blocked
            // countries. This matches the checks before each ad request.
            if (aBoolean) {
                if (CustomApplication.billingHelper.shouldShowAds() &&CustomApplication.shouldShowInThisCountry){
                    dialog.show();
                }
            } else {
                // Passing false only dismisses the dialog. The layout and window settings above
                // are still applied first.
                dialog.dismiss();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports true only when the mobile or the Wi-Fi network is in the CONNECTED state. Other
     * network types, and any exception, give false, which sends loadInterstitialAdShow down its
     * no-ad navigation path.
     */
    public boolean hasInternetConnection(Context context) {
        boolean result = false;
        try {
            // The application context is used for the system service lookup, so the Activity
            // passed in is not held by the service.
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Mobile data is checked first. If it is connected, the Wi-Fi check is skipped.
            NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
                result = true;
            } else {
                // Wi-Fi is checked only as the fallback when mobile data is absent or not
                // connected.
                activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
                    result = true;
                }
            }
        } catch (Exception e) {
            // A failed lookup, such as a null ConnectivityManager, is logged and leaves result
            // false.
            e.printStackTrace();
        }
        return result;
    }

}
