package com.raltevo.android.vhbuildertools.measurement;

/** Stands in for Firebase Analytics' flag value source: gives the flag's current value. */
public interface FlagSupplier {
    Object loadValue();
}
