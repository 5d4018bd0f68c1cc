/*
 * Shows the garments product page. Its cart handler opens cart_design_And_Chackout with the
 * product title and a price string as Intent extras. The toolbar back handler and the hardware
 * Back key both just close the page.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public class garments_Management extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garments__management);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    public void garmentsCartout(View view) {


        // The extras use the keys "softwarename" and "prices", the same pair every product page
        // sends. The price goes as a String exactly as written here, not as a number.
        Intent intent = new Intent(this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "Garments ERP Management");
        intent.putExtra("prices", "5050000  ");
        startActivity(intent);


    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning true after finish() marks Back as handled, so the default handling never runs
        // for it. Every other key code falls through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }



}
