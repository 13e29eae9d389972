/*
 * Holds the app-wide camera state as a lazily created singleton: the paged list of all cameras,
 * the favourites and the category catalogue. It also offers small helpers for connectivity,
 * analytics, ad pacing and saved timestamps. Creating it opens the favourites database, starts a
 * background task that reloads favourite cameras and, when online, requests the first page of
 * cameras. Each loaded page arrives in onDataLoaded, which appends it, advances count and asks for
 * the next page until 500 cameras are held. load_request_send is set while a page request is
 * pending and stops load_more and load_cams from starting another.
 */
package com.calvino.liveearthcams;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvino.liveearthcams.Activities.MainActivity;
import com.calvino.liveearthcams.Database.DataBaseAdapter;
import com.calvino.liveearthcams.Listener.Add_more;
import com.calvino.liveearthcams.models.CameraInfo;
import com.calvino.liveearthcams.models.Category;

import java.util.ArrayList;
import java.util.Calendar;

public class TranslationsProvider {
    /**
     * Grows by appending each page; getAllCams hands out this same list, so callers see later
     * pages appear in it.
     */
    private ArrayList<CameraInfo> allcams = new ArrayList<>();
    public boolean load_request_send = false;
    public boolean data_load_failed;
    public static boolean completed;
    /**
     * Number of cameras received so far, which is also the offset passed to ReadUrl for the next
     * page.
     */
    public int count = 0;
    ArrayList<CameraInfo> fav = new ArrayList<>();
    DataBaseAdapter dba;
    public static boolean show_ad = true;
    boolean fetching_data = false;
    FirebaseAnalytics mFirebaseAnalytics;
    private ArrayList<Category> allCat = new ArrayList<>();

    /**
     * Appends the page, then chains the next request while fewer than 500 cameras are held. If
     * each page held 50 cameras, requests would go out at offsets 0, 50, ..., 450 and stop once
     * count reached 500; a page of 30 after 480 gives 510 and also stops. The listener receives
     * only the new page, not the whole list.
     */
    public void onDataLoaded(ArrayList<CameraInfo> cams) {
        load_request_send = false;
        allcams.addAll(cams);
        completed = true;
        count = count + cams.size();
        if (isNetworkOnline() && count < 500) {
            load_request_send = true;
            new ReadUrl(count).execute();
        }
        if (listener != null) {
            listener.onMoreDataLoaded(cams);
        }

    }

    /**
     * Clearing load_request_send lets a later load_more or load_cams retry, and count is
     * unchanged, so the retry asks for the same offset.
     */
    public void onDataNotFound() {
        load_request_send = false;
        completed = false;
        data_load_failed = true;

    }

    /**
     * Asks for the page at count unless a page request is still on its way, since that one would
     * come back for the same offset.
     */
    public void load_more(Add_more listener) {
        // The listener is replaced even when no request is started, so onDataLoaded notifies
        // whichever caller came last.
        this.listener = listener;
        if (isNetworkOnline() && !load_request_send) {
            load_request_send = true;
            new ReadUrl(count).execute();
        }
    }

    Add_more listener;

    public void set_listener(Add_more listener) {
        this.listener = listener;
    }

    public void fav_loaded(ArrayList<CameraInfo> cams) {
        fav = cams;
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the provider, with its
     * database and network work, is created lazily and only once by the JVM's class
     * initialisation.
     */
    private static class SingletonHolder {
        public static final TranslationsProvider INSTANCE = new TranslationsProvider(CustomApplication.getContext());
    }

    public static TranslationsProvider getInstance() {
        return TranslationsProvider.SingletonHolder.INSTANCE;
    }

    Context mcontext;

    /**
     * Order matters: dba is opened before Fetch_data starts, since that task reads favourite ids
     * through it. load_request_send is set before the first ReadUrl so an early load_more cannot
     * request offset 0 a second time.
     */
    private TranslationsProvider(Context context) {
        mcontext = context;
        dba = new DataBaseAdapter(context);
        dba.open();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CustomApplication.getContext());
        new Fetch_data().execute();
        if (isNetworkOnline()) {
            load_request_send = true;
            new ReadUrl(count).execute();
        } else {
            data_load_failed = true;
        }
        inti_categories();
    }

    public void load_cams() {
        if (isNetworkOnline() && !load_request_send) {
            load_request_send = true;
            new ReadUrl(count).execute();
        }
    }

    public ArrayList<CameraInfo> getAllCams() {
        return allcams;
    }

    /**
     * Prepends, so the most recently added favourite comes first.
     */
    public void insert_fav(CameraInfo cameraInfo) {
        fav.add(0, cameraInfo);
    }

