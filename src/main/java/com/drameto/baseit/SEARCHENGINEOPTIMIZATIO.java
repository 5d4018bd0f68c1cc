package com.drameto.baseit;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Info page for search engine optimization; its only action closes it.
 */
public class SEARCHENGINEOPTIMIZATIO extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchengineoptimizatio);
    }

    public void backsoftwarepackeg(View view) {
        finish();
    }
}
