/*
 * Registers a user in three steps on one screen, swapping layouts between them: a details form, a
 * phone number, and a one-time code. The details button validates the form and reveals the number
 * step. The number button starts Firebase phone verification, whose callbacks store the
 * verification id and run a 60-second countdown. Either automatic verification or the typed code
 * reaches signInWithPhoneAuthCredential, and its success calls RegestionMathod, which creates the
 * email and password account, writes the profile under UserAccount and sends two emails through
 * messageSend. The registering flag and mVerificationId are the state these asynchronous steps
 * share.
 */
package com.drameto.baseit;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.goodiebag.pinview.Pinview;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import maes.tech.intentanim.CustomIntent;

public class RegisterActivity extends AppCompatActivity {
    //Declare an instance of FIrebase
    private FirebaseAuth mAuth;
    //database
    FirebaseDatabase database;
    /**
     * Points at the UserAccount node; each profile is written under a child named by the account
     * uid.
     */
    DatabaseReference reference;
//Declare view
    private ProgressDialog progressBar;
    EditText EmailAddress,Password,Passwordretype;
    Button RegestionBT;
    LinearLayout layoutdetails;
    LinearLayout layoutnumbersend;
    LinearLayout layoutotpverify;
    private RelativeLayout layoutdetailsbt;
    Button numbersendbt,otpverifyBT;
    EditText nameValu,Addressvalu,CityValu,Postcodevalu,numberValu;
    Pinview pin;
    TextView numbershow,timecount;

    private CountryCodePicker codePicker;
    SharedPreferences sp;

    private Animation animation;
    private RelativeLayout rlayout;

    AlertDialog alertDialog;
    /**
     * Guards RegestionMathod: it becomes true when account creation starts and goes back to false
     * only when creation fails.
     */
    private boolean registering;
    /**
     * Null until onCodeSent fires; while it is null the code button refuses to build a credential.
     */
    private String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    SweetAlertDialog pDialog;
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        Toolbar toolbar = findViewById(R.id.bgHeader);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");



        database = FirebaseDatabase.getInstance();
        reference = database.getReference("UserAccount");


