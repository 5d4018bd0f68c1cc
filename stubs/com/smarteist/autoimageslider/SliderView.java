package com.smarteist.autoimageslider;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the slider library's SliderView, which no registry here serves: one slide, an
 * image that calls its OnSliderClickListener when tapped.
 */
public class SliderView extends ImageView {

    public interface OnSliderClickListener {
        void onSliderClick(SliderView sliderView);
    }

    public SliderView(Context context) {
        super(context);
    }

    public void setImageDrawable(int res) {
        setImageResource(res);
    }

    public void setImageScaleType(ScaleType scaleType) {
        setScaleType(scaleType);
    }

    public void setOnSliderClickListener(final OnSliderClickListener listener) {
        setOnClickListener(v -> listener.onSliderClick(this));
    }
}
