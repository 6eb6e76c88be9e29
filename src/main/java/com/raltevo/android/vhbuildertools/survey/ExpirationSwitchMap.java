/*
 * Lookup table indexed by ExpirationType ordinal: ASC_EXPIRATION maps to 1 and every other
 * constant keeps 0. The catch lets class loading continue if that constant is absent at runtime.
 */
package com.raltevo.android.vhbuildertools.survey;

public abstract class ExpirationSwitchMap {
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$ExpirationType = new int[ExpirationType.values().length];

    static {
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ExpirationType[ExpirationType.ASC_EXPIRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
