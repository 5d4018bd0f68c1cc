package com.drameto.baseit;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Info page for dedicated hosting; its only action closes it.
 */
public class DedicatedHosting extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dedicated_hosting);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }
}
