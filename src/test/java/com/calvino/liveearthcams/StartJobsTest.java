/*
 * Runs the app's launch flow under Robolectric: onboarding on first run, remote-config values
 * copied into AdsConfig, the country restriction flag, the seven-second hand-off to MainActivity
 * and the offline dialog. Each test starts Host's server, and every test but the first marks
 * onboarding done in my_preferences so the splash goes straight to its checks. Tests write
 * AdsConfig's static fields before a launch and read them after, which tells which fields the
 * splash overwrote and which it left alone. The last test points the remote-config template at a
 * temp file and resets it in finally so later tests see the defaults again.
 */
package com.calvino.liveearthcams;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.preference.PreferenceManager;

import com.calvino.liveearthcams.Activities.MainActivity;
import com.calvino.liveearthcams.Activities.SplashActivity;
import com.calvino.liveearthcams.Activities.onboardingActivity;
import com.calvino.liveearthcams.adsModuleJava.AdsConfig;

import com.calvino.liveearthcams.adsModuleJava.TinyDB;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        context = RuntimeEnvironment.getApplication();
    }

    private void onboarded() {
        // commit writes the flag before returning, ahead of the splash that reads it.
        context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).edit().putBoolean("onboarding_complete", true).commit();
    }

    @Test
    public void firstRunOnboardingNextStoresFlagAndRestartsSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no flag stored, the splash hands over to onboarding.
        onboardingActivity onboarding = (onboardingActivity) Host.follow(splash);
        assertNotNull(onboarding);
        // Next stores the flag itself and starts SplashActivity again.
        Host.view(onboarding, "constNext").performClick();
        assertTrue(context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).getBoolean("onboarding_complete", false));
        assertEquals(SplashActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashAppliesRemoteConfigStoresCountryFlagAndOpensMainAfterSevenSeconds() {
        onboarded();
        // Set before launch so the asserts show the defaults replacing them: splash_int with the
        // placeholder ad unit id, map_int_config with "A".
        AdsConfig.splash_int = "changed";
        AdsConfig.map_int_config = "changed";
        // The SIM country is the value the restriction check compares with countries_rest.
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("YOUR_SPLASH_INT_AD_UNIT_ID", AdsConfig.splash_int);
        assertEquals("A", AdsConfig.map_int_config);
        // countries_rest is empty in the defaults, so "us" is not restricted
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AdsConfig.countryRestrict, false));
        // Nothing at six seconds and MainActivity by eight puts the hand-off between them, at
        // seven.
        Host.run(Duration.ofSeconds(6));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        Host.run(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // left with back before the seven seconds: nothing opens afterwards
        org.robolectric.android.controller.ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back and teardown must drop the pending hand-off; eight seconds is past the moment it
        // would have fired.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        Host.run(Duration.ofSeconds(8));
        assertEquals(null, shadowOf(left.get()).peekNextStartedActivity());
    }

    @Test
    public void splashOfflineShowsConnectionLostAndRechecksAfterDismissUntilOnline() {
        onboarded();
        // With Host.offline the splash sees no connection and shows the dialog instead of starting
        // its timer.
        Host.offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Connection Lost", shadowOf(dialog).getMessage().toString());
        Host.run(Duration.ofSeconds(10));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        // dismissed while still offline: the checks every 3 s go on until the device is back
        // online, which then starts the 7 s splash timer
        dialog.dismiss();
        Host.run(Duration.ofSeconds(4));
        Host.wifiBack();
        // Eleven seconds cover at most one more three-second check plus the seven-second timer, 3
        // + 7 = 10.
        Host.run(Duration.ofSeconds(11));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashConfigStopsAtAMissingKeyIgnoresBadJsonAndStoresARestrictedCountry() throws Exception {
        onboarded();
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("fr");
        // A first launch fetches the defaults, so the configrations array can be read back to
        // build the complete entry.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The complete entry is the default's first entry with map_int_config set to "F"; the
        // partial one holds only open_app_config and splash_int_config.
        JSONObject complete = new JSONArray(FirebaseRemoteConfig.getInstance().getString("configrations")).getJSONObject(0).put("map_int_config", "F");
        JSONObject partial = new JSONObject().put("open_app_config", "Yes").put("splash_int_config", "AF");
        File template = File.createTempFile("template", ".json");
        // ads_ids is not valid JSON, and countries_rest lists fr among "pk, fr", so the fr SIM
        // counts as restricted.
        Files.write(template.toPath(), new JSONObject().put("configrations", new JSONArray().put(complete).put(partial).toString())
                .put("ads_ids", "not json").put("countries_rest", "pk, fr").toString().getBytes());
        System.setProperty("firebase.remoteconfig.template", template.getPath());
        try {
            // the template fetched on this launch is seen on the next one
            Robolectric.buildActivity(SplashActivity.class).setup();
            AdsConfig.splash_int = "kept";
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The partial entry's splash_int_config is applied, while map_int_config keeps the
            // complete entry's "F" because the partial entry has none.
            assertEquals("AF", AdsConfig.splash_int_config);
            assertEquals("F", AdsConfig.map_int_config);
            // splash_int keeps the value written just before this launch.
            assertEquals("kept", AdsConfig.splash_int);
            // Reads the same countryRestrict key; false because fr is restricted.
            assertFalse(new TinyDB(context).getBooleandefaultTrue(AdsConfig.countryRestrict));
        } finally {
            // Empties the template and fetches it, then a last launch applies the defaults so
            // later tests start from them.
            Files.write(template.toPath(), "{}".getBytes());
            FirebaseRemoteConfig.getInstance().fetchAndActivate();
            System.clearProperty("firebase.remoteconfig.template");
            Host.run(Duration.ofMillis(100));
            Robolectric.buildActivity(SplashActivity.class).setup();
        }
    }
}
