/*
 * Drives the app's browsing screens under Robolectric against the server that Host.startServer
 * brings up before each test, and checks what each screen shows and which screen a tap opens. Most
 * tests build an activity and wait with Host.waitFor until its adapter, a view or its map markers
 * appear. They then act on it through getters, item clicks, performed view clicks or the map's
 * clickMarker, and read the next started activity from the shadow. Expected counts come from the
 * server's data: 85 live cams paged 50 at a time on the all-cams grid, and pages of 10 on the
 * category and country lists. Tests share TranslationsProvider's singleton and the static
 * constants.tempAllcams, so several reset favourites or paging fields before relying on them.
 */
package com.calvino.liveearthcams;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calvino.liveearthcams.Activities.AllCamsLsit;
import com.calvino.liveearthcams.Activity.Player_website;
import com.calvino.liveearthcams.Activity.CountryList;
import com.calvino.liveearthcams.Activity.Webcam_website;
import com.calvino.liveearthcams.Activity.activity_category;
import com.calvino.liveearthcams.Activity.activity_countryCam;
import com.calvino.liveearthcams.Activity.Player_day;
import com.calvino.liveearthcams.Activity.activity_favourite;
import com.calvino.liveearthcams.Activity.activity_map;
import com.calvino.liveearthcams.Activity.nearby_activity;
import com.calvino.liveearthcams.models.Category;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.calvino.liveearthcams.models.CameraInfo;
import com.calvino.liveearthcams.viewmodels.constants;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
    /**
     * Base address returned by Host.startServer for this test, used to build day links such as
     * server + "/webcams/day/1" that the screens can load.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    /** AllCamsLsit once its first page is in the grid. */
    private static AllCamsLsit allCamsWithTheirFirstPage() {
        // setup() takes the activity through create, start and resume, but the first page arrives
        // later, so the wait below needs both an adapter and at least one laid-out child before
        // the grid can be tapped or read.
        AllCamsLsit screen = Robolectric.buildActivity(AllCamsLsit.class).setup().get();
        Host.run(Duration.ofSeconds(1));
        assertTrue(Host.waitFor(() -> screen.getMAdapter() != null && screen.getRvCams().getChildCount() > 0, Duration.ofSeconds(30)));
        return screen;
    }

    @Test
    public void allCamsShowsLiveCamsInTwoColumnsAndATapOpensThePlayer() {
        AllCamsLsit screen = allCamsWithTheirFirstPage();
        assertEquals(2, ((GridLayoutManager) screen.getRvCams().getLayoutManager()).getSpanCount());
        // Only available cams may appear in the list that taps are given from.
        for (CameraInfo cam : screen.getTempallcams()) assertTrue(cam.isIsavailable());
        // A second tap must still open the player, and after each tap the shared
        // constants.tempAllcams must be the same size as the screen's list, so repeated taps do
        // not make it grow.
        for (int tap = 0; tap < 2; tap++) {
            screen.itemClick(0, screen.getTempallcams().get(0));
            Host.run(Duration.ofSeconds(1));
            Intent player = shadowOf(screen).getNextStartedActivity();
            assertEquals(Player_website.class.getName(), player.getComponent().getClassName());
            assertEquals(screen.getTempallcams().size(), constants.tempAllcams.size());
        }
    }

    @Test
    public void allCamsReloadsItsFirstPageAfterATapAndPagesOnAtTheBottomWithoutRepeats() throws Exception {
        AllCamsLsit screen = allCamsWithTheirFirstPage();
        screen.itemClick(0, screen.getTempallcams().get(0));
        Host.run(Duration.ofSeconds(1));
        // Kept so the wait can tell when getCamerasData(0) has replaced the adapter with one for
        // the reloaded first page.
        Object firstAdapter = screen.getMAdapter();
        screen.getCamerasData(0);
        assertTrue(Host.waitFor(() -> screen.getMAdapter() != firstAdapter, Duration.ofSeconds(20)));
        // After the reload the list holds 50 different cams, the same as a single first page.
        assertEquals(50, distinctCams(screen.getAllcams()));
        // 85 live cams: the next page at the first bottom, an empty one at the second
        for (int bottom = 0; bottom < 2; bottom++) {
            // Each pass should pull one page; load_more turning GONE marks the end of that load.
            dragToTheBottom(screen.getRvCams());
            assertTrue(Host.waitFor(() -> Host.view(screen, "load_more").getVisibility() == View.GONE, Duration.ofSeconds(20)));
            Host.run(Duration.ofSeconds(1));
        }
        // Both counts at 85 mean every cam arrived once: distinctCams drops repeated ids, cams
        // does not, and both skip ad slots.
        assertEquals(85, distinctCams(screen.getAllcams()));
        assertEquals(85, cams(screen.getAllcams()));
    }

    @Test
    public void heartOnAGridRowMakesAFavouriteThatTheFavouritesScreenListsById() {
        AllCamsLsit screen = allCamsWithTheirFirstPage();
        CameraInfo cam = screen.getTempallcams().get(0);
        TranslationsProvider provider = TranslationsProvider.getInstance();
        // Empties the provider's favourites so the heart tap is the only add the wait can see.
        provider.fav_loaded(new java.util.ArrayList<>());
        screen.getRvCams().getChildAt(0).findViewById(R.id.imgFav).performClick();
        assertTrue(Host.waitFor(() -> provider.get_fav().stream().anyMatch(c -> c.getId().equals(cam.getId())), Duration.ofSeconds(10)));
        // Clearing the list again and calling Fetch_Data means the cam found below by id is what
        // Fetch_Data brings back, not the object the heart added, so its name is checked too.
        provider.fav_loaded(new java.util.ArrayList<>());
        provider.Fetch_Data();
        assertTrue(Host.waitFor(() -> !provider.get_fav().isEmpty(), Duration.ofSeconds(20)));
        CameraInfo loaded = provider.get_fav().stream().filter(c -> c.getId().equals(cam.getId())).findFirst().get();
        assertEquals(cam.getName(), loaded.getName());

        activity_favourite favourites = Robolectric.buildActivity(activity_favourite.class).setup().get();
        assertTrue(Host.waitFor(() -> favourites.getMAdapter() != null, Duration.ofSeconds(10)));
        assertTrue(favourites.getAdapter_cams().contains(loaded));
        favourites.itemClick(0, loaded);
        Host.run(Duration.ofSeconds(1));
        // The favourites screen hands the cam's link to the started activity as the link extra.
        assertEquals(cam.getLink(), shadowOf(favourites).getNextStartedActivity().getStringExtra("link"));

        RecyclerView rows = (RecyclerView) Host.view(favourites, "cams");
        int position = favourites.getAdapter_cams().indexOf(loaded);
        // The row must be scrolled into view and laid out first, because
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        rows.scrollToPosition(position);
        Host.run(Duration.ofMillis(200));
        // Row count before removal, ad slots included, so the check afterwards can expect exactly
        // one fewer.
        int shown = favourites.getMAdapter().getItemCount();
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgFav).performClick();
        // The heart on a favourite raises a dialog; pressing its negative button must remove the
        // cam from the provider and drop one row from the screen.
        androidx.appcompat.app.AlertDialog warning = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        warning.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(Host.waitFor(() -> !provider.get_fav().contains(loaded), Duration.ofSeconds(10)));
        assertEquals(shown - 1, favourites.getMAdapter().getItemCount());
    }

    @Test
    public void adSlotsOfTheFavouritesScreenStayOutOfTheSharedFavourites() {
        AllCamsLsit screen = allCamsWithTheirFirstPage();
        TranslationsProvider provider = TranslationsProvider.getInstance();
        provider.fav_loaded(new java.util.ArrayList<>());
        // Twelve favourites, the number at which the favourites screen shows one ad slot among
        // them.
        for (int i = 0; i < 12; i++) provider.add_to_fav(screen.getTempallcams().get(i));
        assertTrue(Host.waitFor(() -> provider.get_fav().size() == 12, Duration.ofSeconds(10)));
        activity_favourite favourites = Robolectric.buildActivity(activity_favourite.class).setup().get();
        assertTrue(Host.waitFor(() -> favourites.getMAdapter() != null, Duration.ofSeconds(10)));
        // 12 cams plus one ad slot give 13 rows while the provider still holds 12, so the slot
        // went into the screen's own list and not into the shared favourites.
        assertEquals(13, favourites.getMAdapter().getItemCount());
        assertEquals(12, provider.get_fav().size());
        // Rebinds the all-cams grid after the favourites screen has run; the test expects this to
        // finish without an exception.
        screen.getMAdapter().notifyDataSetChanged();
        Host.run(Duration.ofSeconds(1));
    }

    /** The different cams in a list that may hold ad slots too. */
    private static long distinctCams(java.util.List<?> list) {
        // Only CameraInfo items count, so ad slots such as the "Ads" entries are skipped, and an
        // id seen more than once counts once.
        return list.stream().filter(item -> item instanceof CameraInfo).map(item -> ((CameraInfo) item).getId()).distinct().count();
    }

    /** The cams in a list that may hold ad slots too, repeats counted. */
    private static long cams(java.util.List<?> list) {
        return list.stream().filter(item -> item instanceof CameraInfo).count();
    }

    /** Reaches the bottom of the list with a drag that then comes to rest, as a finger does. */
    private static void dragToTheBottom(RecyclerView list) throws Exception {
        // Jumps to the last item; the short run lets layout settle before the scroll state
        // changes.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.run(Duration.ofMillis(200));
        // setScrollState is not public, so reflection sets dragging and then idle, the state
        // changes scroll listeners get from a finger lifted at the bottom.
        java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The screen the last tap opened, after the interstitial helper's wait. */
    private static android.app.Activity opened(android.app.Activity from) throws Exception {
        // Four seconds cover the interstitial helper's delay before the next screen starts;
        // Host.follow then gives the activity that from started.
        Host.run(Duration.ofSeconds(4));
        return Host.follow(from);
    }

    /** A tap on the marker, then on its popup, opens the player of the marker's cam. */
    private static void tapOpensItsCam(activity_map screen, GoogleMap map, Marker marker) throws Exception {
        map.clickMarker(marker);
        // The marker tap shows a dialog whose R.id.view control opens the player, and the player's
        // name extra must equal the marker's title.
        ShadowDialog.getLatestDialog().findViewById(R.id.view).performClick();
        assertEquals(marker.getTitle(), opened(screen).getIntent().getStringExtra("name"));
    }

    @Test
    public void categoryGridOpensThatCategorysCamsAndACamOpensThePlayer() throws Exception {
        activity_category grid = Robolectric.buildActivity(activity_category.class).setup().get();
        RecyclerView categories = (RecyclerView) Host.view(grid, "cams");
        assertEquals(24, categories.getAdapter().getItemCount());
        // itemClickCatg takes a position, so the index of the category with keyword building is
        // looked up in the provider's list first; the loop expects such a category to exist.
        int building = 0;
        while (!TranslationsProvider.getInstance().get_all_categories().get(building).getKeyword().equals("building")) building++;
        grid.itemClickCatg(building, null);
        Webcam_website cams = (Webcam_website) opened(grid);
        assertTrue(Host.waitFor(() -> cams.getMAdapter() != null, Duration.ofSeconds(20)));
        // 15 building cams: a page of 10, then the next page at the bottom of the list
        assertEquals(10, distinctCams(cams.getAllcams()));
        dragToTheBottom((RecyclerView) Host.view(cams, "cams"));
        // The second page brings 10 + 5 = 15 different cams.
        assertTrue(Host.waitFor(() -> distinctCams(cams.getAllcams()) == 15, Duration.ofSeconds(20)));
        Host.run(Duration.ofSeconds(1));
        // Also 15 with repeats counted, so the second page added no cam twice.
        assertEquals(15, cams(cams.getAllcams()));
        cams.itemClick(0, cams.getAllcams().get(0));
        android.app.Activity player = opened(cams);
        assertEquals(cams.getAllcams().get(0).getName(), player.getIntent().getStringExtra("name"));
        // A player opened from a category list carries input_type "catg".
        assertEquals("catg", player.getIntent().getStringExtra("input_type"));
    }

    @Test
    public void countryListOpensThatCountrysCamsAndACamOpensThePlayer() throws Exception {
        CountryList list = Robolectric.buildActivity(CountryList.class).setup().get();
        RecyclerView countries = (RecyclerView) Host.view(list, "cams");
        assertTrue(Host.waitFor(() -> countries.getAdapter() != null, Duration.ofSeconds(20)));
        // The server offers eight countries.
        assertEquals(8, countries.getAdapter().getItemCount());
        list.itemClickCatg(0, null);
        activity_countryCam cams = (activity_countryCam) opened(list);
        assertTrue(Host.waitFor(() -> cams.getMAdapter() != null, Duration.ofSeconds(20)));
        String country = cams.getIntent().getStringExtra("name");
        // Australia, first by name, has 14 cams: a page of 10, then the rest at the bottom of the list
        assertEquals("Australia", country);
        assertEquals(10, distinctCams(cams.getAllcams()));
        dragToTheBottom((RecyclerView) Host.view(cams, "cams"));
        assertTrue(Host.waitFor(() -> distinctCams(cams.getAllcams()) == 14, Duration.ofSeconds(20)));
        Host.run(Duration.ofSeconds(1));
        assertEquals(14, cams(cams.getAllcams()));
        // Each item is either the "Ads" slot or a cam whose country text ends with the chosen
        // name, as "Paris, France" ends with "France".
        for (Object cam : cams.getAllcams()) assertTrue(cam.equals("Ads") || ((CameraInfo) cam).getCountry().endsWith(country));
        cams.itemClick(0, cams.getAllcams().get(0));
        assertEquals(cams.getAllcams().get(0).getName(), opened(cams).getIntent().getStringExtra("name"));
    }

    @Test
    public void aCountryWithoutCamsShowsTheNotFoundView() {
        // Code "zz" has no cams on the server, so the screen must settle on not_found instead of
        // waiting on a page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity_countryCam.class).putExtra("code", "zz").putExtra("name", "Nowhere");
        activity_countryCam cams = Robolectric.buildActivity(activity_countryCam.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> Host.view(cams, "not_found").getVisibility() == View.VISIBLE, Duration.ofSeconds(20)));
        // load_more stays hidden as well, so no further page is shown as loading.
        assertEquals(View.GONE, Host.view(cams, "load_more").getVisibility());
    }

    @Test
    public void mapMarksTheCamsACategoryReloadsThemAndAMarkerOpensThePlayer() throws Exception {
        activity_map screen = Robolectric.buildActivity(activity_map.class).setup().get();
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapView) Host.view(screen, "mapView")).getMapAsync(map::set);
        assertTrue(Host.waitFor(() -> map.get() != null && !map.get().getMarkers().isEmpty(), Duration.ofSeconds(30)));
        // a further page of the provider gets markers that open its own cams
        CameraInfo extra = new CameraInfo();
        extra.setName("Extra cam");
        extra.setDay_link(server + "/webcams/day/1");
        extra.setLatLng(new com.google.android.gms.maps.model.LatLng(1, 2));
        // onMoreDataLoaded takes a page as the provider would deliver it; only the name, day link
        // and position are set on this cam.
        screen.onMoreDataLoaded(new java.util.ArrayList<>(java.util.List.of(extra)));
        assertTrue(Host.waitFor(() -> map.get().getMarkers().stream().anyMatch(m -> m.getTitle().equals("Extra cam")), Duration.ofSeconds(10)));
        tapOpensItsCam(screen, map.get(), map.get().getMarkers().stream().filter(m -> m.getTitle().equals("Extra cam")).findFirst().get());
        // Picking picker row 1 below must select this category, as the catgName text then shows.
        Category beach = TranslationsProvider.getInstance().get_all_categories().get(0);
        Host.view(screen, "constSlectCatg").performClick();
        RecyclerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.rv_catgList);
        Host.run(Duration.ofMillis(200));
        // The dialog's list needs a layout pass before its view holder exists, hence the short run
        // first.
        picker.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.consItem).performClick();
        // Done when the map shows exactly one marker per cam in the non-empty
        // constants.tempAllcams.
        assertTrue(Host.waitFor(() -> constants.tempAllcams.size() > 0 && map.get().getMarkers().size() == constants.tempAllcams.size(), Duration.ofSeconds(20)));
        assertEquals(beach.getName(), ((TextView) Host.view(screen, "catgName")).getText().toString());
        tapOpensItsCam(screen, map.get(), map.get().getMarkers().get(0));
    }

    /** The provider as when the map is the first screen to use it: no cams yet, page one requested. */
    private static void awaitingTheFirstPage(TranslationsProvider provider) {
        // Empties the list and count and sets load_request_send while clearing data_load_failed:
        // the state in which page one has been asked for but has not arrived.
        provider.getAllCams().clear();
        provider.count = 0;
        provider.data_load_failed = false;
        provider.load_request_send = true;
    }

    @Test
    public void mapOpenedWhileTheFirstPageIsOnItsWayMarksThatPage() throws Exception {
        TranslationsProvider provider = TranslationsProvider.getInstance();
        // Any load still running from earlier screens must finish first, or its result could undo
        // the rewind.
        assertTrue(Host.waitFor(() -> !provider.load_request_send, Duration.ofSeconds(30)));
        awaitingTheFirstPage(provider);
        activity_map screen = Robolectric.buildActivity(activity_map.class).setup().get();
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapView) Host.view(screen, "mapView")).getMapAsync(map::set);
        Host.run(Duration.ofSeconds(1));
        // ReadUrl(0) fetches page one by hand, serving as the request that the rewound fields say
        // is under way.
        new ReadUrl(0).execute();
        // Passes once at least the 50 cams of page one are marked, the load has ended and the
        // marker count equals the provider's list size.
        assertTrue(Host.waitFor(() -> map.get().getMarkers().size() >= 50 && !provider.load_request_send
                && map.get().getMarkers().size() == provider.getAllCams().size(), Duration.ofSeconds(30)));
        tapOpensItsCam(screen, map.get(), map.get().getMarkers().get(map.get().getMarkers().size() - 1));
    }

    @Test
    public void mapGivesOneMarkerPerCamWhenTheFirstPageLandsBeforeItsLoadEnds() throws Exception {
        TranslationsProvider provider = TranslationsProvider.getInstance();
        assertTrue(Host.waitFor(() -> !provider.load_request_send && provider.getAllCams().size() >= 50, Duration.ofSeconds(30)));
        // A copy of the first 50 cams, taken before the rewind clears the list, to be delivered by
        // hand below.
        java.util.ArrayList<CameraInfo> firstPage = new java.util.ArrayList<>(provider.getAllCams().subList(0, 50));
        awaitingTheFirstPage(provider);
        // Load_Data waits behind this task, so the map's copy of the provider's list is made after setup
        java.util.concurrent.CountDownLatch hold = new java.util.concurrent.CountDownLatch(1);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        activity_map screen = Robolectric.buildActivity(activity_map.class).setup().get();
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapView) Host.view(screen, "mapView")).getMapAsync(map::set);
        // Released only after setup and getMapAsync, so the screen has made its copy and
        // registered before Load_Data can run.
        hold.countDown();
        // the copy is empty once the map listens; the page lands before Load_Data's onPostExecute runs
        while (provider.listener != screen) Thread.sleep(5);
        provider.onDataLoaded(firstPage);
        assertTrue(Host.waitFor(() -> !provider.load_request_send && map.get().getMarkers().size() >= provider.getAllCams().size(), Duration.ofSeconds(30)));
        Host.run(Duration.ofSeconds(2));
        // One marker per cam, and since every snippet is distinct no cam got two markers.
        assertEquals(provider.getAllCams().size(), map.get().getMarkers().size());
        assertEquals(map.get().getMarkers().size(), map.get().getMarkers().stream().map(Marker::getSnippet).distinct().count());
        tapOpensItsCam(screen, map.get(), map.get().getMarkers().get(map.get().getMarkers().size() - 1));
    }

    @Test
    public void nearbyFindsCamsWithinTheRadiusOfTheDevice() {
        // Permission, an enabled GPS provider and a simulated fix at 48.85, 2.35 give the screen a
        // device position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.35);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        nearby_activity screen = Robolectric.buildActivity(nearby_activity.class).setup().get();
        // The check below treats seekbar progress 100 as a 100 km radius.
        screen.getBinding().seekbar.setProgress(100);
        screen.getBinding().find.performClick();
        RecyclerView cams = (RecyclerView) Host.view(screen, "cams");
        assertTrue(Host.waitFor(() -> cams.getAdapter() != null, Duration.ofSeconds(20)));
        assertFalse(constants.tempAllcams.isEmpty());
        for (CameraInfo cam : constants.tempAllcams) {
            float[] metres = new float[1];
            // distanceBetween writes the distance in metres into metres[0]; each found cam must
            // lie within 100000 m.
            Location.distanceBetween(48.85, 2.35, cam.getLatLng().latitude, cam.getLatLng().longitude, metres);
            assertTrue(metres[0] <= 100_000);
        }
    }

    @Test
    public void dayPlayerShowsTheTimelapseAndMoreCamsOrTheNotFoundPanel() {
        // The player lists its further cams from constants.tempAllcams, here exactly one cam.
        CameraInfo cam = new CameraInfo();
        cam.setName("Day cam");
        cam.setCountry("Paris, France");
        cam.setDay_link(server + "/webcams/day/1");
        constants.tempAllcams = new java.util.ArrayList<>(java.util.List.of(cam));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player_day.class)
                .putExtra("link", cam.getDay_link()).putExtra("name", cam.getName())
                .putExtra("input_type", "country").putExtra("catg_name", "France");
        Player_day player = Robolectric.buildActivity(Player_day.class, intent).setup().get();
        // The WebView loads the day link passed as the link extra.
        assertEquals(cam.getDay_link(), shadowOf((WebView) Host.view(player, "webview")).getLastLoadedUrl());
        assertEquals(1, ((RecyclerView) Host.view(player, "rv_player")).getAdapter().getItemCount());
        // With the shared list emptied, a freshly built player shows llnotFound instead.
        constants.tempAllcams.clear();
        player = Robolectric.buildActivity(Player_day.class, intent).setup().get();
        assertEquals(View.VISIBLE, Host.view(player, "llnotFound").getVisibility());
    }
}
