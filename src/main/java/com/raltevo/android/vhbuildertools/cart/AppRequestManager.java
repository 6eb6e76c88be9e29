/*
 * Subclass of ua.t that hands out AppTypedRequestBuilder instances and turns the options it passes
 * on into AppRequestBuilder instances. j builds the request builder and l reaches it with
 * Drawable.class. k, n, o and p forward to the superclass and cast.
 */
package com.raltevo.android.vhbuildertools.cart;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class AppRequestManager extends com.raltevo.android.vhbuildertools.ua.t {
    public AppRequestManager(@NonNull Glide glide, @NonNull com.raltevo.android.vhbuildertools.ob.n lifecycle, @NonNull com.raltevo.android.vhbuildertools.ob.v treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Passes the inherited p0 and q0 as the Glide and Context arguments, with this manager between
     * them.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.ua.q j(Class resourceClass) {
        return new AppTypedRequestBuilder(p0, this, resourceClass, q0);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q k() {
        return (AppTypedRequestBuilder) super.k();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q l() {
        return (AppTypedRequestBuilder) j(Drawable.class);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q n(com.raltevo.android.vhbuildertools.fb.c0 value) {
        return (AppTypedRequestBuilder) super.n(value);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q o(Integer resourceId) {
        return (AppTypedRequestBuilder) super.o(resourceId);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q p(String string) {
        return (AppTypedRequestBuilder) super.p(string);
    }

    /**
     * Options that are already an AppRequestBuilder go straight through; any others are first
     * copied into a new one by J.
     */
    @Override
    public final void s(com.raltevo.android.vhbuildertools.rb.g options) {
        if (options instanceof AppRequestBuilder) {
            super.s(options);
        } else {
            super.s(new AppRequestBuilder().J(options));
        }
    }
}
