/*
 * Extends s0 around ExtraParamsMessage's default instance and declares no fields. Each override
 * forwards to an inherited member, and c additionally casts its b argument to g and returns this.
 */
package com.raltevo.android.vhbuildertools.protos;

public final class ExtraParamsBuilder
        extends com.raltevo.android.vhbuildertools.nj.s0 {
    /**
     * The MessageSwitchMap argument is ignored, so any value, including null, builds the same
     * object.
     */
    public ExtraParamsBuilder(MessageSwitchMap marker) {
        this();
    }

    private ExtraParamsBuilder() {
        // This is the only place the class names ExtraParamsMessage.
        super(ExtraParamsMessage.defaultInstance());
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
    public final com.raltevo.android.vhbuildertools.nj.a c(final com.raltevo.android.vhbuildertools.nj.b message) {
        m((com.google.crypto.tink.shaded.protobuf.g) message);
        // Returns this rather than a new object, so callers keep using the same builder.
        return this;
    }
    @Override
    public final com.raltevo.android.vhbuildertools.nj.a f(final com.raltevo.android.vhbuildertools.nj.b2 other) {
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
    public final void n(final com.raltevo.android.vhbuildertools.nj.v input, final com.raltevo.android.vhbuildertools.nj.f0
            extensionRegistry) throws java.io.IOException {
        l(input, extensionRegistry);
    }
   }
