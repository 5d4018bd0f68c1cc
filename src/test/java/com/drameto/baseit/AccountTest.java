/*
 * Drives registration, both login screens, checkout and the account screen under Robolectric, with
 * Firebase Auth and Database answering inside the test process. Auth state carries over from one
 * test to the next, so the @Before method signs out first. Main-looper work, such as Firebase
 * callbacks and dialog results, runs only when idle() is called. Mails the app sends are captured
 * by the LocalMail rule and read back in order as "recipient | subject | body" strings. Screens
 * the app opens are checked through HomeTest.started, which gives the started screen's name, or
 * null when nothing was started.
 */
package com.drameto.baseit;

import static com.drameto.baseit.HomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.goodiebag.pinview.Pinview;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Register, login, the account screen and placing an order, through the in-memory Firebase stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * received(n) returns the n mails captured so far, in send order, as the strings compared
     * below.
     */
    @Rule
    public final LocalMail mail = new LocalMail();

    /**
     * createUserWithEmailAndPassword signs the new user in, so without this step one test's user
     * would still be signed in when the next test starts.
     */
    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Robolectric's paused main looper runs posted tasks only when idled. Dialogs and screen
     * changes that follow a Firebase result appear only after this call.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the newest dialog of any kind. If that dialog is not a SweetAlertDialog, the cast
     * throws.
     */
    private static String sweetText() {
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    /**
     * Reads the flag that the app keeps under "logged" in the "login" preferences. It is false
     * when nothing was ever written.
     */
    private static boolean logged(Activity activity) {
        return activity.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("logged", false);
    }

    /**
     * Sets the text directly without key events, so only the app's reading of the field on a click
     * is tested.
     */
    static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** Clicks the button and checks the error that the field then shows. */
    private static void refused(Activity activity, View button, int field, String error) {
        button.performClick();
        // String.valueOf turns a missing error into "null". The assertion then fails with a
        // readable difference instead of a NullPointerException.
        assertEquals(error, String.valueOf(((EditText) activity.findViewById(field)).getError()));
    }

    /** The children of a database place whose child has the value, as the app's own listeners get them. */
    private static Iterable<DataSnapshot> find(String place, String child, String value) {
        DataSnapshot[] found = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(place).orderByChild(child).equalTo(value).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                found[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return found[0].getChildren();
    }

    /**
     * The Pinview holds one EditText per digit, so a six-digit code fills children 0 to 5 one
     * character each.
     */
    private static void typePin(Pinview pin, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) pin.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** The code of the last SMS that phone verification sent, checking that it went to the number. */
    private static String smsCode(String number) {
        // The SMS the phone check sends is read from the log under this tag. The last entry is
        // used, so a second code request replaces the first.
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("PhoneAuthProvider");
        String text = sms.get(sms.size() - 1).msg;
        assertTrue(text, text.startsWith("SMS to " + number + ": "));
        // The code is the last six characters. For the log text "SMS to +X: 123456", this returns
        // "123456".
        return text.substring(text.length() - 6);
    }

    @Test
    public void registerRefusesABadNumberAndATakenEmail() {
        // Makes the email already used. Signing out afterwards lets the register screen start with
        // no user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        type(register, R.id.email_id, "taken@example.com");
        type(register, R.id.Password_id, "secret1");
        type(register, R.id.Password_reytpy, "secret1");
        type(register, R.id.nameEdit, "Taken");
        type(register, R.id.addressEdit, "Road 2");
        // Completes the details step so the phone step's controls are reached.
        register.findViewById(R.id.regestiotonBT).performClick();

        // The malformed number is answered with the dialog text "Number Already Use".
        type(register, R.id.NumberEdit, "17-1234");
        register.findViewById(R.id.OtpSend).performClick();
        idle();
        assertEquals("Number Already Use", sweetText());
        // A well-formed number passes the phone check. Creating the account then fails because the
        // email is taken, so the result is "Something went wrong!", the user is not logged in and
        // no screen is started.
        type(register, R.id.NumberEdit, "1712345679");
        register.findViewById(R.id.OtpSend).performClick();
        idle();
        typePin(register.findViewById(R.id.pinview),
                smsCode("+" + ((CountryCodePicker) register.findViewById(R.id.ccp)).getSelectedCountryCode() + "1712345679"));
        register.findViewById(R.id.verifiy).performClick();
        idle();
        assertEquals("Something went wrong!", sweetText());
        assertFalse(logged(register));
        assertNull(started(register));
    }

    @Test
    public void registerChecksDetailsVerifiesThePhoneAndCreatesTheAccount() throws Exception {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        View next = register.findViewById(R.id.regestiotonBT);
        // Each refused call fixes the field before it, so the checks are seen in order: email,
        // password, password length, retyped password, name, address.
        refused(register, next, R.id.email_id, "Email not valid !");
        type(register, R.id.email_id, "rana@example.com");
        refused(register, next, R.id.Password_id, "Password enter");
        type(register, R.id.Password_id, "abc12");
        // "abc12" has five characters, one short of the six-character minimum.
        refused(register, next, R.id.Password_id, "Minimum Password 6 ");
        type(register, R.id.Password_id, "secret1");
        type(register, R.id.Password_reytpy, "secret2");
        refused(register, next, R.id.Password_reytpy, "Password Not Match ");
        type(register, R.id.Password_reytpy, "secret1");
        refused(register, next, R.id.nameEdit, "Name enter");
        type(register, R.id.nameEdit, "Rana");
        refused(register, next, R.id.addressEdit, "Address enter");
        type(register, R.id.addressEdit, "Road 1");
        type(register, R.id.cityEdit, "Dhaka");
        type(register, R.id.postEdit, "1207");
        next.performClick();
        // Once the details pass, the details layout is replaced by the phone number layout.
        assertEquals(View.VISIBLE, register.findViewById(R.id.layoutnumbersend).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.layoutdetals).getVisibility());

        register.findViewById(R.id.OtpSend).performClick();
        assertEquals("enter your phone number first !", sweetText());
        type(register, R.id.NumberEdit, "1712345678");
        register.findViewById(R.id.OtpSend).performClick();
        Pinview pin = register.findViewById(R.id.pinview);
        // A code typed before any SMS was requested is refused with a wait message.
        typePin(pin, "123456");
        register.findViewById(R.id.verifiy).performClick();
        assertEquals("Please wait for the verification code !", sweetText());
        // Idling delivers the code-sent callback, which shows the OTP layout.
        idle();
        assertEquals(View.VISIBLE, register.findViewById(R.id.Layoutotpverify).getVisibility());
        String number = "+" + ((CountryCodePicker) register.findViewById(R.id.ccp)).getSelectedCountryCode() + "1712345678";
        String code = smsCode(number);

        // Picks a code that is surely wrong, because its first digit differs from the real code.
        // For a real code of 042917 the test types 111111; for 731204 it types 000000.
        typePin(pin, code.startsWith("0") ? "111111" : "000000");
        register.findViewById(R.id.verifiy).performClick();
        idle();
        assertEquals("Invalidation Code", sweetText());
        typePin(pin, code);
        register.findViewById(R.id.verifiy).performClick();
        idle();
        assertEquals("Your Account Create", sweetText());

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> saved = new HashMap<>();
        // Collects the fields of the records whose Email matches. Only one record matches here, so
        // the map holds that single user.
        for (DataSnapshot user : find("UserAccount", "Email", "rana@example.com")) {
            for (String field : new String[]{"Name", "Email", "Address", "City", "Zipcode", "Number", "Uid"}) {
                saved.put(field, user.child(field).getValue());
            }
        }
        Map<String, Object> expected = new HashMap<>();
        expected.put("Name", "Rana");
        expected.put("Email", "rana@example.com");
        expected.put("Address", "Road 1");
        expected.put("City", "Dhaka");
        expected.put("Zipcode", "1207");
        expected.put("Number", number);
        expected.put("Uid", uid);
        assertEquals(expected, saved);

        // Registration sends two mails: first a greeting to the new user, then a notice with the
        // user's details and the verified number.
        String[] mails = mail.received(2);
        assertTrue(mails[0], mails[0].startsWith("rana@example.com | Northwind Studio |  HI Rana\n"));
        assertEquals("registrations@northwind.example | Registration Northwind Studio | Email : rana@example.com\nName : Rana\n"
                + "Address : Road 1\nCity : Dhaka\nPhone : " + number, mails[1]);

        // Only confirming the success dialog sets the logged flag, opens account_activity and
        // closes registration.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(logged(register));
        assertEquals("account_activity", started(register));
        assertTrue(register.isFinishing());
    }

    @Test
    public void loginRefusesBadInputAndWrongAccountThenOpensTheAccount() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("mita@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        View loginButton = login.findViewById(R.id.loginbt);
        type(login, R.id.email_edit, "mita");
        refused(login, loginButton, R.id.email_edit, "Email Not Valid");
        type(login, R.id.email_edit, "mita@example.com");
        refused(login, loginButton, R.id.password_edit, "Password Null");
        // The padded value is nine characters long but is still refused as too short. This shows
        // the password is trimmed to "abc12" before the length check.
        type(login, R.id.password_edit, "  abc12  ");
        refused(login, loginButton, R.id.password_edit, "Minimum Password 6 ");
        type(login, R.id.password_edit, "secret2");
        loginButton.performClick();
        idle();
        assertEquals("Something went wrong!", sweetText());
        type(login, R.id.email_edit, "nobody@example.com");
        type(login, R.id.password_edit, "secret1");
        loginButton.performClick();
        idle();
        assertEquals("Something went wrong!", sweetText());
        assertFalse(logged(login));

        type(login, R.id.email_edit, "mita@example.com");
        loginButton.performClick();
        idle();
        assertTrue(logged(login));
        assertEquals("account_activity", started(login));
        assertTrue(login.isFinishing());
        assertEquals("mita@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void loginFromCheckoutClosesBackToIt() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("tanu@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity2 login = Robolectric.setupActivity(LoginActivity2.class);
        // The register button opens RegisterActivity, which the test then leaves behind.
        login.findViewById(R.id.btRegister).performClick();
        assertEquals("RegisterActivity", started(login));
        type(login, R.id.email_edit, "tanu@example.com");
        type(login, R.id.password_edit, "secret1");
        login.findViewById(R.id.loginbt).performClick();
        idle();
        assertTrue(logged(login));
        // After logging in, this screen only finishes and returns to the screen below it instead
        // of starting a new one.
        assertNull(started(login));
        assertTrue(login.isFinishing());

        LoginActivity2 other = Robolectric.setupActivity(LoginActivity2.class);
        // backhome does not read its view, so passing null is enough.
        other.backhome(null);
        assertEquals("Baseit_Home", started(other));
        assertTrue(other.isFinishing());
    }

    @Test
    public void checkoutAsksToLogInWhenSignedOut() {
        // Checkout reads the product name and price from these two string extras.
        Intent order = new Intent().putExtra("softwarename", "Job Portal").putExtra("prices", "450000");
        cart_design_And_Chackout cart = Robolectric.buildActivity(cart_design_And_Chackout.class, order).setup().get();
        // While signed out, setup already shows the login prompt.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Please Login account", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("LoginActivity2", started(cart));
        cart.orderProductBT(null);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Please Login account", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());

        cart = Robolectric.buildActivity(cart_design_And_Chackout.class, order).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(cart.isFinishing());
    }

    /**
     * Runs one order through the whole checkout. Decrementing at quantity 1 leaves it at 1, as the
     * mail's "Quentaty :1" shows. Then the billing page is opened, the company is typed, the order
     * is sent and confirmed.
     */
    private static void placeOrder(String name, String price) {
        Intent order = new Intent().putExtra("softwarename", name).putExtra("prices", price);
        cart_design_And_Chackout cart = Robolectric.buildActivity(cart_design_And_Chackout.class, order).setup().get();
        // The name field is filled from the signed-in user's UserAccount record.
        assertEquals("Nila", ((TextView) cart.findViewById(R.id.namedit_tx)).getText().toString());
        cart.valuDecrement(null);
        cart.cartorderComplete(null);
        // The billing page appears after a delay, and idling six seconds of main-looper time runs
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        type(cart, R.id.companyedit, "Nila Ltd");
        cart.orderProductBT(null);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void ordersAreWrittenMailedAndListedNewestFirstOnTheAccount() throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Creating the user signs it in. The profile has no City, so the order mail shows "City :"
        // with nothing after it.
        auth.createUserWithEmailAndPassword("nila@example.com", "secret1");
        Map<String, String> profile = new HashMap<>();
        profile.put("Name", "Nila");
        profile.put("Email", "nila@example.com");
        profile.put("Address", "Lake Road");
        profile.put("Zipcode", "1212");
        profile.put("Number", "+8801712345678");
        FirebaseDatabase.getInstance().getReference("UserAccount").child(auth.getCurrentUser().getUid()).setValue(profile);

        placeOrder("Job Portal", "450000");
        placeOrder("SMS Marketing", "1");
        // Two orders give four mails. mails[2] and mails[3] are the order notices for the first
        // and second order. The price text "450000" comes back as "450000.0", the form a double
        // prints.
        String[] mails = mail.received(4);
        assertTrue(mails[0], mails[0].startsWith("nila@example.com | Sample Shop |  HI Nila\n"));
        assertTrue(mails[2], mails[2].startsWith("orders@shop.example | Order | Email :nila@example.com\nName : Nila\nProductID : "));
        assertTrue(mails[2], mails[2].contains("Company Name :Nila Ltd\nMobile :+8801712345678\nStreet Address : Lake Road\n"
                + "City :\nZipcode : 1212\nAdditional Info :\nProduct name :Job Portal\nTotal price :450000.0\nQuentaty :1\n"));
        assertTrue(mails[3], mails[3].contains("Product name :SMS Marketing\nTotal price :1.0\n"));

        StringBuilder orders = new StringBuilder();
        for (DataSnapshot order : find("OrderTable", "Email", "nila@example.com")) {
            // Each stored order's ID must appear in one of the two order mails.
            assertTrue(mails[2] + mails[3], (mails[2] + mails[3]).contains("ProductID : " + order.child("ID").getValue() + "\n"));
            orders.append(order.child("Product_Name").getValue()).append(" ").append(order.child("Total_Price").getValue())
                    .append(" x").append(order.child("Quantity").getValue()).append(" ").append(order.child("Companyname").getValue()).append("; ");
        }
        assertEquals("Job Portal 450000.0 x1 Nila Ltd; SMS Marketing 1.0 x1 Nila Ltd; ", orders.toString());

        ActivityController<account_activity> shown = Robolectric.buildActivity(account_activity.class).setup();
        account_activity account = shown.get();
        assertEquals("Nila", ((TextView) account.findViewById(R.id.nameidtop)).getText().toString());
        assertEquals("+8801712345678", ((TextView) account.findViewById(R.id.mobiletx)).getText().toString());
        ListView list = account.findViewById(R.id.youpostlist);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("SMS Marketing", ((ProductHistoyShow) list.getAdapter().getItem(0)).getProduct_Name());
        assertEquals("450000.0", ((ProductHistoyShow) list.getAdapter().getItem(1)).getTotal_Price());

        // ordershow and accountopenlayout switch between the two layouts, and each makes the other
        // one GONE.
        account.ordershow(null);
        assertEquals(View.VISIBLE, account.findViewById(R.id.ordershowlayout).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.accountlayout).getVisibility());
        account.accountopenlayout(null);
        assertEquals(View.GONE, account.findViewById(R.id.ordershowlayout).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.accountlayout).getVisibility());

        // Logging out signs out of Firebase, clears the logged flag and opens the home screen.
        account.logout(null);
        assertNull(auth.getCurrentUser());
        assertFalse(logged(account));
        assertEquals("Baseit_Home", started(account));

        // After the screen is destroyed, new records written to both places must not reach its
        // views. The name and the list count stay as before, which shows the database listeners
        // are removed in teardown.
        shown.pause().stop().destroy();
        profile.put("Name", "Nila Das");
        FirebaseDatabase.getInstance().getReference("UserAccount").child("late").setValue(profile);
        FirebaseDatabase.getInstance().getReference("OrderTable").child("late").setValue(profile);
        assertEquals("Nila", ((TextView) account.findViewById(R.id.nameidtop)).getText().toString());
        assertEquals(2, list.getAdapter().getCount());
    }
}
