/*
 * Shows the about page, whose two text blocks are justified between words where the platform
 * supports it, and closes when backsoftwarepackeg is called. That method takes a View, the shape
 * of a layout click handler.
 */
package com.drameto.baseit;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

public class aboutus extends AppCompatActivity {

    TextView textViewcontant1,textViewcontant12;
    /**
     * setJustificationMode exists only from API 26, so it is called only there; older versions
     * keep the default alignment.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        textViewcontant1=findViewById(R.id.textcontant1);
        textViewcontant12=findViewById(R.id.textcontant2);

        // This runtime check keeps the call from running below API 26, despite the annotation on
        // the method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textViewcontant1.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            textViewcontant12.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

    }

    public  void backsoftwarepackeg(View view){

            // Finishing this activity returns to the screen beneath it in the back stack.
            finish();

    }


}
