/*
 * Shows a full-screen splash with a slow pan-and-zoom over an image, then opens Baseit_Home after
 * four seconds and closes itself. A background thread does the waiting, and tapping the image
 * toggles its animation. onDestroy interrupts the thread so that a splash left early does not open
 * the home screen.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;

public class Spalsh_Screen extends AppCompatActivity {
    LinearLayout l1,l2;
    Button btnsub;
    Animation uptodown,downtoup;
    private boolean moving = true;
    private KenBurnsView kbv;
    /**
     * The waiting thread, kept in a field so that onDestroy can interrupt it.
     */
    private Thread timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh__screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_spalsh__screen);
        kbv = findViewById(R.id.kb);

        final Intent intent = new Intent(this,Baseit_Home.class);
        // The home screen opens after the sleep unless the splash was left first; onDestroy
        // interrupts the sleep.
        timer = new Thread()
        {
            public void run()
            {
                try {
                    sleep(4 * 1000);
                }catch (InterruptedException e)
                {
                    e.printStackTrace();
                }finally {
                    // The finally block runs after a normal wake and after an interrupt alike. The
                    // check skips the launch once the activity is finishing or destroyed, and
                    // finish is called either way.
                    if (!isFinishing() && !isDestroyed()) startActivity(intent);
                    finish();

                }
            }

        };

        timer.start();

        final AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        // Each random pan-and-zoom transition lasts 2000 ms and eases in and out.
        final RandomTransitionGenerator generator = new RandomTransitionGenerator(2000, accelerateDecelerateInterpolator);
        kbv.setTransitionGenerator(generator);

        kbv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)

            {
                // moving starts true, matching the view while it animates, and flips on every tap.
                if (moving) {
                    kbv.pause();
                    moving = false;
                } else {
                    kbv.resume();
                    moving = true;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        timer.interrupt();
        super.onDestroy();
    }
}
