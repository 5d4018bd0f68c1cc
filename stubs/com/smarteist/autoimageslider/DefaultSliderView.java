package com.smarteist.autoimageslider;

import android.content.Context;

/**
 * Stand-in for the slider library's DefaultSliderView, which no registry here serves: a plain
 * image slide.
 */
public class DefaultSliderView extends SliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }
}
