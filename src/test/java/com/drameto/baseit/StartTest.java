/*
 * Robolectric tests of the launcher splash activity, run against the real clock. They check that
 * the manifest's launch intent names the splash, that tapping its view toggles a paused flag, that
 * it starts the home activity only after at least four seconds and then finishes, and that leaving
 * early starts nothing. Screens are drawn with native graphics at a fixed 360 by 640 dp mdpi size
 * and written as PNGs.
 */
package com.drameto.baseit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the launcher activity pans its picture, a tap pauses and resumes it, and after four
 * seconds it hands over to the home screen. Each screen is saved as a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartTest {

    @Test
    public void splashPansThenOpensHomeAfterFourSeconds() throws Exception {
        // A plain Activity serves only as a context whose package manager resolves the app's
        // launch intent.
        Activity app = Robolectric.setupActivity(Activity.class);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Spalsh_Screen.class.getName(), launch.getComponent().getClassName());

        long start = System.currentTimeMillis();
        Spalsh_Screen splash = Robolectric.buildActivity(Spalsh_Screen.class, launch).setup().get();
        View kb = splash.findViewById(R.id.kb);
        kb.performClick();
        // mPaused is read by reflection from the view's private field, so renaming that field
        // breaks this test.
        assertTrue(ReflectionHelpers.<Boolean>getField(kb, "mPaused"));
        kb.performClick();
        assertTrue(!ReflectionHelpers.<Boolean>getField(kb, "mPaused"));
        save(splash, "splash.png");

        Intent next = null;
        // Polls every 100 ms on the wall clock, for at most ten seconds from start, because the
        // handover is awaited in real time.
        while (next == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        // At least 4000 ms must have passed since just before the splash was built.
        assertTrue(System.currentTimeMillis() - start >= 4000);
        assertEquals(Baseit_Home.class.getName(), next.getComponent().getClassName());
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(10);
        }
        assertTrue(splash.isFinishing());

        Baseit_Home home = Robolectric.buildActivity(Baseit_Home.class, next).setup().get();
        assertTrue(home.findViewById(R.id.layoutmain1).isShown());
        save(home, "home.png");
    }

    @Test
    public void leavingTheSplashEarlyOpensNoHome() throws Exception {
        ActivityController<Spalsh_Screen> splash = Robolectric.buildActivity(Spalsh_Screen.class).setup();
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        // Waits past the four-second delay after destroy, so a handover that was still pending
        // would have started by now.
        Thread.sleep(4500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    private static void save(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
