/*
 * Signs a user in with an email and password through Firebase Authentication and closes itself on
 * success. The login button's handler validates the fields, shows a progress dialog and calls
 * login(). login() reads both fields again, trims them and sends the request. Its callback
 * dismisses the dialog, stores a "logged" flag on success and finishes, so control returns to
 * whatever screen is beneath in the back stack. The register button, the back key and backhome
 * lead to RegisterActivity or Baseit_Home.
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

public class LoginActivity2 extends AppCompatActivity implements View.OnClickListener{

    private Button btRegister;
    private TextView tvLogin;
    EditText Emailvalu,PasswordValu;
    private Button LoginBT;
    DatabaseReference databaseReference;
    private FirebaseAuth firebaseAuth;
    private ProgressDialog progressBar;
    FirebaseUser user;
    /**
     * Holds the "login" preferences file, opened in onCreate and written by login() when sign-in
     * succeeds.
     */
    SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        sp = getSharedPreferences("login",MODE_PRIVATE);

        btRegister = findViewById(R.id.btRegister);
        tvLogin = findViewById(R.id.tvLogin);

        // The activity itself is the register button's listener, and its onClick below tells
        // buttons apart by reference.
        btRegister.setOnClickListener(this);

        Emailvalu = findViewById(R.id.email_edit);
        PasswordValu = findViewById(R.id.password_edit);
        LoginBT = findViewById(R.id.loginbt);
        FirebaseApp.initializeApp(LoginActivity2.this);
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

                        // Counted after trim(), so "abc123" passes but " abc12 " (5 characters
                        // once trimmed) does not.
                        if (password.length() < 6) {

                            PasswordValu.setError("Minimum Password 6 ");
                            PasswordValu.requestFocus();

                        } else {

                            progressBar.setTitle("Login");
                            progressBar.setMessage("Please wait,We are Account Login");
                            progressBar.setCanceledOnTouchOutside(false);
                            // Shown before the request starts, because every branch of the
                            // callback in login() dismisses it.
                            progressBar.show();
                            login();
                        }
                    }
                }
            }

        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        //we will code this method to open the signup activity when the button is clicked

        if(v == btRegister){

            Intent intent = new Intent(this, RegisterActivity.class);
            // Scene transitions need Lollipop or later, as the method annotation states; the
            // shared element is tvLogin under the name "tvLogin".
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                    Pair.create((View) tvLogin, "tvLogin"));
            startActivity(intent, options.toBundle());


        }

    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        // Back opens Baseit_Home with a fade and closes this screen; returning true keeps the
        // default back handling from also running.
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(LoginActivity2.this, Baseit_Home.class);
                startActivity(intent);
                CustomIntent.customType(LoginActivity2.this, "fadein-to-fadeout");
                finish();
                return true;

        }
        return super.onKeyDown (keycode, e);
    }

    public void backhome(View view) {
        Intent intent = new Intent(LoginActivity2.this, Baseit_Home.class);
        startActivity(intent);
        CustomIntent.customType(LoginActivity2.this, "fadein-to-fadeout");
        finish();
    }

    /**
     * Reads the same two fields as the click handler, with the same trim, instead of receiving
     * them as arguments.
     */
    public void login() {

        String txtEmail = Emailvalu.getText().toString().trim();
        String txtPassword = PasswordValu.getText().toString().trim();

        firebaseAuth.signInWithEmailAndPassword(txtEmail, txtPassword)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {

                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {

                        if (task.isSuccessful()) {

                            progressBar.dismiss();


                            sp.edit().putBoolean("logged",true).apply();

                            // With no new screen started, closing here leaves the user on the
                            // previous activity in the back stack.
                            finish();
                            firebaseAuth.getCurrentUser();


                           }else {
                            // Errors stay on this screen: the dialog is dismissed and an alert
                            // shows "Already Login" for a collision exception, or the generic
                            // message for any other failure.
                            if (task.getException() instanceof FirebaseAuthUserCollisionException) {
                                progressBar.dismiss();
                                new SweetAlertDialog(LoginActivity2.this, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Oops...")
                                        .setContentText("Already Login")
                                        .show();

                            } else {
                                new SweetAlertDialog(LoginActivity2.this, SweetAlertDialog.ERROR_TYPE)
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
