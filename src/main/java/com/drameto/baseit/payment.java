/*
 * Only shows the payment layout and closes on its back button. It reads no Intent extras.
 */
package com.drameto.baseit;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class payment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_payment);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }
}
