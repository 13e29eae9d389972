/*
 * Robolectric tests of the older screen set: view_splash with its one-time Startup page, the
 * ScrollingActivity tiles, drawer items and exit dialog, timed ad-free purchases kept in the "ads"
 * preferences, the AppRater launch counter and the activity_allCam grid. Each test starts the
 * local server through Host and works on the application context, whose preferences the screens
 * read. Host.started reports, and removes, the newest start of a given screen, so each tap is
 * checked right after it is made.
 */
package com.calvino.liveearthcams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvino.liveearthcams.Activities.RemoveAdsActivity;
import com.calvino.liveearthcams.Activity.CountryList;
import com.calvino.liveearthcams.Activity.PrivacyPolicy;
import com.calvino.liveearthcams.Activity.ScrollingActivity;
import com.calvino.liveearthcams.Activity.Startup;
import com.calvino.liveearthcams.Activity.activity_allCam;
import com.calvino.liveearthcams.Activity.activity_category;
import com.calvino.liveearthcams.Activity.activity_favourite;
import com.calvino.liveearthcams.Activity.activity_map;
import com.calvino.liveearthcams.Activity.bbox_activity;
import com.calvino.liveearthcams.Activity.nearby_activity;
import com.calvino.liveearthcams.Activity.rate_us_dialog;
import com.calvino.liveearthcams.Activity.view_splash;
import com.calvino.liveearthcams.models.CameraInfo;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    /**
     * Application context, used to seed and read the preferences the screens depend on.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void oldSplashOpensStartupOnceAndThenTheTiles() throws Exception {
        view_splash splash = Robolectric.buildActivity(view_splash.class).setup().get();
        // Ten seconds of looper time covers the splash delay before the splash starts its next
        // screen.
        Host.run(Duration.ofSeconds(10));
        Startup startup = (Startup) Host.follow(splash);
        Host.view(startup, "get_started").performClick();
        // Tapping get_started must store the flag and open the tiles; a later splash then skips
        // Startup.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("get_started", false));
        assertEquals(ScrollingActivity.class.getName(), Host.started(startup));
        splash = Robolectric.buildActivity(view_splash.class).setup().get();
        Host.run(Duration.ofSeconds(10));
        assertEquals(ScrollingActivity.class.getName(), Host.started(splash));
        // offline at launch, back online when the dialog is dismissed: the splash moves on
        Host.offline();
        splash = Robolectric.buildActivity(view_splash.class).setup().get();
        android.app.AlertDialog lost = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        Host.wifiBack();
        lost.dismiss();
        Host.run(Duration.ofSeconds(15));
        assertEquals(ScrollingActivity.class.getName(), Host.started(splash));
    }

    @Test
    public void tilesAndDrawerItemsOpenTheirScreens() {
        ScrollingActivity tiles = Robolectric.buildActivity(ScrollingActivity.class).setup().get();
        // Each pair is a view id and the screen class or intent action that the tap must start.
        String[][] taps = {{"all_cam", activity_allCam.class.getName()}, {"map", activity_map.class.getName()},
                {"category", activity_category.class.getName()}, {"nearby", nearby_activity.class.getName()},
                {"bbox", bbox_activity.class.getName()}, {"favourite", activity_favourite.class.getName()},
                {"country_wise", CountryList.class.getName()}, {"rate", rate_us_dialog.class.getName()},
                {"more_apps", Intent.ACTION_VIEW}, {"share", Intent.ACTION_CHOOSER},
                {"privacy", PrivacyPolicy.class.getName()}, {"remove_ads", RemoveAdsActivity.class.getName()}};
        for (String[] tap : taps) {
            Host.view(tiles, tap[0]).performClick();
            // The view id is used as the assertion message, so a failure names the tile.
            assertEquals(tap[0], tap[1], Host.started(tiles));
        }
        tiles.onBackPressed();
        Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Back opens the exit dialog, where two stars lead to the feedback screen and five stars
        // to the store, which also stores "rated".
        exit.findViewById(R.id.star_2).performClick();
        assertEquals(dialogg.class.getName(), Host.started(tiles));
        exit.findViewById(R.id.star_5).performClick();
        assertEquals(Intent.ACTION_VIEW, Host.started(tiles));
        assertTrue(context.getSharedPreferences("apprater", 0).getBoolean("rated", false));
    }

    @Test
    public void exitDialogStarsPickStoreOrFeedbackAndYesCloses() {
        ScrollingActivity tiles = Robolectric.buildActivity(ScrollingActivity.class).setup().get();
        tiles.onBackPressed();
        Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        ScaleRatingBar stars = exit.findViewById(R.id.simpleRatingBar);
        stars.setRating(2);
        // Two stars open feedback and leave the tiles open; five stars open the store and finish
        // the tiles.
        exit.findViewById(R.id.playstore).performClick();
        assertEquals(dialogg.class.getName(), Host.started(tiles));
        assertFalse(tiles.isFinishing());
        stars.setRating(5);
        exit.findViewById(R.id.playstore).performClick();
        assertEquals(Intent.ACTION_VIEW, Host.started(tiles));
        assertTrue(tiles.isFinishing());
    }

    @Test
    public void timedPurchaseExpiresAfterItsDaysAndLifetimeStays() {
        SharedPreferences ads = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // A 30 duration bought 29 days ago is still active, so the buy view is hidden; moving the
        // start to 30 days ago makes setup clear "buy".
        ads.edit().putBoolean("buy", true).putInt("duration", 30).putLong("Ad_time", now - TimeUnit.DAYS.toMillis(29)).commit();
        ScrollingActivity tiles = Robolectric.buildActivity(ScrollingActivity.class).setup().get();
        assertTrue(ScrollingActivity.buy);
        assertEquals(View.GONE, Host.view(tiles, "buy").getVisibility());
        ads.edit().putLong("Ad_time", now - TimeUnit.DAYS.toMillis(30)).commit();
        // Building the screen is what runs the expiry check and writes the result back to the
        // preferences.
        Robolectric.buildActivity(ScrollingActivity.class).setup();
        assertFalse(ads.getBoolean("buy", true));
        // A duration of 6 with a start 179 days back must still count as bought.
        ads.edit().putBoolean("buy", true).putInt("duration", 6).putLong("Ad_time", now - TimeUnit.DAYS.toMillis(179)).commit();
        Robolectric.buildActivity(ScrollingActivity.class).setup();
        assertTrue(ScrollingActivity.buy);
        // With "forever" set, even an Ad_time of 0 keeps the purchase.
        ads.edit().putBoolean("forever", true).putLong("Ad_time", 0).commit();
        Robolectric.buildActivity(ScrollingActivity.class).setup();
        assertTrue(ScrollingActivity.buy);
    }

    @Test
    public void ratingPromptComesEveryFifthLaunchUntilRated() {
        // Clears the counter and the "rated" flag so the launch count starts from zero.
        context.getSharedPreferences("apprater", 0).edit().clear().commit();
        for (int launch = 1; launch < 5; launch++) AppRater.app_launched(context);
        // Four launches bring no prompt; the fifth brings one; the build after that opens nothing.
        assertEquals(null, Host.started(Robolectric.buildActivity(ScrollingActivity.class).setup().get()));
        AppRater.app_launched(context);
        assertEquals(rate_us_dialog.class.getName(), Host.started(Robolectric.buildActivity(ScrollingActivity.class).setup().get()));
        assertEquals(null, Host.started(Robolectric.buildActivity(ScrollingActivity.class).setup().get()));
        // After five more launches, a stored "rated" flag must still suppress the prompt.
        for (int launch = 1; launch <= 5; launch++) AppRater.app_launched(context);
        context.getSharedPreferences("apprater", 0).edit().putBoolean("rated", true).commit();
        assertEquals(null, Host.started(Robolectric.buildActivity(ScrollingActivity.class).setup().get()));
    }

    @Test
    public void allLoadedCamsShowInThreeColumnsAndATapOpensThePlayer() throws Exception {
        // The grid reads the provider's list, so the test waits up to 30 seconds of real time for
        // at least 50 cams.
        assertTrue(Host.waitFor(() -> TranslationsProvider.getInstance().getAllCams().size() >= 50, Duration.ofSeconds(30)));
        activity_allCam grid = Robolectric.buildActivity(activity_allCam.class).setup().get();
        RecyclerView cams = (RecyclerView) Host.view(grid, "cams");
        assertTrue(Host.waitFor(() -> cams.getAdapter() != null && grid.getAdapter_cams().size() > 0, Duration.ofSeconds(20)));
        // The grid must be three columns wide.
        assertEquals(3, ((GridLayoutManager) cams.getLayoutManager()).getSpanCount());
        // a further page, which the provider has already added to its own list, comes in once
        // and rebuilds the grid with one scroll listener
        java.util.List<CameraInfo> page = java.util.List.of(new CameraInfo(), new CameraInfo());
        // The page is added to the provider's list first, as the provider does itself; finally
        // removes it again so the shared instance is left as it was.
        TranslationsProvider.getInstance().getAllCams().addAll(page);
        try {
            grid.onMoreDataLoaded(new java.util.ArrayList<>(page));
            // After the page arrives, the grid list must hold no entry twice.
            assertEquals(grid.getAllcams().size(), new java.util.HashSet<>(grid.getAllcams()).size());
        } finally {
            TranslationsProvider.getInstance().getAllCams().removeAll(page);
        }
        // RecyclerView offers no getter for its scroll listeners, so the private field is read to
        // check that a rebuild leaves exactly one.
        java.lang.reflect.Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        assertEquals(1, ((java.util.List<?>) listeners.get(cams)).size());
        Host.run(Duration.ofSeconds(1));
        CameraInfo cam = grid.getAdapter_cams().get(0);
        // A tap on the first cam, after the interstitial wait, must start a screen that carries
        // that cam's name.
        grid.itemClick(0, cam);
        Host.run(Duration.ofSeconds(4));
        assertEquals(cam.getName(), shadowOf(grid).getNextStartedActivity().getStringExtra("name"));
    }
}
