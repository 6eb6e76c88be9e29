package com.raltevo.android.vhbuildertools.qp;

/** Square Wire's (1.x) {@code Message.Builder} under its obfuscated name. */
public abstract class j {

    public j() {
    }

    /** A builder starting from {@code message}'s values; the subclass copies its own fields. */
    public j(o message) {
    }
}
