/*
 * Shows webcams as markers on a map and lets the user narrow them to one category. On resume,
 * Load_Data copies the provider's cam list off the main thread and registers this screen for
 * further pages. When it finishes, create_markers builds MarkerOptions in the background and adds
 * them to the map once the map is ready. Later pages reach onMoreDataLoaded and are drawn beside
 * the existing markers, while onDataLoaded replaces every marker with a new list. Each marker's
 * snippet is an index into allcams, which the click handler uses to open a popup and from there a
 * player screen.
 */
package com.calvino.liveearthcams.Activity;

import com.calvino.liveearthcams.Hosts;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.squareup.picasso.Picasso;
import com.calvino.liveearthcams.CustomApplication;
import com.calvino.liveearthcams.Listener.Add_more;
import com.calvino.liveearthcams.Listener.DataUpdateListener;
import com.calvino.liveearthcams.R;
import com.calvino.liveearthcams.ReadUrl_cat;
import com.calvino.liveearthcams.TranslationsProvider;
import com.calvino.liveearthcams.models.CameraInfo;
import com.calvino.liveearthcams.models.Category;
import com.calvino.liveearthcams.viewmodels.constants;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Receives the map through OnMapReadyCallback, cam lists through DataUpdateListener, and category
 * picks from the dialog's adapter through itemClickCatg.
 */
public class activity_map extends AppCompatActivity implements OnMapReadyCallback, DataUpdateListener, Add_more, catgAdapter.MyInterface {


