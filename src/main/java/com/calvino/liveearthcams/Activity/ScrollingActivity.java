/*
 * Main home screen: it inflates a drawer layout, wires the home tiles and drawer items to one
 * shared onClick, and opens a tile's camera-browsing activity only when a mobile or Wi-Fi
 * connection is up. onCreate reads the stored ad-purchase state, expiring it if needed, and builds
 * the exit dialog before any back press can show it. If the device is offline it shows an alert.
 * When that alert is dismissed, a handler polls connectivity, first after three seconds and then
 * every four, and asks the shared providers to load data once online. The rate screen opens at
 * most once, on resume, when the launch-count check says so, and pending polls are cleared on
 * destroy.
 */
package com.calvino.liveearthcams.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calvino.liveearthcams.Activities.RemoveAdsActivity;
import com.calvino.liveearthcams.AppRater;
import com.calvino.liveearthcams.Provider.DataProvider;
import com.calvino.liveearthcams.R;
import com.calvino.liveearthcams.TranslationsProvider;
import com.calvino.liveearthcams.dialogg;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ScrollingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set from AppRater's launch-count check in onCreate; onResume opens the rate screen when it
     * is true and then flips it to false, so the prompt fires at most once per activity instance.
     */
    private boolean feedback;

    /**
     * Static purchase flag; check_InApp loads it from the "ads" preferences and clears it when a
     * timed purchase has run out.
     */
    public static boolean buy = false;

    /**
     * Reset to null at the start of each onClick, so only a tile case leaves an intent for the
     * network-gated start at the end of that method.
     */
    Intent in;

    boolean expanded = true;

    boolean data_loaded=false;

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; otherwise it shows the exit dialog, which
        // create_back_dialog must already have built in onCreate.
        DrawerLayout drawer = findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.drawer_layout);

        feedback = AppRater.getLaunchCount(ScrollingActivity.this);

        TranslationsProvider.getInstance().log_event("main_acc","open","open");

        // Runs before the drawer setup so the static buy flag is current; it also hides the buy
        // icon while the purchase is active.
        check_InApp();

        init_drawer();
        setTitle("");

        init_listener();
         // Must run during onCreate, since onBackPressed shows this dialog without building it.
         create_back_dialog();

        if(!isNetworkOnline()){
            simpleAlertNetwork();
        }


    }

    /**
     * Offline alert whose button opens Wi-Fi settings; any dismissal, by the button or otherwise,
     * starts the connectivity poll, so data loading resumes once the network returns.
     */
    private void simpleAlertNetwork()
    {
        AlertDialog alertDialog = new AlertDialog.Builder(ScrollingActivity.this).create();
        alertDialog.setTitle("");
        alertDialog.setMessage("Internet Connection Lost");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Go to Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivityForResult(intent,100);
                        dialog.dismiss();
                    }
                });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                start_handler_network_connection();
            }
        });
        alertDialog.show();
    }

    /**
     * Opens the rate_us_dialog activity; reached from onResume on the launch-count trigger and
     * from the drawer's rate item.
     */
    public void show_rate_us() {
        startActivity(new Intent(ScrollingActivity.this, rate_us_dialog.class));
    }

    /**
     * Opens the store's developer page; if no app can handle the view intent, the exception is
     * swallowed and nothing happens.
     */
    public void more() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
        } catch (ActivityNotFoundException anfe) {

        }
    }

    /**
     * Builds a plain-text message with the app name and a store link derived from the package
     * name, then lets the user pick the target app from a chooser.
     */
    public void share() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "";
        String shareSub = getResources().getString(R.string.app_name);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        shareBody += "\nLet me recommend you this application\n";
        shareBody += shareSub + "\n";
        shareBody += "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share Link"));

    }

    /**
     * Routes the seven home tiles to this activity's onClick; the drawer items are wired
     * separately in init_drawer.
     */
    public void init_listener() {
        ((LinearLayout) findViewById(R.id.all_cam)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.map)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.category)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.nearby)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.bbox)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.favourite)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.country_wise)).setOnClickListener(this);
    }

    @Override
    protected void onResume() {

        super.onResume();

        if (feedback) {
            show_rate_us();
            feedback = !feedback;
        }

    }

    /**
     * True when either the mobile or the Wi-Fi network is in CONNECTED state, checking mobile
     * first; a null network entry leaves it false and any exception returns false. Other transport
     * types are not checked.
     */
    public boolean isNetworkOnline() {

        boolean status = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                status = true;
            } else {
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                    status = true;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }

        return status;

    }

    /**
     * Holds the one polling handler so that a new poll or onDestroy can remove earlier callbacks.
     */
    Handler handler_1;

    // Polls the connection every few seconds until it is back, then reloads the data
    public void start_handler_network_connection() {

        // Clears any earlier poll so that repeated alert dismissals do not stack several loops.
        if (handler_1 != null) {
            handler_1.removeCallbacksAndMessages(null);
        }

        handler_1 = new Handler();
        handler_1.postDelayed(new Runnable() {
            public void run() {
                // While offline, the runnable reposts itself every four seconds.
                if (!isNetworkOnline())
                    handler_1.postDelayed(this, 4 * 1000);
                else {

                    // Once online, pending posts are dropped before the load steps, so only the
                    // repost further down can keep the loop alive.
                    if (handler_1 != null) {
                        handler_1.removeCallbacksAndMessages(null);
                    }
                    // The camera load is requested when the list is null or already holds entries;
                    // an empty non-null list skips it.
                    if(TranslationsProvider.getInstance().getAllCams()==null||TranslationsProvider.getInstance().getAllCams().size()>0){
                        TranslationsProvider.getInstance().load_cams();
                    }
                    // While DataProvider reports data left to read and no request in flight,
                    // on_complete is called and the runnable reposts itself after four seconds.
                    // This step repeats until one of those flags changes.
                    if(DataProvider.getInstance().read_data_remainig&&!DataProvider.getInstance().load_request_send){
                        DataProvider.getInstance().on_complete();
                        handler_1.postDelayed(this, 4 * 1000);
                    }
                }
            }
        }, 3 * 1000);

    }

    /**
     * Tile cases only build an intent and log an event. Drawer, rating and store cases act at once
     * and return, so they skip the network check at the end.
     */
    @Override
    public void onClick(View v) {
        in = null;

        switch (v.getId()) {
            case R.id.category:
                in = new Intent(this, activity_category.class);
                DataProvider.getInstance().log_event("category","open");
                break;
            case R.id.all_cam:
                in = new Intent(this, activity_allCam.class);
                DataProvider.getInstance().log_event("all_cams","open");
                break;
            case R.id.nearby:
                in = new Intent(this, nearby_activity.class);
                DataProvider.getInstance().log_event("nearby","open");
                break;
            case R.id.map:
                in = new Intent(this, activity_map.class);
                DataProvider.getInstance().log_event("maps","open");
                break;
            case R.id.favourite:
                in = new Intent(this, activity_favourite.class);
                DataProvider.getInstance().log_event("favourite","open");
                break;
            case R.id.bbox:
                in = new Intent(this, bbox_activity.class);
                DataProvider.getInstance().log_event("bb_acc","open");
                break;
            case R.id.country_wise:
                in = new Intent(this, CountryList.class);
                DataProvider.getInstance().log_event("countrywise","open");
                break;
            case R.id.rate:
                show_rate_us();
                return;
            case R.id.more_apps:
                more();
                return;
            case R.id.share:
                share();
                return;
            case R.id.privacy:
                startActivity(new Intent(ScrollingActivity.this, PrivacyPolicy.class));
                return;
            case R.id.remove_ads:
                buyClick(findViewById(R.id.buy));
                return;
            case R.id.star_1:
            case R.id.star_2:
            case R.id.star_3:
                // One to three stars open the dialogg activity; the started intent is also stored
                // in in.
                startActivity(in = new Intent(ScrollingActivity.this, dialogg.class));
                return;
            case R.id.star_4:
            case R.id.star_5:
                // Four or five stars mark the app as rated in the "apprater" preferences before
                // opening the store listing; a failure to open the store is ignored.
                SharedPreferences.Editor editor = getSharedPreferences("apprater", 0).edit();
                editor.putBoolean("rated", true);
                editor.commit();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + getPackageName())));
                } catch (Exception anfe) {

                }
                return;
        }


        // A tile intent starts only when online; offline, the network alert is shown instead, and
        // its dismissal starts the poll.
        if(in!=null&&isNetworkOnline()) {
            startActivity(in);
            return;
        }
        if(!isNetworkOnline()){
            simpleAlertNetwork();
            return;
        }


    }

    public void open_drawer(View v) {
        DrawerLayout drawer = findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.START);
    }

    /**
     * Attaches an ActionBarDrawerToggle as the drawer listener, makes the scrim transparent and
     * removes the drawer elevation so the content underneath is not dimmed, and wires the five
     * drawer items to onClick.
     */
    public void init_drawer() {
        final DrawerLayout drawer = findViewById(R.id.drawerLayout);
        final LinearLayout content = findViewById(R.id.content);


        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                drawer, R.string.s1, R.string.s2) {

            private float scaleFactor = 6f;

            private float scaleFactorY = 3f;

        };


        drawer.setScrimColor(Color.TRANSPARENT);
        drawer.setDrawerElevation(0);
        drawer.addDrawerListener(toggle);


        ((LinearLayout) findViewById(R.id.rate)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.more_apps)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.share)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.privacy)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.remove_ads)).setOnClickListener(this);


    }
    /**
     * Exit dialog built once by create_back_dialog and reused on each back press.
     */
    Dialog dialog;

    /**
     * Yes cancels the dialog and finishes the activity; No only cancels it. Picking a rating
     * stores it in rate and reveals the playstore label, whose text depends on whether the rating
     * is above 3. Tapping that label runs switch_acc.
     */
    public void create_back_dialog(){
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View aVoid) {
                dialog.cancel();
                finish();
            }
        });

        dialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View aVoid) {
                dialog.cancel();

            }
        });

        ((ScaleRatingBar)dialog.findViewById(R.id.simpleRatingBar)).setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // switch_acc reads this value, and the label that triggers it only becomes visible
                // here, so a rating is always set before it runs.
                rate = rating;
                // The rating is a float: for example, 3.5 or 4 shows the store text, while 3 shows
                // Feedback.
                if(rating>3){
                    ((TextView)dialog.findViewById(R.id.playstore)).setText("Rate us on Play store");
                }
                else{
                    ((TextView)dialog.findViewById(R.id.playstore)).setText("Feedback");
                }
                ((TextView)dialog.findViewById(R.id.playstore)).setVisibility(View.VISIBLE);
            }
        });

        dialog.findViewById(R.id.playstore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch_acc();
            }
        });
    }

    /**
     * Last rating chosen in the exit dialog; it stays 0 until the user rates.
     */
    float rate;

    /**
     * Above 3, it marks the app as rated, opens the store listing, and closes both the dialog and
     * the activity. At 3 or less, it opens the dialogg activity and only closes the dialog, so
     * this screen keeps running.
     */
    public void switch_acc(){
        if(rate>3){
            SharedPreferences.Editor editor = getSharedPreferences("apprater", 0).edit();
            editor.putBoolean("rated", true);
            editor.commit();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName())));
            } catch (Exception anfe) {

            }
            dialog.dismiss();
            finish();
        }
        else{
            startActivity(new Intent(ScrollingActivity.this, dialogg.class));
            dialog.dismiss();
        }
    }

    /**
     * Opens RemoveAdsActivity; the View argument is not read, so any view can be passed, as the
     * remove_ads case does.
     */
    public void buyClick(View v) {
        Intent buy = new Intent(this, RemoveAdsActivity.class);
        startActivity(buy);

    }

    /**
     * For a purchase not marked forever, compares its age in days with the stored duration.
     * Duration 0 returns early, keeping the flag but leaving the buy icon visible. Duration 6 is
     * measured against 180 days, and any other value is compared directly. An expired purchase is
     * reset in preferences and the static flag is cleared.
     */
    public void check_InApp() {
        SharedPreferences shared_ads =getApplicationContext().getSharedPreferences("ads", Context.MODE_PRIVATE);

        ScrollingActivity.buy = shared_ads.getBoolean("buy", false);

        if (ScrollingActivity.buy &&(!shared_ads.getBoolean("forever",false))) {



            long TimestampAds = Calendar.getInstance().getTimeInMillis();
            long Timestamp_purchase = shared_ads.getLong("Ad_time",0);
            int temp=shared_ads.getInt("duration",0);

            Date today_Date = new Date(TimestampAds);
            Date buy_Date = new Date(Timestamp_purchase);
            int period=temp;
            if(period==0)
                return;

            // Example: a purchase 10 days old with duration 7 gives days = 10, so it expires;
            // toDays truncates, so 23 hours counts as 0 days.
            long diff = today_Date.getTime()-buy_Date.getTime();
            long days = TimeUnit.MILLISECONDS.toDays(diff);

            if(period!=6){
                if(days>=period){
                    SharedPreferences shared_ads_edit =getApplicationContext().getSharedPreferences("ads", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editshared_ads =shared_ads_edit.edit();
                    editshared_ads.putBoolean("buy", false);
                    editshared_ads.putLong("Ad_time",0);
                    editshared_ads.putString("duration","0");
                    editshared_ads.commit();
                    ScrollingActivity.buy=false;
                }
            }
            // a duration of 6 is checked as 180 days
            else if(period==6){
                if(days>=180){
                    SharedPreferences shared_ads_edit =getApplicationContext().getSharedPreferences("ads", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editshared_ads =shared_ads_edit.edit();
                    editshared_ads.putBoolean("buy", false);
                    editshared_ads.putLong("Ad_time",0);
                    editshared_ads.putString("duration","0");
                    editshared_ads.commit();
                    ScrollingActivity.buy=false;
                }
            }

        }


        // Any exception from the lookup or cast is ignored, leaving the icon as it was.
        if (ScrollingActivity.buy)
            try{

                ((ImageView) findViewById(R.id.buy)).setVisibility(View.GONE);
            }
            catch (Exception e){

            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending polls so the runnable stops once the activity is destroyed.
        if (handler_1 != null) {
            handler_1.removeCallbacksAndMessages(null);
        }
    }
}
