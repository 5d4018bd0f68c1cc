/*
 * Shows the school management product page. Its handler opens checkout with a fixed title and
 * price string, and its back handler closes the page.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class schoolCollagemanagment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_collagemanagment);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    public void schoolcollagemenegment(View view) {
        // Both title and price are Strings under the shared "softwarename" and "prices" keys.
        Intent intent = new Intent(this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "School Management System");
        intent.putExtra("prices", "250000");
        startActivity(intent);
    }
}