        // Private preferences file named login; the only value written to it here is the logged
        // flag, after a successful registration.
        sp =   getSharedPreferences("login", MODE_PRIVATE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Button
        RegestionBT=findViewById(R.id.regestiotonBT);
        layoutdetails=findViewById(R.id.layoutdetals);
        layoutnumbersend=findViewById(R.id.layoutnumbersend);
        layoutotpverify=findViewById(R.id.Layoutotpverify);
        layoutdetailsbt=findViewById(R.id.layoutdetailbtn);
        layoutdetails.setVisibility(View.VISIBLE);
        numbersendbt=findViewById(R.id.OtpSend);
        otpverifyBT=findViewById(R.id.verifiy);
        codePicker=findViewById(R.id.ccp);
        nameValu=findViewById(R.id.nameEdit);
        Addressvalu=findViewById(R.id.addressEdit);
        CityValu=findViewById(R.id.cityEdit);
        Postcodevalu=findViewById(R.id.postEdit);
        numberValu=findViewById(R.id.NumberEdit);
        numbershow=findViewById(R.id.numbershow);
        pin=findViewById(R.id.pinview);
        pin.setPinBackgroundRes(R.drawable.sample_background);
        pin.setPinHeight(60);
        pin.setPinWidth(60);

        //Progress
        progressBar=new ProgressDialog(this);
        //get Firebase
        mAuth=FirebaseAuth.getInstance();
        EmailAddress=findViewById(R.id.email_id);
        Password=findViewById(R.id.Password_id);
        Passwordretype=findViewById(R.id.Password_reytpy);
        timecount=findViewById(R.id.timecountid);

        rlayout=findViewById(R.id.rlayout);

        //Load Animation
        animation = AnimationUtils.loadAnimation(this, R.anim.uptodowndiagonal);
        rlayout.setAnimation(animation);

        // Connectivity is checked once, when the screen is created; getActiveNetworkInfo returns
        // null when there is no active network, which shows an error alert but leaves the form
        // usable.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {

            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            }
        } else {

            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("No Internet Connecation")
                    .show();


        }
        ///On Click Regestion button
        RegestionBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every input is trimmed before it is checked, so a field holding only spaces
                // counts as empty.
                String inputEmail= EmailAddress.getText().toString().trim();
                String inputPassword=Password.getText().toString().trim();
                String inputPAss2=Passwordretype.getText().toString().trim();
                String inputName=nameValu.getText().toString().trim();
                String inputAddress=Addressvalu.getText().toString().trim();

                // Checks run in order and stop at the first failure, which gets the error mark and
                // the focus; the email must match the platform email pattern.
                if(!Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()){
                    EmailAddress.setError("Email not valid !");
                    EmailAddress.requestFocus();
                    return;
                }

                // Empty is checked before length so that a blank password gets its own message;
                // after that, 1 to 5 characters fail (for example abc12, length 5), while six or
                // more pass.
                if (inputPassword.isEmpty()){
                    Password.setError("Password enter");
                    Password.requestFocus();
                    return;
                }
                if (inputPassword.length()<6){
                    Password.setError("Minimum Password 6 ");
                    Password.requestFocus();
                    return;
                }

                // Compares the trimmed values, so a retyped password that differs only in outer
                // spaces still matches.
                if (!inputPassword.equals(inputPAss2)){

                    Passwordretype.setError("Password Not Match ");
                    Passwordretype.requestFocus();
                    return;
                }


                if (inputName.isEmpty()){
                    nameValu.setError("Name enter");
                    nameValu.requestFocus();
                    return;
                }

                if (inputAddress.isEmpty()){
                    Addressvalu.setError("Address enter");
                    Addressvalu.requestFocus();
                    return;
                }

                if (inputAddress.isEmpty()){
                    Addressvalu.setError("Address enter");
                    Addressvalu.requestFocus();
                    return;
                }

                // The details step hides and the number step appears only when every check passes;
                // city and post code are not checked here.
                layoutdetails.setVisibility(View.GONE);
                layoutdetailsbt.setVisibility(View.GONE);
                layoutnumbersend.setVisibility(View.VISIBLE);
            }
        });
        numbersendbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = numberValu.getText().toString().trim();
                // Builds the number as a plus sign, then the picked country code, then the typed
                // digits with nothing between them, so a leading zero typed by the user stays in.
                String output = "+"+codePicker.getSelectedCountryCode()+number;

                // The shown-number line below runs in both branches, so on empty input it displays
                // only the plus sign and the country code.
                if(TextUtils.isEmpty(number)){
                    new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("enter your phone number first !")
                            .show();
                }else {

                    // Starts verification with a 60-second timeout bound to this activity. The
                    // callbacks field is read at click time, and by then the end of onCreate has
                    // assigned it. The layouts switch at once, before any code arrives.
                    PhoneAuthProvider.getInstance().verifyPhoneNumber(
                            output,        // Phone number to verify
                            60,                 // Timeout duration
                            TimeUnit.SECONDS,   // Unit of timeout
                            RegisterActivity.this,               // Activity (for callback binding)
                            callbacks);
                    layoutnumbersend.setVisibility(View.GONE);
                    layoutotpverify.setVisibility(View.VISIBLE);


                }

                numbershow.setText("Your Number :"+output);
            }
        });

        otpverifyBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get Text Input pin
                String otp =pin.getValue();

                // An empty pin is reported first; a null verification id means onCodeSent has not
                // fired yet, so no credential can be built.
                if (otp.isEmpty())
                {
                    new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Please write verification code first !")
                            .show();
                }else if (mVerificationId == null)
                {
                    new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Please wait for the verification code !")
                            .show();
                }else
                {


                    pDialog = new SweetAlertDialog(RegisterActivity.this , SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("Please wait Phone Verification ");
                    pDialog.setCancelable(false);
                    pDialog.show();

                    // The credential pairs the stored verification id with the typed code;
                    // Firebase checks the two during sign-in.
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId,otp);
                    signInWithPhoneAuthCredential(credential);

                    // signInWithPhoneAuthCredential only starts an asynchronous sign-in, so this
                    // progress dialog closes right after the sign-in starts, not when its result
                    // arrives.
                    pDialog.dismiss();

                }

            }
        });

        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                signInWithPhoneAuthCredential(phoneAuthCredential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // The exception is not inspected, so every verification failure shows this same
                // message.
                new SweetAlertDialog(RegisterActivity.this , SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Number Already Use")
                        .show();
                // Back to the number step, so that the number can be fixed and sent again.
                layoutotpverify.setVisibility(View.GONE);
                layoutnumbersend.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                // Saving the id lets the code button build a credential; the resend token is kept
                // in its field.
                mVerificationId = verificationId;
                mResendToken = token;
                // Counts down 60 seconds, matching the verification timeout, and updates once a
                // second. Integer division shows whole seconds, so 42,500 ms left reads 42, and
                // the end reads done!.
                new CountDownTimer(60000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        timecount.setText("" + millisUntilFinished / 1000);
                    }

                    public void onFinish() {
                        timecount.setText("done!");
                    }
                }.start();
                Toast.makeText(RegisterActivity.this,"Code has been sent, please check and verify...",Toast.LENGTH_SHORT).show();
            }
        };
    }


    /**
     * Creates the email and password account from the hidden details fields. On success it stores
     * the profile, sends the emails and offers to continue to the account screen.
     */
    public void RegestionMathod() {
        // Both the automatic and the typed verification may sign in; the account is created once.
        if (registering) return;
        // Set before the asynchronous create call, so a second caller during creation, or after a
        // success, returns at once.
        registering = true;
        pDialog = new SweetAlertDialog(RegisterActivity.this , SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading Please wait");
        pDialog.setCancelable(false);
        pDialog.show();


        // The fields were validated in the details step; their current contents are read again
        // here.
        String email=EmailAddress.getText().toString().trim();
        String password=Password.getText().toString().trim();

        //create new user
        mAuth.createUserWithEmailAndPassword(email,password).addOnCompleteListener(RegisterActivity.this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {

                if(task.isSuccessful()){

                    // Store the user's details, keyed by uid
                    FirebaseUser user = mAuth.getCurrentUser();
                    // Firebase signs in a newly created user, so the current user here is the new
                    // email account, and its uid keys the profile.
                    String UserEmail=user.getEmail();
                    String uid=user.getUid();
                    String Name=nameValu.getText().toString();
                    String Address=Addressvalu.getText().toString();
                    String City=CityValu.getText().toString();
                    String PostCode=Postcodevalu.getText().toString().trim();
                    String Number=numberValu.getText().toString().trim();

                    // Rebuilt in the same plus, country code, digits format as the number sent for
                    // verification.
                    String output = "+"+codePicker.getSelectedCountryCode()+Number;

                    // Profile keys as stored; name, address and city keep their outer spaces,
                    // while post code and number are trimmed.
                    HashMap<String,String>userMap=new HashMap<>();
                    userMap.put("Name",Name);
                    userMap.put("Email",UserEmail);
                    userMap.put("Address",Address);
                    userMap.put("City",City);
                    userMap.put("Zipcode",PostCode);
                    userMap.put("Number",output);
                    userMap.put("Uid",uid);



                    // setValue replaces anything already under this uid; its result is not
                    // awaited, so the success dialog can show before the write finishes.
                    reference.child(uid).setValue(userMap);


                    // messageSend reads the same views and the current user, so it runs while both
                    // still hold the new account's data.
                    messageSend();

                    pDialog.dismiss();
                    new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Good Job")
                            .setContentText("Your Account Create")
                            .setConfirmText("Yes")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    // The logged flag is saved only when the user confirms the
                                    // dialog; finish then drops this screen so that back does not
                                    // return to registration.
                                    sp.edit().putBoolean("logged",true).apply();
                                    Intent intent = new Intent(RegisterActivity.this, account_activity.class); startActivity(intent);

                                    // Fade animation
                                    CustomIntent.customType(RegisterActivity.this, "fadein-to-fadeout");

                                    finish();
                                }
                            })
                            .show();


                }
                else {
                    new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Something went wrong!")
                            .show();
                     // Clearing the flag on failure lets a later sign-in callback try account
                     // creation again.
                     registering = false;

                     pDialog.dismiss();

                }

            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate behaves like the back button; other items get the
        // default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Signs in with a phone credential from either verification path; only a successful sign-in
     * goes on to create the account.
     */
    public void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {

        mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {


                    RegestionMathod();


                }
                else {
                    // Sign in failed, display a message
                    new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Invalidation Code")
                            .setConfirmText("Cancel")
                            .show();
                }
            }

        });



    }

    /**
     * Builds two plain-text emails from the current user and the form fields and hands each one to
     * JavaMailAPI. The first, with the registration details, goes to a fixed address; the second,
     * a welcome note, goes to the typed email.
     */
    public void messageSend() {


        FirebaseUser user = mAuth.getCurrentUser();
        String UserEmail=user.getEmail();
        String Name=nameValu.getText().toString();
        String Address=Addressvalu.getText().toString();
        String City=CityValu.getText().toString();
        String Number=numberValu.getText().toString().trim();

        String output = "+"+codePicker.getSelectedCountryCode()+Number;

        // One Label : value line per field, each ending with a newline.
        String message = "Email : "+UserEmail+"\n"+"Name : "+Name+"\n"+"Address : "+Address+"\n"+"City : "+City+"\n"+"Phone : "+output+"\n";

        JavaMailAPI javaMailAPI = new JavaMailAPI(this,"registrations@northwind.example","Registration Northwind Studio",message);

        javaMailAPI.execute();

        //Auto Send

        String toemailId = EmailAddress.getText().toString().trim();

        String  body = " HI "+Name+"\n"+"\n"+"\n"+"\n"+"Thanks for creating an account on Northwind Studio .You can access your account area to view orders"+"\n"+"\n"+" We look forward to seeing you soon. "+"\n"+"\n"+"\n"+"\n"+"           Powered by Northwind Studio"+"\n"+"\n"+"\n"+"\n"+"Regards,\nAll at Northwind Studio\nhttps ://www.northwind.example \nEmail : info@northwind.example \nCell"+"  : 01700000000 | 01700000001";

        // Sent to the email typed in the form, read from the field rather than from the account.
        JavaMailAPI javaMailAPI2 = new JavaMailAPI(this,toemailId,"Northwind Studio",body);

        javaMailAPI2.execute();


    }

}
