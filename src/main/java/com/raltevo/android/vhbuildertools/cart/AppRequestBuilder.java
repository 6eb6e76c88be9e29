/*
 * Subclass of rb.g whose overrides nearly all call the superclass method of the same name and cast
 * the result to AppRequestBuilder. A call chain therefore keeps this type, and a superclass result
 * of any other type raises ClassCastException. AppRequestManager.s calls J on a new instance to
 * turn options of the wider type into this one. D, E, o, u, clone and m depart from plain
 * forwarding.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class AppRequestBuilder extends com.raltevo.android.vhbuildertools.rb.g {
    /**
     * Every plain override in this class has this shape: a call to the superclass method of the
     * same name, then a cast.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a B(com.raltevo.android.vhbuildertools.ya.p option, Object value) {
        return (AppRequestBuilder) super.B(option, value);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a C(com.raltevo.android.vhbuildertools.ya.m key) {
        return (AppRequestBuilder) super.C(key);
    }

    // Always passes true on, whatever the argument.
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a D(boolean flag) {
        return (AppRequestBuilder) super.D(true);
    }

    /**
     * Calls G with true rather than the superclass's E, as AppTypedRequestBuilder.E also does.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a E(com.raltevo.android.vhbuildertools.ib.f transformation) {
        return (AppRequestBuilder) G(transformation, true);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a I() {
        return (AppRequestBuilder) super.I();
    }

    /**
     * Not an override: accepts the wider rb.g and hands it to the superclass's a.
     * AppRequestManager.s calls it on a fresh instance for options that are not already an
     * AppRequestBuilder.
     */
    public final AppRequestBuilder J(com.raltevo.android.vhbuildertools.rb.g options) {
        return (AppRequestBuilder) super.a(options);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a a(com.raltevo.android.vhbuildertools.rb.a options) {
        return (AppRequestBuilder) super.a(options);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a b() {
        return (AppRequestBuilder) super.b();
    }

    /**
     * Goes through the superclass's f_4, not Object.clone, so clone and f_4 end in the same call
     * and the same cast.
     */
    @Override
    public final Object clone() {
        return (AppRequestBuilder) super.f_4();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a f_4() {
        return (AppRequestBuilder) super.f_4();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a g(Class resourceClass) {
        return (AppRequestBuilder) super.g(resourceClass);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a h(com.raltevo.android.vhbuildertools.bb.b0 strategy) {
        return (AppRequestBuilder) super.h(strategy);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a j(com.raltevo.android.vhbuildertools.ib.x strategy) {
        return (AppRequestBuilder) super.j(strategy);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a k(int value) {
        return (AppRequestBuilder) super.k(value);
    }

    // Unsupported here: always throws.
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a m(com.raltevo.android.vhbuildertools.ya.b format) {
        throw null;
    }

    /**
     * Sets the inherited I0 and returns this without calling the superclass's o.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a o() {
        I0 = true;
        return this;
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a s() {
        return (AppRequestBuilder) super.s();
    }

    /**
     * Calls v with Integer.MIN_VALUE for both width and height instead of calling the superclass's
     * u.
     */
    @Override
    public final com.raltevo.android.vhbuildertools.rb.a u() {
        return (AppRequestBuilder) super.v(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a v(int width, int height) {
        return (AppRequestBuilder) super.v(width, height);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a w(int value) {
        return (AppRequestBuilder) super.w(value);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a x(com.raltevo.android.vhbuildertools.m8.e value) {
        return (AppRequestBuilder) super.x(value);
    }

    @Override
    public final com.raltevo.android.vhbuildertools.rb.a y(com.raltevo.android.vhbuildertools.ua.m priority) {
        return (AppRequestBuilder) super.y(priority);
    }
}
