package com.drameto.baseit;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

public class Domain_regestioton extends AppCompatActivity {
/**
 * The body text that is justified in onCreate.
 */
TextView textViewcontant;
    /**
     * setJustificationMode exists only from API 26, which the RequiresApi annotation records, so
     * it is called only there; older versions keep the default alignment.
     * Inter-word mode stretches the spaces so each full line reaches both edges.
     */
    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domain_regestioton);

        textViewcontant=findViewById(R.id.textcontant);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textViewcontant.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }

    /**
     * Layout click handler: it closes this screen and returns to the previous one.
     */
    public void backsoftwarepackeg(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back button closes this screen
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        // Any other key gets the default system behavior
        return super.onKeyDown(keyCode, event);
    }

}
