package com.online.capital.tech.lifehacks.advertising

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.calvino.liveearthcams.R

class SetNativeAdsViews {

    companion object {

        @SuppressLint("InflateParams")
        fun showNativeAdMob(
            context: Activity,
            frameLayout: FrameLayout,
            nativeAdMob: UnifiedNativeAd
        ) {
            val inflater = context.layoutInflater
            // The cast throws unless the layout's root is a UnifiedNativeAdView. The null parent
            // leaves the root's layout params unset until addView.
            val adView = inflater.inflate(R.layout.admob_native_view_new, null) as UnifiedNativeAdView

            populateUnifiedNativeAdView(nativeAdMob, adView)
            // Clearing first means repeated calls leave only the newest ad view in the frame.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }

        fun populateUnifiedNativeAdView(
            nativeAdMob: UnifiedNativeAd,
            adView: UnifiedNativeAdView
        ) {

            // Set the media view.
            adView.mediaView = adView.findViewById(R.id.ad_media)

            // Set other ad assets.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            // The icon view must be an ImageView, or this cast throws.
            adView.iconView = adView.findViewById(R.id.ad_app_icon) as ImageView

            // The headline is guaranteed to be in every UnifiedNativeAd.
            (adView.headlineView as TextView).text = nativeAdMob.headline

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (nativeAdMob.callToAction == null) {
                adView.callToActionView.visibility = View.INVISIBLE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAdMob.callToAction
            }

            if (nativeAdMob.icon == null) {
                // GONE frees the icon's space. A missing call to action is set INVISIBLE instead,
                // so its slot stays in the layout.
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAdMob.icon.drawable
                )
                adView.iconView.visibility = View.VISIBLE
            }

            // This runs only after every asset view is registered and filled, so the ad is bound
            // to views that already show its content.
            adView.setNativeAd(nativeAdMob)

            // Get the video controller for the ad. One will always be provided, even if the ad doesn't
            // have a video asset.
            val vc = nativeAdMob.videoController

            if (vc.hasVideoContent()) {
                // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
                // VideoController will call methods on this object when events occur in the video
                // lifecycle.
                vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                }
            }
        }
    }
}
