/*
 * Subclass of ua.q that AppRequestManager creates through the four-argument constructor. Most
 * overrides call the superclass method of the same name and cast the result to
 * AppTypedRequestBuilder, so chained calls keep this type. A superclass result of any other type
 * raises ClassCastException. Some overrides route elsewhere: a goes to K_2; clone and f_4 go to
 * M_2; R and S go to T; E goes to G; and o sets I0 directly.
 */
package com.raltevo.android.vhbuildertools.cart;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class AppTypedRequestBuilder extends com.raltevo.android.vhbuildertools.ua.q {
    /**
     * Passes a transcode class and an existing ua.q straight to the superclass; unlike the other
     * constructor, it takes no Glide or Context.
     */
    public AppTypedRequestBuilder(@NonNull Class<Object> transcodeClass, @NonNull com.raltevo.android.vhbuildertools.ua.q other) {
        super(transcodeClass, other);
    }

    /**
     * AppRequestManager.j calls this with its inherited p0 and q0, and with itself as the manager.
     */
    public AppTypedRequestBuilder(@NonNull Glide glide, @NonNull com.raltevo.android.vhbuildertools.ua.t requestManager, @NonNull Class<Object> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Forwards to the superclass's B and casts. Every override below that follows this shape adds
     * nothing more, so it depends on the superclass returning this type.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a B(com.raltevo.android.vhbuildertools.ya.p option, Object value) {
        return (AppTypedRequestBuilder) super.B(option, value);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a C(com.raltevo.android.vhbuildertools.ya.m key) {
        return (AppTypedRequestBuilder) super.C(key);
    }

    /**
     * Unlike AppRequestBuilder.D, which always passes true, this passes the caller's flag through
     * unchanged.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a D(boolean flag) {
        return (AppTypedRequestBuilder) super.D(flag);
    }

    /**
     * Calls G with true instead of the superclass's E, the same as AppRequestBuilder.E.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a E(com.raltevo.android.vhbuildertools.ib.f transformation) {
        return (AppTypedRequestBuilder) G(transformation, true);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a I() {
        return (AppTypedRequestBuilder) super.I();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q J(com.raltevo.android.vhbuildertools.rb.f listener) {
        return (AppTypedRequestBuilder) super.J(listener);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q K_2(com.raltevo.android.vhbuildertools.rb.a options) {
        return (AppTypedRequestBuilder) super.K_2(options);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q M_2() {
        return (AppTypedRequestBuilder) super.M_2();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q P(com.raltevo.android.vhbuildertools.rb.f listener) {
        return (AppTypedRequestBuilder) super.P(listener);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q Q(Integer resourceId) {
        return (AppTypedRequestBuilder) super.Q(resourceId);
    }

    /**
     * R and S both bypass the superclass's own R and S and call T, so an Object model and a String
     * model take one path.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.ua.q R(Object model) {
        return (AppTypedRequestBuilder) T(model);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q S(String string) {
        return (AppTypedRequestBuilder) T(string);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.ua.q U(com.raltevo.android.vhbuildertools.kb.c value) {
        return (AppTypedRequestBuilder) super.U(value);
    }

    /**
     * Sends a to the superclass's K_2 rather than its a, so a and K_2 behave alike on this type.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a a(com.raltevo.android.vhbuildertools.rb.a options) {
        return (AppTypedRequestBuilder) super.K_2(options);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a c() {
        return (AppTypedRequestBuilder) super.c();
    }

    /**
     * clone, f_4 and M_2 all end in the superclass's M_2 and are cast to this type.
     */
    @Override
    public final Object clone() {
        return (AppTypedRequestBuilder) super.M_2();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a d() {
        return (AppTypedRequestBuilder) super.d();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a f_4() {
        return (AppTypedRequestBuilder) super.M_2();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a g(Class resourceClass) {
        return (AppTypedRequestBuilder) super.g(resourceClass);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a h(com.raltevo.android.vhbuildertools.bb.b0 strategy) {
        return (AppTypedRequestBuilder) super.h(strategy);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a i() {
        return (AppTypedRequestBuilder) super.i();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a j(com.raltevo.android.vhbuildertools.ib.x strategy) {
        return (AppTypedRequestBuilder) super.j(strategy);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a k(int value) {
        return (AppTypedRequestBuilder) super.k(value);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a l() {
        return (AppTypedRequestBuilder) super.l();
    }

    /**
     * Forwards the format to the superclass, unlike AppRequestBuilder.m, which throws.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a m(com.raltevo.android.vhbuildertools.ya.b format) {
        return (AppTypedRequestBuilder) super.m(format);
    }

    /**
     * Sets the inherited I0 and returns this without calling the superclass's o, matching
     * AppRequestBuilder.o.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a o() {
        I0 = true;
        return this;
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a p() {
        return (AppTypedRequestBuilder) super.p();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a q() {
        return (AppTypedRequestBuilder) super.q();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a s() {
        return (AppTypedRequestBuilder) super.s();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a v(int width, int height) {
        return (AppTypedRequestBuilder) super.v(width, height);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a w(int value) {
        return (AppTypedRequestBuilder) super.w(value);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a x(com.raltevo.android.vhbuildertools.m8.e value) {
        return (AppTypedRequestBuilder) super.x(value);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a y(com.raltevo.android.vhbuildertools.ua.m priority) {
        return (AppTypedRequestBuilder) super.y(priority);
    }
}
