package com.raltevo.android.vhbuildertools.mpulse;

/** The mPulse setup: {@link #a_3} is the API key once mPulse was initialised, null before. */
public final class e {
    public static volatile String a_3;

    private e() {
    }
}
