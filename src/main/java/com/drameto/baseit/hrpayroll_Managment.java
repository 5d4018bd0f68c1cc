/*
 * Shows the HR and payroll product page. Its cart handler starts cart_design_And_Chackout with a
 * title and a price string. The back handler and the hardware Back key both close the page.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public class hrpayroll_Managment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hrpayroll__managment);
    }

    public void hrpayrollCartout(View view) {
        // The title and price travel under the shared "softwarename" and "prices" keys. The price
        // is a String, so no numeric parsing happens here.
        Intent intent = new Intent(this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "HR / Payroll Management");
        intent.putExtra("prices", "420000 ");
        startActivity(intent);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Consuming Back with true means only finish() runs for that key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

}
