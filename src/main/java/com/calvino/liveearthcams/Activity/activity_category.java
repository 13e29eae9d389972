/*
 * Shows every category from the shared TranslationsProvider in a four-column grid, and on a tap
 * opens Webcam_website with that category's keyword and name, routed through the interstitial ad
 * helper. onCreate first builds the grid with an empty list. loadData then swaps in the provider's
 * list, and update rebuilds the adapter around it. A configuration change rebuilds the adapter
 * again over the same list, and the orientation captured at creation is reapplied on resume if it
 * has changed.
 */
package com.calvino.liveearthcams.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvino.liveearthcams.Provider.DataProvider;
import com.calvino.liveearthcams.R;
import com.calvino.liveearthcams.TranslationsProvider;
import com.calvino.liveearthcams.adsModuleJava.AdsConfig;
import com.calvino.liveearthcams.adsModuleJava.Interstitail_Ads;
import com.calvino.liveearthcams.models.Category;

import java.util.ArrayList;

public class activity_category extends AppCompatActivity implements catgAdapter.MyInterface {

    RecyclerView rvCategories;

    private catgAdapter mAdapter;

    /**
     * Orientation requested at creation; onResume restores it if it has changed since.
     */
    private int requestedOrientation;



    /**
     * Starts empty for the first adapter. loadData replaces this reference with the provider's
     * list, so the old adapter would still hold the empty one; that is why update builds a fresh
     * adapter.
     */
    ArrayList<Category> allCat = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        TranslationsProvider.getInstance().log_event("categories_acc","viewing", "open");

        setContentView(R.layout.frag_all_cams);

        rvCategories = findViewById(R.id.cams);

        requestedOrientation = getRequestedOrientation();

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        intilize_list();

        loadData();

        ((TextView)findViewById(R.id.tvTitle)).setText("Category");


    }

    /**
     * Takes a View so it can serve as a click handler; it runs the normal back handling.
     */
    public void backpresser(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button finishes the activity, and the call still passes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (requestedOrientation != getRequestedOrientation()) {
            setRequestedOrientation(requestedOrientation);
        }
    }


    /**
     * Takes the provider's list by reference and rebuilds the grid from it.
     */
    public void loadData() {
        allCat = TranslationsProvider.getInstance().get_all_categories();
        update();
    }

    public void intilize_list() {

        mAdapter = new catgAdapter(activity_category.this, allCat,this);
        GridLayoutManager mLayoutManager =
                new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL,false);
        rvCategories.setLayoutManager(mLayoutManager);
        rvCategories.setAdapter(mAdapter);
    }

    /**
     * True only when the mobile or Wi-Fi network is CONNECTED, checking mobile first; any
     * exception gives false.
     */
    public boolean isNetworkOnline() {

        boolean status = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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
     * Rebuilds the adapter and the four-column grid around the current allCat, then hides the
     * load_more view.
     */
    public void update() {

            mAdapter = new catgAdapter(activity_category.this, allCat,this);
            GridLayoutManager mLayoutManager =
                    new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL,false);
            rvCategories.setLayoutManager(mLayoutManager);
            rvCategories.setAdapter(mAdapter);

            mAdapter.notifyDataSetChanged();
            findViewById(R.id.load_more).setVisibility(View.GONE);

    }


    @Override
    public void itemClickCatg(int position, Category category) {
        Intent i = new Intent(activity_category.this, Webcam_website.class);
        i.putExtra("code",allCat.get(position).getKeyword());
        i.putExtra("name",allCat.get(position).getName());
        DataProvider.getInstance().log_event("cat_"+allCat.get(position).getName(),"open");
        Interstitail_Ads.getInstance().loadInterstitialAdShow(this,AdsConfig.catgItem_int,AdsConfig.catgItem_int_fb,AdsConfig.catgItem_int_config,i,"",false,true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rebuilds the adapter over the same list after a configuration change, keeping the
        // existing layout manager.
        super.onConfigurationChanged(newConfig);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        getResources().getBoolean(R.bool.isTablet);

        mAdapter = new catgAdapter(activity_category.this, allCat,this);
        rvCategories.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }


}
