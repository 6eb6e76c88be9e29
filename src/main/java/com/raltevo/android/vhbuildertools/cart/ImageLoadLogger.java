/*
 * Implements rb.f. a hands a GlideException to Logger3.Companion.logError. b only casts its
 * resource to Drawable, which throws ClassCastException for any other non-null type.
 */
package com.raltevo.android.vhbuildertools.cart;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.raltevo.android.vhbuildertools.logging.Logger3;

public final class ImageLoadLogger implements com.raltevo.android.vhbuildertools.rb.f {
    @Override
    public final void a(GlideException glideException) {
        Logger3.Companion.logError(glideException);
    }

    @Override
    public final void b(Object resource) {
        Drawable drawable = (Drawable) resource;
    }
}
