/*
 * Robolectric tests for the ad rules. They cover app-open requests on returning to the foreground,
 * the interstitial counter that makes every fourth counted navigation wait behind a loading
 * dialog, the bypasses for config "NO" and ad-free users, and how many ad slots the cam grids add.
 * setUp calls Host.startServer, turns the country flag on, and builds a resumed AppCompatActivity
 * as the source with a PrivacyPolicy intent as the target. The tests change static state such as
 * AdsConfig.interstitail_counter and the purchase flag. They check results through logs,
 * started-activity shadows and dialogs.
 */
package com.calvino.liveearthcams;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.calvino.liveearthcams.Activities.AllCamsLsit;
import com.calvino.liveearthcams.Activity.PrivacyPolicy;
import com.calvino.liveearthcams.adsModuleJava.AdsConfig;
import com.calvino.liveearthcams.adsModuleJava.BillingHelper;
import com.calvino.liveearthcams.adsModuleJava.Interstitail_Ads;
import com.calvino.liveearthcams.Activity.activity_allCam;
import com.calvino.liveearthcams.models.CameraInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsRulesTest {
    /**
     * The controller drives the source activity's lifecycle, so tests can stop it to send the app
     * to the background.
     */
    private ActivityController<AppCompatActivity> screen;
    private Activity from;
    private Intent to;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        // Set to true so the country check does not suppress ads, unless a test turns it off.
        CustomApplication.shouldShowInThisCountry = true;
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        from = screen.get();
        to = new Intent(from, PrivacyPolicy.class);
    }


    private void show(String config) {
        // Calls loadInterstitialAdShow with fixed unit ids, the given config and the PrivacyPolicy
        // target.
        Interstitail_Ads.getInstance().loadInterstitialAdShow(from, "unit", "fb_unit", config, to, "", false, true);
    }

    @Test
    public void appOpenAdIsRequestedWhenTheAppComesForwardUnlessRestricted() {
        // Stopping the only started activity brings the count to zero, so the next start counts as
        // a foreground return.
        screen.pause().stop();
        ShadowLog.clear();
        ActivityController<AppCompatActivity> back = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // One "requesting" log line means fetchAd sent exactly one load request.
        assertEquals(1, ShadowLog.getLogsForTag("AppOpenManager").size());
        back.pause().stop();
        // With the country restricted, adsAllowed is false and fetchAd returns before logging, so
        // none is expected.
        CustomApplication.shouldShowInThisCountry = false;
        ShadowLog.clear();
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        assertEquals(0, ShadowLog.getLogsForTag("AppOpenManager").size());
    }

    @Test
    public void everyFourthCountedNavigationWaitsForTheAdAndTheOthersGoStraight() {
        // Calls 1 to 3 navigate at once and leave the counter equal to the call number.
        for (int call = 1; call <= 3; call++) {
            show("A");
            assertNotNull(shadowOf(from).getNextStartedActivity());
            assertEquals(call, (int) AdsConfig.interstitail_counter);
        }
        // The fourth call resets the counter to 0, shows a loading dialog and starts nothing yet.
        show("A");
        assertEquals(0, (int) AdsConfig.interstitail_counter);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(shadowOf(from).getNextStartedActivity());
        // Advancing 3.2 s of simulated time lets the delayed navigation run and closes the dialog.
        Host.run(Duration.ofMillis(3200));
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertFalse(loading.isShowing());
    }

    @Test
    public void configNoAndAdFreeUsersNavigateAtOnce() {
        // A counter of 3 would make the next counted call wait. With config "NO", navigation still
        // happens at once.
        AdsConfig.interstitail_counter = 3;
        show("NO");
        assertNotNull(shadowOf(from).getNextStartedActivity());
        BillingHelper.setPurchased(true, RuntimeEnvironment.getApplication());
        AdsConfig.interstitail_counter = 3;
        show("A");
        assertNotNull(shadowOf(from).getNextStartedActivity());
        // An ad-free user's navigation is not counted, so the counter stays at 3.
        assertEquals(3, (int) AdsConfig.interstitail_counter);
        // This variant, with "empty", true and false, must leave the source activity finishing.
        Interstitail_Ads.getInstance().loadInterstitialAdShow(from, "unit", "fb_unit", "A", to, "empty", true, false);
        assertTrue(from.isFinishing());
    }

    @Test
    public void gridAdSlotsFollowTheCamCountAndVanishForAdFreeUsers() {
        AllCamsLsit screen = Robolectric.buildActivity(AllCamsLsit.class).setup().get();
        // Each pair is {cams, expected ad slots}. For example, 30 cams must give 35 items.
        int[][] slots = {{9, 0}, {10, 1}, {20, 3}, {30, 5}};
        for (int[] row : slots) {
            screen.setAllcams(new ArrayList<>(Collections.nCopies(row[0], new CameraInfo())));
            assertEquals(row[0] + row[1], screen.famousItemsMenu(screen, 1).getValue().placesList.size());
        }
        // the older all-cams grid puts its slots every seven places as far as the list reaches
        ArrayList<CameraInfo> loaded = TranslationsProvider.getInstance().getAllCams();
        // The shared cam list is saved here and restored in finally, so later tests see the
        // original data.
        ArrayList<CameraInfo> kept = new ArrayList<>(loaded);
        loaded.clear();
        // Fifteen cams plus slots at every seventh place give 2 slots, for 17 items.
        loaded.addAll(Collections.nCopies(15, new CameraInfo()));
        try {
            // get() without setup() builds the activity without running onCreate.
            activity_allCam grid = Robolectric.buildActivity(activity_allCam.class).get();
            assertEquals(17, grid.famousItemsMenu(grid, 1).getValue().placesList.size());
        } finally {
            loaded.clear();
            loaded.addAll(kept);
            // Clears the listener left on the shared provider, even when an assertion fails.
            TranslationsProvider.getInstance().set_listener(null);
        }
        // After a purchase, 30 cams produce exactly 30 items, so no slots remain.
        BillingHelper.setPurchased(true, RuntimeEnvironment.getApplication());
        screen.setAllcams(new ArrayList<>(Collections.nCopies(30, new CameraInfo())));
        assertEquals(30, screen.famousItemsMenu(screen, 1).getValue().placesList.size());
    }
}
