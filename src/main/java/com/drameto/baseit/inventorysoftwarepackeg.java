/*
 * Shows the inventory product page with a two-entry currency spinner. Its order button sends a
 * fixed title and price string to cart_design_And_Chackout. The price sent is the same whichever
 * currency is selected. Back, from the toolbar or the hardware key, closes the page.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class inventorysoftwarepackeg extends AppCompatActivity {
    /**
     * Assigned in onCreate from the layout; it is null before that.
     */
    Spinner spinnerCart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventorysoftwarepackeg);
        spinnerCart = findViewById(R.id.cartSpneer);

        // List order fixes the spinner positions: 0 is Bangladeshi Taka and 1 is USD. The adapter
        // draws each entry through the text view inside the custom row layout.
        List<String> cart = new ArrayList<>();
        cart.add("Bangladeshi Taka");
        cart.add("USD");
        spinnerCart.setAdapter(new ArrayAdapter<>(this, R.layout.simpel_speenar_layout, R.id.texview_sampel_speenar, cart));

    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is consumed after finish(), so super sees only other keys.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Only delegates to CartOrderAlart, which starts checkout directly without showing any dialog.
     */
    public void CartOrderBt(View view) {
        CartOrderAlart();

    }

    private void CartOrderAlart() {


        // Checkout receives the title and the price as Strings under the shared extra keys.
        Intent intent = new Intent(this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "Inventory Management");
        intent.putExtra("prices", "450000");
        startActivity(intent);


    }


}
