/*
 * Each call builds one failure Runnable and chains the loaders through their onFail arguments. For
 * "AF", an AdMob failure starts the Facebook load, and a Facebook failure runs the final cleanup;
 * "FA" is the reverse. The optional loading label stays in the container until a loaded ad
 * replaces it or the cleanup removes it. INSTANCE has no fields, so calls keep no state between
 * them.
 */
package com.calvino.liveearthcams.adsModuleJava;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvino.liveearthcams.databinding.NativeFacebookLayoutBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.online.capital.tech.lifehacks.advertising.SetNativeAdsViews;

/**
 * Fills a container with a native ad chosen by config: "NO" none, "A" AdMob, "F" Facebook,
 * "AF"/"FA" one network and then the other when the first fails.
 */
public class Admob_Native {
    private static final Admob_Native INSTANCE = new Admob_Native();

    public static Admob_Native getInstance() {
        return INSTANCE;
    }

    /**
     * hideOnFail hides the container when no ad comes; showLoading shows "Loading Ad..." in it
     * while the request runs.
     */
    public void loadAdMobNative(Activity activity, FrameLayout container, boolean hideOnFail, boolean showLoading,
                                String config, String admobId, String fbId) {
        // The cleanup removes the loading label or anything else in the container. It hides the
        // container only when hideOnFail is set; otherwise the empty container keeps its space.
        Runnable failed = () -> {
            container.removeAllViews();
            if (hideOnFail) container.setVisibility(View.GONE);
        };
        if (showLoading) {
            TextView loading = new TextView(activity);
            loading.setText("Loading Ad...");
            container.removeAllViews();
            container.addView(loading);
        }
        // The match is case-sensitive. "NO", lowercase values and any unknown string reach default
        // and clean up at once, and a null config throws NullPointerException.
        switch (config) {
            case "A":
                loadAdMob(activity, container, admobId, failed);
                break;
            case "F":
                loadFacebook(activity, container, fbId, failed);
                break;
            case "AF":
                // Trace for "AF": AdMob fails, then loadFacebook runs with failed. If Facebook
                // also fails, the container is emptied.
                loadAdMob(activity, container, admobId, () -> loadFacebook(activity, container, fbId, failed));
                break;
            case "FA":
                loadFacebook(activity, container, fbId, () -> loadAdMob(activity, container, admobId, failed));
                break;
            default:
                failed.run();
        }
    }

    private void loadAdMob(Activity activity, FrameLayout container, String admobId, Runnable onFail) {
        // The loaded unified native ad is handed to SetNativeAdsViews for rendering into the
        // container.
        new AdLoader.Builder(activity, admobId)
                .forUnifiedNativeAd(ad -> SetNativeAdsViews.Companion.showNativeAdMob(activity, container, ad))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // onFail is either the final cleanup or the next network's loader.
                        onFail.run();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void loadFacebook(Activity activity, FrameLayout container, String fbId, Runnable onFail) {
        // The listener reads the headline, body and call to action from this captured nativeAd
        // rather than from its Ad argument.
        NativeAd nativeAd = new NativeAd(activity, fbId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                NativeFacebookLayoutBinding view = NativeFacebookLayoutBinding.inflate(activity.getLayoutInflater());
                view.tvAdTitle.setText(nativeAd.getAdHeadline());
                view.tvAdBody.setText(nativeAd.getAdBodyText());
                view.btnCTA.setText(nativeAd.getAdCallToAction());
                // Clears the loading label before the ad view is added, so only the ad remains.
                container.removeAllViews();
                container.addView(view.getRoot());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                onFail.run();
            }

            @Override
            public void onMediaDownloaded(Ad ad) {}

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        });
        // Starts the asynchronous request, and results come back only through the listener above.
        nativeAd.loadAd();
    }
}
