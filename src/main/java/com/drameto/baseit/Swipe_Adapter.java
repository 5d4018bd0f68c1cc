/*
 * Supplies pager pages built from a list of Swipe_Model, one page per item, by inflating the item
 * layout and filling its texts and image. Tapping a page opens cart_design_And_Chackout with a
 * package name and a price chosen by the page's head name. The inflated view itself is the page
 * key: instantiateItem adds it and destroyItem removes it.
 */
package com.drameto.baseit;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class Swipe_Adapter extends PagerAdapter {

    /**
     * Page data; its size is the page count, and position indexes it directly.
     */
    private List<Swipe_Model> models;
    private LayoutInflater layoutInflater;
    private Context context;


    public Swipe_Adapter(List<Swipe_Model> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key returned by instantiateItem is the view itself, so a page matches only its own
        // view.
        return view.equals(o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        layoutInflater = LayoutInflater.from(context);
        // Not attached here, because the view is added to the container below.
        View view = layoutInflater.inflate(R.layout.item,container,false);

        ////set data giving View
        TextView head_name,prices,des,domain_c1,domain_c2,domain_c3,domain_c4,tc1_t,tc4_t,tc6_t;
        ImageView imageView;


        head_name = view.findViewById(R.id.headname);
        prices = view.findViewById(R.id.pricetext);
        des = view.findViewById(R.id.descripstion);

        imageView = view.findViewById(R.id.image);
        domain_c1 = view.findViewById(R.id.domaiC1);
        domain_c2 = view.findViewById(R.id.domaiC2);
        domain_c3 = view.findViewById(R.id.domaiC3);
        domain_c4 = view.findViewById(R.id.domaiC4);
        tc1_t = view.findViewById(R.id.TC1T);
        tc4_t = view.findViewById(R.id.TC4T);
        tc6_t = view.findViewById(R.id.TC6T);



        head_name.setText(models.get(position).getHeadname());
        prices.setText(models.get(position).getPricetext());
        des.setText(models.get(position).getDescripstion());
        imageView.setImageResource(models.get(position).getImage());
        domain_c1.setText(models.get(position).getDC1T());
        domain_c2.setText(models.get(position).getDC2T());
        domain_c3.setText(models.get(position).getDC3T());
        domain_c4.setText(models.get(position).getDC4T());
        tc1_t.setText(models.get(position).getTC1T());
        tc4_t.setText(models.get(position).getTC4T());
        tc6_t.setText(models.get(position).getTC6T());


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, cart_design_And_Chackout.class);


                String headname = models.get(position).getHeadname();


                // Four fixed head names map to prices, which are passed as strings. For example,
                // ORANGE gives the name Dynamic Website – ORANGE Package and the price 40000. The
                // checks are separate, but the names differ, so at most one matches; any other
                // name starts nothing.
                if (headname.equals("APPLE")){

                    intent.putExtra("softwarename" , "Dynamic Website – "+models.get(position).getHeadname()+" Package");
                    intent.putExtra("prices","25000");

                    context.startActivity(intent);
                }

                if (headname.equals("ORANGE")){

                    intent.putExtra("softwarename" , "Dynamic Website – "+models.get(position).getHeadname()+" Package");
                    intent.putExtra("prices","40000");

                    context.startActivity(intent);
                }

                if (headname.equals("STRAWBERRY")){

                    intent.putExtra("softwarename" , "Dynamic Website – "+models.get(position).getHeadname()+" Package");
                    intent.putExtra("prices","70000");

                    context.startActivity(intent);
                }

                if (headname.equals("UNLIMITED")){

                    intent.putExtra("softwarename" , "Dynamic Website – "+models.get(position).getHeadname()+" Package");
                    intent.putExtra("prices","160000");

                    context.startActivity(intent);
                }

            }
        });



        // The adapter must add the view itself; destroyItem removes the same object when the pager
        // drops the page.
        container.addView(view,0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
