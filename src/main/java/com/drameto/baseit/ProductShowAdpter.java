/*
 * Turns a list of ProductHistoyShow rows into list items built from productshow_sample. Each call
 * to getView inflates a row, finds its three TextViews and fills them from the entry at that
 * position.
 */
package com.drameto.baseit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ProductShowAdpter extends ArrayAdapter<ProductHistoyShow> {

    public Activity context;
    public List<ProductHistoyShow> inlist;

    /**
     * The same list goes to ArrayAdapter, which takes its item count from it, and to inlist, which
     * getView reads by position.
     */
    public ProductShowAdpter(Activity context, List<ProductHistoyShow> inlist){

        super(context,R.layout.productshow_sample,inlist);
        this.context=context;
        this.inlist= inlist;
    }


    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        View listviewItem = inflater.inflate(R.layout.productshow_sample,null,true);

        // position runs from 0 to the adapter's count minus one, so it indexes inlist directly.
        ProductHistoyShow productHistoyShow = inlist.get(position);

        TextView Name = listviewItem.findViewById(R.id.productNameshow);
        TextView Pr = listviewItem.findViewById(R.id.priceShow);
        TextView QU = listviewItem.findViewById(R.id.QuentatyShow);

        // String concatenation turns a null name into the text "null" rather than throwing.
        Name.setText("" + productHistoyShow.getProduct_Name());
        // Labels are prefixed here: a price of "500" and quantity of "2" show as "Total Price :
        // 500" and "Quantity : 2".
        Pr.setText("Total Price : "+productHistoyShow.getTotal_Price());
        QU.setText("Quantity : "+productHistoyShow.getQuantity());


        return listviewItem;
    }
}
