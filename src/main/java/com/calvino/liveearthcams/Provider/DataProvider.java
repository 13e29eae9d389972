/*
 * Keeps the ad configuration in a lazily built singleton. Building it records the first-start time
 * and starts a background check. That check fetches the "new_ads_strategy" document from the
 * Firestore "Ads" collection when broadcast is set, nothing was saved yet, or 7 or more days
 * passed since the last save; otherwise it reads the stored copy from the local database. A
 * successful fetch is written to the database and time-stamped, and a failed fetch falls back to
 * the database. on_complete then applies the country restriction and the group1 day threshold, and
 * the "ads" SharedPreferences file also holds purchase expiry and the cached country.
 */
package com.calvino.liveearthcams.Provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.calvino.liveearthcams.CustomApplication;
import com.calvino.liveearthcams.Database.DataBaseAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataProvider {
    //Ads configuration, loaded from Firestore and saved to the database for later starts.
    boolean broadcast = false;
    public boolean group1 = false;
    public boolean fb_enable = false;
    public boolean failed = false;
    public boolean load_request_send = false;
    /**
     * Static and shared by all callers; toggle_ad_check flips it.
     */
    public static boolean show_ad = true;
    /**
     * Replaced as a whole by the Firestore document fields or by the database read, so holders of
     * an older reference keep the old map.
     */
    Map<String, Object> Ads = new HashMap<>();
    /**
     * Set true only after a successful Firestore read or a non-empty database read; on_complete
     * does nothing until it is true.
     */
    public boolean read_data_remainig = false;
    public ArrayList<String> ads_inter_admob;
    public ArrayList<String> ads_native_admob;
    boolean first = false;
    boolean ads_restricted = false;
    /**
     * Comma-separated codes compared case-insensitively with the device country; on_complete
     * replaces this with the "ads_restricted_countries" value when present.
     */
    String restricted_countries = "cn,chn,pk,pak";
    int reload_counter = 0;
    int inter_admob = 0;
    int native_admob = 0;
    public boolean buy = false;

    /**
     * Cached by get_country after the first lookup.
     */
    String country = null;
    Context mcontext;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The holder class is loaded on the first call, so the instance and its background check are
     * created once, on first use.
     */
    public static DataProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private DataProvider(Context context) {
        mcontext = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mcontext);
        // AsyncTask runs check_Ads.doInBackground off the main thread.
        new check_Ads().execute();
    }
    private static class SingletonHolder {
        public static final DataProvider INSTANCE = new DataProvider(CustomApplication.getContext());
    }
    public Map<String, Object> get_Ads() {
        return Ads;
    }
    /**
     * Whole days come from truncating milliseconds: saved 8 days ago gives 691,200,000 ms, so 8
     * days and true; 6 days 23 hours truncates to 6 and gives false.
     */
    public boolean should_download_data() {
        if (broadcast == true) {
            return true;
        }
        SharedPreferences share = mcontext.getSharedPreferences("ads", Context.MODE_PRIVATE);
        long time = Calendar.getInstance().getTimeInMillis();
        long time_saved = share.getLong("ads_load_time", 0);
        if (time_saved == 0) {
            return true;
        }
        Date date1 = new Date(time);
        Date date2 = new Date(time_saved);
        long millis = date1.getTime() - date2.getTime();
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        if (days >= 7)//download again after 7 days
        {
            return true;
        }
        return false;
    }
    /**
     * commit writes synchronously; it is called from the write_ads_to_db background thread.
     */
    public void save_Time() {
        SharedPreferences share = mcontext.getSharedPreferences("ads", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        long time = Calendar.getInstance().getTimeInMillis();
        editor.putLong("ads_load_time", time);
        editor.commit();
    }
    /**
     * With no stored first-start time this returns now, so a group1 threshold is counted from the
     * current moment.
     */
    public long get_millis() {
        SharedPreferences share = mcontext.getSharedPreferences("first_time", Context.MODE_PRIVATE);
        long time = share.getLong("time", System.currentTimeMillis());
        return time;
    }
    /**
     * Only the first call stores the time; the "time_saved" flag stops later calls from moving it
     * forward.
     */
    public void save_millis_to_db() {
        long time = System.currentTimeMillis();
        SharedPreferences share = mcontext.getSharedPreferences("first_time", Context.MODE_PRIVATE);
        boolean check = share.getBoolean("time_saved", false);
        if (!check) {
            SharedPreferences.Editor editor = share.edit();
            editor.putLong("time", time);
            editor.putBoolean("time_saved", true);
            editor.commit();
        }
    }
    /**
     * Disables Firestore's offline persistence before reading, then loads the single config
     * document asynchronously.
     */
    public void init_firestore() {
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(false)
                .build();
        FirebaseFirestore.getInstance().setFirestoreSettings(settings);
        FirebaseFirestore.getInstance().collection("Ads").document("new_ads_strategy").get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    // Ads takes the document's fields and read_data_remainig is raised before the
                    // database write starts.
                    Ads = document.getData();
                    read_data_remainig = true;
                    new write_ads_to_db().execute();
                } else {
                    // On a failed fetch the previously stored configuration is used instead.
                    new get_Ads_from_db().execute();
                }
            }
        });
    }
    /**
     * Same database read as the non-download branch of check_Ads.
     */
    private class get_Ads_from_db extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            DataBaseAdapter db = new DataBaseAdapter(mcontext);
            db.open();
            Ads = db.get_Ads();
            if (Ads.size() > 0) {
                read_data_remainig = true;
            }
            db.close();
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
    private class write_ads_to_db extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            DataBaseAdapter db = new DataBaseAdapter(mcontext);
            db.open();
            // The load time is stamped only when the insert succeeds, so after a failed insert
            // should_download_data still answers as it did before.
            if (db.insert_Ads(Ads)) {
                save_Time();
            }
            db.close();
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
    /**
     * Runs once from the constructor: records the first start, then chooses between a download and
     * the stored copy.
     */
    private class check_Ads extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            save_millis_to_db();
            boolean download = should_download_data();
            if (download) {
                //download from firebase
                if (Ads == null || Ads.size() == 0) {
                    init_firestore();
                }
            } else {
                DataBaseAdapter db = new DataBaseAdapter(mcontext);
                db.open();
                Ads = db.get_Ads();
                if (Ads.size() > 0) {
                    read_data_remainig = true;
                }
                db.close();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void s) {
        }
    }
    /**
     * The strategy string is both the event name and the parameter key; ad_type is the value.
     */
    public void log_event(String strategy, String ad_type) {
        Bundle bundle = new Bundle();
        bundle.putString(strategy, ad_type);
        mFirebaseAnalytics.logEvent(strategy, bundle);
    }
    /**
     * Strips spaces and splits the list: "cn, pk" becomes ["cn","pk"], and a device country "PK"
     * matches. Any exception is swallowed, and the flag, once true, stays true for this instance.
     */
    public boolean ads_restricted_country() {
        try {
            if (restricted_countries.contains(" ")) {
                restricted_countries = restricted_countries.replaceAll(" ", "");
            }
            String[] countries = restricted_countries.split(",");
            for (int i = 0; i < countries.length; i++) {
                String country = countries[i];
                if (get_country().equalsIgnoreCase(country)) {
                    ads_restricted = true;
                }
            }
        } catch (Exception e) {
        }
        return ads_restricted;
    }
    /**
     * Needs the configuration loaded first; a restricted country returns before load_request_send
     * is set.
     */
    public void on_complete() {
        if (read_data_remainig == false) {
            return;
        }

        if (Ads == null) {
            return;
        }

        if (Ads.containsKey("ads_restricted_countries")) {
            String countries = Ads.get("ads_restricted_countries").toString();
            restricted_countries = countries;
        }

        boolean restricted = ads_restricted_country();
        if (restricted) {
            return;
        }

        load_request_send = true;

        // group1 is set once the configured number of days since the first start have passed
        long distribution_time = get_millis();
        if (Ads.containsKey("group1")) {
            // The value must be integer text or parseInt throws. With group1 "3" and first start
            // T, the threshold is T + 3 × 86,400,000 = T + 259,200,000 ms; group_time is long, so
            // the product is computed in long.
            long group_time = Integer.parseInt(Ads.get("group1").toString());
            distribution_time = distribution_time + (group_time * 24 * 60 * 60 * 1000);
            if (System.currentTimeMillis() > distribution_time) {
                group1 = true;
            } else {
                group1 = false;
            }
        }
    }

    static int clicks = 0;
    /**
     * Shows an ad on every third call: calls 1 and 2 set show_ad false, call 3 sets it true and
     * resets clicks to 0.
     */
    public static void toggle_ad_check(){
        clicks++;
        if(clicks >= 3){
            show_ad = true;
            clicks = 0;
        }else {
            show_ad = false;
        }
    }


    /**
     * Reads the stored purchase flag and expires a timed purchase. Unless "forever" is set, the
     * whole days since "Ad_time" are compared with "duration"; a duration of 10 bought 10 days ago
     * gives 10 ≥ 10, so the flag, time and duration are cleared and buy becomes false.
     */
    public void check_InApp(){
        SharedPreferences share = mcontext.getSharedPreferences("ads", Context.MODE_PRIVATE);
        buy = share.getBoolean("buy", false);
        if(buy){
            buy = true;
            boolean entire = share.getBoolean("forever",false);
            if(!entire){
                long time = Calendar.getInstance().getTimeInMillis();
                long time_saved = share.getLong("Ad_time",0);

                Date date1 = new Date();
                Date date2 = new Date(time_saved);

                int duration = share.getInt("duration",0);
                // A zero duration leaves buy true with no expiry check.
                if(duration == 0)//means the property is not set
                {
                    buy = true;
                    return;
                }


                long millis = date1.getTime()-date2.getTime();
                long days = TimeUnit.MILLISECONDS.toDays(millis);

                // A duration of 6 is counted as 180 days rather than 6.
                if(duration != 6)//handle all products except 180 days(six months)
                {
                    if(days >= duration)
                    {
                        share = mcontext.getSharedPreferences("ads", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = share.edit();
                        editor.putBoolean("buy",false);
                        editor.putLong("Ad_time",0);
                        editor.putString("duration","0");
                        editor.commit();
                        buy = false;
                    }
                }
                else if(duration == 6)//handle 180 days(six months) product
                {
                    if(days >= 180)
                    {
                        share = mcontext.getSharedPreferences("ads", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = share.edit();
                        editor.putBoolean("buy",false);
                        editor.putLong("Ad_time",0);
                        editor.putString("duration","0");
                        editor.commit();
                        buy = false;
                    }
                }
            }
        }
    }

    /**
     * Looks up the country in three steps: the in-memory cache, then the "country" preference
     * whose "empty" default marks it unset, then the network country ISO from TelephonyManager,
     * which is then saved to the preference.
     */
    public String get_country()
    {
        if (country == null || country.equalsIgnoreCase("")) {
            country = getSharedPrefvalue();
            if (country.equalsIgnoreCase("empty")) {
                TelephonyManager tMgr = (TelephonyManager) mcontext.getSystemService(Context.TELEPHONY_SERVICE);
                country = tMgr.getNetworkCountryIso();
                putSharedPrefvalue(country);

            }
        }
        return country;
    }
    /**
     * Returns "empty" when no country has been stored.
     */
    public String getSharedPrefvalue() {

        SharedPreferences sp = mcontext.getSharedPreferences("ads", Context.MODE_PRIVATE);
        return sp.getString("country", "empty");

    }
    public void putSharedPrefvalue(String country) {
        SharedPreferences sp = mcontext.getSharedPreferences("ads", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("country", country);
        editor.commit();

    }

}
