package com.raltevo.android.vhbuildertools.mpulse;

import com.raltevo.android.vhbuildertools.core.MPulseCore;

/**
 * Holds the mPulse singleton state.
 *
 */
public abstract class MPulseState {
    /**
     * Mutex to synchronize on.
     */
    public static final Object lock = new Object();

    /**
     * The mPulse core singleton.
     */
    public static MPulseCore core;
}
