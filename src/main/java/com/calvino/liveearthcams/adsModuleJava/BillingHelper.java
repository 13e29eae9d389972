/*
 * Wraps Play Billing for the one-time products that remove ads. The first instance builds one
 * static BillingClient with a purchases listener and connects. Once setup reports OK, owned
 * purchases are queried, and a known product id marks the user premium and stores true under
 * "is_purchaced" in the default SharedPreferences. purchase() looks up the SkuDetails for one
 * product id and launches the billing flow, or reconnects if the client is not ready. Results
 * return through the listener to handlePurchase, which sets the flag and acknowledges the
 * purchase; shouldShowAds reads the stored flag back.
 */
package com.calvino.liveearthcams.adsModuleJava;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper {

    public static String  isPurchased = "is_purchaced";
    public static String Tag = "inapp_testing";
    /**
     * Static and built once, so it keeps the context given to the first maininitmethod call for
     * every later purchase result.
     */
    public static PurchasesUpdatedListener purchaseUpdateListener;
    public static BillingClient billingClient;
    public static ArrayList<SkuDetails> skuArrayList = new ArrayList<>();
    /**
     * Set by the connection callbacks; purchase() checks it before querying products.
     */
    public static Boolean isBillingReady = false;
    public static MutableLiveData<List<SkuDetails>> skuListDetails;
    private final Context context;
    public static Boolean isPremium = false;

    /**
     * Product ids matched against a purchase's SKUs; year_productid and life_time hold the same
     * id.
     */
    public static String day_1_productid = "removeads_oneday";
    public static String days_3_productid = "removeads_3day";
    public static String days_10_productid = "removeads_10days";
    public static String days_30_productid = "removeads_30days";
    public static String month_6_productid = "removeads_6months";
    public static String year_productid = "removeads_lifetime";
    public static String life_time = "removeads_lifetime";


    // used to make premium version
    public static void setPurchased(Boolean isPurchased, Context context)
    {
        // apply() writes the flag to disk asynchronously, though the in-memory preference reflects
        // it at once.
        Log.d("setPurchasedd",isPurchased.toString());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putBoolean(BillingHelper.isPurchased, isPurchased).apply();
    }


    public void maininitmethod(Context context)
    {
        Log.d("setPurchasedd","main method called");
        // Only the first call builds the client and connects; later calls do nothing, even with a
        // different context.
        if ( billingClient == null) {

            purchaseUpdateListener = new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult,  List<Purchase> list) {
                    Log.d(Tag,"in listened");

                    // Only an OK result with a non-null list passes each purchase to
                    // handlePurchase; cancels and other errors are just logged.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null){
                        for (Purchase purchase : list){
                            handlePurchase(context,purchase);
                        }
                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED){
                        Log.d(Tag,"User Cancelled");
                    } else {
                        Log.d(Tag,"other errors");
                    }
                }
            };


            // The Play Billing library requires enablePendingPurchases before build.
            billingClient = BillingClient
                    .newBuilder(context)
                    .setListener(purchaseUpdateListener)
                    .enablePendingPurchases()
                    .build();

            setupConnection(context);

        }
    }

    public Boolean shouldShowAds(){

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Ads are shown unless the stored flag is true; with no stored flag the default false
        // gives true.
        return !preferences.getBoolean(isPurchased,false);
    }



    // To implement the methodes in activits or fragment
    public BillingHelper(Context context) {
        this.context = context;
        // Each new instance calls this, but the static client is created only once.
        maininitmethod(context);
    }


    // Make a connection
    private static void setupConnection(Context context)
    {

        // startConnection is asynchronous; isBillingReady stays false until the setup callback
        // returns OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.d(Tag, "Setup Connection Failed");
                isBillingReady = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Any result other than OK leaves isBillingReady as it was and skips the purchase
                // query.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isBillingReady = true;
                    Log.d(Tag, "Setup Connection Successful");
                    getOldPurchases(context);
                }

            }
        });

    }


    // Purchase method
    public void purchase(Activity activity,String product_id) {

        // If not ready, nothing is bought and the caller must call purchase again once the
        // connection completes.
        if (isBillingReady) {

            List<String> skuList = new ArrayList<>();
            skuList.add(product_id);
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // INAPP means one-time products, not subscriptions.
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                         List<SkuDetails> skuDetailsList) {
                            // Process the result.

                            if (skuDetailsList != null && skuDetailsList.size() > 0) {

                                // Uses the first returned SkuDetails; an empty or null list
                                // launches nothing.
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                Integer responseCode = billingClient.launchBillingFlow(activity, flowParams).getResponseCode();
                                // 0 is BillingResponseCode.OK, so any other code failed to open
                                // the purchase screen.
                                if (responseCode != 0) {
                                    Log.d(Tag, "Please try Again Later");
                                }

                            }
                        }
                    });

        } else {

            Log.d(Tag, "Wait A while, then try again");
            // Reconnects using the activity as context.
            setupConnection(activity);

        }
    }


    // Get old purchase
    private static void getOldPurchases(Context context) {

        // Looks up the INAPP purchases the client already knows about.
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        List<Purchase> purchases = purchasesResult.getPurchasesList();

        if(purchases!=null){
            // The flag is written once per purchase, so the last purchase in the list decides the
            // stored value.
            for(Purchase purchase: purchases){

                if(purchase.getSkus().contains(day_1_productid)){
                    isPremium = true;
                    setPurchased(true,context);
                } else if(purchase.getSkus().contains(days_3_productid)){
                    isPremium = true;
                    setPurchased(true,context);
                } else if(purchase.getSkus().contains(days_10_productid)){
                    isPremium = true;
                    setPurchased(true,context);
                } else if(purchase.getSkus().contains(days_30_productid)){
                    isPremium = true;
                    setPurchased(true,context);
                } else if(purchase.getSkus().contains(month_6_productid)){
                    isPremium = true;
                    setPurchased(true,context);
                } else if(purchase.getSkus().contains(year_productid)){
                    isPremium = true;
                    setPurchased(true,context);
                } else if(purchase.getSkus().contains(life_time)){
                    isPremium = true;
                    setPurchased(true,context);
                }
                else {
                    setPurchased(false,context);
                }

            }

        }

    }


    // Handle Purchase
    private void handlePurchase(Context context,Purchase purchase) {
        AcknowledgePurchaseResponseListener ackPurchase = billingResult -> {
            Log.i(Tag,"Acknowledged");
        };
        // Pending purchases are skipped; they come back through the listener when their state
        // changes.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            if(purchase.getSkus().contains(day_1_productid)){
                isPremium = true;
                Log.i("BillingTag",  "handlePurchase: premium");
                setPurchased(true,context);
            } else if(purchase.getSkus().contains(days_3_productid)){
                isPremium = true;
                setPurchased(true,context);
            } else if(purchase.getSkus().contains(days_10_productid)){
                isPremium = true;
                setPurchased(true,context);
            } else if(purchase.getSkus().contains(days_30_productid)){
                isPremium = true;
                setPurchased(true,context);
            } else if(purchase.getSkus().contains(month_6_productid)){
                isPremium = true;
                setPurchased(true,context);
            } else if(purchase.getSkus().contains(year_productid)){
                isPremium = true;
                setPurchased(true,context);
            } else if(purchase.getSkus().contains(life_time)){
                isPremium = true;
                setPurchased(true,context);
            }else {
                setPurchased(false,context);
            }

            // Google Play refunds purchases that are not acknowledged within three days, so each
            // new purchase is acknowledged once.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
            }
        }
    }

}
