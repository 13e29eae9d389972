/*
 * Downloads a webcam list from the URL given at construction on an AsyncTask worker thread, turns
 * its JSON into CameraInfo objects, and reports the outcome to a DataUpdateListener on the main
 * thread. doInBackground calls readUrl, which reads the whole response into one string and hands
 * it to parse. onPostExecute then picks onDataLoaded or onDataNotFound. A failed request is caught
 * inside readUrl, so it reaches the listener as an empty list and therefore as onDataNotFound.
 */
package com.calvino.liveearthcams;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.calvino.liveearthcams.Listener.DataUpdateListener;
import com.calvino.liveearthcams.models.CameraInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadUrl_cat extends AsyncTask<Object, ArrayList<CameraInfo>, ArrayList<CameraInfo>> {
    DataUpdateListener listener;
    String strurl = "";

    public ReadUrl_cat(DataUpdateListener listener, String strurl) {
        this.strurl = strurl;
        this.listener = listener;
    }

    /**
     * Lines are joined without separators, since readLine drops the line ends. Any exception while
     * connecting or reading is caught and leaves result as the empty string, so parse still runs
     * and gives an empty list instead of throwing.
     */
    public ArrayList<CameraInfo> readUrl() throws IOException {
        Log.d("methodCalled", "called");
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        String result = "";
        try {
            URL url = new URL(strurl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            inputStream = urlConnection.getInputStream();
            // InputStream into a String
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
     * Builds one CameraInfo per entry of result.webcams. A missing key or wrong type anywhere
     * throws JSONException, which ends the loop: cameras built before it are returned, and the
     * failing entry and all later ones are dropped.
     */
    public ArrayList<CameraInfo> parse(String jsonStr) {
        ArrayList<CameraInfo> list = new ArrayList<>();
        try {
            // Creating JSONObject from String
            JSONObject jsonObjectMain = new JSONObject(jsonStr);
            JSONObject result = jsonObjectMain.getJSONObject("result");
            JSONArray webcams = result.getJSONArray("webcams");

            for (int index = 0; index < webcams.length(); index++) {
                JSONObject webcamsObject = webcams.getJSONObject(index);
                CameraInfo cameraInfo = new CameraInfo();
                cameraInfo.setId(webcamsObject.getString("id"));
                cameraInfo.setName(webcamsObject.getString("title"));
                cameraInfo.setImageUrl(webcamsObject.getJSONObject("image").getJSONObject("current").getString("preview"));
                // Stored as "city, country", e.g. city Paris and country France give "Paris,
                // France".
                cameraInfo.setCountry(webcamsObject.getJSONObject("location").getString("city") + ", " + webcamsObject.getJSONObject("location").getString("country"));
                // Locale.ROOT keeps the lowercasing independent of the device language, so "US"
                // becomes "us" on every device.
                cameraInfo.setCountry_code(webcamsObject.getJSONObject("location").getString("country_code").toLowerCase(Locale.ROOT));

                double x = webcamsObject.getJSONObject("location").getDouble("latitude");
                double y = webcamsObject.getJSONObject("location").getDouble("longitude");
                LatLng cameraLatlng = new LatLng(x, y);
                cameraInfo.setLatLng(cameraLatlng);

                cameraInfo.setIsavailable(webcamsObject.getJSONObject("player").getJSONObject("live").getBoolean("available"));

                // A stream link is set only for cameras with a live player. The day embed below is
                // checked on its own, so a camera can have either link, both or neither.
                if (cameraInfo.isIsavailable()) {
                    cameraInfo.setLink(Hosts.stream() + "/webcams/stream/" + webcamsObject.getString("id"));
                }
                if (webcamsObject.getJSONObject("player").getJSONObject("day").getBoolean("available")) {
                    cameraInfo.setDay_link(webcamsObject.getJSONObject("player").getJSONObject("day").getString("embed"));
                }
                list.add(cameraInfo);

            }
        } catch (JSONException e) {
            e.getMessage();

        }
        return list;
    }

    @Override
    protected ArrayList<CameraInfo> doInBackground(Object... params) {


        // Stays null if readUrl throws, e.g. when closing the stream fails; onPostExecute treats
        // null like an empty list.
        ArrayList<CameraInfo> arrayList = null;
        try {
            arrayList = readUrl();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    @Override
    protected void onPostExecute(ArrayList<CameraInfo> result) {
        super.onPostExecute(result);

        if (result != null && result.size() > 0) {

            listener.onDataLoaded(result);
        } else {
            listener.onDataNotFound();
        }


    }
}
