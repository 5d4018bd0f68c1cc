/*
 * Loads a fixed job listing page in a WebView with JavaScript, zoom and file access enabled. A
 * progress overlay stays on screen until loading reaches 100. The page is requested only when a
 * connected WiFi or mobile network is found; otherwise a toast is shown and nothing loads.
 */
package com.drameto.baseit;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class career_findjob extends AppCompatActivity {

    WebView webView;
    String webaddress="https://www.company.example/find-a-job/#1484557326801-4a619093-ee85";
    FrameLayout frameLayout;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_findjob);
        webView = findViewById(R.id.webviewid);
        frameLayout=findViewById(R.id.framlaout);
        progressBar=findViewById(R.id.progressbaar);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient(){

            // Every progress step shows the overlay and the loading title; only at 100 is it
            // hidden and the title replaced with the page's own. For example, 40 shows the bar at
            // 40, and 100 reveals the page.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                frameLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                setTitle("Loading Please Wait.... ");

                if (newProgress==100){
                    frameLayout.setVisibility(View.GONE);
                    setTitle(view.getTitle());

                }
                super.onProgressChanged(view, newProgress);
            }
        } );

        // Without a network no URL is loaded, so the progress callback never runs and the overlay
        // keeps its layout visibility.
        if (havenetworkConnecation()) {
            webView.loadUrl(webaddress);
        }
        else {
            Toast.makeText(this, "No Internet Connecation ... ", Toast.LENGTH_SHORT).show();

        }

        // Runs after loadUrl returns; the load continues asynchronously, so later progress
        // callbacks overwrite this zero.
        progressBar.setProgress(0);
    }

    /**
     * Checks every reported network by type name and returns true if any "WiFi" or "Mobile" entry
     * is connected; other types, such as Ethernet, never count.
     */
    private boolean havenetworkConnecation() {
        boolean haveConnectedWifi = false;
        boolean haveConnectMobile = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo networkInfo : networkInfos) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WiFi"))
                if (networkInfo.isConnected()) {
                    haveConnectedWifi = true;

                }
            if (networkInfo.getTypeName().equalsIgnoreCase("Mobile"))
                if (networkInfo.isConnected()) {
                    haveConnectMobile = true;

                }
        }
        return haveConnectedWifi || haveConnectMobile;
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }
}
