package technolifestyle.com.imageslider;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for technolifestyle.com.imageslider.FlipperView, which no registry here serves: one
 * image page of a FlipperLayout.
 */
public class FlipperView extends ImageView {

    public FlipperView(Context context) {
        super(context);
    }

    public void setImageDrawable(int res) {
        setImageResource(res);
    }

    public void setImageScaleType(ScaleType scaleType) {
        setScaleType(scaleType);
    }
}
