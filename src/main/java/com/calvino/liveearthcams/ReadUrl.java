/*
 * Loads one page of popular live webcams from a JSON webcam API on a background thread and hands
 * the result to TranslationsProvider's shared instance on the main thread. doInBackground calls
 * readUrl, which downloads the response text and passes it to parse to build CameraInfo objects;
 * onPostExecute then chooses between onDataLoaded and onDataNotFound. The count given to the
 * constructor picks which slice of the ranking is requested.
 */
package com.calvino.liveearthcams;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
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

public class ReadUrl extends AsyncTask<Object, ArrayList<CameraInfo>,ArrayList<CameraInfo>> {
    /**
     * Zero-based offset of the first webcam requested.
     */
    int count;
    /**
     * Raised in onPostExecute but not otherwise read in this class.
     */
    int  counter=0;

        public ReadUrl(int count) {

            this.count = count;
        }


        public ArrayList<CameraInfo> readUrl() throws IOException {
        String apikey="YOUR_WINDY_API_KEY";
        // The two %d placeholders become count and count+50, e.g. count 100 gives
        // limit=50[100,150]. Host and key are concatenated into the format string, so a '%' in
        // either would be read as a format specifier.
        String url=String.format(Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/property=live/limit=50[%d,%d]/?key="+apikey+"&show=webcams:location,image,player",count,count+50);

            String data = "";
            InputStream iStream = null;
            HttpURLConnection urlConnection = null;
            try{
                URL urlmain = new URL(url);

                Log.d("methodCalled", "called");

                // Creating an http connection to communcate with url
                urlConnection = (HttpURLConnection) urlmain.openConnection();

                urlConnection.connect();

                // Reading data from url
                iStream = urlConnection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

                StringBuffer sb  = new StringBuffer();

                String line = "";
                while( ( line = br.readLine())  != null){
                    sb.append(line);
                }

                data = sb.toString();
                br.close();

            }catch(Exception e){


            }finally{
                // Runs whether or not reading succeeded; an IOException from close reaches
                // doInBackground, which turns it into null.
                if (iStream != null) iStream.close();
                urlConnection.disconnect();
            }
           // If the download failed, data is still the empty string, so parse hits a JSONException
           // and returns an empty list, which onPostExecute reports as not found.
           return parse(data);


        }

        /**
         * Needs a top-level "result" object holding a "webcams" array, and walks that array in
         * order. It stops at the first webcam whose live player is unavailable and returns only
         * the cameras before it: live flags true, true, false, true yield two cameras. A missing
         * key throws JSONException, caught below, so the list keeps the entries added before the
         * failing one.
         */
        public ArrayList<CameraInfo> parse(String jsonData) {
            Log.d("methodCalled","parser callled");
            ArrayList<CameraInfo> list=new ArrayList<>();
            JSONArray jsonArray;
            JSONObject jsonobject;

            try {
                JSONObject jObject = new JSONObject(jsonData);
                JSONObject resultObj=jObject.getJSONObject("result");
                jsonArray=resultObj.getJSONArray("webcams");


              for(int i=0;i<jsonArray.length();i++) {
                  jsonobject = jsonArray.getJSONObject(i);
                  CameraInfo cameraInfo = new CameraInfo();
                  //check if currently live on not
                  boolean is_live_available=jsonobject.getJSONObject("player").getJSONObject("live").getBoolean("available");
                  if(!is_live_available){
                   return list;
                  }else {
                      // populating list from the webcam JSON
                      cameraInfo.setId(jsonobject.getString("id"));
                      cameraInfo.setName(jsonobject.getString("title"));
                      cameraInfo.setImageUrl(jsonobject.getJSONObject("image")
                              .getJSONObject("current").getString("preview"));
                      String city = jsonobject.getJSONObject("location").getString("city");
                      String country = jsonobject.getJSONObject("location").getString("country");
                      String country_code=jsonobject.getJSONObject("location").getString("country_code");
                      cameraInfo.setCountry(city + ", " + country);
                      cameraInfo.setCountry_code(country_code.toLowerCase(Locale.ROOT));
                      double lattitude = jsonobject.getJSONObject("location").getDouble("latitude");
                      double longitude = jsonobject.getJSONObject("location").getDouble("longitude");
                      LatLng latlng = new LatLng(lattitude, longitude);
                      cameraInfo.setLatLng(latlng);
                      // Reads the same live flag checked above, which is true in this branch, so
                      // the stream link below is set for every camera added.
                      cameraInfo.setIsavailable(jsonobject.getJSONObject("player").getJSONObject("live").getBoolean("available"));
                      if (cameraInfo.isIsavailable()) {
                          // For example, id "123" gives Hosts.stream() + "/webcams/stream/123".
                          String linkurl=Hosts.stream() + "/webcams/stream/" + jsonobject.getString("id");
                          cameraInfo.setLink(linkurl);
                      }
                      //adding day player if available
                      boolean is_day_available=jsonobject.getJSONObject("player").getJSONObject("day").getBoolean("available");
                      if(is_day_available){
                      String daylink = jsonobject.getJSONObject("player").getJSONObject("day").getString("embed");
                          cameraInfo.setDay_link(daylink);
                      }

                      list.add(cameraInfo);
                  }


              }
                }
            catch (JSONException e) {
                // The message is read and discarded, and the partial list is returned.
                e.getMessage();
            }

            return list;
        }

    @Override
    protected ArrayList<CameraInfo> doInBackground(Object... objects) {
        ArrayList<CameraInfo> datalist=null;
            try {
               datalist = readUrl();
            } catch (Exception e) {
                datalist=null;
                e.printStackTrace();
            }

        return datalist;
    }

    @Override
    protected void onPostExecute(ArrayList<CameraInfo> cameraInfos) {
        super.onPostExecute(cameraInfos);
        counter++;
        // Only a list of at least 50 cameras reaches onDataLoaded; 49 parsed cameras, an empty
        // list or null all call onDataNotFound, and the cameras are dropped.
        if(cameraInfos == null || cameraInfos.size()<50){
            TranslationsProvider.getInstance().onDataNotFound();
        }
        else {
            Log.d("methodCalled"," onpost executed callled"+cameraInfos.size());
            TranslationsProvider.getInstance().onDataLoaded(cameraInfos);
        }
    }
}
