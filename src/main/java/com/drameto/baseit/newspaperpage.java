/*
 * Shows the newspaper package page with two purchase buttons and a button that opens the product's
 * website in a WebView on the same screen. sitego installs a progress listener and loads the page
 * when the active network is Wi-Fi or mobile. When there is no connected network, it shows a
 * dialog whose button closes the activity. The listener swaps the app toolbar and layout for the
 * web toolbar and layout once progress arrives. backsoftwarepackeg removes the listener and swaps
 * them back, while toolbarmin closes the screen.
 */
package com.drameto.baseit;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class newspaperpage extends AppCompatActivity {

    WebView webView;
    /**
     * This is the page sitego loads on a Wi-Fi or mobile connection.
     */
    String webaddress = "https://www.softhouse.example/news-paper-website/";
    ProgressBar progressBar;
    FrameLayout frameLayout;
    LinearLayout layoutwb;
    LinearLayout layoutapp;
    /**
     * tolbar1 belongs to the app view and toolbar2 to the web view. sitego's listener and
     * backsoftwarepackeg always set the two to opposite visibility.
     */
    Toolbar tolbar1, toolbar2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newspaperpage);
        webView = findViewById(R.id.webviewid);
        frameLayout = findViewById(R.id.framlaout);
        progressBar = findViewById(R.id.progressbaar);

        layoutwb = findViewById(R.id.layoutweb);
        layoutapp = findViewById(R.id.layoutapps);

        tolbar1 = findViewById(R.id.toolbarmain);
        toolbar2 = findViewById(R.id.toolbarweb);
        // The screen starts on the app layout. The web layout and both toolbars keep their
        // layout-file state until the first progress callback.
        layoutapp.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);


    }


    public void sitego(View view) {
        // A new client is installed on each call because backsoftwarepackeg clears it to null.
        // Without this, a second visit would get no progress updates and no view switch.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {


                // The view switch happens inside the progress callback. If no load starts, for
                // example with no network, the screen stays on the app layout.
                tolbar1.setVisibility(View.GONE);
                toolbar2.setVisibility(View.VISIBLE);
                layoutwb.setVisibility(View.VISIBLE);
                layoutapp.setVisibility(View.GONE);


                // The frame holding the bar shows on every update. For example, progress 40 sets
                // the bar to 40 and keeps the loading title.
                frameLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                setTitle("Loading Please Wait.... ");
                // Only a value of exactly 100 hides the frame and replaces the loading title with
                // the page's own title.
                if (newProgress == 100) {
                    frameLayout.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                }

                super.onProgressChanged(view, newProgress);
            }
        });


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo can return null when no network is active, so the null test below
        // must come before isConnected().
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {


            boolean wifi = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;

            boolean mobile = networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

            // Both branches load the same address. A connected network of any other type, such as
            // Ethernet, loads nothing and also shows no dialog.
            if (wifi) {
                webView.loadUrl(webaddress);
            } else if (mobile) {
                webView.loadUrl(webaddress);
            }

        } else {

            // Inflated with a null parent because the AlertDialog supplies the container through
            // setView.
            View no_net = LayoutInflater.from(this).inflate(R.layout.no_net_alartdilog, null);

            Button exitbt = no_net.findViewById(R.id.exit_bt);
            // Exit finishes the whole activity, not just the dialog.
            exitbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setView(no_net).create();
            alertDialog.show();

        }

        // Resets the bar after the load is requested. The asynchronous progress callbacks then
        // raise it from 0.
        progressBar.setProgress(0);


    }


    /**
     * Both package buttons open the same checkout activity and differ only in the title and price
     * strings they send.
     */
    public void profisanacart(View view) {
        Intent intent = new Intent(this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "News Paper – Professional Package");
        intent.putExtra("prices", "150000");
        startActivity(intent);
    }

    public void standercart(View view) {
        Intent intent = new Intent(this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "News Paper – STANDARD package");
        intent.putExtra("prices", "70000");
        startActivity(intent);
    }

    public void backsoftwarepackeg(View view) {
        // Clearing the client stops any in-flight load's progress callbacks from switching the
        // screen back to the web layout.
        webView.setWebChromeClient(null);
        toolbar2.setVisibility(View.GONE);
        tolbar1.setVisibility(View.VISIBLE);
        layoutwb.setVisibility(View.GONE);
        layoutapp.setVisibility(View.VISIBLE);

    }

    /**
     * The main toolbar's button leaves the activity, while the web toolbar's button only returns
     * to the app layout.
     */
    public void toolbarmin(View view) {
        finish();
    }


    /**
     * Returns true if any entry from getAllNetworkInfo whose type name is WiFi or Mobile, compared
     * case-insensitively, is connected. The scan continues after a match, and an empty array gives
     * false.
     */
    private boolean havenetworkConnecation() {
        boolean havconnected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

        for (NetworkInfo info : networkInfo) {
            if (info.getTypeName().equalsIgnoreCase("WiFi")) {
                if (info.isConnected()) {

                    havconnected = true;

                }


            }

            if (info.getTypeName().equalsIgnoreCase("Mobile")) {
                if (info.isConnected()) {

                    havconnected = true;

                }


            }


        }

        return havconnected;
    }


}
