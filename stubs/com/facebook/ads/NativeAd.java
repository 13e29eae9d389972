/* Stand-in for the Facebook Audience Network SDK, which cannot serve ads here: every load ends in onError with a no-fill error. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NoFillAd<NativeAdListener> {
    public NativeAd(Context context, String placementId) { super(placementId); }

    public String getAdHeadline() { return null; }

    public String getAdBodyText() { return null; }

    public String getAdCallToAction() { return null; }
}
