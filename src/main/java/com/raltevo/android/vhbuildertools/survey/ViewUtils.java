package com.raltevo.android.vhbuildertools.survey;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the SDK's screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Takes the view out of its parent, if it has one. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
