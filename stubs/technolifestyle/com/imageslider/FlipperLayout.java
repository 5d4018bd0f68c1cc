package technolifestyle.com.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Stand-in for technolifestyle.com.imageslider.FlipperLayout, which no registry here serves:
 * shows its FlipperViews in turn, three seconds each.
 */
public class FlipperLayout extends ViewFlipper {

    public FlipperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setAutoStart(true);
    }

    public void addFlipperView(FlipperView flipperView) {
        addView(flipperView);
    }
}
