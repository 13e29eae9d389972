/* Stand-in for the Facebook Audience Network SDK, which cannot serve ads here: every load ends in onError with a no-fill error. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What the stand-in's ad kinds share: a placement, a listener, and a load that never fills. */
abstract class NoFillAd<L extends AdListener> implements Ad {
    private final String placementId;
    private L listener;

    NoFillAd(String placementId) { this.placementId = placementId; }

    public void setAdListener(L listener) { this.listener = listener; }

    @Override
    public String getPlacementId() { return placementId; }

    @Override
    public void loadAd() {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
    }

    public boolean isAdLoaded() { return false; }

    @Override
    public boolean isAdInvalidated() { return false; }

    @Override
    public void destroy() {}
}
