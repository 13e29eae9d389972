package com.calvino.liveearthcams.Provider;

import com.calvino.liveearthcams.Database.DataBaseAdapter;
import com.calvino.liveearthcams.Host;
import com.calvino.liveearthcams.TranslationsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** In this package to reach the provider's own context: it lives as long as the process. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundLoadsTest {
    @Test
    public void adStrategyDocumentLandsInTheAdsTableAndLiveCamsLoadInFullPages() throws Exception {
        Host.startServer();
        DataProvider provider = DataProvider.getInstance();
        provider.init_firestore();
        DataBaseAdapter db = new DataBaseAdapter(provider.mcontext).open();
        assertTrue(Host.waitFor(() -> "3".equals(db.get_Ads().get("group1")), Duration.ofSeconds(10)));
        assertEquals("cn,pk", db.get_Ads().get("ads_restricted_countries"));
        assertTrue(provider.read_data_remainig);
        TranslationsProvider cams = TranslationsProvider.getInstance();
        assertTrue(Host.waitFor(() -> cams.data_load_failed, Duration.ofSeconds(30)));
        // 85 live cams: the first page of 50 is kept, the short second page is not delivered
        assertEquals(50, cams.getAllCams().size());
    }
}
