/*
 * Image load listener that logs Glide load failures through the shared ErrorLogger and, on
 * success, only casts the result to Drawable.
 */
package com.raltevo.android.vhbuildertools.imageloading;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.raltevo.android.vhbuildertools.imagerequest.ImageLoadListener;
import com.raltevo.android.vhbuildertools.logging.ErrorLogger;

public final class DrawableLoadListenerA implements ImageLoadListener {
    @Override
    public final void onLoadFailed(GlideException e) {
        ErrorLogger.INSTANCE.logError(e);
    }

    @Override
    public final void onResourceReady(Object obj) {
        // The cast throws ClassCastException if the loaded resource is not a Drawable.
        Drawable resource = (Drawable) obj;
    }
}
