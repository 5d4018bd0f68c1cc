/*
 * Acts as the software catalogue menu. Each click handler opens one product page and applies the
 * fade transition. The back handler and the hardware Back key both close the menu.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import maes.tech.intentanim.CustomIntent;

public class softwarePackeg_Home_page extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_software_packeg__home_page);



    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is consumed with true after finish(), and other keys go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }


    public void softwarepackegopen(View view) {

        // Opens the inventory page. customType follows startActivity so the fade applies to this
        // transition, and every handler below repeats the same pair.
        startActivity(new Intent(this, inventorysoftwarepackeg.class));
        CustomIntent.customType(this, "fadein-to-fadeout");


    }

    public void accountingpage(View view) {

        startActivity(new Intent(this, accountingsoftware.class));
        CustomIntent.customType(this, "fadein-to-fadeout");


    }

    public void realEstatesoftware(View view) {
        // Real estate, accounting, hospital and asset pages are opened the same way, each with no
        // extras.
        startActivity(new Intent(this, RealEstateManagement.class));
        CustomIntent.customType(this, "fadein-to-fadeout");

    }

    public void hrpayroll(View view) {
        startActivity(new Intent(this, hrpayroll_Managment.class));
        CustomIntent.customType(this, "fadein-to-fadeout");

    }

    public void garmentspage(View view) {
        startActivity(new Intent(this, garments_Management.class));
        CustomIntent.customType(this, "fadein-to-fadeout");

    }

    public void hospitalmamangement(View view) {
        startActivity(new Intent(this, HospitalManagement.class));
        CustomIntent.customType(this, "fadein-to-fadeout");


    }

    public void asstsoftware(View view) {

        startActivity(new Intent(this, Asset_Managmeant.class));
        CustomIntent.customType(this, "fadein-to-fadeout");


    }

    /**
     * The toolbar back button closes the menu, matching the Back key.
     */
    public void blingpageback(View view) {
        finish();
    }


    public void trousAndTrovel(View view) {

        // Opens travel_and_tours, whose cart handler sends its own title and price on to checkout.
        startActivity(new Intent(this, travel_and_tours.class));
        CustomIntent.customType(this, "fadein-to-fadeout");

    }

    public void schoolcollagemenegment(View view) {

        startActivity(new Intent(this, schoolCollagemanagment.class));
        CustomIntent.customType(this, "fadein-to-fadeout");

    }

    public void mlmmanagment(View view) {

        // Opens mlmManagment with the same fade transition.
        startActivity(new Intent(this, mlmManagment.class));
        CustomIntent.customType(this, "fadein-to-fadeout");

    }
}
