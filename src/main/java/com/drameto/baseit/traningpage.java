/*
 * Shows the web-design training page and, from sitego, loads the course website into a WebView on
 * the same screen. A progress listener hides the app layout and shows the web layout and progress
 * frame once loading begins. The page loads only when havenetworkConnecation finds a connected
 * Wi-Fi or mobile network; otherwise a toast appears. The back handler closes the activity.
 */
package com.drameto.baseit;

import android.content.Context;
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

public class traningpage extends AppCompatActivity {

    WebView webView;
    /**
     * Loaded by sitego whenever a network is connected.
     */
    String webaddress = "https://www.softhouse.example/web-design-development-training/#";
    ProgressBar progressBar;
    FrameLayout frameLayout;
    LinearLayout layoutwb;
    LinearLayout layoutapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traningpage);
        webView = findViewById(R.id.webviewid);
        frameLayout = findViewById(R.id.framlaout);
        progressBar = findViewById(R.id.progressbaar);
        layoutwb = findViewById(R.id.layoutweb);
        layoutapp = findViewById(R.id.layoutapps);
        // Starts on the app layout. The swap to the web layout is left to the progress listener.
        layoutapp.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    public void sitego(View view) {

        // Installed before loadUrl so the first progress event is not missed. With no load, no
        // callback fires and the app layout stays in place.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {


                layoutwb.setVisibility(View.VISIBLE);
                layoutapp.setVisibility(View.GONE);


                // For example, progress 30 shows the frame, sets the bar to 30 and keeps the
                // loading title.
                frameLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                setTitle("Loading Please Wait.... ");
                // Only exactly 100 hides the frame and sets the page's own title.
                if (newProgress == 100) {
                    frameLayout.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                }

                super.onProgressChanged(view, newProgress);
            }
        });

        // The toast is the only feedback when no Wi-Fi or mobile entry is connected.
        if (havenetworkConnecation()) {

            webView.loadUrl(webaddress);
        } else {
            Toast.makeText(this, "No Internet Connecation ... ", Toast.LENGTH_SHORT).show();
        }
        // Runs after the load is requested, so the bar restarts from 0 and callbacks raise it.
        progressBar.setProgress(0);

    }


    /**
     * True when any entry whose type name is WiFi or Mobile, ignoring case, is connected. The loop
     * always scans the whole array, and an empty array yields false.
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
