/* Stand-in for the Facebook Audience Network SDK, which cannot serve ads here: every load ends in onError with a no-fill error. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) { super(placementId); }

    public boolean show() { return false; }
}
