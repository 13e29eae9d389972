/* Stand-in for the Facebook Audience Network SDK, which cannot serve ads here: every load ends in onError with a no-fill error. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }

    @Override
    public String getPlacementId() { return placementId; }

    @Override
    public void loadAd() {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
    }

    public boolean isAdLoaded() { return false; }

    public String getAdHeadline() { return null; }

    public String getAdBodyText() { return null; }

    public String getAdCallToAction() { return null; }

    @Override
    public boolean isAdInvalidated() { return false; }

    @Override
    public void destroy() {}
}
