package com.raltevo.android.vhbuildertools.rb;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's {@link RequestListener} for drawables under its R8 name, with the shrunk callbacks:
 * {@code a} gets a failed load's exception, {@code b} a loaded resource. Both real callbacks
 * return false, so Glide still sets the error drawable or the image on the target.
 */
public interface f extends RequestListener<Drawable> {
    void a(@Nullable GlideException exception);

    void b(Object resource);

    @Override
    default boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Drawable> target,
            boolean isFirstResource) {
        a(e);
        return false;
    }

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        b(resource);
        return false;
    }
}
