/*
 * Shows the SMS marketing page with a cart button and a button that opens the product's website in
 * a WebView on the same screen. sitego installs a progress listener, then loads the page if
 * havenetworkConnecation finds a connected Wi-Fi or mobile network. Otherwise it shows a short
 * toast. Progress callbacks hide the app layout and show the web layout with a progress frame. The
 * back handler closes the activity; nothing returns to the app layout.
 */
package com.drameto.baseit;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class smsmarkiting extends AppCompatActivity {


    WebView webView;
    /**
     * This is the page sitego loads when a network is connected.
     */
    String webaddress = "https://www.softhouse.example/sms-marketing/";
    ProgressBar progressBar;
    FrameLayout frameLayout;
    LinearLayout layoutwb;
    LinearLayout layoutapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsmarkiting);
        webView = findViewById(R.id.webviewid);
        frameLayout = findViewById(R.id.framlaout);
        progressBar = findViewById(R.id.progressbaar);

        layoutwb = findViewById(R.id.layoutweb);
        layoutapp = findViewById(R.id.layoutapps);


        // Starts on the app layout. The web layout keeps its layout-file state until the first
        // progress callback.
        layoutapp.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);


    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    public void sitego(View view) {

        // The listener is installed before loadUrl so the first progress events are caught. Since
        // the layout swap lives in the listener, a failed network check leaves the app layout
        // showing.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {



                layoutwb.setVisibility(View.VISIBLE);
                layoutapp.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                // For example, progress 65 moves the bar to 65, keeps the frame visible and shows
                // the loading title.
                progressBar.setProgress(newProgress);
                setTitle("Loading Please Wait.... ");

                // Only exactly 100 hides the frame and shows the page title instead.
                if (newProgress == 100) {
                    frameLayout.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                }

                super.onProgressChanged(view, newProgress);
            }
        });

        // With no connected Wi-Fi or mobile entry, only a toast appears and the WebView is left
        // untouched.
        if (havenetworkConnecation()) {

            webView.loadUrl(webaddress);
        } else {
            Toast.makeText(this, "No Internet Connecation ... ", Toast.LENGTH_SHORT).show();
        }
        // Resets the bar after the load request; later callbacks raise it again.
        progressBar.setProgress(0);

    }


    /**
     * Starts false and sets true on any connected entry named WiFi or Mobile, ignoring case. An
     * empty array or only other types, such as Ethernet, returns false.
     */
    private boolean havenetworkConnecation() {
        boolean havconnected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

        // Both type checks run on every entry, and the loop never stops early, so the order of
        // entries does not matter.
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


    public void smscart(View view) {

        // Sends "1" as the price String under the same key the other product pages use.
        Intent intent = new Intent(this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "SMS Marketing");
        intent.putExtra("prices", "1");
        startActivity(intent);


    }
}
