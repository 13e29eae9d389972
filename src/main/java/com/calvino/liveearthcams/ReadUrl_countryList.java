/*
 * Fetches the countries that have webcams, ordered by popularity, from a fixed API URL in the
 * background, and parses each entry into a Country. On the main thread it sorts the list and
 * passes it to a CountryData listener. Reading and parsing follow the same read-then-parse path as
 * the camera task, so a failed request ends up as an empty list.
 */
package com.calvino.liveearthcams;

import android.os.AsyncTask;

import com.calvino.liveearthcams.Listener.CountryData;
import com.calvino.liveearthcams.models.Country;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadUrl_countryList extends AsyncTask<Object, ArrayList<Country>, ArrayList<Country>> {
    CountryData listener;
    String strurl = Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/?key=YOUR_WINDY_API_KEY&show=countries";

    public ReadUrl_countryList(CountryData listener) {
        this.listener = listener;
    }

    public ArrayList<Country> readUrl() throws IOException {
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        String result = "";
        try {

            URL url = new URL(strurl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            inputStream = urlConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            StringBuffer stringBuffer = new StringBuffer();
            String line = "";
            while ((line = bufferedReader.readLine()) != null)
                stringBuffer.append(line);
            result = stringBuffer.toString();

            bufferedReader.close();
        } catch (Exception e) {
        } finally {
            if (inputStream != null) inputStream.close();
            urlConnection.disconnect();
        }
        return parse(result);

    }

    /**
     * Maps each entry's id to the country code, and its name and count across unchanged. A
     * JSONException stops the loop and keeps only the countries parsed before it.
     */
    public ArrayList<Country> parse(String jsonStr) {
        ArrayList<Country> list = new ArrayList<>();
        try {
            // Creating JSONObject from String
            JSONObject jsonObjectMain = new JSONObject(jsonStr);
            JSONObject result = jsonObjectMain.getJSONObject("result");
            JSONArray countries = result.getJSONArray("countries");

            for (int index = 0; index < countries.length(); index++) {
                JSONObject webcamsObject = countries.getJSONObject(index);
                Country country = new Country();
                country.setCode(webcamsObject.getString("id"));
                country.setName(webcamsObject.getString("name"));
                country.setCount(webcamsObject.getInt("count"));
                list.add(country);
            }
        } catch (JSONException e) {
            e.getMessage();

        }
        return list;
    }

    @Override
    protected ArrayList<Country> doInBackground(Object... params) {


        ArrayList<Country> arrayList = null;
        try {
            arrayList = readUrl();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    @Override
    protected void onPostExecute(ArrayList<Country> result) {
        super.onPostExecute(result);

        // A null or empty result notifies nobody, so the listener gets no failure call.
        // CustomComparator sorts the list in place before it is handed over.
        if (result != null && result.size() > 0) {

            Collections.sort(result, new CustomComparator());
            listener.onDataLoaded(result);
        }


    }
}
