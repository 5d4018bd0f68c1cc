/*
 * Shows the accounting package screen; its cart button opens cart_design_And_Chackout with the
 * package name and price as string extras.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class accountingsoftware extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountingsoftware);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(keyCode== KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The price travels as the string "150000", not a number, so the receiver reads it with the
     * same "prices" key as text.
     */
    public void accountCartout(View view) {
        Intent intent1 = new Intent(this, cart_design_And_Chackout.class);
        intent1.putExtra("softwarename","Accounting Management");
        intent1.putExtra("prices","150000");
        startActivity(intent1);
    }

    /**
     * Closes this screen, exactly as the back key does in onKeyDown.
     */
    public void backsoftwarepackeg(View view) {
        finish();
    }
}
