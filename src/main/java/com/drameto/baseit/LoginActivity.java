/*
 * Signs a user in with an email and password through Firebase Authentication, then opens the
 * account screen. The login button's handler checks the typed values, shows a blocking progress
 * dialog and calls login(). The completion callback of login() dismisses that dialog in each
 * outcome. On success it stores a "logged" flag in private preferences before starting
 * account_activity. The register button opens RegisterActivity with a shared-element transition,
 * while the back key and backhome both go to Baseit_Home and close this screen.
 */
package com.drameto.baseit;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;

import maes.tech.intentanim.CustomIntent;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener{

    private Button btRegister;
    private TextView tvLogin;
    EditText Emailvalu,PasswordValu;
    private Button LoginBT;
    DatabaseReference databaseReference;
    private FirebaseAuth firebaseAuth;
    private ProgressDialog progressBar;
    FirebaseUser user;
    /**
     * Private preferences file "login", opened in onCreate; login() writes the "logged" flag into
     * it after a successful sign-in.
     */
    SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        sp = getSharedPreferences("login",MODE_PRIVATE);

        btRegister = findViewById(R.id.btRegister);
        tvLogin = findViewById(R.id.tvLogin);

        btRegister.setOnClickListener(this);

        Emailvalu = findViewById(R.id.email_edit);
        PasswordValu = findViewById(R.id.password_edit);
        LoginBT = findViewById(R.id.loginbt);
        // Sets up the default Firebase app before FirebaseAuth.getInstance() on the next line asks
        // for its auth instance.
        FirebaseApp.initializeApp(LoginActivity.this);
        firebaseAuth = FirebaseAuth.getInstance();
        progressBar = new ProgressDialog(this);

        LoginBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String email, password;
                email = Emailvalu.getText().toString().trim();
                password = PasswordValu.getText().toString().trim();

                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                    Emailvalu.setError("Email Not Valid");
                    Emailvalu.requestFocus();

                } else {

                    if (password.isEmpty()) {

                        PasswordValu.setError("Password Null");
                        PasswordValu.requestFocus();

                    } else {

                        // Length is counted after trimming, so "  pass1 " counts as 5 characters
                        // and is rejected.
                        if (password.length() < 6) {

                            PasswordValu.setError("Minimum Password 6 ");
                            PasswordValu.requestFocus();

                        } else {

                            // The dialog cannot be closed by tapping outside; the callback in
                            // login() dismisses it whether sign-in succeeds or fails.
                            progressBar.setTitle("Login");
                            progressBar.setMessage("Please wait,We are Account Login");
                            progressBar.setCanceledOnTouchOutside(false);
                            progressBar.show();
                            // login() reads the fields again rather than taking email and
                            // password, so it trims them in the same way.
                            login();
                        }
                    }
                }
            }

        });
    }

    /**
     * Reacts only to the register button; any other view does nothing. The annotation matches the
     * API level that scene transitions need.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        //we will code this method to open the signup activity when the button is clicked

        if(v == btRegister){

            Intent intent = new Intent(this, RegisterActivity.class);
            // Pairs tvLogin with the transition name "tvLogin", so the text can animate into a
            // view with the same name in the started screen.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                    Pair.create((View) tvLogin, "tvLogin"));
            startActivity(intent, options.toBundle());


        }

    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        // Back is consumed here: the user goes to Baseit_Home with a fade and this screen closes;
        // every other key goes to the superclass.
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(LoginActivity.this, Baseit_Home.class);
                startActivity(intent);
                CustomIntent.customType(LoginActivity.this, "fadein-to-fadeout");
                finish();
                return true;

        }
        return super.onKeyDown (keycode, e);
    }

    /**
     * Click handler named from the layout; it does what the back key does.
     */
    public void backhome(View view) {
        Intent intent = new Intent(LoginActivity.this, Baseit_Home.class);
        startActivity(intent);
        CustomIntent.customType(LoginActivity.this, "fadein-to-fadeout");
        finish();
    }

    public void login() {

        String txtEmail = Emailvalu.getText().toString().trim();
        String txtPassword = PasswordValu.getText().toString().trim();

        // The listener is bound to this activity, so the Tasks API runs it on the main thread and
        // drops it when the activity stops.
        firebaseAuth.signInWithEmailAndPassword(txtEmail, txtPassword)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {

                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {

                        if (task.isSuccessful()) {

                            progressBar.dismiss();


                            sp.edit().putBoolean("logged",true).apply();

                             // finish() after starting the account screen takes login off the back
                             // stack, so back from there does not return here.
                             Intent intent = new Intent(LoginActivity.this, account_activity.class);
                             startActivity(intent);
                             CustomIntent.customType (LoginActivity.this,"fadein-to-fadeout");
                            finish();
                            firebaseAuth.getCurrentUser();


                           }else {
                            // A failed sign-in shows an error dialog: a collision exception gets
                            // the "Already Login" text, and any other failure gets the generic
                            // message.
                            if (task.getException() instanceof FirebaseAuthUserCollisionException) {
                                progressBar.dismiss();
                                new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Oops...")
                                        .setContentText("Already Login")
                                        .show();

                            } else {
                                new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Oops...")
                                        .setContentText("Something went wrong!")
                                        .show();

                                progressBar.dismiss();
                            }
                        }

                    }

                });

    }

}
