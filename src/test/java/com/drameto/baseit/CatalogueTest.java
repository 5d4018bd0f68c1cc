/*
 * Opens each screen by class name with Robolectric and clicks its clickable views through
 * HomeTest.clickAll. The list that comes back names each screen that was started, with its extras,
 * or null for a click that started nothing, such as back. Before each test the network is marked
 * connected by changing Robolectric's ConnectivityManager and NetworkInfo shadows, and some tests
 * then turn it off. Checkout tests move the main looper forward by hand, because price updates and
 * the billing page are posted or delayed. The contact form's mail is caught by the LocalMail rule.
 */
package com.drameto.baseit;

import static com.drameto.baseit.HomeTest.clickAll;
import static com.drameto.baseit.HomeTest.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

/** The catalogue, product and package pages, checkout, the web and info pages, and the contact form. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    @Rule
    public final LocalMail mail = new LocalMail();

    /**
     * Resolving the class from its name lets loops run over name lists. A name that is not an
     * Activity throws ClassCastException from asSubclass.
     */
    private static Activity open(String screen) throws Exception {
        return Robolectric.setupActivity(Class.forName("com.drameto.baseit." + screen).asSubclass(Activity.class));
    }

    /**
     * android.R.id.content is the frame that holds the layout set with setContentView, so clickAll
     * starting here reaches every view the screen inflated.
     */
    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    /** Names Robolectric's networks as a device does, and connects or disconnects them all. */
    @Before
    public void network() {
        // Each test starts online, so a test that went offline does not affect the next one.
        network(true);
    }

    private static void network(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            // The type name is set through reflection because NetworkInfo has no public setter for
            // it.
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            shadowOf(info).setConnectionStatus(connected);
        }
        if (!connected) {
            // Offline also clears the active network, so a check of getActiveNetworkInfo sees null
            // as well.
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
    }

    @Test
    public void catalogueAndProductPagesOpenCheckoutWithNameAndPrice() throws Exception {
        Activity catalogue = open("softwarePackeg_Home_page");
        // The ten product screens come in layout order, then null for the back view, which closes
        // the catalogue.
        assertEquals(Arrays.asList("inventorysoftwarepackeg", "accountingsoftware", "RealEstateManagement", "hrpayroll_Managment",
                "garments_Management", "HospitalManagement", "Asset_Managmeant", "travel_and_tours", "schoolCollagemanagment",
                "mlmManagment", null), clickAll(catalogue, content(catalogue)));
        assertTrue(catalogue.isFinishing());

        // The second entry is the name and price text the started checkout reports. The trailing
        // spaces after the HR and Garments prices are part of the expected text and must match.
        String[][] products = {{"inventorysoftwarepackeg", "Inventory Management 450000"}, {"accountingsoftware", "Accounting Management 150000"},
                {"RealEstateManagement", "Real Estate Management 495000"}, {"hrpayroll_Managment", "HR / Payroll Management 420000 "},
                {"garments_Management", "Garments ERP Management 5050000  "}, {"HospitalManagement", "Hospital Management 395000"},
                {"Asset_Managmeant", "Asset / Rent Management 395600"}, {"travel_and_tours", "Travel & Tours Management 150000"},
                {"schoolCollagemanagment", "School Management System 250000"}, {"mlmManagment", "MLM Management 495000"},
                {"jobprotal", "Job Portal 450000"}};
        for (String[] product : products) {
            Activity page = open(product[0]);
            assertEquals(Arrays.asList("cart_design_And_Chackout " + product[1], null), clickAll(page, content(page)));
            assertTrue(page.isFinishing());
        }
        // Index 1 of the currency spinner is USD, which the checkout test selects below.
        assertEquals("USD", ((Spinner) open("inventorysoftwarepackeg").findViewById(R.id.cartSpneer)).getAdapter().getItem(1));
        Activity news = open("newspaperpage");
        assertEquals(Arrays.asList("cart_design_And_Chackout News Paper – STANDARD package 70000",
                "cart_design_And_Chackout News Paper – Professional Package 150000"),
                clickAll(news, news.findViewById(R.id.layoutapps)).subList(0, 2));
        Activity sms = open("smsmarkiting");
        assertEquals("cart_design_And_Chackout SMS Marketing 1", clickAll(sms, sms.findViewById(R.id.layoutapps)).get(0));
    }

    @Test
    public void checkoutConvertsCurrencyCountsAndShowsBilling() {
        Intent order = new Intent().putExtra("softwarename", "Inventory Management").putExtra("prices", "450000");
        cart_design_And_Chackout cart = Robolectric.buildActivity(cart_design_And_Chackout.class, order).setup().get();
        // Idling runs the posted work that fills the price texts after setup.
        AccountTest.idle();
        assertEquals("Inventory Management", text(cart, R.id.softwarenameset));
        assertEquals("Price ৳ 450000.0 / $ 5400.22", text(cart, R.id.priceandDollarset));
        assertEquals("৳ 450000.0 1 ৳ 450000.0", text(cart, R.id.amounticon1) + " " + text(cart, R.id.apps_price) + " "
                + text(cart, R.id.quentityvalu) + " " + text(cart, R.id.amounticon2) + " " + text(cart, R.id.totalprice));
        cart.valuIncrimentBT(null);
        // One increment gives quantity 2, and both price and total become 2 × 450000.0 = 900000.0.
        assertEquals("2 900000.0 900000.0", text(cart, R.id.quentityvalu) + " " + text(cart, R.id.apps_price) + " " + text(cart, R.id.totalprice));

        ((Spinner) cart.findViewById(R.id.cartSpneer)).setSelection(1, true);
        AccountTest.idle();
        assertEquals("$ 10800.43 $ 10800.43", text(cart, R.id.amounticon1) + " " + text(cart, R.id.apps_price) + " "
                + text(cart, R.id.amounticon2) + " " + text(cart, R.id.totalprice));
        cart.valuIncrimentBT(null);
        assertEquals("3 16200.65", text(cart, R.id.quentityvalu) + " " + text(cart, R.id.totalprice));
        cart.valuDecrement(null);
        assertEquals("2 10800.43", text(cart, R.id.quentityvalu) + " " + text(cart, R.id.totalprice));

        cart.cartorderComplete(null);
        // The billing page is shown after a delay, and idling six seconds runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, cart.findViewById(R.id.layou1).getVisibility());
        assertEquals("Inventory Management $ 10800.43 $ 10800.43", text(cart, R.id.namesetbillingadress) + " "
                + text(cart, R.id.amounticonbli1) + " " + text(cart, R.id.amoutbling1) + " " + text(cart, R.id.amounticonbli3)
                + " " + text(cart, R.id.amoutbling3));
        // blingpageback brings back the cart layout and hides the billing layout.
        cart.blingpageback(null);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.layou1).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.layou2).getVisibility());

        network(false);
        // Offline, moving to billing shows an error dialog and the cart layout stays visible.
        cart.cartorderComplete(null);
        assertEquals("No Internet Connecation", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.layou1).getVisibility());
    }

    @Test
    public void dynamicWebsitePackagesSwipeAndOpenCheckout() throws Exception {
        Activity packages = open("DynamicWebsite_order_page");
        ViewPager pager = packages.findViewById(R.id.viewPager);
        String[] expected = {"APPLE 25000", "ORANGE 40000", "STRAWBERRY 70000", "UNLIMITED 160000"};
        assertEquals(expected.length, pager.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            pager.setCurrentItem(i);
            // Idling one second lets the pager finish scrolling. Only the pages near the current
            // one exist as children, so the loop finds the page by its headname text instead of by
            // child index.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String name = expected[i].split(" ")[0];
            for (int page = 0; page < pager.getChildCount(); page++) {
                if (((TextView) pager.getChildAt(page).findViewById(R.id.headname)).getText().toString().equals(name)) {
                    pager.getChildAt(page).performClick();
                }
            }
            // Checkout receives "Dynamic Website – NAME Package" and the price as plain digits,
            // without the currency sign.
            assertEquals("cart_design_And_Chackout Dynamic Website – " + name + " Package " + expected[i].split(" ")[1], started(packages));
        }
    }

    @Test
    public void marketingDashboardOpensItsPages() throws Exception {
        Activity dashboard = open("onlinemarkiting_deshboard");
        assertEquals(Arrays.asList("emailmarkiting_page", "smsmarkiting", "SEARCHENGINEOPTIMIZATIO", null), clickAll(dashboard, content(dashboard)));
        assertTrue(dashboard.isFinishing());
    }

    /**
     * Each web page paired with the URL it must load.
     */
    private static final String[][] SITES = {{"traningpage", "https://www.softhouse.example/web-design-development-training/#"},
            {"emailmarkiting_page", "https://www.shop.example/email-marketing/"}, {"smsmarkiting", "https://www.softhouse.example/sms-marketing/"},
            {"newspaperpage", "https://www.softhouse.example/news-paper-website/"}};

    /**
     * On each of these pages the last child of layoutapps is the button that opens the site.
     */
    private static void visitSite(Activity page) {
        ViewGroup apps = page.findViewById(R.id.layoutapps);
        apps.getChildAt(apps.getChildCount() - 1).performClick();
    }

    @Test
    public void webPagesLoadTheirSiteAndSwapInTheWebPanel() throws Exception {
        for (String[] site : SITES) {
            Activity page = open(site[0]);
            visitSite(page);
            WebView web = page.findViewById(R.id.webviewid);
            assertEquals(site[1], shadowOf(web).getLastLoadedUrl());
            // Progress below 100 keeps the loading frame visible. At 100 the frame hides and the
            // web panel takes the place of the app list.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
            assertEquals(View.VISIBLE, page.findViewById(R.id.framlaout).getVisibility());
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            assertEquals(View.GONE, page.findViewById(R.id.framlaout).getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.layoutweb).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.layoutapps).getVisibility());
        }
        newspaperpage news = (newspaperpage) open("newspaperpage");
        visitSite(news);
        WebView web = news.findViewById(R.id.webviewid);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // With the web panel open, back returns to the app list and the toolbar instead of closing
        // the page.
        news.backsoftwarepackeg(null);
        assertEquals(View.VISIBLE, news.findViewById(R.id.layoutapps).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.layoutweb).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.toolbarmain).getVisibility());
        assertFalse(news.isFinishing());

        Activity career = open("career_findjob");
        // This page loads its site right away in onCreate, with no button press.
        assertEquals("https://www.company.example/find-a-job/#1484557326801-4a619093-ee85",
                shadowOf((WebView) career.findViewById(R.id.webviewid)).getLastLoadedUrl());
    }

    @Test
    public void webPagesSayWhenOffline() throws Exception {
        network(false);
        for (String[] site : Arrays.copyOf(SITES, 3)) {
            Activity page = open(site[0]);
            visitSite(page);
            assertEquals("No Internet Connecation ... ", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf((WebView) page.findViewById(R.id.webviewid)).getLastLoadedUrl());
            assertEquals(View.VISIBLE, page.findViewById(R.id.layoutapps).getVisibility());
        }
        // Clears the toasts left by the loop, so the next assertion can only pass on the career
        // page's own toast.
        ShadowToast.reset();
        open("career_findjob");
        assertEquals("No Internet Connecation ... ", ShadowToast.getTextOfLatestToast());

        Activity news = open("newspaperpage");
        visitSite(news);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.exit_bt).performClick();
        assertTrue(news.isFinishing());
    }

    @Test
    public void infoPagesShowTheirTextAndBackCloses() throws Exception {
        for (String screen : new String[]{"aboutus", "Domain_regestioton", "payment", "VPS_Hosting_page", "DedicatedHosting",
                "SEARCHENGINEOPTIMIZATIO", "mobileapps", "logodesig", "E_commercesite"}) {
            Activity page = open(screen);
            // The second child of the root layout's first child is expected to be the page's main
            // text, and it must not be empty.
            assertFalse(((TextView) ((ViewGroup) ((ViewGroup) content(page)).getChildAt(0)).getChildAt(1)).getText().toString().isEmpty());
            // Back is the only clickable view on these pages, and it starts nothing.
            assertEquals(Arrays.asList((String) null), clickAll(page, content(page)));
            assertTrue(page.isFinishing());
        }
        Activity about = open("aboutus");
        // These text views use inter-word justification, which is available from API 26.
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, ((TextView) about.findViewById(R.id.textcontant1)).getJustificationMode());
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, ((TextView) about.findViewById(R.id.textcontant2)).getJustificationMode());
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD,
                ((TextView) open("Domain_regestioton").findViewById(R.id.textcontant)).getJustificationMode());
    }

    @Test
    public void contactFormRefusesAnEmptyFieldAndMailsTheMessage() throws Exception {
        contactForm form = (contactForm) open("contactForm");
        // With every field empty, only the first check, the name check, reports an error.
        form.sendmessage(null);
        assertEquals("Name enter", ((EditText) form.findViewById(R.id.contactname)).getError().toString());
        AccountTest.type(form, R.id.contactname, "Ali");
        AccountTest.type(form, R.id.contactemail, "ali@example.com");
        // With name and email filled in, the message check is the one that fails, and the form
        // stays open.
        form.sendmessage(null);
        assertEquals("Message enter", ((EditText) form.findViewById(R.id.contactmessage)).getError().toString());
        assertFalse(form.isFinishing());

        AccountTest.type(form, R.id.contactmessage, "Please call me.");
        form.sendmessage(null);
        // With all three fields filled, the form closes and exactly one mail is sent, with the
        // body built in sendmessage.
        assertTrue(form.isFinishing());
        assertArrayEquals(new String[]{"info@northwind.example | Contact Northwind Studio | Name : Ali\nEmail : ali@example.com\n\nPlease call me."},
                mail.received(1));
    }
}
