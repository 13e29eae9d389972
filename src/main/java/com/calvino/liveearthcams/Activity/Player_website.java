/*
 * Plays a live webcam stream found inside a camera's web page, and lists more cameras from the
 * same category or country beneath it. onCreate starts a worker thread that scrapes the page with
 * Jsoup for iframe and .mjpg image sources. Back on the UI thread, it loads the first stream-like
 * source at 320x240, or the page itself if there is none. The WebViewClient then watches the
 * page's sub-requests for a stream until the shared found flag is set. A main-page failure hides
 * the player behind one error dialog that can switch to Player_day's timelapse.
 */
package com.calvino.liveearthcams.Activity;

import com.calvino.liveearthcams.Hosts;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Player_website extends AppCompatActivity implements DataUpdateListener, playerAdapter.MyInterface {

    WebView webview;
    String streaming_url;
    /**
     * Set once a stream URL has been chosen, either by the scrape result or by onLoadResource;
     * while false, onLoadResource keeps inspecting every resource the page requests.
     */
    boolean found = false;
    RecyclerView recyclerView;
    playerAdapter mAdapter;
    LinearLayout llnotFound;
    /**
     * Holds the single error dialog; the null checks in the error callbacks ensure that several
     * failures of one load raise only one dialog.
     */
    private AlertDialog mDialog;
    /**
     * These defaults are overwritten in onCreate by the intent extras, and getStringExtra gives
     * null when an extra is absent.
     */
    String catgname = "",type = "country";
    TextView countryName,viewMorecams;

    /**
     * Returns the screen width as a percentage of the WebView width, e.g. a 1080 px screen and a
     * 540 px view give 200; it needs the view to be laid out, since a zero width would divide by
     * zero.
     */
    private int getScale() {
        Display display = ((WindowManager) getSystemService(getApplicationContext().WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        Double val = new Double(width) / new Double(webview.getWidth());
        val = val * 100d;
        return val.intValue();
    }
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_website);
        DataProvider.getInstance().log_event("stream_player","open");
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // Wide viewport plus overview mode make the page's declared width fit the view, so a small
        // stream image is scaled to the player's width.
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setSupportZoom(false);

        TextView title = findViewById(R.id.tvTitle);
        llnotFound = findViewById(R.id.llnotFound);
        catgname = getIntent().getStringExtra("catg_name");
        type = getIntent().getStringExtra("input_type");
        title.setText(catgname);
        countryName = findViewById(R.id.countryName);
        viewMorecams = findViewById(R.id.viewMorecams);
        recyclerView = findViewById(R.id.rv_player);
        countryName.setText(catgname);
        viewMorecams.setText("View More Cams From "+catgname);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        TextView channelname = findViewById(R.id.name);
        channelname.setText(getIntent().getStringExtra("name"));

        // The worker delivers its result through runOnUiThread, which posts to the main thread, so
        // that result cannot run before onCreate returns and the WebViewClient below is installed.
        getHtmlFromWeb(getIntent().getStringExtra("link"));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Only the first matching resource is acted on; once found is true, later loads of
                // the chosen stream fall through untouched.
                if (!found) {
                    if (url.contains("video.mjpg")) {
                        // Load the camera's MJPEG stream directly at low resolution
                        String ip = extractIP(url);
                        if (ip != null) {
                            String localUrl = "http://";
                            localUrl = localUrl + ip;
                            localUrl = localUrl + ":5555/mjpg/video.mjpg?resolution=320x240";
                            // The current page load is stopped first, so the stream request
                            // replaces it instead of competing with it.
                            webview.stopLoading();
                            webview.loadUrl(localUrl);
                            found = true;
                            streaming_url = localUrl;
                            webview.setVisibility(View.VISIBLE);
                            final ProgressBar progressBar = findViewById(R.id.progress);
                            progressBar.setVisibility(View.GONE);
                        }
                    } else if (url.contains("action=stream")) {
                        // An action=stream URL is reloaded unchanged as the main document, with no
                        // resolution rewrite.
                        webview.loadUrl(url);
                        found = true;
                        streaming_url = url;
                        webview.setVisibility(View.VISIBLE);
                        final ProgressBar progressBar = findViewById(R.id.progress);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // With no error dialog created yet, any finished page reveals the WebView and
                // hides the spinner, even if no stream was detected.
                if (mDialog == null) {
                    webview.setVisibility(View.VISIBLE);
                    final ProgressBar progressBar = findViewById(R.id.progress);
                    progressBar.setVisibility(View.GONE);
                } else {
                    // Once an error dialog exists, a finished page that never yielded a stream
                    // keeps the player hidden, and the offline case shows the no-network dialog
                    // instead.
                    if (!found) {
                        webview.setVisibility(View.GONE);
                        final ProgressBar progressBar = findViewById(R.id.progress);
                        progressBar.setVisibility(View.GONE);
                        try {
                            if (isNetworkOnline()) {
                                if (mDialog == null) {
                                    mDialog = new AlertDialog.Builder(Player_website.this).setTitle("Error").
                                            setMessage("Live Streaming Temporarily unavailable!").setCancelable(false).setNegativeButton("Cancel",
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            mDialog.cancel();
                                                        }
                                                    }
                                            ).setPositiveButton("Watch Yesterday's Timelapse", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    on_error();
                                                    mDialog.cancel();
                                                }
                                            }).show();
                                }
                            } else {
                                showNonet();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            // On API 23 and up this fires for any failed request; only the page's own failure hides
            // the player and offers the fallback.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                if (!req.isForMainFrame()) return;
                // For a main-frame error the platform's default implementation forwards to the
                // older onReceivedError overload below, so both handlers can run; the mDialog
                // check keeps it to one dialog.
                super.onReceivedError(view, req, rerr);
                webview.setVisibility(View.GONE);
                final ProgressBar progressBar = findViewById(R.id.progress);
                progressBar.setVisibility(View.GONE);
                try{
                    if(isNetworkOnline()){
                        if (mDialog == null) {
                            // Cancel closes only the dialog, leaving this activity open with the
                            // player hidden; the positive button leaves for the timelapse.
                            mDialog = new AlertDialog.Builder(Player_website.this).setTitle("Error").setMessage("Live Streaming Temporarily unavailable!").setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mDialog.cancel();
                                }
                            }).setPositiveButton("Watch Yesterday's Timelapse", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    on_error();
                                    mDialog.cancel();
                                }
                            }).show();
                        }
                    }
                    else{
                        showNonet();
                    }
                }catch (Exception e){
                }
            }

            // The older error callback, with no request object, so it cannot filter by frame and
            // treats every reported error as fatal to the player.
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webview.setVisibility(View.GONE);
                final ProgressBar progressBar = findViewById(R.id.progress);
                progressBar.setVisibility(View.GONE);
                try{
                    // When offline, the no-network dialog is shown instead, and it is not stored
                    // in mDialog, so a later error can still raise the streaming dialog.
                    if(isNetworkOnline()){
                        if (mDialog == null) {
                            mDialog = new AlertDialog.Builder(Player_website.this).setTitle("Error").setMessage("Live Streaming Temporarily unavailable!").setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mDialog.cancel();
                                }
                            }).setPositiveButton("Watch Yesterday's Timelapse", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    on_error();
                                    mDialog.cancel();
                                }
                            }).show();
                        }
                    }
                    else{
                        showNonet();
                    }
                }catch (Exception e){
                }
            }

            // The page answering with HTTP status 400 or higher hides the player the same way; a
            // failing image or script inside it does not.
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Unlike the API 23 handler, super is called before the main-frame filter; it has
                // no side effects here either way.
                super.onReceivedHttpError(view, request, errorResponse);
                if (!request.isForMainFrame()) return;
                webview.setVisibility(View.GONE);
                final ProgressBar progressBar = findViewById(R.id.progress);
                progressBar.setVisibility(View.GONE);
                try{
                    if(isNetworkOnline()){
                        if (mDialog == null) {

                            mDialog = new AlertDialog.Builder(Player_website.this).setTitle("Error").setMessage("Live Streaming Temporarily unavailable!").setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mDialog.cancel();
                                }
                            }).setPositiveButton("Watch Yesterday's Timelapse", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    on_error();
                                    mDialog.cancel();
                                }
                            }).show();
                        }
                    }
                    else{
                        showNonet();
                    }
                }catch (Exception e){
                }
            }
        });
        onDatainit();
    }

    /**
     * Falls back to the previous day's timelapse: the day_link extra becomes Player_day's link.
     * Name, type, category and the current orientation are carried over, and finish() keeps the
     * failed player off the back stack.
     */
    public void on_error(){
        Intent i = new Intent(this, Player_day.class);
        i.putExtra("link",getIntent().getStringExtra("day_link"));
        i.putExtra("name",getIntent().getStringExtra("name"));
        i.putExtra("input_type",type);
        try{
            i.putExtra("catg_name",getIntent().getStringExtra("catg_name"));
        }catch (Exception e){
            e.printStackTrace();
        }
        i.putExtra("orientation",getResources().getConfiguration().orientation);
        startActivity(i);
        finish();
    }
    public static String extractIP(String url) {
        String regex = "(?<!\\d|\\d\\.)(?:[01]?\\d\\d?|2[0-4]\\d|25[0-5])\\" +
                ".(?:[01]?\\d\\d?|2[0-4]\\d|25[0-5])\\" +
                ".(?:[01]?\\d\\d?|2[0-4]\\d|25[0-5])\\" +
                ".(?:[01]?\\d\\d?|2[0-4]\\d|25[0-5])(?!\\d|\\.\\d)";
        Matcher m = Pattern.compile(regex).matcher(url);
        // find() stops at the first match, so a URL holding two addresses gives the earlier one.
        return m.find() ? m.group() : null;
    }

    public void backpresser(View v){
        // Stopping the load ends the stream request before the activity closes.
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
    public void fullscreen(View v){
        // The requested orientation stays locked until fullscreen_exit or another call changes it;
        // neither method touches system UI or the layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    public void fullscreen_exit(View v){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // Collects iframe and MJPEG image sources from the page, then plays the first stream-like one
    private ArrayList<String> getHtmlFromWeb(final String url){
        final ArrayList<String> strings  = new ArrayList<String>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Connection con = Jsoup.connect(url);
                    // The page is fetched with a desktop browser user agent and a 100-second
                    // timeout.
                    con.userAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/535.21 (KHTML, like Gecko) Chrome/19.0.1042.0 Safari/535.21");
                    con.timeout(100000);
                    Document doc = con.get();
                    Elements iframes = doc.getElementsByTag("iframe");
                    Elements mjpgImages = doc.select("img[src$=.mjpg]");
                    // absUrl resolves a relative or protocol-relative src against the page.
                    for (Element element : iframes) {
                        String streamUrl = element.absUrl("src");
                        strings.add(streamUrl);
                    }
                    for (Element element : mjpgImages) {
                        String streamUrl = element.absUrl("src");
                        strings.add(streamUrl);
                    }
                } catch (IOException ex) {
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for(int i = 0; i<strings.size(); i++){
                            // A source counts as a stream if it contains "mjpg", "cgi" or
                            // "Quality=Motion"; the first such entry is used and the rest are
                            // ignored.
                            if(strings.get(i).contains("mjpg")||strings.get(i).contains("cgi")||strings.get(i).contains("Quality=Motion")){
                                // A URL that is wholly a WxH token, or that mentions "resolution",
                                // has its first WxH token swapped for 320x240. For example,
                                // ".../video.mjpg?resolution=640x480" becomes
                                // ".../video.mjpg?resolution=320x240".
                                if(strings.get(i).matches("(([\\d ]{2,5}[x][\\d ]{2,5}))") || strings.get(i).contains("resolution")){
                                    Pattern pattern = Pattern.compile("(([\\d ]{2,5}[x][\\d ]{2,5}))");
                                    Matcher matcher = pattern.matcher(strings.get(i));
                                    // If "resolution" appears with no WxH token after it, the URL
                                    // is loaded unchanged.
                                    if (matcher.find())
                                    {

                                        String resolution = matcher.group(1);
                                        strings.set(i, strings.get(i).replace(resolution,"320x240"));
                                    }
                                    streaming_url = strings.get(i);
                                }
                                else{
                                    // Otherwise a resolution parameter is appended with the right
                                    // separator: ".../stream?cam=1" gets "&resolution=320x240",
                                    // while ".../stream" gets "?resolution=320x240".
                                    if(strings.get(i).contains("?")){
                                        streaming_url = strings.get(i)+"&resolution=320x240";
                                    }
                                    else{
                                        streaming_url = strings.get(i)+"?resolution=320x240";
                                    }

                                }
                                webview.loadUrl(streaming_url);
                                webview.setVisibility(View.VISIBLE);
                                found = true;
                                final ProgressBar progressBar = findViewById(R.id.progress);
                                progressBar.setVisibility(View.GONE);
                                break;
                            }
                        }
                        // With no stream-like source, the page itself is loaded and found stays
                        // false, so onLoadResource can still spot a stream among the page's
                        // requests.
                        if(!found){
                            webview.loadUrl(url);
                            streaming_url = url;
                        }
                    }
                });
            }
        }).start();
        return strings;
    }
    /**
     * Builds a webcam list query filtered by category when type is "catg" and by country
     * otherwise, using the lower-cased name and sorted by popularity. The request is only handed
     * to ReadUrl_cat when a network is connected.
     */
    public void load_data() {
        String url;
        if(type.equals("catg")){
            url = String.format(Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/category=%s/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player","" + catgname.toLowerCase());
        }
        else{
            url = String.format(Hosts.api() + "/api/webcams/v2/list/orderby=popularity,desc/country=%s/?key=YOUR_WINDY_API_KEY&show=webcams:location,image,player","" + catgname.toLowerCase());
        }

        if (isNetworkOnline()) {
            new ReadUrl_cat(Player_website.this, url).execute();
        }
    }
    /**
     * Reports online if the mobile or the Wi-Fi network is CONNECTED. Any exception counts as
     * offline.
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
                if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED)
                    status = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return status;
    }
    public void showNonet() {
        // A new dialog is built on each call and not kept, so repeated failures can stack several
        // of these.
        AlertDialog.Builder builder = new AlertDialog.Builder(Player_website.this);
        builder.setMessage("Something went wrong.Check your internet connection").setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.create().show();
    }

    @Override
    public void onDataNotFound() {

        recyclerView.setVisibility(View.GONE);
        countryName.setVisibility(View.GONE);
        viewMorecams.setVisibility(View.GONE);
        llnotFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataLoaded(ArrayList<CameraInfo> results) {
        // The activity serves as both context and click listener; each call builds a new adapter
        // over the given results.
        mAdapter = new playerAdapter(this, results,Player_website.this);
        recyclerView.setAdapter(mAdapter);
    }
    /**
     * Fills the list from the shared static constants.tempAllcams rather than a fresh query; a
     * null or empty list shows the not-found panel instead.
     */
    private void onDatainit(){
        if (constants.tempAllcams != null) {
            if (constants.tempAllcams.size() > 0) {

                mAdapter = new playerAdapter(this, constants.tempAllcams,Player_website.this);
                recyclerView.setAdapter(mAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                countryName.setVisibility(View.GONE);
                viewMorecams.setVisibility(View.GONE);
                llnotFound.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            countryName.setVisibility(View.GONE);
            viewMorecams.setVisibility(View.GONE);
            llnotFound.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void itemClickplayer(int position, CameraInfo map) {
        if (isNetworkOnline()) {
            Intent intent;
            // Available cameras open a new live player that also receives the day link for its own
            // fallback; others go straight to the timelapse with the day link as their link.
            if (map.isIsavailable()) {
                intent = new Intent(this, Player_website.class);
                intent.putExtra("link", map.getLink());
                intent.putExtra("day_link", map.getDay_link());
                intent.putExtra("input_type",type);
                try{
                    intent.putExtra("catg_name",catgname);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                intent = new Intent(this, Player_day.class);
                intent.putExtra("link", map.getDay_link());
                intent.putExtra("input_type",type);
                try{
                    intent.putExtra("catg_name",catgname);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            intent.putExtra("name", map.getName());
            intent.putExtra("orientation",getResources().getConfiguration().orientation);
            startActivity(intent);
            // Finishing here means each tap replaces the current player, so the back stack holds
            // at most one player from this list.
            finish();
        } else {
            // When offline, nothing is opened and only the no-network dialog appears.
            showNonet();
        }
    }
}
