package com.raltevo.android.vhbuildertools.sdk;

import com.dalnonex.mpulse.core.MPulseException;
import com.raltevo.android.vhbuildertools.mpulse.MPulseState;

/**
 * The check mPulse runs before changing its setup. GUESSED condition: the core singleton
 * ({@link MPulseState#core}) must exist, as the key and the session belong to it.
 */
public final class SdkGuard {
    private SdkGuard() {
    }

    /** Throws {@link MPulseException} while the mPulse core is not set up. */
    public static void check() {
        if (MPulseState.core == null) {
            throw new MPulseException("mPulse core is not initialized.");
        }
    }
}
