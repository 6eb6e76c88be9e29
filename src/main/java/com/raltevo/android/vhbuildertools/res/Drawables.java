/*
 * Helper with no instances that fetches a drawable by resource id through the manager returned by
 * DrawableManager.get().
 */
package com.raltevo.android.vhbuildertools.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.raltevo.android.vhbuildertools.widget.DrawableManager;

public final class Drawables {
    private Drawables() {
    }

    public static Drawable getDrawable(Context context, int i) {
        return DrawableManager.get().getDrawable(context, i);
    }
}
