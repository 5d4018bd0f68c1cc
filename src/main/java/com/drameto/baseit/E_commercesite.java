package com.drameto.baseit;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Info page for e-commerce sites; its only action closes it.
 */
public class E_commercesite extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_commercesite);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }
}
