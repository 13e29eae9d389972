/*
 * Robolectric tests of MainActivity: the country-based cam list, the player a cam tap opens, the
 * seven home tiles, the drawer items, the exit dialog and the offline path. setUp sets the SIM
 * country to "fr" before building the activity, then waits until the main list has an adapter, so
 * every test starts with France's cams loaded and copied into constants.tempAllcams. Robolectric's
 * getNextStartedActivity removes the intent it returns, so each tap is checked with opened()
 * before the next tap, and each check sees only the newest start.
 */
package com.calvino.liveearthcams;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.recyclerview.widget.RecyclerView;

import com.calvino.liveearthcams.Activities.AllCamsLsit;
import com.calvino.liveearthcams.Activities.MainActivity;
import com.calvino.liveearthcams.Activities.RemoveAdsActivity;
import com.calvino.liveearthcams.Activity.CountryList;
import com.calvino.liveearthcams.Activity.Player_day;
import com.calvino.liveearthcams.Activity.Player_website;
import com.calvino.liveearthcams.Activity.PrivacyPolicy;
import com.calvino.liveearthcams.Activity.activity_category;
import com.calvino.liveearthcams.Activity.activity_favourite;
import com.calvino.liveearthcams.Activity.activity_map;
import com.calvino.liveearthcams.Activity.bbox_activity;
import com.calvino.liveearthcams.Activity.nearby_activity;
import com.calvino.liveearthcams.models.CameraInfo;
import com.calvino.liveearthcams.viewmodels.constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Built fresh in setUp for each test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Context context = RuntimeEnvironment.getApplication();
        // Must be set before the activity is built, because the country is read while the activity
        // starts up.
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("fr");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The adapter is set only once the cams have loaded, so its presence signals that loading
        // has finished.
        assertTrue(Host.waitFor(() -> main.binding.layoutMain.rvMain.getAdapter() != null, Duration.ofSeconds(20)));
    }

    /** What the last tap opened, after the interstitial helper's wait. */
    private String opened() {
        // Four seconds covers the wait the interstitial helper adds before it starts the next
        // screen.
        Host.run(Duration.ofSeconds(4));
        // Returns the class name for one of the app's screens, the intent action otherwise, or
        // null if nothing was started.
        return Host.started(main);
    }

    @Test
    public void listsTheCamsOfTheUsersCountry() {
        assertEquals("Live Cams From fr", main.binding.layoutMain.tvLiveCamsHeading.getText().toString());
        int cams = 0;
        // The list can hold items other than cams, so only CameraInfo entries are checked and
        // counted.
        for (Object cam : main.getCamsList()) {
            if (cam instanceof CameraInfo) assertTrue(((CameraInfo) cam).getCountry().endsWith("France"));
            if (cam instanceof CameraInfo) cams++;
        }
        assertTrue(cams > 0);
        // tempAllcams must hold exactly the cams shown, with no other items.
        assertEquals(cams, constants.tempAllcams.size());
    }

    @Test
    public void noCountryOrACountryWithoutCamsShowsTheFamousUsCams() {
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // Both an empty SIM country and "zz", which has no cams, must fall back to the famous US
        // list.
        for (String country : new String[]{"", "zz"}) {
            shadowOf(phone).setSimCountryIso(country);
            // Clearing the network country as well leaves the SIM value as the only source.
            shadowOf(phone).setNetworkCountryIso("");
            MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(Host.waitFor(() -> other.binding.layoutMain.rvMain.getAdapter() != null, Duration.ofSeconds(20)));
            assertEquals("Famous Live Cams", other.binding.layoutMain.tvLiveCamsHeading.getText().toString());
            assertTrue(constants.tempAllcams.get(0).getCountry().endsWith("United States"));
        }
    }

    @Test
    public void tapOnCamOpensTheMatchingPlayerWithItsExtras() {
        // The first available cam is used for the live player and the first unavailable one for
        // the day player; the server list must contain both kinds.
        CameraInfo live = null, day = null;
        for (CameraInfo cam : constants.tempAllcams) {
            if (cam.isIsavailable() && live == null) live = cam;
            if (!cam.isIsavailable() && day == null) day = cam;
        }
        main.itemClick(0, live);
        // One second of looper time lets the posted start go through.
        Host.run(Duration.ofSeconds(1));
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(Player_website.class.getName(), player.getComponent().getClassName());
        assertEquals(live.getLink(), player.getStringExtra("link"));
        assertEquals(live.getName(), player.getStringExtra("name"));
        main.itemClick(0, day);
        Host.run(Duration.ofSeconds(1));
        player = shadowOf(main).getNextStartedActivity();
        assertEquals(Player_day.class.getName(), player.getComponent().getClassName());
        // The day player must receive the cam's day_link as "link", not its live link.
        assertEquals(day.getDay_link(), player.getStringExtra("link"));
    }

    @Test
    public void theSevenTilesOpenTheirScreens() {
        // Each tap is followed by opened(), so every assertion sees only the screen started by
        // that tap.
        main.binding.layoutMain.imgAllCams.performClick();
        assertEquals(AllCamsLsit.class.getName(), opened());
        main.binding.layoutMain.imgNearBy.performClick();
        assertEquals(nearby_activity.class.getName(), opened());
        main.binding.layoutMain.imgMap.performClick();
        assertEquals(activity_map.class.getName(), opened());
        main.binding.layoutMain.imgCategory.performClick();
        assertEquals(activity_category.class.getName(), opened());
        main.binding.layoutMain.imgCountrywise.performClick();
        assertEquals(CountryList.class.getName(), opened());
        main.binding.layoutMain.imgBoundingBox.performClick();
        assertEquals(bbox_activity.class.getName(), opened());
        main.binding.layoutMain.imgFav.performClick();
        assertEquals(activity_favourite.class.getName(), opened());
    }

    @Test
    public void drawerItemsOpenPrivacyMailStoreAndShare() {
        main.binding.drwaLayout.navPrivacy.performClick();
        assertEquals(PrivacyPolicy.class.getName(), opened());
        main.binding.drwaLayout.navRemoveAds.performClick();
        assertEquals(RemoveAdsActivity.class.getName(), opened());
        main.binding.drwaLayout.navShareApp.performClick();
        // Share opens a chooser, while more apps opens a view intent.
        assertEquals(Intent.ACTION_CHOOSER, opened());
        main.binding.drwaLayout.navMoreApps.performClick();
        assertEquals(Intent.ACTION_VIEW, opened());
        // Two stars take the feedback path and five stars the store path.
        for (float stars : new float[]{2, 5}) {
            main.binding.drwaLayout.navRateUs.performClick();
            android.app.Dialog rating = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.RatingBar) rating.findViewById(R.id.ratingBar)).setRating(stars);
            rating.findViewById(R.id.btnSubmit).performClick();
            // The first submit opens a second dialog, and its own submit button makes the choice.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
            // two stars lead to the feedback mail, five to the store page
            assertEquals(stars > 3 ? Intent.ACTION_VIEW : Intent.ACTION_CHOOSER, opened());
        }
    }

    @Test
    public void backWithTheDrawerClosedAsksToExit() {
        // With the drawer closed, back shows the exit dialog instead of finishing.
        main.onBackPressed();
        assertTrue(main.getMdialog().isShowing());
        // No must dismiss the dialog and keep the activity; Yes on a second back press must finish
        // it.
        main.getMdialog().findViewById(R.id.btnNo).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        main.getMdialog().findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineTapShowsSomethingWentWrong() {
        // Both mobile data and Wi-Fi are reported as disconnected before the tap.
        Host.offline();
        main.itemClick(0, constants.tempAllcams.get(0));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Offline, the tap shows the dialog and starts no player.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
