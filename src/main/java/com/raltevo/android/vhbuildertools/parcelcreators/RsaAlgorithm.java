/*
 * Ties each named algorithm constant to a fixed integer id. getAlgoValue returns that id
 * unchanged, letting the constant serve as an Algorithm; RS256 yields -257. LEGACY_RS1 is marked
 * deprecated but still returns its own id.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import androidx.annotation.NonNull;

public enum RsaAlgorithm implements com.google.android.gms.fido.fido2.api.common.Algorithm {
    @NonNull
    RS256(-257),
    @NonNull
    RS384(-258),
    @NonNull
    RS512(-259),
    @Deprecated
    @NonNull
    LEGACY_RS1(-262),
    @NonNull
    PS256(-37),
    @NonNull
    PS384(-38),
    @NonNull
    PS512(-39),
    @NonNull
    RS1(-65535);

    private final int coseId;

    RsaAlgorithm(int coseId) {
        this.coseId = coseId;
    }

    @Override // com.google.android.gms.fido.fido2.api.common.Algorithm
    public final int getAlgoValue() {
        return this.coseId;
    }
}
