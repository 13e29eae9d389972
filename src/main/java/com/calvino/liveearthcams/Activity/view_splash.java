/*
 * Shows a full-screen splash, decides whether to move on to the next screen, then starts it.
 * check_InApp first works out whether a stored purchase is still valid and sets buy. Then the
 * connection state picks a path. Online, start_handler polls every 3000 ms, asks DataProvider to
 * finish a pending read, and calls switch_acc. Offline, a dialog offers the Wi-Fi settings, and
 * closing it schedules start_handler_network_connection. switch_acc opens Startup or
 * ScrollingActivity and finishes the splash, and onDestroy clears both handlers so no queued
 * runnable fires afterwards.
 */
package com.calvino.liveearthcams.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.calvino.liveearthcams.Provider.DataProvider;
import com.calvino.liveearthcams.R;
import com.calvino.liveearthcams.TranslationsProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class view_splash extends AppCompatActivity {
    /**
     * Cleared to false in onDestroy and switch_acc.
     */
    boolean mActive;
    Handler handler;

    boolean switched = false;
    Handler networkHandler;

    boolean handler_running = false;

    /**
     * Counts polling ticks so the splash leaves after a bounded wait.
     */
    int count = 0;

    /**
     * Set by check_InApp before any handler runs, and read on each polling tick.
     */
    boolean buy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        //set the view and handler delay
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);


        // Runs before the polling starts so the first tick already sees the current purchase
        // state.
        check_InApp();
         if (!isNetworkOnline()){
            showConnectionLostAlert();
        }else
        {
            start_handler();
        }

    }

    /**
     * One-shot check 3000 ms after the dialog closes. Online, it starts the polling that moves on;
     * while still offline it moves on anyway, so the splash never waits for a connection.
     */
    public void start_handler_network_connection() {
        networkHandler = new Handler();
        networkHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The connection is checked again here, at tick time, because the user may have
                // changed it in the settings screen opened from the dialog.
                if (isNetworkOnline()){
                    if (networkHandler!=null){
                        networkHandler.removeCallbacksAndMessages(null);
                    }
                    TranslationsProvider translationsProvider = TranslationsProvider.getInstance();

                    // The pending read is only pushed when TranslationsProvider holds no cameras
                    // yet, using the same guard as start_handler so on_complete is not called
                    // while a request is already out.
                    if(translationsProvider.getAllCams() == null || translationsProvider.getAllCams().size()<=0) {
                        if (DataProvider.getInstance().read_data_remainig && !DataProvider.getInstance().load_request_send){
                              DataProvider.getInstance().on_complete();

                        }
                    }
                    start_handler();

                }else {
                    switch_acc();
                }
            }
        }, 3000);
    }
    public void start_handler() {
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick nudges DataProvider when data is still waiting to be read and no load
                // request has gone out.
                if (DataProvider.getInstance().read_data_remainig && !DataProvider.getInstance().load_request_send){
                    DataProvider.getInstance().on_complete();
                }
                // The splash leaves on the first tick if a purchase is active or the load failed.
                // Otherwise it reposts itself. With count at 0 and then 1 it reposts, and at 2 it
                // switches, so the third tick, about 9000 ms in, is the last.
                if(!buy){
                    if (DataProvider.getInstance().failed){
                        switch_acc();
                    } else {
                        if (count>=2){
                            switch_acc();
                        }else {
                            handler.postDelayed(this, 3000);
                        }
                    }

                } else {
                    switch_acc();
                }

                // Incremented after the checks, so the test above sees the value from before this
                // tick.
                count++;
            }

        }, 3000);
        handler_running = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mActive = false;
        if (handler != null) {
            // Drops queued ticks so a pending runnable cannot start the next activity after this
            // one is destroyed.
            handler.removeCallbacksAndMessages(null);

        }
        if (networkHandler!=null){
            networkHandler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        if (handler != null) {
            // Removes the old chain before start_handler swaps in a new Handler; otherwise the old
            // runnable would keep reposting on the old handler next to the new one.
            handler.removeCallbacksAndMessages(null);

        }
        start_handler();
    }

    public void do_nothing(View view) {

    }

    public void switch_acc() {



        mActive = false;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean previouslyStarted = prefs.getBoolean("get_started", false);
        // A missing "get_started" entry reads as false, so a first run goes to Startup and later
        // runs go to ScrollingActivity.
        if (!previouslyStarted) {

            Intent i = new Intent(view_splash.this, Startup.class);
            view_splash.this.startActivity(i);
            finish();

            switched = true;
            handler_running =false;

        } else {
            Intent i = new Intent(view_splash.this, ScrollingActivity.class);
            view_splash.this.startActivity(i);

            switched = true;
            handler_running =false;
            finish();
        }


    }

    private void showConnectionLostAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("");
        alertDialog.setMessage("Internet Connection Lost");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Go to Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                 Intent wifiSettings = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // Opens the Wi-Fi settings with request code 100, then dismisses the dialog, which
                // fires the dismiss listener below.
                startActivityForResult(wifiSettings,100);
                dialog.dismiss();
            }
        });
        // Every dismissal, including the button's own, schedules the one-shot connection check.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                start_handler_network_connection();
            }
        });

        alertDialog.show();
    }
    /**
     * Any exception counts as offline.
     */
    public boolean isNetworkOnline() {
        boolean status = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only the mobile and Wi-Fi network types are checked. Wi-Fi is tried only when mobile
            // is absent or not CONNECTED.
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null
                    && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                status = true;
            } else {
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (netInfo != null
                        && netInfo.getState() == NetworkInfo.State.CONNECTED){
                    status = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return status;

    }
    public void check_InApp() {

        SharedPreferences pref =
                getApplicationContext().getSharedPreferences("ads", 0); // 0 - for private mode

        boolean buy_app = pref.getBoolean("buy",false);
        buy = buy_app;
        if (buy_app){
            // A "forever" purchase skips the expiry check, and a duration of 0 also leaves buy
            // unchanged.
            boolean check_for_forever = pref.getBoolean("forever",false);
            if (!check_for_forever){
                long dateInLong = Calendar.getInstance().getTimeInMillis();
                long end_date = pref.getLong("Ad_time",0);
                Date startDate = new Date(dateInLong);
                Date endDate = new Date(end_date);
                int diff_plan = pref.getInt("duration",0);
                if (diff_plan==0){

                }else {


                    // Days since the stored "Ad_time", truncated by toDays. 29.9 days counts as
                    // 29.
                    long diff = startDate.getTime() - endDate.getTime();
                    long diffDays = TimeUnit.MILLISECONDS.toDays(diff);
                    // Duration 6 expires after 180 days. Any other duration is compared as a day
                    // count, so duration 30 with 31 days elapsed clears the purchase.
                    if(diff_plan == 6){
                        if (diff_plan == 6) {
                            if (diffDays >= 180) {
                                // Expiry resets "buy" and "Ad_time" in the "ads" preferences and
                                // sets the buy field false, so this session's polling also treats
                                // the user as not buying.
                                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("ads", 0).edit();
                                editor.putBoolean("buy", false);
                                editor.putLong("Ad_time", 0);
                                buy = false;
                                editor.putString("duration", "0");
                                editor.commit();
                            }
                        }
                    }else {
                        if (diffDays >= diff_plan) {
                            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("ads", 0).edit();
                            editor.putBoolean("buy", false);
                            editor.putLong("Ad_time", 0);
                            buy = false;
                            editor.putString("duration", "0");
                            editor.commit();
                        }
                    }


                }


            }
        }


    }
}
