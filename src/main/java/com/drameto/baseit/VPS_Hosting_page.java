package com.drameto.baseit;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Info page for VPS hosting; its only action closes it.
 */
public class VPS_Hosting_page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vps__hosting_page);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }
}