    /**
     * Removes the camera from the in-memory list first and then its id from the database.
     */
    public void delete_fav(CameraInfo cameraInfo) {
        chec_fav(cameraInfo);
        dba.delete_fav(cameraInfo.getId());
    }

    /**
     * Matches by id rather than by object, so a CameraInfo rebuilt from a new response still
     * removes the stored entry.
     */
    public void chec_fav(CameraInfo cam) {
        for (int x = 0; x < fav.size(); x++) {
            if (fav.get(x).getId().equals(cam.getId())) {
                fav.remove(x);
            }

        }
    }

    public ArrayList<CameraInfo> get_fav() {
        return fav;
    }

    /**
     * Counts only a connected mobile or Wi-Fi network as online. Any other network type, or an
     * exception from the connectivity service, gives false.
     */
    public boolean isNetworkOnline() {
        boolean status = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                status = true;
            } else {
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED)
                    status = true;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return status;

    }

    public void Fetch_Data() {
        get_fav_from_db();
    }

    /**
     * Runs get_fav_from_db off the main thread, since that method queries the database before
     * building the request.
     */
    private class Fetch_data extends AsyncTask<String, String, Void> {

        @Override
        protected Void doInBackground(String... params) {
            fetching_data = true;
            Fetch_Data();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

        }
    }

    /**
     * Builds one request for all favourite ids joined by commas: ids 12, 34 and 56 give
     * ...webcam=12,34,56/?key=...&show=webcams:location,image,player. Every id but the last is
     * followed by a comma, so none trails. With no stored ids, or when offline, nothing is
     * requested.
     */
    public void get_fav_from_db() {
        ArrayList<String> ids = dba.get_fav();
        if (ids != null && ids.size() > 0) {
            String link = String.format(Hosts.api() + "/api/webcams/v2/list/webcam=");
            for (int x = 0; x < ids.size() - 1; x++) {
                link = link + ids.get(x) + ",";
            }
            link = link + ids.get(ids.size() - 1);
            link = link + "/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player";
            if (isNetworkOnline()) {
                new ReadUrl_fav(link).execute();
            }
        }
    }

    /**
     * Stores the current time in milliseconds under ads_load_time; commit writes synchronously and
     * returns only after the value is stored.
     */
    public void save_Time() {
        SharedPreferences shared = mcontext.getSharedPreferences("ads", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putLong("ads_load_time", Calendar.getInstance().getTimeInMillis());
        editor.commit();
    }

    public long get_millis() {
        SharedPreferences sp = mcontext.getSharedPreferences("first_time", Context.MODE_PRIVATE);
        // Falls back to the current time when nothing has been saved yet.
        long time = sp.getLong("time", System.currentTimeMillis());
        return time;
    }

    /**
     * The time_saved flag lets only the first call store a time. Later calls leave the saved value
     * unchanged, so get_millis keeps returning that first moment.
     */
    public void save_millis_to_db() {
        long time = System.currentTimeMillis();
        SharedPreferences sp = mcontext.getSharedPreferences("first_time", Context.MODE_PRIVATE);
        boolean already_data_loaded = sp.getBoolean("time_saved", false);
        if (already_data_loaded == false) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong("time", time);
            editor.putBoolean("time_saved", true);
            editor.commit();
        }
    }

    /**
     * On Android O and later a notification must belong to a channel, so the "default" channel is
     * created and the builder uses the same id. The custom RemoteViews layout replaces both the
     * normal and the expanded content.
     */
    private void createNotification(Context context) {

        Intent intent = new Intent(context, MainActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 121 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.downloading_data_notofication);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "default";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Channel name",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Channel description");
            notificationManager.createNotificationChannel(channel);

        }
        if (Build.VERSION.SDK_INT >= 16) {
            Notification notification = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification = new Notification.Builder(context, "default")
                        .setSmallIcon(android.R.drawable.stat_sys_download).setAutoCancel(false).build();
            } else {
                notification = new Notification.Builder(context)

                        .setSmallIcon(android.R.drawable.stat_sys_download).setAutoCancel(false).build();
            }


            notification.contentView = remoteViews;
            notification.bigContentView = remoteViews;
            // With the fixed id 121, a repeated call replaces the shown notification instead of
            // adding another.
            notificationManager.notify(121, notification);

        }
    }

    /**
     * Runs on a worker thread. If no favourite has the same id, the id is written to the database
     * and the camera is prepended to fav; a duplicate is ignored without any message.
     */
    public class Write_db extends AsyncTask<Object, String, Void> {

        @Override
        protected Void doInBackground(Object... objects) {
            CameraInfo cameraInfo = (CameraInfo) objects[0];
            boolean alrdy = false;
            for (int x = 0; x < fav.size(); x++) {
                if (fav.get(x).getId().equals(cameraInfo.getId())) {
                    alrdy = true;
                }
            }
            if (alrdy == false) {
                insert_data_to_DB(cameraInfo);
                insert_fav(cameraInfo);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }

    public void add_to_fav(CameraInfo cameraInfo) {
        new Write_db().execute(cameraInfo);
    }

    public void insert_data_to_DB(CameraInfo cameraInfo) {
        dba.insert_fav(cameraInfo.getId());
    }

    /**
     * The event is named after param, and the bundle carries value under that same key. For
     * example, param "screen" and value "map" log an event "screen" with screen=map.
     */
    public void log_event(String param, String value, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(param, value);
        mFirebaseAnalytics.logEvent(param, bundle);
    }


    static int clicks = 0;

    /**
     * Shows an ad on every second call: calls 1, 2, 3 and 4 set show_ad to false, true, false and
     * true, and clicks returns to 0 after each true.
     */
    public static void toggle_ad_check() {
        clicks++;
        if (clicks >= 2) {
            show_ad = true;
            clicks = 0;
        } else {
            show_ad = false;
        }
    }

    public void log_event(String param, String value) {
        Bundle bundle1 = new Bundle();
        bundle1.putString(param, value);
        mFirebaseAnalytics.logEvent(param, bundle1);
    }

    /**
     * Returns the internal list itself, so changes made by a caller are seen by every other user
     * of it.
     */
    public ArrayList<Category> get_all_categories() {
        return allCat;
    }

    /**
     * Fills the fixed catalogue of 24 categories in this order, each with a key, a display title,
     * a description, a number and a drawable. The constructor calls it once; another call would
     * append the same entries again.
     */
    public void inti_categories() {
        allCat.add(new Category("airport", "Airport", "Which is the busiest airport of the world? Check it out!", 50, R.drawable.airport));
        allCat.add(new Category("area", "Area", "Stream cams of public areas all around the world", 50, R.drawable.area));
        allCat.add(new Category("bay", "Bay", "Live Bay cams covering VIP Yachts all around the world", 50, R.drawable.bay));
        allCat.add(new Category("beach", "Beach", "Enjoy live view of exotic white sand beaches in the world", 50, R.drawable.beach));
        allCat.add(new Category("building", "Building", "Live cams of state of the art buildings", 50, R.drawable.building));
        allCat.add(new Category("camping", "Camping", "Stream live cams of undiscovered camping spots", 41, R.drawable.camping));
        allCat.add(new Category("city", "City", "Watch people in busiest cities around the globe", 50, R.drawable.city));
        allCat.add(new Category("coast", "Coast", "Live cams of lovely coasts", 50, R.drawable.coast));
        allCat.add(new Category("forest", "Forest", "Explore nature in its purest by forest cams", 50, R.drawable.forest));
        allCat.add(new Category("golf", "Golfcourse", "View live cams of beautiful golf grounds", 50, R.drawable.golf));
        allCat.add(new Category("harbor", "Harbor", "Stream Harbor cams live", 50, R.drawable.harbor));
        allCat.add(new Category("resort", "Holiday Resort", "Stream public resorts cams all around the world", 50, R.drawable.resort));
        allCat.add(new Category("island", "Island", "Live view of beautiful islands", 38, R.drawable.island));
        allCat.add(new Category("lake", "Lake", "Stream lake cams all around the world", 50, R.drawable.lake));
        allCat.add(new Category("mountain", "Mountain", "Beautiful mountain view from live cams", 50, R.drawable.mountain));
        allCat.add(new Category("landscape", "Outdoor", "Explore hidden outdoor spots and enjoy live view", 50, R.drawable.landscape));
        allCat.add(new Category("park", "Park", "Watch live views from your favorite park", 50, R.drawable.park));
        allCat.add(new Category("pool", "Pool", "Awesome live view of swimming pools", 50, R.drawable.pool));
        allCat.add(new Category("indoor", "Public Indoor", "Indoor cams on public places", 50, R.drawable.indoor));
        allCat.add(new Category("meteo", "Sky", "Enjoy beautiful skies pattern from different countries", 50, R.drawable.meteo));
        allCat.add(new Category("sportarea", "Sport Area", "Live stream sport areas. A treat for sportsmen", 50, R.drawable.sportarea));
        allCat.add(new Category("square", "Square", "Stream square area cams all around the world", 50, R.drawable.square));
        allCat.add(new Category("traffic", "Traffic", "Live roads and traffic cameras. Checkout traffic situations", 50, R.drawable.traffic));
        allCat.add(new Category("other", "Other", "Many more cams for you", 50, R.drawable.other));

    }
}