    private MapView mMapView;
    GoogleMap map;
    /**
     * Name of the chosen category, sent as catg_name to the player when showing_all is false. It
     * is empty while All Cams is selected.
     */
    String catgSelect = "";
    /**
     * loaded tells onMoreDataLoaded whether to draw a new page itself or leave it to Load_Data.
     * drawen records whether the last batch found the map ready.
     */
    boolean loaded = false, drawen = false;
    /**
     * The list that marker snippets index into. load_markers and onDataLoaded replace it, and
     * onMoreDataLoaded appends to it.
     */
    ArrayList<CameraInfo> allcams;
    /**
     * Marker bitmap, scaled once in onCreate and shared by every marker.
     */
    Bitmap icon;
    /**
     * Category dialog, built once here and shown again on each call to catgDialogue.
     */
    Dialog mdialog;
    ShapeableImageView imgcamicon;
    TextView catgName;
    ConstraintLayout constSlectCatg;
    /**
     * Index in allCat of the selected entry, where 0 is All Cams. onResume reads it to decide
     * whether to reload.
     */
    Integer currentPosition = 0;
    /**
     * The provider's categories with an All Cams entry at index 0, so dialog positions match the
     * indexes that itemClickCatg and load_data use.
     */
    ArrayList<Category> allCat = new ArrayList<>();
    /**
     * True while all cams are shown. It decides whether later pages are appended and which extras
     * the player receives.
     */
    boolean showing_all = true;
    /**
     * Shift in degrees that getLatLng applies to a coordinate that is already taken.
     */
    private static final float COORDINATE_OFFSET = 0.008885f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_googlemap);
        TranslationsProvider.getInstance().log_event("map_facc","viewing","open");
        mMapView = findViewById(R.id.mapView);


        imgcamicon = findViewById(R.id.imgcamicon);
        catgName = findViewById(R.id.catgName);
        constSlectCatg = findViewById(R.id.constSlectCatg);

        // A MapView must get the activity's lifecycle calls, so onCreate is forwarded here, and
        // onResume, onPause, onDestroy and onLowMemory are forwarded below.
        mMapView.onCreate(savedInstanceState);
        mdialog = new Dialog(activity_map.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen); //style id



        mdialog.setContentView(R.layout.dialog_categ);

        // The view is resumed here and again in onResume.
        mMapView.onResume();

        // A failed initialization is only logged, and the map is still requested below.
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onMapReady runs later on the main thread and sets map. Until then, create_markers waits
        // for the map instead of drawing.
        mMapView.getMapAsync(this);

        MapsInitializer.initialize(CustomApplication.getContext());


        // This cast needs the drawable to be a bitmap drawable.
        BitmapDrawable b = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_map_webcam);
        icon = b.getBitmap();
        // Scaled to 50 by 70 pixels with filtering off.
        icon = Bitmap.createScaledBitmap(icon, 50, 70, false);


        constSlectCatg.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               catgDialogue();
           }
       });

    // ArrayList.clone is a shallow copy, so inserting All Cams below leaves the provider's own
    // list unchanged.
    allCat = (ArrayList<Category>) TranslationsProvider.getInstance().get_all_categories().clone();
    // Count 50 and the all-cams image. Load_Data shows this entry's name and image, and
    // itemClickCatg treats position 0 as this entry.
    allCat.add(0,new Category("all_cam","All Cams","all_cam", 50,R.drawable.ic_all_cams_catg));

    }

    /**
     * Takes a View so it can act as a click handler, and behaves like the back key.
     */
    public void backpresser(View view) {
        onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen. Every item is still passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Reloads when there is no list yet, or when the list is empty while All Cams is selected.
        // For example, after a category at position 3 returns no cams, coming back does not
        // reload.
        if (allcams == null || (allcams.size() == 0 && currentPosition == 0)) {
            showing_all = true;
            new Load_Data().execute();
        }
    }

    /**
     * Runs on Load_Data's background thread and fills allcams before Load_Data.onPostExecute reads
     * it.
     */
    public void load_markers() {
        allcams = new ArrayList<>();
        // A copy: the provider appends each new page to its own list before it calls
        // onMoreDataLoaded, which appends that page here.
        allcams = new ArrayList<>(TranslationsProvider.getInstance().getAllCams());
        if (allcams.size() > 0) {

            // Shuffling happens before any marker is built, and snippets are computed afterwards
            // with indexOf, so the indexes match the shuffled order.
            Collections.shuffle(allcams);
            // Below 500 cams this screen registers for further pages. At 500 or more it does not
            // register here.
            if (allcams.size() < 500) {
                TranslationsProvider.getInstance().set_listener(this);
            }
        } else {
            // No cams yet: the first page may still be on its way, and as listener this screen
            // gets it through onMoreDataLoaded. Loading is started from here only when online and
            // the earlier load is flagged as failed.
            TranslationsProvider.getInstance().set_listener(this);
            if (isNetworkOnline() && TranslationsProvider.getInstance().data_load_failed) {
                Log.d("methodCalled", "load_cams CAlled");
                TranslationsProvider.getInstance().load_cams();
            }
        }
    }

    /**
     * pos comes from a marker snippet and indexes allcams. The popup shows that cam's name,
     * country and image, and both the image and the view button open a player.
     */
    public void create_popup_dialog(int pos) {
        final Dialog dialog = new Dialog(activity_map.this, R.style.popup_map);
        dialog.setContentView(R.layout.popup_map);
        // Touching outside cancels the popup, just as the close button does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.getWindow().setFormat(PixelFormat.TRANSPARENT);
        Drawable d = getDrawable(R.drawable.trasnparent_bg);
        dialog.getWindow().setBackgroundDrawable(d);

        TextView txt_place = dialog.findViewById(R.id.place);
        txt_place.setText(allcams.get(pos).getName());
        TextView txt_country = dialog.findViewById(R.id.country);
        txt_country.setText(allcams.get(pos).getCountry());
        ImageView img = dialog.findViewById(R.id.img);
        // Picasso loads the image asynchronously, so the popup appears before the picture does.
        Picasso.get().load(allcams.get(pos).getImageUrl()).into(img);
        // This whole handler sits inside a try, so any exception is dropped silently.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (isNetworkOnline()) {
                        Intent i;
                        // Available cams open Player_website with link and day_link. Others open
                        // Player_day, which gets day_link as its link.
                        if (allcams.get(pos).isIsavailable()) {

                            i = new Intent(activity_map.this, Player_website.class);
                            i.putExtra("link", allcams.get(pos).getLink());
                            // When all cams are shown, the player gets input_type country and the
                            // cam's country. Otherwise it gets input_type catg and the selected
                            // category name.
                            if (showing_all) {
                                i.putExtra("input_type", "country");
                                try {
                                    i.putExtra("catg_name", allcams.get(pos).getCountry());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    i.putExtra("catg_name", catgSelect);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                i.putExtra("input_type", "catg");
                            }
                            i.putExtra("day_link", allcams.get(pos).getDay_link());
                        } else {

                            i = new Intent(activity_map.this, Player_day.class);
                            i.putExtra("link", allcams.get(pos).getDay_link());
                            if (showing_all) {
                                i.putExtra("input_type", "country");
                                try {
                                    i.putExtra("catg_name", allcams.get(pos).getCountry());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    i.putExtra("catg_name", catgSelect);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                i.putExtra("input_type", "catg");
                            }
                        }

                        i.putExtra("name", allcams.get(pos).getName());
                        // Passes the current orientation constant so the player can start in the
                        // same orientation.
                        i.putExtra("orientation", getResources().getConfiguration().orientation);
                        startActivity(i);
                    } else {
                        showNonet();
                    }
                } catch (Exception e) {
                }
            }
        });
        // Builds the same intent as the image click, but here an exception is not caught.
        dialog.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isNetworkOnline()) {
                    Intent i;
                    if (allcams.get(pos).isIsavailable()) {


                        i = new Intent(activity_map.this, Player_website.class);
                        i.putExtra("link", allcams.get(pos).getLink());
                        i.putExtra("day_link", allcams.get(pos).getDay_link());
                        if (showing_all) {
                            i.putExtra("input_type", "country");
                            try {
                                i.putExtra("catg_name", allcams.get(pos).getCountry());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                i.putExtra("catg_name", catgSelect);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            i.putExtra("input_type", "catg");
                        }
                    } else {

                        i = new Intent(activity_map.this, Player_day.class);
                        i.putExtra("link", allcams.get(pos).getDay_link());
                        if (showing_all) {
                            i.putExtra("input_type", "country");
                            try {
                                i.putExtra("catg_name", allcams.get(pos).getCountry());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                i.putExtra("catg_name", catgSelect);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            i.putExtra("input_type", "catg");
                        }
                    }

                    i.putExtra("name", allcams.get(pos).getName());
                    i.putExtra("orientation", getResources().getConfiguration().orientation);
                    startActivity(i);
                } else {
                    showNonet();
                }
            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * A modal alert with a single ok button that only closes it.
     */
    public void showNonet() {
        AlertDialog.Builder builder;

            builder = new AlertDialog.Builder(this);
            builder.setMessage("Something went wrong.Check your internet connection")
                    .setPositiveButton("ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });



        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // From here on, create_markers draws directly instead of waiting for the map.
        map = googleMap;
        map.setOnMarkerClickListener
                (new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // Zooms to level 10 on the tapped marker before the popup opens.
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude), 10));
                        // The snippet holds the allcams index written in create_markers. Returning
                        // true consumes the click, so the map's default info window and camera
                        // move do not happen.
                        int index = Integer.parseInt(marker.getSnippet());
                        create_popup_dialog(index);
                        return true;
                    }
                });
    }

    /**
     * Builds the request for the category at pos. The limit is the category's count capped at 50,
     * so a count of 12 gives limit=12 and a count of 80 gives limit=50.
     */
    public void load_data(int pos) {

        catgName.setText(allCat.get(pos).getName());
        imgcamicon.setImageResource(allCat.get(pos).getImg());
        String url ="";
        int rqCount = allCat.get(pos).getCount();
        if (rqCount<50){
            url = String.format(Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/category=%s/limit=%d/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player",allCat.get(pos).getKeyword(),rqCount) ;
        }else {
            url = String.format(Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/category=%s/limit=50/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player",allCat.get(pos).getKeyword()) ;
        }

        // When offline nothing is fetched and no message is shown, so the header changes but the
        // old markers stay.
        if (isNetworkOnline()) {
            new ReadUrl_cat(activity_map.this, url).execute();
        }
    }

    @Override
    public void onDataNotFound() {
        // Clears the markers only if the map is already ready, and tells the user with a short
        // toast.
        if (map != null) {
            map.clear();
        }
        Toast.makeText(this, "Connectivity issue", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onDataLoaded(ArrayList<CameraInfo> allCams) {
        // tempAllcams receives a copy of the entries, while allcams becomes the given list itself.
        constants.tempAllcams.clear();
        constants.tempAllcams.addAll(allCams);
        allcams = allCams;
        if (map != null) {
            map.clear();
        }
        // Clearing the taken points together with the map lets getLatLng place the new markers
        // from scratch.
        markerCoordinates.clear();
        drawen = false;
        // Setting loaded lets onMoreDataLoaded draw later pages directly.
        loaded = true;
        new create_markers().execute(allCams);
    }

    @Override
    public void onMoreDataLoaded(ArrayList<CameraInfo> allCams) {
        // Batches arriving while a category is shown are ignored. The size is checked before
        // adding, so the list can pass 500 by one batch. For example, 480 plus 50 gives 530.
        // A batch that is not added gets no markers, since a marker's click reads allcams.
        if (showing_all) {
            if (allcams.size() <= 500) {
                allcams.addAll(allCams);
                // New markers are added beside the existing ones without clearing the map. A page
                // that lands before Load_Data has posted is drawn there, with the whole list.
                if (loaded) {
                    new create_markers().execute(allCams);
                }
            }
        }
    }

    @Override
    public void itemClickCatg(int position, Category category) {
        mdialog.dismiss();;
        // showing_all is set false first, and each branch then sets its final value.
        showing_all = false;
        currentPosition = position;
        if (position == 0) {
            showing_all = true;
            catgSelect = "";
            // Position 0 reloads every cam from the provider. Any other position fetches that
            // category through load_data.
            new Load_Data().execute();
        } else {
            showing_all = false;
            catgSelect = category.getName();
            load_data(position);
        }
    }

    /**
     * Builds MarkerOptions off the main thread from the list passed to execute. Markers are added
     * to the map only in onPostExecute, on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class create_markers extends AsyncTask<ArrayList<CameraInfo>, Void, ArrayList<MarkerOptions>> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(ArrayList<MarkerOptions> markerOptions) {
            // When the map is not ready yet, drawen stays false and these markers are drawn once it
            // is.
            if (map != null) {
                drawen = true;

                draw_country_on_map(markerOptions, map);
            } else {
                drawen = false;
                mMapView.getMapAsync(readyMap -> draw_country_on_map(markerOptions, readyMap));
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected ArrayList<MarkerOptions> doInBackground(ArrayList<CameraInfo>... cams) {
            ArrayList<CameraInfo> allcams_tem = cams[0];
            ArrayList<MarkerOptions> markers = new ArrayList<>();
            try {
                for (int i = 0; i < allcams_tem.size(); i++) {
                    // The snippet holds the cam's index in allcams, which the marker click handler
                    // reads; a later batch sits after the cams already there.
                    markers.add(new MarkerOptions()
                            .position(getLatLng(allcams_tem.get(i).getLatLng()))
                            .title(allcams_tem.get(i).getName()).anchor(0.5f, 0.5f).snippet("" + allcams.indexOf(allcams_tem.get(i)))
                            .icon(BitmapDescriptorFactory.fromBitmap(icon)));
                }
            } catch (Exception e) {
            }
            // An exception ends the loop early. The markers built so far are still returned and
            // drawn.
            return markers;
        }
    }

    /**
     * Every call moves the camera back to latitude 0, longitude 0 at zoom 2, so each new page
     * zooms the view out to the whole world.
     */
    public void draw_country_on_map(ArrayList<MarkerOptions> markers, GoogleMap map) {
        this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 2));
        for (int i = 0; i < markers.size(); i++) {
            map.addMarker(markers.get(i));
        }
    }



    /**
     * onPreExecute shows the All Cams header, doInBackground runs load_markers, and onPostExecute
     * rebuilds the markers.
     */
    @SuppressLint("StaticFieldLeak")
    private class Load_Data extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // Views may only be touched on the main thread
            catgName.setText(allCat.get(0).getName());
            imgcamicon.setImageResource(allCat.get(0).getImg());
            // While loaded is false, onMoreDataLoaded still appends pages to allcams but does not
            // draw them. onPostExecute then draws the whole list at once.
            loaded = false;
        }

        @Override
        protected void onPostExecute(String res) {
            // Markers are rebuilt only when the list is non-empty, so an empty result leaves the
            // map as it was. The markers are built from a copy, since later pages are appended
            // to allcams and get markers of their own.
            loaded = true;
            if (allcams.size() > 0) {
                if (map != null) {
                    map.clear();
                }
                markerCoordinates.clear();
                new create_markers().execute(new ArrayList<>(allcams));
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected String doInBackground(String... strings) {
            load_markers();
            return "Executed";
        }

    }

    /**
     * Only mobile and Wi-Fi networks are checked, so any other connection type is reported as
     * offline.
     */
    public boolean isNetworkOnline() {
        boolean status = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Checks the mobile network first, then Wi-Fi. Any exception is
            // reported as offline.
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

            return false;
        }
        return status;

    }

    /**
     * Points already given to a marker. They are cleared together with the map in onDataLoaded and
     * Load_Data.onPostExecute.
     */
    private ArrayList<LatLng> markerCoordinates = new ArrayList<LatLng>();
    /**
     * Selects the next shift direction. It cycles from 0 to 4, is shared by every call, and is not
     * reset when markerCoordinates is cleared.
     */
    private int offsetType = 0;
    /**
     * Moves a coordinate that is already taken so that no two markers sit on exactly the same
     * point. Equality is exact LatLng equality. markerCoordinates is cleared whenever a new load
     * replaces the map's markers, so only points on the map count as taken. For example, a second
     * camera at (10.0, 20.0) is drawn at about (10.008885, 20.0). A third one, found taken, is shifted again by the next
     * offset type.
     */
    private LatLng getLatLng(LatLng latLng) {
        // Check if the coordinate has already been used
        if (markerCoordinates.contains(latLng)) {
            // If coordinate is already used, modify it slightly
            double lat = 0.0;
            double lng = 0.0;

            // Type 0 moves north, 1 south, 2 east, 3 west and 4 diagonally north-east, each by
            // COORDINATE_OFFSET.
            if (offsetType == 0) {
                lat = latLng.latitude + COORDINATE_OFFSET;
                lng = latLng.longitude;
            } else if (offsetType == 1) {
                lat = latLng.latitude - COORDINATE_OFFSET;
                lng = latLng.longitude;
            } else if (offsetType == 2) {
                lat = latLng.latitude;
                lng = latLng.longitude + COORDINATE_OFFSET;
            } else if (offsetType == 3) {
                lat = latLng.latitude;
                lng = latLng.longitude - COORDINATE_OFFSET;
            } else if (offsetType == 4) {
                lat = latLng.latitude + COORDINATE_OFFSET;
                lng = latLng.longitude + COORDINATE_OFFSET;
            }


            // Use a different offset type for subsequent markers to avoid overlap
            offsetType++;

            // Wrapping after type 4 keeps offsetType between 0 and 4, so one of the five branches
            // above always applies.
            if (offsetType == 5) {
                offsetType = 0;
            }

           // Retry with the modified coordinate
           latLng = getLatLng(new LatLng(lat, lng));
        } else {
            // Coordinate is not used, add it to the list of used coordinates
            markerCoordinates.add(latLng);
        }

        return latLng;
    }

    /**
     * Sizes the dialog, makes its background transparent and attaches a fresh adapter every time
     * the dialog opens. The grid has four columns.
     */
    public void catgDialogue() {
        mdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mdialog.getWindow().setFormat(PixelFormat.TRANSPARENT);
        Drawable d = getDrawable(R.drawable.trasnparent_bg);
        mdialog.getWindow().setBackgroundDrawable(d);
        ImageView imgClose = mdialog.findViewById(R.id.imgClose);
        RecyclerView rv_catgList = mdialog.findViewById(R.id.rv_catgList);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdialog.dismiss();
            }
        });
        rv_catgList.setLayoutManager(new GridLayoutManager(activity_map.this, 4, RecyclerView.VERTICAL, false));
        // Passes this screen as the adapter's callback, so a chosen category arrives in
        // itemClickCatg.
        rv_catgList.setAdapter(new catgAdapter(activity_map.this, allCat,this));
        mdialog.show();
    }
}
