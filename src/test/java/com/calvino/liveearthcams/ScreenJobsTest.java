package com.calvino.liveearthcams;

import android.content.Intent;

import com.calvino.liveearthcams.Activities.AllCamsLsit;
import com.calvino.liveearthcams.Activity.Player_website;
import com.calvino.liveearthcams.Activity.activity_favourite;
import com.calvino.liveearthcams.adsModuleJava.AdsConfig;
import com.calvino.liveearthcams.models.CameraInfo;
import com.calvino.liveearthcams.viewmodels.constants;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        AdsConfig.interstitail_counter = 0;
    }

    @Test
    public void allCamsShowsLiveCamsInTwoColumnsAndATapOpensThePlayer() {
        AllCamsLsit screen = Robolectric.buildActivity(AllCamsLsit.class).setup().get();
        Host.run(Duration.ofSeconds(1));
        assertTrue(Host.waitFor(() -> screen.getMAdapter() != null, Duration.ofSeconds(30)));
        assertEquals(2, ((GridLayoutManager) screen.getResult().getLayoutManager()).getSpanCount());
        for (CameraInfo cam : screen.getTempallcams()) assertTrue(cam.isIsavailable());
        for (int tap = 0; tap < 2; tap++) {
            screen.itemClick(0, screen.getTempallcams().get(0));
            Host.run(Duration.ofSeconds(1));
            Intent player = shadowOf(screen).getNextStartedActivity();
            assertEquals(Player_website.class.getName(), player.getComponent().getClassName());
            assertEquals(screen.getTempallcams().size(), constants.tempAllcams.size());
        }
    }

    @Test
    public void heartOnAGridRowMakesAFavouriteThatTheFavouritesScreenListsById() {
        AllCamsLsit screen = Robolectric.buildActivity(AllCamsLsit.class).setup().get();
        Host.run(Duration.ofSeconds(1));
        assertTrue(Host.waitFor(() -> screen.getMAdapter() != null && screen.getResult().getChildCount() > 0, Duration.ofSeconds(30)));
        CameraInfo cam = screen.getTempallcams().get(0);
        TranslationsProvider provider = TranslationsProvider.getInstance();
        provider.fav_loaded(new java.util.ArrayList<>());
        screen.getResult().getChildAt(0).findViewById(R.id.imgFav).performClick();
        assertTrue(Host.waitFor(() -> provider.get_fav().stream().anyMatch(c -> c.getId().equals(cam.getId())), Duration.ofSeconds(10)));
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
        assertEquals(cam.getLink(), shadowOf(favourites).getNextStartedActivity().getStringExtra("link"));
    }

    @Test
    public void adSlotsOfTheFavouritesScreenStayOutOfTheSharedFavourites() {
        AllCamsLsit screen = Robolectric.buildActivity(AllCamsLsit.class).setup().get();
        Host.run(Duration.ofSeconds(1));
        assertTrue(Host.waitFor(() -> screen.getMAdapter() != null, Duration.ofSeconds(30)));
        TranslationsProvider provider = TranslationsProvider.getInstance();
        provider.fav_loaded(new java.util.ArrayList<>());
        for (int i = 0; i < 12; i++) provider.add_to_fav(screen.getTempallcams().get(i));
        assertTrue(Host.waitFor(() -> provider.get_fav().size() == 12, Duration.ofSeconds(10)));
        activity_favourite favourites = Robolectric.buildActivity(activity_favourite.class).setup().get();
        assertTrue(Host.waitFor(() -> favourites.getMAdapter() != null, Duration.ofSeconds(10)));
        assertEquals(13, favourites.getMAdapter().getItemCount());
        assertEquals(12, provider.get_fav().size());
        screen.getMAdapter().notifyDataSetChanged();
        Host.run(Duration.ofSeconds(1));
    }
}
