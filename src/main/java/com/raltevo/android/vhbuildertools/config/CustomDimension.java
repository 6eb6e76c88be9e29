package com.raltevo.android.vhbuildertools.config;

/** A custom dimension of the mPulse configuration: its name and its slot in the dimension values. */
public final class CustomDimension {
    public final String name;
    public final int index;

    public CustomDimension(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public String toString() {
        return "[CustomDimension: " + name + "=" + index + "]";
    }
}
