/*
 * Robolectric tests that drive the home activity through its public callbacks and its views, then
 * check what each action starts or changes. openHome gives every test a freshly created and
 * resumed activity. started reads the shadow's queue of launched intents, and clickAll and select
 * build on it to turn clicks and menu picks into strings that can be compared. The map test needs
 * no map service: reflective proxies stand in for the map and camera-factory delegates and record
 * the argument of each call by method name.
 */
package com.drameto.baseit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/** The home screen: drawer, panels, bottom sheet, sliders, links, map and the exit question. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Baseit_Home home;

    @Before
    public void openHome() {
        // setupActivity runs create, start, resume and makes the activity visible, so the layout
        // is inflated and its listeners are attached before a test touches any view.
        home = Robolectric.setupActivity(Baseit_Home.class);
    }

    /** What the activity started last: the screen's class with the product's name and price, or the action and page; null for none. */
    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each launch can be read only
        // once, and a click that started nothing gives null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            // An implicit intent has no component, so it is described as its action, a space and
            // its data URI.
            return intent == null ? null : intent.getAction() + " " + intent.getDataString();
        }
        // Cuts the package name and its dot from the class name: a class
        // com.drameto.baseit.aboutus in that package gives "aboutus".
        String screen = intent.getComponent().getClassName().substring(intent.getComponent().getPackageName().length() + 1);
        // Only an intent with a "prices" extra also gets its softwarename and prices appended,
        // each after a space.
        return intent.hasExtra("prices") ? screen + " " + intent.getStringExtra("softwarename") + " " + intent.getStringExtra("prices") : screen;
    }

    /** Clicks every button below the view, in layout order, and lists what each click started. */
    static List<String> clickAll(Activity activity, View view) {
        List<String> opened = new ArrayList<>();
        // ToggleButton is a Button subclass, so toggles in the subtree are clicked and recorded
        // too; a click that starts nothing adds null.
        if (view instanceof Button) {
            view.performClick();
            opened.add(started(activity));
        } else if (view instanceof ViewGroup) {
            // Depth-first recursion keeps layout order, so the expected lists in the tests depend
            // on the order of children in the layouts.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                opened.addAll(clickAll(activity, ((ViewGroup) view).getChildAt(i)));
            }
        }
        return opened;
    }

    private String select(int item) {
        // Calls the listener directly with the menu item found by id, bypassing the drawer's own
        // click handling.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item));
        return started(home);
    }

    @Test
    public void drawerSwapsPanelsAndOpensScreens() {
        // The website pick starts no screen and only swaps the panels; the home pick swaps them
        // back.
        assertNull(select(R.id.websiteid));
        assertEquals(View.GONE, home.findViewById(R.id.layoutmain1).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutmain2).getVisibility());
        assertNull(select(R.id.nav_home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutmain1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layoutmain2).getVisibility());

        // The account item depends on the "logged" flag in the "login" preferences: without it the
        // login screen opens, with it the account screen; apply updates the in-memory value at
        // once, so the next pick sees it.
        assertEquals("LoginActivity", select(R.id.accountid));
        home.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putBoolean("logged", true).apply();
        assertEquals("account_activity", select(R.id.accountid));

        // items and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] items = {R.id.aboutus, R.id.software, R.id.onlinemarkitingid, R.id.traning, R.id.payment, R.id.career, R.id.contact};
        String[] screens = {"aboutus", "softwarePackeg_Home_page", "onlinemarkiting_deshboard", "traningpage", "payment",
                "career_findjob", "contactForm"};
        for (int i = 0; i < items.length; i++) {
            assertEquals(screens[i], select(items[i]));
        }
    }

    @Test
    public void bottomSheetFollowsTheToggleBothWays() {
        ToggleButton toggle = home.findViewById(R.id.toggleButton);
        toggle.performClick();
        // Advances the main looper two seconds so the sheet's settling and its state callbacks
        // finish before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, home.mbottomSheetBehavior.getState());
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, home.mbottomSheetBehavior.getState());

        // The other direction: changing the behavior's state directly must update the toggle's
        // checked state.
        home.mbottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(toggle.isChecked());
        home.mbottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(toggle.isChecked());
    }

    @Test
    public void slidersAreFilled() {
        assertEquals(4, ((ViewGroup) home.findViewById(R.id.imageSlider1)).getChildCount());
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.flipper)).getChildCount());
    }

    @Test
    public void homeLinksOpenTheirPages() {
        // Because clickAll records null for a button that starts nothing, an exact list of names
        // means every button in the layout opened its screen.
        assertEquals(Arrays.asList("softwarePackeg_Home_page", "DynamicWebsite_order_page", "Domain_regestioton", "VPS_Hosting_page",
                "DedicatedHosting", "jobprotal", "SEARCHENGINEOPTIMIZATIO", "mobileapps", "onlinemarkiting_deshboard", "logodesig",
                "newspaperpage", "E_commercesite"), clickAll(home, home.findViewById(R.id.courchlayout1)));
        assertEquals(Arrays.asList("DynamicWebsite_order_page", "softwarePackeg_Home_page", "DedicatedHosting", "Domain_regestioton",
                "mobileapps", "E_commercesite"), clickAll(home, home.findViewById(R.id.courchlayout2)));
    }

    @Test
    public void socialLinksOpenThePageWithActionView() {
        ViewGroup sheet = home.findViewById(R.id.botton_shit);
        // The sheet's second child holds the five social buttons, each of which must send the same
        // view intent.
        List<String> pages = clickAll(home, sheet.getChildAt(1));
        assertEquals(5, pages.size());
        for (String page : pages) {
            assertEquals("android.intent.action.VIEW https://www.facebook.com/examplecompanypage/", page);
        }
    }

    @Test
    public void backAsksBeforeExiting() {
        // onKeyDown is called directly with a back key-down event rather than dispatched through
        // the window.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to exit application?", shadowOf(dialog).getMessage());
        // The negative answer must close the dialog and leave the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AccountTest.idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // A second back press opens a new dialog, and its positive answer finishes the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountTest.idle();
        assertTrue(home.isFinishing());
    }

    private static <T> T fake(Class<T> type, BiFunction<Method, Object[], Object> answer) {
        // The proxy implements only the given interface and hands every call, with its method and
        // arguments, to answer, whose return value becomes the call's result.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> answer.apply(method, args)));
    }

    @Test
    public void mapReadyPutsTheBaseItMarkerAndZooms() {
        Map<String, Object> calls = new HashMap<>();
        BiFunction<Method, Object[], Object> record = (method, args) -> {
            // Keeps only the first argument, keyed by method name, so a method called twice keeps
            // its last argument; wrapped objects are unwrapped first.
            calls.put(method.getName(), args[0] instanceof IObjectWrapper ? ObjectWrapper.unwrap((IObjectWrapper) args[0]) : args[0]);
            return null;
        };
        // Each factory call returns a wrapped string of its method name and first argument, so
        // zooming to 15 becomes "zoomTo 15.0" and can be compared as text.
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class, (method, args) -> ObjectWrapper.wrap(method.getName() + " " + args[0])));
        IUiSettingsDelegate uiSettings = fake(IUiSettingsDelegate.class, record);
        // getUiSettings returns the settings proxy, so the zoom settings are recorded too; every
        // other map call is recorded.
        home.onMapReady(new GoogleMap(fake(IGoogleMapDelegate.class,
                (method, args) -> method.getName().equals("getUiSettings") ? uiSettings : record.apply(method, args))));

        MarkerOptions marker = (MarkerOptions) calls.get("addMarker");
        assertEquals(new LatLng(23.816669, 90.366566), marker.getPosition());
        assertEquals("BASE IT", marker.getTitle());
        assertEquals("newLatLng " + new LatLng(23.816669, 90.366566), calls.get("moveCamera"));
        // The recorded method name shows the activity animates the zoom with a duration and
        // callback rather than moving the camera at once.
        assertEquals("zoomTo 15.0", calls.get("animateCameraWithDurationAndCallback"));
        assertEquals(true, calls.get("setZoomControlsEnabled"));
        assertEquals(true, calls.get("setZoomGesturesEnabled"));
    }
}
