/*
 * Runs the home screen: a toolbar with a navigation drawer, two switchable content panels, an
 * auto-scrolling image slider, an image flipper, a bottom sheet tied to a toggle button, and a map
 * fragment. onCreate finds the views first, then configures them, fills both image carousels and
 * hooks up the drawer; the map is set up later, when onMapReady is called back. Drawer items
 * either swap the visible panel in place or start another activity with a transition, and the
 * account item reads a saved login flag to choose between the account and login screens. Back
 * closes an open drawer first and otherwise asks before finishing.
 */
package com.drameto.baseit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.smarteist.autoimageslider.DefaultSliderView;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;

import maes.tech.intentanim.CustomIntent;

import technolifestyle.com.imageslider.FlipperLayout;
import technolifestyle.com.imageslider.FlipperView;

/**
 * Acts as its own map-ready callback and drawer item listener, so both callbacks are methods of
 * this class.
 */
public class Baseit_Home extends AppCompatActivity implements OnMapReadyCallback, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Checked means the bottom sheet is expanded; the two listeners set up in onCreate keep the
     * toggle and the sheet in step in both directions.
     */
    private ToggleButton tbUpDown;
    /**
     * Holds the map handed to onMapReady; it is null until that callback runs.
     */
    GoogleMap map;
    SliderLayout sliderLayout1;
    FlipperLayout flipperm;
    /**
     * Set in onCreate from the bottom sheet view; the toggle listener and the sheet callback both
     * depend on it.
     */
    public BottomSheetBehavior mbottomSheetBehavior;
    /**
     * Preferences file "login"; only its "logged" flag is read here, and a missing flag counts as
     * false.
     */
    SharedPreferences sp;

    Animation uptodown, downtoup;

    /**
     * layoutmain1 and layoutmain2 are alternatives: the drawer's home and website items show one
     * and hide the other.
     */
    LinearLayout layoutmain1, layoutmain2;
    LinearLayout layoutcourcs1, layoutcourcs2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_baseit__home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("Base It");
        setSupportActionBar(toolbar);

        layoutcourcs1 = findViewById(R.id.courchlayout1);
        layoutcourcs2 = findViewById(R.id.courchlayout2);

        layoutmain1 = findViewById(R.id.layoutmain1);
        layoutmain2 = findViewById(R.id.layoutmain2);

        View bottomSheet = findViewById(R.id.botton_shit);
        tbUpDown = findViewById(R.id.toggleButton);
        sliderLayout1 = findViewById(R.id.imageSlider1);

        // The indicator dots use the fill animation, and the slider's scroll time is set to one
        // second.
        sliderLayout1.setIndicatorAnimation(IndicatorAnimations.FILL);
        sliderLayout1.setScrollTimeInSec(1);

        flipperm = findViewById(R.id.flipper);
        sp = getSharedPreferences("login", MODE_PRIVATE);


        uptodown = AnimationUtils.loadAnimation(Baseit_Home.this, R.anim.uptodowndiagonal);
        downtoup = AnimationUtils.loadAnimation(Baseit_Home.this, R.anim.uptodowndiagonal);

        // setAnimation only attaches the animation, so it plays when the first panel is first
        // drawn rather than immediately.
        layoutmain1.setAnimation(uptodown);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Asynchronous: onMapReady is invoked later on the main thread, so map stays null until
        // then.
        mapFragment.getMapAsync(this);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a child of a
        // CoordinatorLayout with a bottom sheet behavior.
        mbottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);


        tbUpDown.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked expands the sheet and unchecked collapses it.
                if (isChecked) {
                    mbottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    mbottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // OnStateChange listener on bottom Sheet
       mbottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
           String state="";
            // Only the expanded and collapsed states update the toggle; dragging, settling and
            // other states leave it as is. setChecked notifies the toggle's listener only on an
            // actual change, so this mirror does not bounce back and forth.
            @Override
            public void onStateChanged(@NonNull View bottomSheet,  int newState) {
                if (newState==BottomSheetBehavior.STATE_EXPANDED)
                    tbUpDown.setChecked(true);
                else if (newState==BottomSheetBehavior.STATE_COLLAPSED)
                    tbUpDown.setChecked(false);

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // The carousels are filled only after sliderLayout1 and flipperm have been found above.
        setSliderViews();
        setslidlayout2();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle draws the drawer icon on the toolbar and opens or closes the drawer when it
        // is tapped; syncState aligns the icon with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);


    }

    /**
     * Back presses arrive here when the drawer is open, because onKeyDown consumes Back while it
     * is closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Returning true makes the inflated menu appear in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.baseit__home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("ResourceType")
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each time, a fresh animation instance is loaded before it is attached, so the incoming
        // panel animates again; the other panel is set to GONE so it takes no space.
        if (id == R.id.nav_home) {
            uptodown = AnimationUtils.loadAnimation(Baseit_Home.this, R.anim.uptodowndiagonal);
            layoutmain2.setVisibility(View.GONE);
            layoutmain1.setVisibility(View.VISIBLE);
            layoutmain1.setAnimation(uptodown);
        } else if (id == R.id.accountid) {
            // Logged-in users go to the account screen; everyone else, including those with no
            // saved flag, goes to the login screen.
            if (sp.getBoolean("logged", false)) {
                Intent intent = new Intent(Baseit_Home.this, account_activity.class);
                startActivity(intent);
                // Called right after startActivity so that the named transition applies to this
                // launch.
                CustomIntent.customType(Baseit_Home.this, "up-to-bottom");
            } else {
                Intent intent = new Intent(Baseit_Home.this, LoginActivity.class);
                startActivity(intent);
                CustomIntent.customType(Baseit_Home.this, "fadein-to-fadeout");
            }

        } else if (id == R.id.aboutus) {

            Intent intent = new Intent(Baseit_Home.this, aboutus.class);
            startActivity(intent);
            CustomIntent.customType(this, "fadein-to-fadeout");
        } else if (id == R.id.websiteid) {
            // The mirror of the home branch: panel 1 is hidden and panel 2 shown with a fresh
            // animation.
            uptodown = AnimationUtils.loadAnimation(Baseit_Home.this, R.anim.uptodowndiagonal);
            layoutmain1.setVisibility(View.GONE);
            layoutmain2.setVisibility(View.VISIBLE);

            layoutmain2.setAnimation(uptodown);


        } else if (id == R.id.software) {
            Intent intent = new Intent(Baseit_Home.this, softwarePackeg_Home_page.class);
            startActivity(intent);
            CustomIntent.customType(this, "fadein-to-fadeout");
        } else if (id == R.id.onlinemarkitingid) {


            Intent intent = new Intent(Baseit_Home.this, onlinemarkiting_deshboard.class);
            startActivity(intent);
            CustomIntent.customType(this, "fadein-to-fadeout");
        } else if (id == R.id.traning) {
            Intent intent = new Intent(Baseit_Home.this, traningpage.class);
            startActivity(intent);
            CustomIntent.customType(this, "fadein-to-fadeout");
        } else if (id == R.id.payment) {
            Intent intent = new Intent(Baseit_Home.this, payment.class);
            startActivity(intent);
            CustomIntent.customType(this, "fadein-to-fadeout");
        } else if (id == R.id.career) {

            Intent intent = new Intent(Baseit_Home.this, career_findjob.class);
            startActivity(intent);
            CustomIntent.customType(this, "fadein-to-fadeout");

        } else if (id == R.id.contact) {
            Intent intent = new Intent(Baseit_Home.this, contactForm.class);
            startActivity(intent);
            CustomIntent.customType(this, "fadein-to-fadeout");

        }


        // The drawer closes after every selection, including ids matched by no branch; returning
        // true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Adds four slides, for i from 0 to 3 inclusive, each with one drawable chosen by the switch.
     */
    private void setSliderViews() {

        for (int i = 0; i <= 3; i++) {

            DefaultSliderView sliderView = new DefaultSliderView(this);

            switch (i) {
                case 0:
                    sliderView.setImageDrawable(R.drawable.webdesignpic);

                    break;


                case 1:
                    sliderView.setImageDrawable(R.drawable.domainhosting);

                    break;
                case 2:
                    sliderView.setImageDrawable(R.drawable.softwaredevelopment);

                    break;
                case 3:
                    sliderView.setImageDrawable(R.drawable.emailmarkitingpic);

                    break;

            }

            // FIT_XY stretches each image to fill the slide, whatever its aspect ratio.
            sliderView.setImageScaleType(ImageView.ScaleType.FIT_XY);
            sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(SliderView sliderView) {

                }
            });

            //at last add this view in your layout :
            sliderLayout1.addSliderView(sliderView);
        }
    }
    /**
     * Adds three flipper views, for i from 0 to 2, in the order the switch lists their drawables.
     */
    public void setslidlayout2() {

        for (int i = 0; i < 3; i++) {
            FlipperView flipperView = new FlipperView(getBaseContext());
            switch (i) {
                case 0:

                    flipperView.setImageDrawable(R.drawable.liongroup);
                    break;


                case 1:
                    flipperView.setImageDrawable(R.drawable.shishuhospital);
                    break;

                case 2:
                    flipperView.setImageDrawable(R.drawable.incorporation);
                    break;


            }
            flipperView.setImageScaleType(ImageView.ScaleType.FIT_XY);
            flipperm.addFlipperView(flipperView);
        }
    }

    /**
     * Has the public void (View) signature that a layout's android:onClick attribute needs; the
     * other click handlers below follow the same start-then-transition pattern.
     */
    public void dynamic_website_order(View view) {
        Intent intent = new Intent(Baseit_Home.this, DynamicWebsite_order_page.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    public void softwarepackegpage(View view) {
        Intent intent = new Intent(Baseit_Home.this, softwarePackeg_Home_page.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }
    /**
     * Back closes an open drawer through onBackPressed; otherwise it is consumed here and asks
     * before closing instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back button asks before leaving the application
        if (keyCode == KeyEvent.KEYCODE_BACK && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            // Only reached while the drawer is closed; the dialog decides whether the activity
            // finishes.
            exitByBackKey();

            return true;
        }
        // Any other key gets the default system behavior
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Builds and shows the confirmation right away. Yes finishes the activity; No has an empty
     * listener because AlertDialog buttons dismiss the dialog by themselves.
     */
    protected void exitByBackKey() {

        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit application?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    // close the activity when the button is clicked
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // finish closes only this activity; activities beneath it in the task
                        // stay.
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();

    }

    /**
     * Puts a titled marker at a fixed coordinate, centers the camera there without animation, then
     * animates the zoom to level 15 over 2000 ms with no completion callback.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        LatLng location = new LatLng(23.816669, 90.366566);
        map.addMarker(new MarkerOptions().position(location).title("BASE IT"));
        map.moveCamera(CameraUpdateFactory.newLatLng(location));
        map.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomGesturesEnabled(true);
        // Turns on both pinch zoom and the on-screen zoom buttons.
        uiSettings.setZoomControlsEnabled(true);

    }
    /**
     * Opens the domain screen with the same fade transition as the other navigation handlers.
     */
    public void domainpage(View view) {
        Intent intent = new Intent(Baseit_Home.this, Domain_regestioton.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");

    }

    public void vpspage(View view) {
        Intent intent = new Intent(Baseit_Home.this, VPS_Hosting_page.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");

    }

    public void dedicatedhostpage(View view) {
        Intent intent = new Intent(Baseit_Home.this, DedicatedHosting.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");

    }

    /**
     * Opens the same screen as dynamic_website_order, so either handler can be bound to a view.
     */
    public void daynamicwebsite(View view) {
        Intent intent = new Intent(Baseit_Home.this, DynamicWebsite_order_page.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    /**
     * Opens the same screen as softwarepackegpage.
     */
    public void softwarepackegpagego(View view) {
        Intent intent = new Intent(Baseit_Home.this, softwarePackeg_Home_page.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    public void jobprotan(View view) {
        Intent intent = new Intent(Baseit_Home.this, jobprotal.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    public void searchengin(View view) {
        Intent intent = new Intent(Baseit_Home.this, SEARCHENGINEOPTIMIZATIO.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    public void mobileapps(View view) {
        Intent intent = new Intent(Baseit_Home.this, mobileapps.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    /**
     * Opens DedicatedHosting, the same screen as dedicatedhostpage.
     */
    public void webhostinggo(View view) {
        Intent intent = new Intent(Baseit_Home.this, DedicatedHosting.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    /**
     * Opens the same screen as domainpage.
     */
    public void domainpagego(View view) {
        Intent intent = new Intent(Baseit_Home.this, Domain_regestioton.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");

    }

    public void onlinemarkiting(View view) {
        Intent intent = new Intent(Baseit_Home.this, onlinemarkiting_deshboard.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    /**
     * Opens the same screen as mobileapps.
     */
    public void mobileappspage(View view) {
        Intent intent = new Intent(Baseit_Home.this, mobileapps.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    public void logodesign(View view) {
        Intent intent = new Intent(Baseit_Home.this, logodesig.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    public void newspagego(View view) {
        Intent intent = new Intent(Baseit_Home.this, newspaperpage.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    public void e_commeracpage(View view) {
        Intent intent = new Intent(Baseit_Home.this, E_commercesite.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }

    public void facebooksite(View view) {
        // ACTION_VIEW with an https URI lets the system pick a browser or app; startActivity
        // throws ActivityNotFoundException if none can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.facebook.com/examplecompanypage/"));
        startActivity(intent);
    }

    public void twitter(View view) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.facebook.com/examplecompanypage/"));
        startActivity(intent);
    }

    public void googleplus(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.facebook.com/examplecompanypage/"));
        startActivity(intent);
    }

    public void linkdin(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.facebook.com/examplecompanypage/"));
        startActivity(intent);
    }

    public void youtubee(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.facebook.com/examplecompanypage/"));
        startActivity(intent);
    }

    /**
     * Opens the same screen as e_commeracpage.
     */
    public void e_commeracpagego(View view) {
        Intent intent = new Intent(Baseit_Home.this, E_commercesite.class);
        startActivity(intent);
        CustomIntent.customType(this, "fadein-to-fadeout");
    }
}
