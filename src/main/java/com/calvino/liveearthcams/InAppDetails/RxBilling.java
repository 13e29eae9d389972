/*
 * Wraps the asynchronous product-details query of BillingHelper's shared client in an RxJava
 * Observable, so callers subscribe instead of passing a callback. The single INSTANCE is reached
 * through getInstance, and set returns it for chaining.
 */
package com.calvino.liveearthcams.InAppDetails;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.calvino.liveearthcams.adsModuleJava.BillingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Product details of the in-app products, through BillingHelper's billing client, as an Observable.
 */
public class RxBilling {
    private static final RxBilling INSTANCE = new RxBilling();
    private Activity activity;

    public static RxBilling getInstance() {
        return INSTANCE;
    }

    public RxBilling set(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Emits the details the client answers (an empty list on an error), then completes. */
    public Observable<List<SkuDetails>> getSkuDetails(ArrayList<String> skus) {
        // Observable.create defers the query until subscription, so each subscriber starts its own
        // query.
        return Observable.create(emitter -> {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skus).setType(BillingClient.SkuType.INAPP).build();
            BillingHelper.billingClient.querySkuDetailsAsync(params, (result, details) -> {
                // A null details list counts as a failure even when the response code is OK.
                boolean ok = result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null;
                emitter.onNext(ok ? details : Collections.<SkuDetails>emptyList());
                emitter.onComplete();
            });
        });
    }
}
