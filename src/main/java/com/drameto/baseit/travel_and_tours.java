/*
 * Shows the travel and tours product page. Its handler opens checkout with a fixed title and price
 * string, and its back handler closes the page.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class travel_and_tours extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_and_tours);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    public void troustravel(View view) {
        // Title and price go as Strings under the "softwarename" and "prices" keys shared by every
        // product page.
        Intent intent = new Intent(this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "Travel & Tours Management");
        intent.putExtra("prices", "150000");
        startActivity(intent);
    }
}
