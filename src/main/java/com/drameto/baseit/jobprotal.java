/*
 * Shows the job portal product page. Its cart handler passes a title and price string to
 * cart_design_And_Chackout. The back handler and the Back key close the page.
 */
package com.drameto.baseit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public class jobprotal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobprotal);
    }

    public void jopprotancart(View view) {


        // Sends the title and price under the same two extra keys used by the other product pages.
        Intent intent = new Intent(this, cart_design_And_Chackout.class);
        intent.putExtra("softwarename", "Job Portal");
        intent.putExtra("prices", "450000");
        startActivity(intent);

    }

    public void backsoftwarepackeg(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back returns true after finish(), so default Back handling is skipped.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

}
