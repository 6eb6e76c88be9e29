package com.raltevo.android.vhbuildertools.mpulse;

/** Settings of one metric or timer: where it is reported ({@link #a}) and how repeats merge ({@link #b}). */
public final class j {
    public h a = h.SEND_DIRECT_BEACON;
    public i b = i.OVERWRITE;
}
