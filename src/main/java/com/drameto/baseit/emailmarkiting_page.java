/*
 * Shows a static app layout until sitego is tapped, and then loads a fixed web page into a
 * WebView. The progress client swaps to the web layout on the first progress report and shows a
 * progress bar until loading reaches 100. Loading starts only when a Wi-Fi or mobile network
 * reports as connected.
 */
package com.drameto.baseit;

import android.annotation.SuppressLint;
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

public class emailmarkiting_page extends AppCompatActivity {

    WebView webView;
    FrameLayout frameLayout;
    ProgressBar progressBar;
    LinearLayout layoutwb,layoutapp;
    /**
     * The only page this screen ever loads.
     */
    String webaddress="https://www.shop.example/email-marketing/";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emailmarkiting_page);

        webView=findViewById(R.id.webviewid);
        frameLayout=findViewById(R.id.framlaout);
        progressBar=findViewById(R.id.progressbaar);
        layoutwb=findViewById(R.id.layoutweb);
        layoutapp=findViewById(R.id.layoutapps);

        layoutapp.setVisibility(View.VISIBLE);
        // File access, zoom and JavaScript are set once here. sitego changes only the chrome
        // client and the URL.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    public void sitego(View view) {
        // The client is replaced on every tap, so only the newest one receives progress.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                layoutwb.setVisibility(View.VISIBLE);
                layoutapp.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                setTitle("Loading Please Wait.... ");

                // The frame holding the bar hides at 100%, and the activity title becomes the page
                // title.
                if (newProgress==100){
                    frameLayout.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        if(havenetworkConnecation())
        {
            webView.loadUrl(webaddress);
        }else {
            Toast.makeText(this,"No Internet Connecation ... ",Toast.LENGTH_SHORT).show();
        }
        // loadUrl returns before the page loads, so this reset runs before the progress reports
        // arrive.
        progressBar.setProgress(0);
    }

    private boolean havenetworkConnecation() {

        boolean HaveConnectedWifi =false;
        boolean HaveConnectedMobile =false;
        ConnectivityManager connectivityManager=(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Checks every network the system knows about, not only the active one.
        NetworkInfo networkInfo[]=connectivityManager.getAllNetworkInfo();

        for (NetworkInfo networkInfo1:networkInfo)
        {
            // Matches by type name, ignoring case. Any other type is never counted, even if
            // connected.
            if (networkInfo1.getTypeName().equalsIgnoreCase("WiFi"))
                if (networkInfo1.isConnected())
                    HaveConnectedWifi=true;
            if (networkInfo1.getTypeName().equalsIgnoreCase("Mobile"))
                if (networkInfo1.isConnected())
                    HaveConnectedMobile=true;

        }
        return HaveConnectedWifi||HaveConnectedMobile;
    }
}
