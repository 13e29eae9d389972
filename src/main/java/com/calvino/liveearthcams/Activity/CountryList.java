/*
 * Shows a four-column grid of countries fetched over the network and opens the camera screen for a
 * tapped country behind an interstitial ad. onCreate sets up the view and calls load_data, which
 * starts ReadUrl_countryList with this activity as its CountryData listener; countries handed to
 * onDataLoaded are appended to allCountries and the grid is rebuilt. onConfigurationChanged swaps
 * the layout manager by orientation and device size, and itemClickCatg turns a tapped position
 * into an Intent extra pair. The destroyed flag, set in onDestroy, lets update() skip view work
 * once the activity is gone.
 */
package com.calvino.liveearthcams.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvino.liveearthcams.Adapter.countryAdapter;
import com.calvino.liveearthcams.Listener.CountryData;
import com.calvino.liveearthcams.R;
import com.calvino.liveearthcams.ReadUrl_countryList;
import com.calvino.liveearthcams.TranslationsProvider;
import com.calvino.liveearthcams.adsModuleJava.AdsConfig;
import com.calvino.liveearthcams.adsModuleJava.Interstitail_Ads;
import com.calvino.liveearthcams.models.Country;

import java.util.ArrayList;

public class CountryList extends AppCompatActivity implements  CountryData, countryAdapter.MyInterface{
    RecyclerView rvCountries;
    /**
     * Backing list shared by every adapter this class creates, so adapter positions index straight
     * into it, as itemClickCatg relies on.
     */
    ArrayList<Country> allCountries=new ArrayList<>();
    Handler handler_admob;
    Handler handler_fb;
    int current_showing=0;
    int current=0;
    ArrayList<String> ids = new ArrayList<>();
    Boolean ended=false;
    String cat_name;
    /**
     * Set only in onDestroy; update() checks it so a late call does not touch views of a finished
     * activity.
     */
    boolean destroyed =false;
    private countryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cam);
        rvCountries=findViewById(R.id.cams);
        TranslationsProvider.getInstance().log_event("category_activity","open","open");


        ((TextView) findViewById(R.id.tvTitle)).setText("Country List");
        // The fetch runs only if isNetworkOnline() is true; with no connection nothing is
        // requested and the list stays empty.
        load_data();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    public void backpresser(View view)
    {
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Replaces any previous adapter with a new one over allCountries; GridLayoutManager extends
     * LinearLayoutManager, which is why the variable's declared type accepts it.
     */
    public void intilize_list()
    {


        mAdapter = new countryAdapter(CountryList.this, allCountries, this);
        LinearLayoutManager mLayoutManager = new GridLayoutManager(CountryList.this, 4, RecyclerView.VERTICAL, false);

        rvCountries.setLayoutManager(mLayoutManager);
        rvCountries.setAdapter(mAdapter);


    }
    @Override
    public void onDataNotFound() {

    }
    public void load_data() {


        if (isNetworkOnline())
        {


            new ReadUrl_countryList(CountryList.this).execute();
        }


    }

    /**
     * Same rebuild as intilize_list, but it returns early after onDestroy, hides the load_more
     * view and advances current_showing.
     */
    public void update() {

        if(destroyed)
            return;

        mAdapter = new countryAdapter(CountryList.this, allCountries, this);
        LinearLayoutManager mLayoutManager = new GridLayoutManager(CountryList.this, 4, RecyclerView.VERTICAL, false);

        rvCountries.setLayoutManager(mLayoutManager);
        rvCountries.setAdapter(mAdapter);
        findViewById(R.id.load_more).setVisibility(View.GONE);
        // Counts shown items in steps of ten: 0 becomes 10 after the first call, 20 after the
        // second.
        current_showing=current_showing+10;
    }

    @Override
    public void onDataLoaded(ArrayList<Country> countries) {
        findViewById(R.id.load_more).setVisibility(View.GONE);
        // Appends rather than replaces, so a second delivery adds its countries after the first
        // batch.
        allCountries.addAll(countries);
        intilize_list();

    }

    /**
     * The code and name extras are read from allCountries at pos, so pos must be a valid index
     * into that list.
     */
    @Override
    public void itemClickCatg(int pos, Country country) {


        Intent i = new Intent(CountryList.this, activity_countryCam.class);
        i.putExtra("code",allCountries.get(pos).getCode());
        i.putExtra("name",allCountries.get(pos).getName());
        // The Intent is not started here; it goes to the interstitial helper together with this
        // screen's AdMob, Facebook and config ad keys from AdsConfig.
        Interstitail_Ads.getInstance().loadInterstitialAdShow(CountryList.this, AdsConfig.countryItem_int, AdsConfig.countryItem_int_fb, AdsConfig.countryItem_int_config, i,"", false, true);

    }

    public void do_nothing(View view)
    {
        return;
    }

    /**
     * Rebuilds the adapter and picks a layout manager from the new orientation and the isTablet
     * resource flag, since the grid set in intilize_list is not kept on rotation.
     */
    @Override
    public void onConfigurationChanged( final Configuration newConfig )
    {
        super.onConfigurationChanged( newConfig ) ;


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        boolean isTablet=getResources().getBoolean(R.bool.isTablet);

        // Landscape uses a staggered grid: 3 columns on a tablet, 2 on a phone.
        if( newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE )
        {

            mAdapter = new countryAdapter(CountryList.this, allCountries, this);
            StaggeredGridLayoutManager mLayoutManager ;
            if(isTablet)
            {
                mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            }else
                mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);


            rvCountries.setLayoutManager(mLayoutManager);
            rvCountries.setAdapter(mAdapter);
            // Refreshes the newly set adapter so items bind at once with the new column count.
            mAdapter.notifyDataSetChanged();

        }

        else
        {
            // Portrait: a tablet gets a 2-column staggered grid, a phone a single-column vertical
            // list.
            mAdapter = new countryAdapter(CountryList.this, allCountries, this);
            if(isTablet)
            {
                StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);// 2 columns
                rvCountries.setLayoutManager(mLayoutManager);
            }else
            {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

                rvCountries.setLayoutManager(mLayoutManager);
            }
            rvCountries.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending callbacks on either ad Handler are cleared so none run after teardown; both stay
        // null unless assigned.
        destroyed =true;
        if(handler_admob!=null)
            handler_admob.removeCallbacksAndMessages(null);
        if(handler_fb!=null)
            handler_fb.removeCallbacksAndMessages(null);


    }

    /**
     * Returns true if the mobile network is connected, otherwise checks Wi-Fi; any exception while
     * querying leaves the result false.
     */
    public boolean isNetworkOnline()
    {
        boolean status = false;
        try
        {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED)
            {
                status = true;
            }
            else
            {
                NetworkInfo ni2 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if (ni2 != null && ni2.getState() == NetworkInfo.State.CONNECTED)
                    status = true;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Single-button alert whose OK only dismisses it.
     */
    public void showNonet(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Something went wrong.Check your internet connection");
        builder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

}
