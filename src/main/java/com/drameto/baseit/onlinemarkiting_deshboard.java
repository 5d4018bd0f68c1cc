/*
 * Acts as the online-marketing menu. It opens the email, SMS and SEO pages, each with a fade
 * transition, and closes itself from its back button.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import maes.tech.intentanim.CustomIntent;

public class onlinemarkiting_deshboard extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinemarkiting_deshboard);




    }

    public void blingpageback(View view) {
        finish();
    }

    public void emailmarketingpage(View view) {
        // customType is called after startActivity because it sets the animation for the
        // transition that was just started. The same order is kept in every handler here.
        startActivity(new Intent(this, emailmarkiting_page.class));
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    public void smsmarketing(View view) {
        startActivity(new Intent(this, smsmarkiting.class));
        CustomIntent.customType(this, "fadein-to-fadeout");

    }

    public void seopagego(View view) {
        startActivity(new Intent(this, SEARCHENGINEOPTIMIZATIO.class));
        CustomIntent.customType(this, "fadein-to-fadeout");

    }
}
