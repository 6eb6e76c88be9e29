/*
 * Ties each named algorithm constant to a fixed negative integer id. getAlgoValue returns that id
 * unchanged, so each constant can serve wherever an Algorithm is expected; ES256, for instance,
 * yields -7.
 */
package com.raltevo.android.vhbuildertools.parcelcreators;

import androidx.annotation.NonNull;

public enum CoseAlgorithm implements com.google.android.gms.fido.fido2.api.common.Algorithm {
    @NonNull
    ED256(-260),
    @NonNull
    ED512(-261),
    @NonNull
    ES256(-7),
    @NonNull
    ES384(-35),
    @NonNull
    ES512(-36);

    private final int coseId;

    CoseAlgorithm(int coseId) {
        this.coseId = coseId;
    }

    @Override // com.google.android.gms.fido.fido2.api.common.Algorithm
    public final int getAlgoValue() {
        return this.coseId;
    }
}
