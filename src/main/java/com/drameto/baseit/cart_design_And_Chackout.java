/*
 * Runs a checkout screen for one product: the launch extras supply its name and unit price, and
 * the signed-in user's account record in Firebase Realtime Database pre-fills the billing form.
 * The quantity buttons and the currency spinner share the counter and price fields and recompute
 * the shown totals from them. cartorderComplete waits five seconds, then swaps the cart layout for
 * the billing layout and copies the amount and currency symbol into the billing views.
 * orderProductBT reads those billing views, so it depends on that swap having happened first. It
 * writes the order under OrderTable, and only after that write succeeds does ordermailsend queue
 * two mail messages.
 */
package com.drameto.baseit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import maes.tech.intentanim.CustomIntent;

public class cart_design_And_Chackout extends AppCompatActivity {

    TextView namesetSoftware,apps_price,totalprice,quentityvalu;
    Spinner Cartspinner;
    TextView amounticon1,amounticon2;
    /**
     * Unit price parsed from the "prices" extra. Every total is counter times this value, and the
     * USD figures divide that product by 83.33.
     */
    public Double price;
    /**
     * Product name from the "softwarename" extra. It is copied into the billing header, which the
     * order record later reads as Product_Name.
     */
    public String softwarename;
    TextView namesetbillingad;
    TextView amoutbllingset1,amoutbllingset2,amoutbllingset3;
    TextView amounticonbli1,amounticonbli2,amounticonbli3;
    TextView priceanddollarset;
    EditText nameValu,companyvalu,phonevalu,streetaddressvalu,cityvalu,postcodevalu,eamilvalu,infovalu;
    LinearLayout layout1,layout2;
    Animation uptodown,downtoup;
    private CountryCodePicker codePicker;
    private ProgressDialog progressBar;
    FirebaseDatabase firebaseDatabase;
    FirebaseAuth firebaseAuth;
    FirebaseUser user;
    FirebaseDatabase database;
    DatabaseReference reference,databaseReference;
    Query userQuery;
    ValueEventListener userListener;
    Task<Void> orderWrite;
    Animation getDowntoup,getUptodown;
    /**
     * Quantity in the cart. It is raised to 1 in onCreate before any handler can read it, and the
     * decrement handler never takes it below 1.
     */
    int counter=0;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_design__and__chackout);

        // One dialog instance serves both the cart wait and the order wait, so only one of them
        // can be on screen at a time.
        progressBar=new ProgressDialog(cart_design_And_Chackout.this);
        firebaseAuth=FirebaseAuth.getInstance();
        database=FirebaseDatabase.getInstance();
        // Every order is written as a new child under this node.
        reference=database.getReference("OrderTable");

        Cartspinner=findViewById(R.id.cartSpneer);
        namesetSoftware=findViewById(R.id.softwarenameset);
        apps_price=findViewById(R.id.apps_price);
        totalprice=findViewById(R.id.totalprice);
        quentityvalu=findViewById(R.id.quentityvalu);
        amounticon1=findViewById(R.id.amounticon1);
        amounticon2=findViewById(R.id.amounticon2);
        namesetbillingad=findViewById(R.id.namesetbillingadress);
        amoutbllingset1=findViewById(R.id.amoutbling1);
        amoutbllingset2=findViewById(R.id.amoutbling2);
        amoutbllingset3=findViewById(R.id.amoutbling3);
        amounticonbli1=findViewById(R.id.amounticonbli1);
        amounticonbli2=findViewById(R.id.amounticonbli2);
        amounticonbli3=findViewById(R.id.amounticonbli3);
        priceanddollarset=findViewById(R.id.priceandDollarset);
           nameValu=findViewById(R.id.namedit_tx);
           companyvalu=findViewById(R.id.companyedit);
           phonevalu=findViewById(R.id.phoneedit);
           streetaddressvalu=findViewById(R.id.streetaddressedit);
           cityvalu=findViewById(R.id.cityEdittx);
           postcodevalu=findViewById(R.id.postedittx);
           eamilvalu=findViewById(R.id.emailedittx);
           infovalu=findViewById(R.id.infovalu);
           // Runs after the form fields are bound because its listener writes into them, and after
           // firebaseAuth is set because it reads the current user.
           datashowfirebase();

        layout1=findViewById(R.id.layou1);
        layout2=findViewById(R.id.layou2);
        uptodown= AnimationUtils.loadAnimation(this,R.anim.fade_in);
        downtoup= AnimationUtils.loadAnimation(this,R.anim.fade_in);

        // Both animations load the same fade_in resource, so going forward and coming back look
        // the same. The cart layout starts visible and the billing layout starts hidden.
        layout1.setAnimation(uptodown);
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);

        // The listener below compares against these exact strings, so a renamed entry here would
        // match neither branch.
        List<String> currencies = new ArrayList<>();
        currencies.add("Bangladeshi Taka");
        currencies.add("USD");

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simpel_speenar_layout, R.id.texview_sampel_speenar, currencies);

        Cartspinner.setAdapter(adapter);
        // Raises the counter from 0 to 1 before the spinner's first selection callback, so the
        // first total shown is one unit.
        counter++;
        Cartspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android fires this once for the initial selection and again on each change. The
                // price field has been set by then, because the extras are read later in this same
                // onCreate.
                String getCurrincy=parent.getSelectedItem().toString();

                // The taka branch rebuilds the total from counter and price. Switching back from
                // USD therefore never compounds the conversion.
                if (getCurrincy.equals("Bangladeshi Taka")){
                    quentityvalu.setText(String.valueOf(counter));
                    Double value=counter* price;
                    apps_price.setText(value.toString());
                    totalprice.setText(value.toString());
                    amounticon1.setText("৳");
                    amounticon2.setText("৳");
                }
                if (getCurrincy.equals("USD")){
                    // The USD branch converts whatever taka total is on screen. For example,
                    // 1000.0 divided by 83.33 is about 12.0005, times 100 is about 1200.05,
                    // rounded to 1200, giving 12.0.
                    Double takavalu= Double.valueOf(apps_price.getText().toString());
                    Double doble= takavalu/83.33;
                    float round=Math.round(doble*100);
                    Double dollere=round/100.0;
                    apps_price.setText(String.valueOf(dollere));
                    totalprice.setText(String.valueOf(dollere));
                    amounticon1.setText("$");
                    amounticon2.setText("$");

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // When this bundle is null, price stays unset and the division below has nothing to work
        // on, so the screen relies on being launched with both extras.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            softwarename=bundle.getString("softwarename");
            // The extra is stored as a String and parsed here, so text that is not numeric throws
            // NumberFormatException.
            price= Double.valueOf(bundle.getString("prices") );
            namesetSoftware.setText(softwarename);
            apps_price.setText(price.toString());
            totalprice.setText(price.toString());

        }
        // Sets a fixed caption for one unit in both currencies, rounded to two places. For
        // example, price 500.0 gives 500 / 83.33 ≈ 6.0002, then 600.02 rounds to 600, giving
        // "Price ৳ 500.0 / $ 6.0".
        Double value= price/83.33;
        int round=   (int) Math.round(value*100);
        Double  dollerandTaka=round/100.00;
        priceanddollarset.setText("Price ৳ "+price+" / $ " +dollerandTaka);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly, whichever layout (cart or billing) is showing.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Click handlers bound from the layout by name. Each one delegates to the matching method
     * below.
     */
    public void valuIncrimentBT(View view) {
        incrimentmethod();
    }

    public void valuDecrement(View view) {
        dicrementMethod();
    }

    @SuppressLint("SetTextI18n")
    public void incrimentmethod() {
        // The counter only moves when the selection is one of the two listed currencies. Each
        // branch then repaints quantity, line price and total together.
        String getSpeenar=Cartspinner.getSelectedItem().toString();

            if (getSpeenar.equals("Bangladeshi Taka")){
                counter++;
                quentityvalu.setText(String.valueOf(counter));
                Double value=counter* price;
                apps_price.setText(value.toString());
                totalprice.setText(value.toString());
            }
            if (getSpeenar.equals("USD")){
                counter++;
                quentityvalu.setText(String.valueOf(counter));
                Double value=counter* price;

                // The total is converted from taka on every step instead of adding to the dollar
                // text. For example, counter 2 and price 500.0 give 1000 / 83.33 × 100 ≈ 1200.05,
                // rounded to 1200, shown as 12.0.
                int round= (int) Math.round(value/83.33*100);
                Double value1=round/100.00;
                apps_price.setText(String.valueOf(value1));
                totalprice.setText(String.valueOf(value1));

            }

    }

    @SuppressLint("SetTextI18n")
    public void dicrementMethod() {
        String dcmSpenner=Cartspinner.getSelectedItem().toString();
        // The floor of 1 is applied before branching. At quantity 1 a press still repaints the
        // same values.
        if (counter>1) counter--;
            if (dcmSpenner.equals("Bangladeshi Taka")){
                quentityvalu.setText(String.valueOf(counter));
                Double value=counter* price;
                apps_price.setText(value.toString());
                totalprice.setText(value.toString());
            }
            if (dcmSpenner.equals("USD")){
                quentityvalu.setText(String.valueOf(counter));
                Double value=counter* price;
                int round= (int) Math.round(value/83.33*100);
                Double value1=round/100.00;
                apps_price.setText(String.valueOf(value1));
                totalprice.setText(String.valueOf(value1));
            }

    }

    /**
     * Needs an active, connected network whose type is Wi-Fi or mobile. With no network it shows
     * an error alert. A connected network of any other type matches neither branch, so nothing
     * happens.
     */
    public void cartorderComplete(View view) {
        ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        if (networkInfo!=null && networkInfo.isConnected()){
            boolean HaveConnectedWifi = false;
            boolean HaveConnectedMobile = false;

            HaveConnectedWifi = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            HaveConnectedMobile = networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

            // The two branches are identical. Each waits five seconds with one-second ticks before
            // moving to billing.
            if (HaveConnectedWifi){
                new CountDownTimer(5000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // onTick runs at the start and about once a second, so show() is called
                        // again on a dialog that is already showing.
                        progressBar.setTitle("Cart");
                        progressBar.setMessage("Please wait");
                        progressBar.setIcon(R.drawable.shopingicon);
                        progressBar.setCanceledOnTouchOutside(false);
                        progressBar.show();

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onFinish() {
                        // Copies what the cart shows at this moment. The amount is the displayed
                        // total in the selected currency, and the symbol comes from the first cart
                        // icon.
                        progressBar.dismiss();
                        layout1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);

                        String payableamount=apps_price.getText().toString();
                        String icon=amounticon1.getText().toString();
                        amounticonbli1.setText(icon);
                        amounticonbli2.setText(icon);
                        amounticonbli3.setText(icon);
                        namesetbillingad.setText(""+softwarename);
                        amoutbllingset1.setText(""+payableamount);
                        amoutbllingset2.setText(""+payableamount);
                        amoutbllingset3.setText(""+payableamount);
                    }
                }.start();
            }else if (HaveConnectedMobile){
                // Same five-second wait and layout swap as the Wi-Fi branch.
                new CountDownTimer(5000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        progressBar.setTitle("Cart");
                        progressBar.setMessage("Please wait");
                        progressBar.setIcon(R.drawable.shopingicon);
                        progressBar.setCanceledOnTouchOutside(false);
                        progressBar.show();

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onFinish() {
                        progressBar.dismiss();
                        layout1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);

                        // The billing amount is copied from the line price text, which always
                        // equals the total text.
                        String payableamount=apps_price.getText().toString();
                        String icon=amounticon1.getText().toString();
                        amounticonbli1.setText(icon);
                        amounticonbli2.setText(icon);
                        amounticonbli3.setText(icon);
                        namesetbillingad.setText(""+softwarename);
                        amoutbllingset1.setText(""+payableamount);
                        amoutbllingset2.setText(""+payableamount);
                        amoutbllingset3.setText(""+payableamount);
                    }
                }.start();
            }

        }else {
            //Loda diyalog
            new SweetAlertDialog(cart_design_And_Chackout.this,SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setCustomImage(R.drawable.aboutus)
                    .setContentText("No Internet Connecation").show();
        }

    }

    /**
     * Returns from billing to cart by flipping the two layouts' visibility. The billing views keep
     * their values until the next checkout overwrites them.
     */
    public void blingpageback(View view) {
        layout1.setAnimation(downtoup);
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
    }

    /**
     * Closes this screen without saving anything.
     */
    public void backinventorypage(View view) {
        finish();
    }

    /**
     * Asks for confirmation before writing. Cancel only dismisses the dialog.
     */
    public void orderProductBT(View view) {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Place Order")
                .setCancelable(false)
                .setPositiveButton("Order", new DialogInterface.OnClickListener() {
                    @SuppressLint("StaticFieldLeak")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no signed-in user, this shows the login prompt from
                        // datashowfirebase and writes nothing.
                        if (FirebaseAuth.getInstance().getCurrentUser()==null){
                            datashowfirebase();
                            return;
                        }
                        progressBar.setTitle("Order");
                        progressBar.setMessage("Please wait");
                        progressBar.setIcon(R.drawable.shopingicon);
                        progressBar.setCanceledOnTouchOutside(false);
                        progressBar.show();

                        // The timer is started before orderWrite is assigned below. Its onFinish
                        // runs eight seconds later on the main thread, after this onClick has
                        // returned, so the field is set by then.
                        new CountDownTimer(8000,500) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                // The result shows once the order's write has ended, and no sooner than the wait.
                                orderWrite.addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        progressBar.dismiss();
                                        if (task.isSuccessful()) {
                                            new SweetAlertDialog(cart_design_And_Chackout.this,SweetAlertDialog.SUCCESS_TYPE)
                                                    .setTitleText("Good job!")
                                                    .setContentText("You Order Success").show();
                                        } else {
                                            new SweetAlertDialog(cart_design_And_Chackout.this,SweetAlertDialog.ERROR_TYPE)
                                                    .setTitleText("Oops...")
                                                    .setContentText("Order not placed").show();
                                        }
                                    }
                                });
                            }
                        }.start();

                        firebaseAuth = FirebaseAuth.getInstance();
                        user   = firebaseAuth.getCurrentUser();
                        firebaseDatabase = FirebaseDatabase.getInstance();


                        // The e-mail comes from the auth account, not from the editable e-mail
                        // field.
                        String PEmail=user.getEmail();
                        String PName=nameValu.getText().toString();
                        // push() generates a fresh child key under OrderTable. The same key is the
                        // record's path and its "ID" value.
                        String Pid= reference.push().getKey();
                        String PCompanyname=companyvalu.getText().toString();
                        String PMobile=phonevalu.getText().toString();
                        String Pstreetaddress=streetaddressvalu.getText().toString();
                        String Pcity=cityvalu.getText().toString();
                        String Pzipcode=postcodevalu.getText().toString();
                        String Padditional_info=infovalu.getText().toString();
                        // Product, price and quantity are read from views, so the order holds text
                        // exactly as displayed. The price has no currency marker and may be in
                        // taka or dollars.
                        String Pproduct=namesetbillingad.getText().toString();
                        String PPrice=amoutbllingset1.getText().toString();
                        String PQuentaty=quentityvalu.getText().toString();

                        HashMap<String,Object>objectHashMap=new HashMap<>();
                        objectHashMap.put("Name",PName);
                        objectHashMap.put("Companyname",PCompanyname);
                        objectHashMap.put("Mobile",PMobile);
                        objectHashMap.put("Streetaddress",Pstreetaddress);
                        objectHashMap.put("City",Pcity);
                        objectHashMap.put("Zipcode",Pzipcode);
                        objectHashMap.put("Email",PEmail);
                        objectHashMap.put("Additional_info",Padditional_info);
                        objectHashMap.put("Product_Name",Pproduct);
                        objectHashMap.put("Total_Price",PPrice);
                        objectHashMap.put("Quantity",PQuentaty);
                        objectHashMap.put("ID",Pid);

                      // setValue replaces everything at this new key with the map.
                      orderWrite=reference.child(Pid).setValue(objectHashMap);
                        // Mail is sent only on success. A failed write still reaches the result
                        // dialog through the complete listener in the timer.
                        orderWrite.addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {
                                ordermailsend(Pid);
                            }
                        });
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setIcon(R.drawable.shopingicon).show();
    }

    //FirebaseShowUserAllDAta
    public void datashowfirebase(){

        // Looks up the signed-in user's profile by matching the Email child. addValueEventListener
        // keeps this query live, so any later change refills the form.
        if (firebaseAuth.getCurrentUser()!=null)
        {
            user= firebaseAuth.getCurrentUser();

            firebaseDatabase=FirebaseDatabase.getInstance();
            databaseReference=firebaseDatabase.getReference("UserAccount");
            userQuery=databaseReference.orderByChild("Email").equalTo(user.getEmail());
            userListener=userQuery.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // If several records share the email, each one overwrites the fields in turn
                    // and the last one stays. Company, city and info are never filled here.
                    for (DataSnapshot dataSnapshot:snapshot.getChildren()){
                        // Concatenating with "" turns a missing child into the text "null" instead
                        // of throwing.
                        String name=""+dataSnapshot.child("Name").getValue();
                        String email=""+dataSnapshot.child("Email").getValue();
                        String address=""+dataSnapshot.child("Address").getValue();
                        String zipcode=""+dataSnapshot.child("Zipcode").getValue();
                        String number=""+dataSnapshot.child("Number").getValue();

                        nameValu.setText(name);
                        eamilvalu.setText(email);
                        streetaddressvalu.setText(address);
                        postcodevalu.setText(zipcode);
                        phonevalu.setText(number);

                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
        // Without a signed-in user the screen cannot proceed. The only choices are opening
        // LoginActivity2 or closing this screen.
        if (firebaseAuth.getCurrentUser()==null)
        {
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("Oops...").setMessage("Please Login account")
                    .setCancelable(false)
                    .setPositiveButton("Login account", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This screen stays on the back stack under the login screen. Its form
                            // is filled only if datashowfirebase runs again later with a user
                            // present.
                            startActivity(new Intent(cart_design_And_Chackout.this,LoginActivity2.class));
                            CustomIntent.customType(cart_design_And_Chackout.this,"fadein-to-fadeout");
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel closes the checkout screen itself, not just the dialog.
                    finish();
                }
            }).setIcon(R.drawable.ic_error_black_24dp).show();
        }
    }


    @Override
    protected void onDestroy() {
        // userQuery is set only when a user was signed in. The live listener is detached here so
        // it stops writing into a destroyed screen.
        if (userQuery!=null) userQuery.removeEventListener(userListener);
        super.onDestroy();
    }

    /**
     * Runs from the write's success listener and reads the form again at that moment. Edits made
     * during the wait can therefore differ from the stored record.
     */
    public void ordermailsend(String orderId){
        firebaseAuth = FirebaseAuth.getInstance();
        user   = firebaseAuth.getCurrentUser();
        firebaseDatabase = FirebaseDatabase.getInstance();
        //order mail
        String order="Order";
        String PEmail=user.getEmail();
        // Each line of the message is built as "label : value" and joined with newlines. The first
        // message goes to the shop's orders address.
        String PName=nameValu.getText().toString();
        String Pid= "ProductID : "+orderId;
        String PCompanyname="Company Name :"+companyvalu.getText().toString();
        String PMobile="Mobile :"+phonevalu.getText().toString();
        String Pstreetaddress="Street Address : "+streetaddressvalu.getText().toString();
        String Pcity="City :"+cityvalu.getText().toString();
        String Pzipcode="Zipcode : "+postcodevalu.getText().toString();
        String Padditional_info="Additional Info :"+infovalu.getText().toString();
        String Pproduct="Product name :"+namesetbillingad.getText().toString();
        String PPrice="Total price :"+amoutbllingset1.getText().toString();
        String PQuentaty="Quentaty :"+quentityvalu.getText().toString();
        String regards="\n\n\n\nRegards,\n"+"All at Sample Shop\n"+"https://www.shop.example";
        String MailMesage = "Email :"+PEmail+"\n"+"Name : "+PName+"\n"+Pid+"\n"+PCompanyname+"\n"+PMobile+"\n"+Pstreetaddress+"\n"+Pcity+"\n"+Pzipcode+"\n"+Padditional_info+"\n"+Pproduct+"\n"+PPrice+"\n"+PQuentaty+regards;
        // execute() hands the message to JavaMailAPI. Whether it is delivered is not checked here.
        JavaMailAPI javaMailAPI = new JavaMailAPI(this, "orders@shop.example", order, MailMesage);
        javaMailAPI.execute();


        //user order mail
        String usermail=user.getEmail();
        // The second message goes to the user's auth e-mail and greets them by the name typed in
        // the form.
        String BASEIT = "Sample Shop";
        String BASEITregards="\n\n\n\nRegards,\n"+"All at Sample Shop\n"+"https ://www.shop.example"+" \nEmail : info@shop.example \nCell  : 01700000000 | 01700000001";
        String BASEITorder=" HI "+PName+"\n\n\n\nThanks for Order on Sample Shop. The Sample Shop authority will contact you shortly "+BASEITregards;
        JavaMailAPI mailAPI = new JavaMailAPI(this, usermail, BASEIT, BASEITorder);
        mailAPI.execute();
    }


}
