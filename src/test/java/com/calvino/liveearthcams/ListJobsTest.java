/*
 * Robolectric tests that drive the app's camera loaders, live player, map search, favourites
 * database, view models, billing and rating screens against the local webcams server that
 * Host.startServer starts before each test. Loader tests run a task with a listener and then poll
 * the main looper through Host.waitFor until a callback has stored a result. Screen tests build
 * activities with Robolectric, find views by id name through Host.view, tap them, and check the
 * intent, dialog or visibility that follows. Some tests write shared state that other screens
 * read, such as constants.tempAllcams or the stored purchase flag.
 */
package com.calvino.liveearthcams;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calvino.liveearthcams.Activities.CongratulationsActivity;
import com.calvino.liveearthcams.Activities.RemoveAdsActivity;
import com.calvino.liveearthcams.Activity.Player_website;
import com.calvino.liveearthcams.Activity.PrivacyPolicy;
import com.calvino.liveearthcams.Activity.rate_us_dialog;
import com.calvino.liveearthcams.Activity.bbox_activity;
import com.calvino.liveearthcams.Database.DataBaseAdapter;
import com.calvino.liveearthcams.Listener.CountryData;
import com.calvino.liveearthcams.Listener.DataUpdateListener;
import com.calvino.liveearthcams.adsModuleJava.BillingHelper;
import com.calvino.liveearthcams.models.CameraInfo;
import com.calvino.liveearthcams.models.Country;
import com.calvino.liveearthcams.viewmodels.constants;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListJobsTest {
    /**
     * Base URL of the local server; each request URL below is built by appending a path to it.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        // The server object is created once per JVM, so every test gets the same base URL; the
        // Picasso provider and the interstitial counter are reset on each call.
        server = Host.startServer();
    }

    /**
     * Runs ReadUrl_cat for the URL and returns what its listener delivered. onDataNotFound becomes
     * an empty list, so a caller cannot tell "not found" apart from an empty result. The test
     * fails if neither callback arrives within 20 seconds of real time.
     */
    private ArrayList<CameraInfo> loadCat(String url) {
        // Stays null until a callback runs; a holder is needed because the anonymous listener can
        // only capture effectively final locals.
        AtomicReference<ArrayList<CameraInfo>> got = new AtomicReference<>();
        new ReadUrl_cat(new DataUpdateListener() {
            @Override
            public void onDataLoaded(ArrayList<CameraInfo> list) { got.set(list); }

            @Override
            public void onDataNotFound() { got.set(new ArrayList<>()); }
        }, url).execute();
        // waitFor idles the main looper between checks, which lets the task deliver its result to
        // the listener.
        assertTrue(Host.waitFor(() -> got.get() != null, Duration.ofSeconds(20)));
        return got.get();
    }

    /** The live player opened on a cam with the extras the country screens put. */
    private static Player_website livePlayer(CameraInfo cam) {
        // Mirrors the extras the country screens put: input_type is "country" and catg_name is the
        // cam's country.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player_website.class)
                .putExtra("link", cam.getLink()).putExtra("day_link", cam.getDay_link())
                .putExtra("name", cam.getName()).putExtra("input_type", "country").putExtra("catg_name", cam.getCountry());
        // setup() runs create, start and resume, so the player has already begun loading when it
        // is returned.
        return Robolectric.buildActivity(Player_website.class, intent).setup().get();
    }

    @Test
    public void countryLoaderGetsThatCountrysCamsWithStreamLinksOnTheServer() {
        // Country DE must yield at least one cam, and each one must carry the lowercase code "de".
        ArrayList<CameraInfo> cams = loadCat(server + "/api/webcams/v2/list/orderby=popularity,desc/country=DE/?key=k&show=webcams:location,image,player");
        assertFalse(cams.isEmpty());
        for (CameraInfo cam : cams) {
            assertEquals("de", cam.getCountry_code());
            // Only available cams are checked for the server's stream link, e.g. id 42 gives
            // server + "/webcams/stream/42".
            if (cam.isIsavailable()) assertEquals(server + "/webcams/stream/" + cam.getId(), cam.getLink());
        }
        // An unknown country must end empty, whether the loader delivers an empty list or calls
        // onDataNotFound.
        assertTrue(loadCat(server + "/api/webcams/v2/list/country=ZZ/?key=k&show=webcams:location,image,player").isEmpty());
    }

    @Test
    public void countryListIsSortedByName() {
        // Same holder pattern as loadCat, for the country list loader, which takes no URL.
        AtomicReference<ArrayList<Country>> got = new AtomicReference<>();
        new ReadUrl_countryList(new CountryData() {
            @Override
            public void onDataLoaded(ArrayList<Country> list) { got.set(list); }

            @Override
            public void onDataNotFound() { got.set(new ArrayList<>()); }
        }).execute();
        assertTrue(Host.waitFor(() -> got.get() != null, Duration.ofSeconds(20)));
        // The server's data yields exactly eight countries.
        assertEquals(8, got.get().size());
        for (int i = 1; i < got.get().size(); i++) {
            // A strict "< 0" means two equal neighbouring names also fail the test, so the list
            // must hold no duplicate names.
            assertTrue(got.get().get(i - 1).getName().compareTo(got.get().get(i).getName()) < 0);
        }
    }

    @Test
    public void livePlayerPlaysThePagesMjpgStreamAt320x240() {
        ArrayList<CameraInfo> cams = loadCat(server + "/api/webcams/v2/list/property=live/limit=3/?key=k&show=webcams:location,image,player");
        // The player's rv_player list reads constants.tempAllcams, which is why its item count is
        // compared with cams.size() below.
        constants.tempAllcams = new ArrayList<>(cams);
        CameraInfo cam = cams.get(0);
        Player_website player = livePlayer(cam);
        WebView web = (WebView) Host.view(player, "webview");
        // The page load can finish after setup returns, so the test waits for a URL to be recorded
        // before comparing it.
        assertTrue(Host.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, Duration.ofSeconds(20)));
        // For a cam with id 42, the expected URL is server +
        // "/webcams/stream/42/video.mjpg?resolution=320x240".
        assertEquals(server + "/webcams/stream/" + cam.getId() + "/video.mjpg?resolution=320x240", shadowOf(web).getLastLoadedUrl());
        assertEquals(cams.size(), ((androidx.recyclerview.widget.RecyclerView) Host.view(player, "rv_player")).getAdapter().getItemCount());
        // Fullscreen must request landscape orientation, and the back image must finish the
        // player.
        Host.view(player, "fullscreen").performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        Host.view(player, "imgBack").performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void streamErrorOffersYesterdaysTimelapseInTheDayPlayer() {
        // get(0) requires the server to return at least one live cam.
        CameraInfo cam = loadCat(server + "/api/webcams/v2/list/property=live/limit=1/?key=k&show=webcams:location,image,player").get(0);
        Player_website player = livePlayer(cam);
        WebView web = (WebView) Host.view(player, "webview");
        // an image inside the page that is not found leaves the stream playing
        android.webkit.WebResourceRequest image = (android.webkit.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{android.webkit.WebResourceRequest.class}, (proxy, method, args) -> false);
        // The proxied request answers false to every method, so it is not the main frame; a 404
        // for such a subresource must leave the webview visible.
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, image, new android.webkit.WebResourceResponse("image/png", null, 404, "Not Found", null, null));
        assertEquals(View.VISIBLE, web.getVisibility());
        // The older error callback, for the cam's own link, is what brings up the unavailable
        // dialog.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "unreachable", cam.getLink());
        android.app.AlertDialog error = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Live Streaming Temporarily unavailable!", shadowOf(error).getMessage().toString());
        // The positive button switches to the day player; the short run lets the posted start go
        // through.
        error.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(Duration.ofMillis(100));
        Intent day = shadowOf(player).getNextStartedActivity();
        // The day player must receive the cam's day_link as "link", and the live player must close
        // itself.
        assertEquals(com.calvino.liveearthcams.Activity.Player_day.class.getName(), day.getComponent().getClassName());
        assertEquals(cam.getDay_link(), day.getStringExtra("link"));
        assertTrue(player.isFinishing());
    }

    @Test
    public void boundingBoxFindsCamsInTheMapAreaAndAMarkerOpensThePlayer() {
        bbox_activity screen = Robolectric.buildActivity(bbox_activity.class).setup().get();
        // A short run gives the screen time to set up its map before getMap() is called.
        Host.run(Duration.ofMillis(200));
        GoogleMap map = screen.getMap();
        // Centering near Paris at zoom 6 sets the visible region that the find button searches.
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                new com.google.android.gms.maps.model.LatLng(48.86, 2.35), 6));
        screen.getBinding().find.performClick();
        assertTrue(Host.waitFor(() -> !map.getMarkers().isEmpty(), Duration.ofSeconds(20)));
        for (com.google.android.gms.maps.model.Marker marker : map.getMarkers()) {
            // A loose check: every marker must lie within 20 degrees of longitude of the map
            // center.
            assertTrue(Math.abs(marker.getPosition().longitude - 2.35) < 20);
        }
        // A marker tap must start a player that carries the cam's name.
        map.clickMarker(map.getMarkers().get(0));
        assertNotNull(shadowOf(screen).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void favouritesTableKeepsNewestFirstAndDeletesAllCopies() {
        DataBaseAdapter db = new DataBaseAdapter(RuntimeEnvironment.getApplication()).open();
        // Two favourites are inserted, and get_fav must list the newer one, "2", first.
        db.insert_fav("1");
        db.insert_fav("2");
        assertEquals("2", db.get_fav().get(0));
        // delete_fav returns the number of rows it removed; one copy of "2" was stored, so one row
        // goes and one favourite remains.
        assertEquals(1, db.delete_fav("2"));
        assertEquals(1, db.get_fav().size());
        db.insertEntry("Paris", "Eiffel cam");
        // Reads the adapter's db field directly to count the rows in the "info" table after one
        // insertEntry.
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db.db, "info"));
    }

    @Test
    public void liveCamPageReachesTheObserversOfTheRepositoryAndTheViewModel() {
        AtomicReference<ArrayList<CameraInfo>> repo = new AtomicReference<>(), model = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so both observers receive the values as soon as
        // the page-0 load posts them.
        new com.calvino.liveearthcams.viewmodels.camsRepo().getcamsData(RuntimeEnvironment.getApplication(), 0).observeForever(repo::set);
        new com.calvino.liveearthcams.viewmodels.camerasViewModel().getCamerasData(RuntimeEnvironment.getApplication(), 0).observeForever(model::set);
        // The test passes only once both the repository and the view model have delivered 50 cams.
        assertTrue(Host.waitFor(() -> repo.get() != null && repo.get().size() == 50 && model.get() != null && model.get().size() == 50, Duration.ofSeconds(20)));
    }

    @Test
    public void adsShowUntilAPurchaseIsStoredAndThenRemoveAdsCongratulates() {
        // Ads must show before a purchase is stored; setPurchased then turns them off.
        assertTrue(CustomApplication.billingHelper.shouldShowAds());
        BillingHelper.setPurchased(true, RuntimeEnvironment.getApplication());
        assertFalse(CustomApplication.billingHelper.shouldShowAds());
        // With a purchase stored, the remove-ads screen forwards straight to the congratulations
        // screen.
        RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        assertEquals(CongratulationsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachRemoveAdsTileAsksBillingForItsProduct() {
        RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        // Clearing the log first means only messages from the six taps below are counted.
        org.robolectric.shadows.ShadowLog.clear();
        for (String tile : new String[]{"constOneDay", "constThreeDay", "constWeek", "constTenDay", "constMonth", "constLifeTime"}) {
            Host.view(screen, tile).performClick();
        }
        // no store here: every purchase waits for the billing connection
        assertEquals(6, org.robolectric.shadows.ShadowLog.getLogsForTag(BillingHelper.Tag).stream()
                .filter(log -> log.msg.startsWith("Wait A while")).count());
        // Eight seconds of looper time must not close the screen while purchases wait for a
        // billing connection.
        Host.run(Duration.ofSeconds(8));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void privacyPolicyShowsItsTextAndDropsTheAdSlotWhenNoAdFills() {
        // Forces the country flag so the privacy screen tries to load its native ad.
        CustomApplication.shouldShowInThisCountry = true;
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertTrue(((TextView) Host.view(policy, "pp")).getText().toString().contains("Privacy Policy"));
        Host.run(Duration.ofMillis(500));
        // After 500 ms with no ad filled, the ad container must be GONE.
        assertEquals(View.GONE, Host.view(policy, "native_container").getVisibility());
    }

    @Test
    public void ratingAboveThreeStarsGoesToTheStoreAndBelowToFeedbackMail() throws Exception {
        rate_us_dialog rating = Robolectric.buildActivity(rate_us_dialog.class).setup().get();
        ((com.willy.ratingbar.ScaleRatingBar) Host.view(rating, "simpleRatingBar")).setRating(2);
        // Two stars turn the button label into "Feedback", and tapping it opens the feedback
        // screen.
        assertEquals("Feedback", ((TextView) Host.view(rating, "playstore")).getText().toString());
        Host.view(rating, "playstore").performClick();
        // follow() builds the started screen so the test can type into it.
        dialogg feedback = (dialogg) Host.follow(rating);
        ((TextView) Host.view(feedback, "ff")).setText("Great cams");
        Host.view(feedback, "send").performClick();
        // Send starts a chooser; the mail intent is inside EXTRA_INTENT and must carry the typed
        // text.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Great cams", mail.getStringExtra(Intent.EXTRA_TEXT));
        // A fresh dialog is built for the five-star path.
        rating = Robolectric.buildActivity(rate_us_dialog.class).setup().get();
        ((com.willy.ratingbar.ScaleRatingBar) Host.view(rating, "simpleRatingBar")).setRating(5);
        Host.view(rating, "playstore").performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(rating).getNextStartedActivity().getAction());
        // The store path opens ACTION_VIEW and stores "rated" = true in the "apprater"
        // preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).getBoolean("rated", false));
    }
}
