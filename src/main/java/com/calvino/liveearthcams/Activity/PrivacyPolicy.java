/*
 * Shows the app's privacy policy as fixed text, with a native ad below it only when billing allows
 * ads and the country flag permits them. Otherwise the ad container is hidden.
 */
package com.calvino.liveearthcams.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvino.liveearthcams.CustomApplication;
import com.calvino.liveearthcams.R;
import com.calvino.liveearthcams.adsModuleJava.Admob_Native;
import com.calvino.liveearthcams.adsModuleJava.AdsConfig;

public class PrivacyPolicy extends AppCompatActivity {
    /**
     * Copied from the static ScrollingActivity.buy when this activity object is created, so later
     * changes to that field are not seen here.
     */
    boolean buy = ScrollingActivity.buy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        TextView tv = findViewById(R.id.pp);
        // The policy text is assembled in code rather than taken from string resources, with blank
        // lines as paragraph breaks; changing the policy means editing this literal.
        String str = "Sample Studio built the Live Earth Webcams as a Free app. This SERVICE is provided by Sample Studio at no cost and is intended for use as is.\n\n"+
                "This page is used to inform visitors regarding our policies with the collection, use, and disclosure of Personal Information if anyone decided to use our Service.\n\n"+
                "If you choose to use our Service, then you agree to the collection and use of information in relation to this policy. The Personal Information that we collect is used for providing and improving the Service. We will not use or share your information with anyone except as described in this Privacy Policy.\n\n"+
                "The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, which is accessible at Live Earth Webcams unless otherwise defined in this Privacy Policy.\n \n"+
                "2. Find accounts on the devices\n\n \n"+"Sample Studio does not identify or saves your account information for any other database. It is only detected by us to facilitate ourselves whether users have a Google account associated with the device which supports us to check the state of Google Service and provide users with correct information about downloading of applications.\n\n \n"+
                "3. Billing\n\n \n"+
                "This permission will be required by Sample Studio just to perform transaction if you purchase any item through our services.\n\n \n"+
                "4. How we protect your information:\n\n \n"+
                "Sample Studio has executed all the technical steps to protect your personal information from accidental loss, misuse and illegal access, disclosure, variation and damage, however, still no app, website, Internet broadcast, computer system or wireless connection is completely protected.\n\n \n"+
                "• Children's Privacy: We are fully committed in protecting the privacy of children. We do not intentionally collect personal information from children under the age of 13.\n\n"+
                "• Sample Studio, in its exclusive choice changes this Privacy Policy from time to time. All changes will be mentioned here and the date of new forms or versions is displayed with this Privacy Policy. It is, hereby, suggested by Sample Studio that it may be reviewed by the user occasionally.\n\n \n"+
                "5. Guarantee of Information\n\n \n"+
                "We cannot and do not guarantee the accuracy or completeness of any information, including prices, product images, specifications, availability, and services. We reserve the right to change or update information and to correct errors, inaccuracies, or omissions at any time without prior notice.\n\n\n"+
                "6. Changes to This Privacy Policy\n\n \n"+
                "Sample Studio may update its Privacy Policy from time to time. Thus, you are advised to review this page periodically for any changes. These changes are effective immediately after they are posted on this page.\n\n \n"+
                "Contact Us\n\n"+
                "If you have any questions or suggestions about Live Earth Webcams Privacy Policy, do not hesitate to contact us at contact@studio.example.\n\n";
        tv.setText(str);
        FrameLayout fl = findViewById(R.id.native_container);
        // Both conditions must hold to request an ad, and either one being false collapses the
        // container.
        if(CustomApplication.billingHelper.shouldShowAds() && CustomApplication.shouldShowInThisCountry) {
            // Loads the native ad into the container using the three privacy-screen entries from
            // AdsConfig.
            Admob_Native.getInstance().loadAdMobNative(this, fl, true, false, AdsConfig.privacy_native_config, AdsConfig.privacy_native_admob, AdsConfig.privacy_native_fb);
        }
        else{
            // GONE, not INVISIBLE, so no empty space is left below the policy text.
            fl.setVisibility(View.GONE);
        }
    }
    /**
     * Closes the screen; the View parameter lets a layout view call it as a click handler.
     */
    public void backpresser(View v){
        finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
