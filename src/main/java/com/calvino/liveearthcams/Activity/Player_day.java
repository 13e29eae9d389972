/*
 * Plays one webcam in a WebView and lists more cameras from the same category or country beneath
 * it. onCreate reads the name, link, catg_name and input_type extras, loads the link, and fills
 * the list from the shared constants.tempAllcams through onDatainit. load_data can instead fetch a
 * list through ReadUrl_cat, which reports back via onDataLoaded or onDataNotFound. A tapped camera
 * opens either Player_website or a new Player_day, passing type and catgname along so the next
 * screen can build the same list, and this screen finishes.
 */
package com.calvino.liveearthcams.Activity;

import com.calvino.liveearthcams.Hosts;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvino.liveearthcams.Adapter.playerAdapter;
import com.calvino.liveearthcams.Listener.DataUpdateListener;
import com.calvino.liveearthcams.Provider.DataProvider;
import com.calvino.liveearthcams.R;
import com.calvino.liveearthcams.ReadUrl_cat;
import com.calvino.liveearthcams.models.CameraInfo;
import com.calvino.liveearthcams.viewmodels.constants;

import java.util.ArrayList;

public class Player_day extends AppCompatActivity implements  DataUpdateListener, playerAdapter.MyInterface {
    WebView webview;
    TextView countryName, viewMorecams;
    LinearLayout llnotFound;
    RecyclerView recyclerView;
    playerAdapter mAdapter;
    String catgname="";
    /**
     * Both defaults are overwritten in onCreate by the catg_name and input_type extras.
     */
    String type="country";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_day);

        DataProvider.getInstance().log_event("day_player","open");

        webview=findViewById(R.id.webview);
        // The page from the link extra runs with JavaScript enabled in the WebView.
        webview.getSettings().setJavaScriptEnabled(true);

        ((TextView)findViewById(R.id.name)).setText(getIntent().getStringExtra("name"));
        webview.loadUrl(getIntent().getStringExtra("link"));
        webview.setVisibility(View.VISIBLE);

        countryName = findViewById(R.id.countryName);
        viewMorecams = findViewById(R.id.viewMorecams);
        llnotFound = findViewById(R.id.llnotFound);
        recyclerView = findViewById(R.id.rv_player);

        TextView title=findViewById(R.id.tvTitle);

        catgname=getIntent().getStringExtra("catg_name");
        // type decides in load_data whether catgname is sent as a category or a country.
        type=getIntent().getStringExtra("input_type");
        title.setText(catgname);

        countryName.setText( catgname);
        viewMorecams.setText( "View More Cams From " +catgname);


        // The layout manager is set once here; onDatainit and onDataLoaded only swap adapters.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        onDatainit();

    }

    /**
     * Only requests landscape; fullscreen_exit requests portrait, and the link is loaded again in
     * onCreate if the activity is recreated.
     */
    public void fullscreen(View v) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    public void fullscreen_exit(View v) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Stops the WebView's load before closing so the page does not keep loading during teardown.
     */
    public  void backpresser(View view){
        webview.stopLoading();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        webview.stopLoading();
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the static list shared through constants.tempAllcams; null or empty hides the list,
     * its headings and shows the not-found panel instead.
     */
    private void onDatainit() {
        if (constants.tempAllcams != null && constants.tempAllcams.size() > 0) {
            mAdapter = new playerAdapter(Player_day.this, constants.tempAllcams, this );
            recyclerView.setAdapter(mAdapter);

        } else{
            recyclerView.setVisibility(View.GONE);
            countryName.setVisibility(View.GONE);
            viewMorecams.setVisibility(View.GONE);
            llnotFound.setVisibility(View.VISIBLE);
        }
    }
    public boolean isNetworkOnline()
    {
        boolean status = false;
        try
        {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED)
                status = true;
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
    public void load_data() {

        String url="";
        // Example: type "catg" with catgname "Beach" puts category=beach in the URL; any other
        // type passes catgname unchanged as the country value.
        if(type.equals("catg"))
            url = String.format(Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/category=%s/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player", catgname.toLowerCase());
        else
            url = String.format(Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/country=%s/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player", catgname);

        // The request is made only when online; otherwise the current list is left as is.
        if (isNetworkOnline()) {
            new ReadUrl_cat(Player_day.this, url).execute();
        }
    }
    /**
     * Same panel switch as the empty case in onDatainit.
     */
    @Override
    public void onDataNotFound() {
        recyclerView.setVisibility(View.GONE);
        countryName.setVisibility(View.GONE);
        viewMorecams.setVisibility(View.GONE);
        llnotFound.setVisibility(View.VISIBLE);
    }
    /**
     * A new adapter over the delivered list replaces the one built from the shared list.
     */
    @Override
    public void onDataLoaded(ArrayList<CameraInfo> arrayList) {
        mAdapter = new playerAdapter(Player_day.this, arrayList, this );
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Offline taps show the no-connection dialog and open nothing.
     */
    @Override
    public void itemClickplayer(int position, CameraInfo obj) {
        if (isNetworkOnline()) {
            Intent i;
            // Available cameras go to Player_website with both links; the rest reopen this screen
            // with the day link as its link.
            if (obj.isIsavailable()) {
                i = new Intent(Player_day.this, Player_website.class);
                i.putExtra("link", obj.getLink());
                i.putExtra("day_link", obj.getDay_link());
                i.putExtra("input_type",type);
                try {
                    i.putExtra("catg_name",catgname);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            } else {
                i = new Intent(Player_day.this, Player_day.class);
                i.putExtra("link", obj.getDay_link());
                i.putExtra("input_type",type);
                try {
                    i.putExtra("catg_name",catgname);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
            i.putExtra("name", obj.getName());
            // Passes the current orientation value on to the next screen.
            i.putExtra("orientation", getResources().getConfiguration().orientation);
            startActivity(i);
            // This player closes after starting the next one, so players replace each other
            // instead of stacking.
            finish();

        }else {
            showNonet();
        }
    }

}
