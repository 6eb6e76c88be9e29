package com.raltevo.android.vhbuildertools.qp;

/** Square Wire's {@code ProtoEnum} under its obfuscated name: an enum with its wire value. */
public interface v {
    int getValue();
}
