/*
 * Wraps KeyMessage's default instance in an s0 subclass that has no state of its own. Every
 * override delegates to an inherited member, and c casts its argument to g before returning this.
 */
package com.raltevo.android.vhbuildertools.protos;

public final class KeyMessageBuilder
        extends com.raltevo.android.vhbuildertools.nj.s0 {
    /**
     * KeySwitchMap is taken only as an unread marker, so passing null works the same as any other
     * value.
     */
    public KeyMessageBuilder(KeySwitchMap marker) {
        this();
    }

    private KeyMessageBuilder() {
        super(KeyMessage.defaultInstance());
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.g a() {
        return i();
    }
    @Override
    public final com.raltevo.android.vhbuildertools.nj.s0 clone() {
        return j_3();
    }
    @Override
    public final com.raltevo.android.vhbuildertools.nj.a c(com.raltevo.android.vhbuildertools.nj.b message) {
            // A b that is not a g makes this cast throw ClassCastException before m runs.
            m((com.google.crypto.tink.shaded.protobuf.g) message);
        return this;
    }
    @Override
    public final com.raltevo.android.vhbuildertools.nj.a f(com.raltevo.android.vhbuildertools.nj.b2 other) {
        return d(other);
    }
    @Override
    public final com.google.crypto.tink.shaded.protobuf.g g() {
        return h();
    }
    @Override
    public final com.google.crypto.tink.shaded.protobuf.g getDefaultInstanceForType() {
        return p0_2;
    }
    @Override
    public final void n(com.raltevo.android.vhbuildertools.nj.v input, com.raltevo.android.vhbuildertools.nj.f0 extensionRegistry)
            throws java.io.IOException {
        // An IOException from l is not caught here.
        l(input, extensionRegistry);
    }
}
