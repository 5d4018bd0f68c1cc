package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Stand-in for the slider library's SliderLayout, which no registry here serves: shows its slides
 * one at a time and moves to the next every setScrollTimeInSec seconds. It draws no indicator.
 */
public class SliderLayout extends ViewFlipper {

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoStart(true);
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
    }

    public void setScrollTimeInSec(int seconds) {
        setFlipInterval(seconds * 1000);
    }

    public void addSliderView(SliderView sliderView) {
        addView(sliderView);
    }
}
