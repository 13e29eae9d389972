/*
 * Callback for a country-list load: onDataLoaded gets the countries, and onDataNotFound reports
 * that none came.
 */
package com.calvino.liveearthcams.Listener;

import com.calvino.liveearthcams.models.Country;

import java.util.ArrayList;

public interface CountryData {
    void onDataLoaded(ArrayList<Country> list);

    void onDataNotFound();
}
