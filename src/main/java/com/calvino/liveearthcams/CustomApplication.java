/*
 * Sets up process-wide objects when the app starts: it keeps the application context in a static
 * field for getContext, creates the app-open ad manager and the billing helper, copies a stored
 * country flag into shouldShowInThisCountry, records a launch with AppRater and touches
 * DataProvider's shared instance. md5 is a separate helper that turns a string into a hex MD5
 * digest.
 */
package com.calvino.liveearthcams;

import android.app.Application;
import android.content.Context;

import com.calvino.liveearthcams.Provider.DataProvider;
import com.calvino.liveearthcams.adsModuleJava.AdsConfig;
import com.calvino.liveearthcams.adsModuleJava.AppOpenManager;
import com.calvino.liveearthcams.adsModuleJava.BillingHelper;
import com.calvino.liveearthcams.adsModuleJava.TinyDB;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CustomApplication extends Application {
    private static Context sContext;
    // android app open ad manager
    private static AppOpenManager appOpenManager;

    public static BillingHelper billingHelper;
    // whether ads may be shown in the user's country
    public static Boolean shouldShowInThisCountry;




    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getContext is non-null for the calls below; before onCreate runs it
        // returns null.
        sContext = this;


        appOpenManager = new AppOpenManager(this);
        billingHelper = new BillingHelper(this);

        TinyDB tinyDB = new TinyDB(this);
        boolean countryRestrictApply = tinyDB.getBooleandefaultTrue(AdsConfig.countryRestrict);
        // The stored flag is copied into a boxed Boolean that stays null until this point in
        // onCreate.
        if (countryRestrictApply) {
            shouldShowInThisCountry = true;

        } else {
            shouldShowInThisCountry = false;
        }

        AppRater.app_launched(sContext);

        DataProvider.getInstance();
    }

    /**
     * Each digest byte is masked to 0..255 and left-padded to two hex digits, e.g. 0x0A becomes
     * "a" and then "0a", so a 16-byte MD5 yields 32 lowercase characters. getBytes uses the
     * platform default charset, and the result is the empty string if MD5 is unavailable.
     */
    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


}
