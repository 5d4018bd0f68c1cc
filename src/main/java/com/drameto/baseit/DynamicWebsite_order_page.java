/*
 * Builds the four dynamic website packages as Swipe_Model objects and gives them to a
 * Swipe_Adapter on the layout's ViewPager, so each swipe page shows one package. The order of the
 * list is the order of the pages: page 0 is APPLE and page 3 is UNLIMITED. The tests expect a tap
 * on a page to open checkout with that package's name and price.
 */
package com.drameto.baseit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The four dynamic website packages, one page each; a tap on a page opens checkout with it.
 */
public class DynamicWebsite_order_page extends AppCompatActivity {
    ViewPager viewPager;
    List<Swipe_Model> models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_website_order_page);

        models = new ArrayList<>();
        // The arguments follow the Swipe_Model constructor: name, price text, description,
        // drawable id, then seven feature lines. The price is display text with the currency sign.
        // Checkout receives only the digits, for example 25000.
        models.add(new Swipe_Model("APPLE", "৳ 25000", "A dynamic website for a small business.", R.drawable.webdesignpic,
                "Free domain (.com)", "1 GB hosting", "5 pages", "Admin panel", "1 month support", "Contact form", "Responsive design"));
        models.add(new Swipe_Model("ORANGE", "৳ 40000", "A dynamic website for a growing business.", R.drawable.webdesignpic,
                "Free domain (.com)", "2 GB hosting", "10 pages", "Admin panel", "3 months support", "Contact form", "Responsive design"));
        models.add(new Swipe_Model("STRAWBERRY", "৳ 70000", "A dynamic website with a blog and a gallery.", R.drawable.webdesignpic,
                "Free domain (.com)", "5 GB hosting", "20 pages", "Admin panel", "6 months support", "Blog and gallery", "Responsive design"));
        models.add(new Swipe_Model("UNLIMITED", "৳ 160000", "A dynamic website with no limit on pages.", R.drawable.webdesignpic,
                "Free domain (.com)", "Unlimited hosting", "Unlimited pages", "Admin panel", "1 year support", "Blog and gallery", "Responsive design"));

        viewPager = findViewById(R.id.viewPager);
        // The adapter is handed this activity as well as the list.
        viewPager.setAdapter(new Swipe_Adapter(models, this));
    }
}
