package maes.tech.intentanim;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for maes.tech.intentanim.CustomIntent, which no registry here serves: gives the named
 * transition to overridePendingTransition for the activity just started.
 */
public class CustomIntent {

    public static void customType(Context context, String animationType) {
        if ("fadein-to-fadeout".equals(animationType)) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if ("up-to-bottom".equals(animationType)) {
            ((Activity) context).overridePendingTransition(R.anim.up_to_bottom_in, R.anim.up_to_bottom_out);
        }
    }
}
