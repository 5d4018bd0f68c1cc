/*
 * Shows the MLM product page. Its handler opens checkout with a fixed title and price string, and
 * its back handler closes the page.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class mlmManagment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mlm_managment);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    public void mlmmanagment(View view) {
        // The price is passed as text under "prices", alongside the title under "softwarename".
        Intent intent = new Intent(this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "MLM Management");
        intent.putExtra("prices", "495000");
        startActivity(intent);
    }
}
