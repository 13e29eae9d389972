/*
 * The constructor registers the manager for every activity's lifecycle, and it counts activities
 * that are started but not yet stopped. A rise from zero counts as a return to the foreground and
 * calls showAdIfAvailable. currentActivity follows the last started or resumed activity, so the ad
 * has a host. showAdIfAvailable shows a cached ad at most once and then calls fetchAd. fetchAd
 * loads a replacement unless a load is running, a fresh ad is cached, or ads are off.
 */
package com.calvino.liveearthcams.adsModuleJava;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.calvino.liveearthcams.CustomApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad when the app comes back to the foreground, and fetches the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private AppOpenAd appOpenAd;
    /**
     * The time in milliseconds of the last successful load; it is used only for the freshness
     * check.
     */
    private long loadTime;
    /**
     * Blocks overlapping requests from repeated foreground returns.
     */
    private boolean isLoading;
    private Activity currentActivity;
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Ads are off when bought away, in a restricted country, or when open_app_config says no. */
    private boolean adsAllowed() {
        return CustomApplication.billingHelper.shouldShowAds()
                && CustomApplication.shouldShowInThisCountry
                && !"no".equalsIgnoreCase(AdsConfig.open_app_config);
    }

    /** A loaded ad is shown only within open_AdShowTime hours of its load. */
    private boolean isAdAvailable() {
        return appOpenAd != null
                && System.currentTimeMillis() - loadTime < AdsConfig.open_AdShowTime * 3600000L;
    }

    public void fetchAd() {
        if (isLoading || isAdAvailable() || !adsAllowed()) return;
        isLoading = true;
        // This log line is what AdsRulesTest counts to detect a request.
        Log.d("AppOpenManager", "requesting " + AdsConfig.openAp_id);
        AppOpenAd.load(application, AdsConfig.openAp_id, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                        loadTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError error) {
                        // A failure leaves any earlier ad as it was. Nothing retries until the
                        // next fetchAd call.
                        isLoading = false;
                    }
                });
    }

    public void showAdIfAvailable() {
        // No ad is shown while the splash runs, even if one is cached.
        if (!AdsConfig.isSplash_running && adsAllowed() && isAdAvailable()) {
            appOpenAd.show(currentActivity);
            // The ad is dropped after one show, so isAdAvailable turns false and fetchAd may load
            // the next.
            appOpenAd = null;
        }
        // Runs even when nothing was shown, so the first foreground return starts the first load.
        fetchAd();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // the first started activity means the app came to the foreground
        if (startedActivities++ == 0) showAdIfAvailable();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Moving from activity A to B starts B before A stops, so the count goes 1, 2, 1. It never
        // reaches zero, so no ad shows inside the app.
        startedActivities--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one, so a later activity that is
        // already tracked is kept.
        if (currentActivity == activity) currentActivity = null;
    }
}
