/*
 * Shows the asset / rent management product screen; its checkout handler opens the cart screen
 * with this product's name and price as string extras, while the back handler and the Back key
 * both just finish this activity.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Asset_Managmeant extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset__managmeant);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    public void assetCartout(View view) {
        Intent intent = new Intent(Asset_Managmeant.this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "Asset / Rent Management");
        // The price travels as a String, so the cart screen must read it with getStringExtra
        // rather than as a number.
        intent.putExtra("prices", "395600");

        startActivity(intent);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back button closes this screen
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        // Any other key gets the default system behavior
        return super.onKeyDown(keyCode, event);
    }
}
