/*
 * Shows the signed-in user's profile and order history, read live from Firebase Realtime Database.
 * onCreate binds the views, builds the shared order list and its adapter, then calls infoshow and
 * Showdata. Each of those attaches a lasting listener to a query that matches records by the
 * current user's email: "UserAccount" fills the profile text views, and "OrderTable" rebuilds the
 * order list. onDestroy removes both listeners, so both methods must have run first. Click
 * handlers switch between the account and orders panels, and logout signs out and clears the saved
 * login flag.
 */
package com.drameto.baseit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import maes.tech.intentanim.CustomIntent;

public class account_activity extends AppCompatActivity {
    TextView   nametop,emailtop;
    TextView nametx,emailtx,passwordtx,numberttx,ziptx,addresstx;
    FirebaseAuth firebaseAuth;
    FirebaseUser user;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference,databaseReference2;
    FirebaseDatabase databasere;
    Query infoQuery,orderQuery;
    ValueEventListener infoListener,orderListener;
    LinearLayout layoutAccount,Layouraccountedit,layoutOrders;
    View view1,view2,view3;
    ListView listView;

    /**
     * Backing list handed to the adapter; Showdata clears and refills this same list object, so
     * the adapter always reads its current contents.
     */
    public ProductShowAdpter adapter;
    public List<ProductHistoyShow> inlist;

    /**
     * Set by the list's item click handler to the order at the tapped position.
     */
    ProductHistoyShow selectedOrder;

    SharedPreferences sp;

    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_activity);

        nametop=findViewById(R.id.nameidtop);
        emailtop=findViewById(R.id.emailidtop);

        nametx=findViewById(R.id.nametx);
        emailtx=findViewById(R.id.emailtx);
        passwordtx=findViewById(R.id.passwordtx);
        numberttx=findViewById(R.id.mobiletx);
        ziptx=findViewById(R.id.zipcodetx);
        addresstx=findViewById(R.id.addresstx);

        layoutAccount=findViewById(R.id.accountlayout);
        view1=findViewById(R.id.view1);
        layoutOrders=findViewById(R.id.ordershowlayout);
        view2=findViewById(R.id.view2);

        progressBar = new ProgressDialog(this);

        // Same "login" preferences file whose "logged" flag logout sets to false.
        sp= getSharedPreferences("login",MODE_PRIVATE);

        listView=findViewById(R.id.youpostlist);

        firebaseAuth = FirebaseAuth.getInstance();
        databaseReference2 = FirebaseDatabase.getInstance().getReference("OrderTable");

        inlist = new ArrayList<>();

        // The adapter wraps the still-empty list; the ListView only receives it on the first order
        // snapshot.
        adapter = new ProductShowAdpter(account_activity.this, inlist);

        // Both calls read the email from getCurrentUser(), so a user must already be signed in
        // when this activity is created.
        infoshow();
        Showdata();
    }

    private void infoshow() {
        firebaseAuth= FirebaseAuth.getInstance();
        user=firebaseAuth.getCurrentUser();
        firebaseDatabase=FirebaseDatabase.getInstance();
        databaseReference=firebaseDatabase.getReference("UserAccount");

        // Matches UserAccount children whose Email equals the signed-in email; the listener fires
        // once with current data and again after every change.
        infoQuery=databaseReference.orderByChild("Email").equalTo(user.getEmail());
        infoListener=infoQuery
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        // If several records share the email, the last child's values stay on
                        // screen; if none match, the views keep their layout text.
                        for (DataSnapshot ds: dataSnapshot.getChildren()){
                            //get data
                            String namef= ""+ds.child("Name").getValue();
                            String Email= ""+ds.child("Email").getValue();
                            String Password=""+ds.child("Password").getValue();
                            String Address=""+ds.child("Address").getValue();
                            String Zipcode=""+ds.child("Zipcode").getValue();
                            String Number=""+ds.child("Number").getValue();

                            nametop.setText(namef);
                            emailtop.setText(Email);
                            nametx.setText(namef);
                            emailtx.setText(Email);
                            passwordtx.setText(Password);
                            addresstx.setText(Address);
                            ziptx.setText(Zipcode);
                            numberttx.setText(Number);
                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Opens the home screen with a fade transition; CustomIntent must run after startActivity to
     * animate it.
     */
    public void backsoftwarepackeg(View view) {
        startActivity(new Intent(account_activity.this, Baseit_Home.class));
        CustomIntent.customType(account_activity.this,"fadein-to-fadeout");
        finish();
    }



    /**
     * Sign-out happens before navigating, so the home screen sees no current user; the flag is
     * then written asynchronously by apply().
     */
    public void logout(View view) {
        FirebaseAuth.getInstance().signOut();

        goToMainActivity();

        sp.edit().putBoolean("logged",false).apply();

        finish();

    }

    public void goToMainActivity(){
        startActivity(new Intent(account_activity.this, Baseit_Home.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key just closes this screen, while backsoftwarepackeg explicitly
        // reopens Baseit_Home.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the account panel with its view1 marker and hides the orders panel with view2;
     * ordershow does the reverse.
     */
    public void accountopenlayout(View view) {
        layoutOrders.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);

        layoutAccount.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
    }


    public void Showdata() {
        firebaseAuth =FirebaseAuth.getInstance();
        user = firebaseAuth.getCurrentUser();
        databasere = FirebaseDatabase.getInstance();
        databaseReference2=databasere.getReference("OrderTable");

        // Matches OrderTable entries whose Email equals the signed-in email.
        orderQuery=databaseReference2.orderByChild("Email").equalTo(user.getEmail());
        orderListener=orderQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // rebuild the list from the current snapshot
                inlist.clear();
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()){
                    // getValue maps the child's fields onto a new ProductHistoyShow.
                    ProductHistoyShow f = dataSnapshot1.getValue(ProductHistoyShow.class);

                    inlist.add(f);
                    // Re-set on every loop pass, so only the last listener set stays; it stores
                    // inlist.get(i) for the tapped position i.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                            for (int i1 = 0;i1<listView.getCount();i1++){
                                if(i==i1){

                                    selectedOrder = inlist.get(i);

                                }}
                        }
                    });

                }
                // Reverses the snapshot order after the full rebuild, so children A, B, C are
                // shown as C, B, A; clearing first prevents reversing twice.
                Collections.reverse(inlist);
                // Setting the adapter again makes the ListView redraw from the rebuilt list.
                listView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(getApplication(),"error"+databaseError.getMessage(), Toast.LENGTH_LONG).show();

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops both live queries so they no longer update views of a destroyed activity.
        infoQuery.removeEventListener(infoListener);
        orderQuery.removeEventListener(orderListener);
        super.onDestroy();
    }

    public void ordershow(View view) {
        layoutOrders.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);

        layoutAccount.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
    }
}
