/*
 * Shows the Real Estate Management details screen and sends its name and price to the cart screen.
 * The back key and backsoftwarepackeg both close it.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class RealEstateManagement extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_real_estate_management);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    /**
     * Sends the cart both values as string extras under "softwarename" and "prices"; the price
     * "495000" travels as text, not a number.
     */
    public void realestateCartout(View view) {
        Intent intent = new Intent(this,cart_design_And_Chackout.class);
        intent.putExtra ("softwarename","Real Estate Management");
        intent.putExtra ("prices","495000");
        startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        // Back simply closes this screen, returning to the one beneath it; other keys go to the
        // superclass.
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown (keycode, e);
    }

}
