package com.drameto.baseit;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Info page for mobile apps; its only action closes it.
 */
public class mobileapps extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobileapps);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }
}
