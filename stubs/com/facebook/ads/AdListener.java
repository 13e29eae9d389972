/* Stand-in for the Facebook Audience Network SDK, which cannot serve ads here: every load ends in onError with a no-fill error. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
