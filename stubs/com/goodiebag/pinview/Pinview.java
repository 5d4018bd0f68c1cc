package com.goodiebag.pinview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for com.goodiebag.pinview.Pinview, which no registry here serves: a row of six digit
 * boxes, one digit each; getValue returns the digits typed, in order.
 */
public class Pinview extends LinearLayout {
    private static final int PIN_LENGTH = 6;

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < PIN_LENGTH; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            addView(box);
        }
    }

    public void setPinBackgroundRes(int res) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(res);
        }
    }

    /** The height of each box, in dp. */
    public void setPinHeight(int dp) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getLayoutParams().height = (int) (dp * getResources().getDisplayMetrics().density);
        }
    }

    /** The width of each box, in dp. */
    public void setPinWidth(int dp) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getLayoutParams().width = (int) (dp * getResources().getDisplayMetrics().density);
        }
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            value.append(((EditText) getChildAt(i)).getText());
        }
        return value.toString();
    }
}
